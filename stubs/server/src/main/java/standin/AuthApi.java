// Part of the stand-in for the app's backend (stubs/server): POST :4432/auth (api.IMService.getAuth).
package standin;

import java.util.HashMap;
import java.util.Map;

public class AuthApi {
    private final Store store;

    AuthApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("/auth", this::auth);
    }

    /** data.Auth: a token per device id; the same device gets the same token again. */
    Object auth(Request req) {
        String device = req.get("deviceid");
        if (device.isEmpty()) return Router.Reply.json(400, Map.of("status", "error", "msg", "deviceid missing"));
        Map<String, Object> out = new HashMap<>();
        out.put("status", "ok");
        out.put("token", store.tokenFor(device, new HashMap<>(req.params)));
        return out;
    }
}
