// Part of the stand-in for the app's backend (stubs/server): what the app asks at launch ([launch] issue).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * get_pic_region (data.PicRegion), get_simple_region (data.CheckDest), get_member_info (data.CheckUserInfo),
 * :8023/app/latest (the version record for the channel), :3430/android/register (push tokens per device
 * and push type).
 */
public class LaunchApi {
    private final Store store;

    LaunchApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/app_service/get_pic_region", this::picRegion);
        r.get("/app_service_ext/get_simple_region", this::simpleRegion);
        r.get("/app_service/get_member_info", this::memberInfo);
        r.get("/app/latest", this::latest);
        r.get("/app/download/*", req -> new Router.Reply(200, "application/vnd.android.package-archive",
                ("stand-in apk " + req.path).getBytes(StandardCharsets.UTF_8)));
        r.post("/android/register", this::registerPush);
        r.get("/android/register", req -> store.pushTokens.getOrDefault(req.get("userId"), Map.of()));
    }

    /** {time, data: [{id, name, multi, cover}]}: every region. */
    Object picRegion(Request req) {
        JsonArray data = new JsonArray();
        for (JsonObject reg : store.list("regions")) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "multi", "cover"}) o.add(f, reg.get(f));
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("time", Store.str(store.data, "regionTime"));
        out.add("data", data);
        return out;
    }

    /**
     * {time, data: [{info: {name, en_name, multi}, data: [{name, en_name, ischeck}]}]}: regions with their destinations.
     * Its time is its own: the app shows and caches this data only while it differs from get_pic_region's.
     */
    Object simpleRegion(Request req) {
        JsonArray data = new JsonArray();
        for (JsonObject reg : store.list("regions")) {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"name", "en_name", "multi"}) info.add(f, reg.get(f));
            JsonArray dests = new JsonArray();
            for (JsonObject c : countriesOf(Store.str(reg, "name"))) {
                JsonObject d = new JsonObject();
                d.add("name", c.get("name"));
                d.add("en_name", c.get("en_name"));
                d.addProperty("ischeck", false);
                dests.add(d);
            }
            JsonObject entry = new JsonObject();
            entry.add("info", info);
            entry.add("data", dests);
            data.add(entry);
        }
        JsonObject out = new JsonObject();
        out.addProperty("time", Store.str(store.data, "selectDestTime"));
        out.add("data", data);
        return out;
    }

    List<JsonObject> countriesOf(String region) {
        return store.list("countries").stream().filter(c -> Store.str(c, "region").equals(region)).toList();
    }

    /** {status, data: {realname, mobile}}: the name and phone of the token's latest order that has them, else empty. */
    Object memberInfo(Request req) {
        Map<String, String> data = new LinkedHashMap<>(Map.of("realname", "", "mobile", ""));
        for (JsonObject o : store.orders) {
            if (Store.str(o, "token").equals(req.get("token")) && !Store.str(o, "mobile").isEmpty()) {
                data.put("realname", Store.str(o, "real_name"));
                data.put("mobile", Store.str(o, "mobile"));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", 1);
        out.put("data", data);
        return out;
    }

    /** {status: true, data: {versionCode, versionName, note, uri}}: the version record of the channel asked for. */
    Object latest(Request req) {
        JsonObject record = store.find("version", "channel", req.get("channel"));
        if (record == null) record = store.find("version", "channel", "");
        JsonObject data = record.deepCopy();
        data.remove("channel");
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.add("data", data);
        return out;
    }

    /** Keeps deviceToken for userId and pushType; GET /android/register?userId= shows what is kept. */
    Object registerPush(Request req) {
        String user = req.get("userId");
        if (user.isEmpty() || req.get("deviceToken").isEmpty()) {
            return Router.Reply.json(400, Map.of("status", "error", "msg", "userId and deviceToken are needed"));
        }
        store.pushTokens.computeIfAbsent(user, u -> new ConcurrentHashMap<>()).put(req.get("pushType"), req.get("deviceToken"));
        return Map.of("status", "success", "userId", user, "tokens", store.pushTokens.get(user));
    }
}
