// Part of the stand-in for the app's backend (stubs/server): villas and castles ([villas] issue).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * get_villa_dest (data.VillaDest: time, dest, tag, banner), get_villa_list (data.VillaList: by tag id and
 * destination pinyin, "" for any, pages from 1), get_villa_content (key "detail": data.VillDetail, key
 * "comment": data.VillComments; unknown id 404). Orders for a villa go through save_order (OrderApi).
 */
public class VillaApi {
    static final int PAGE = 5;
    private final Store store;

    VillaApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/app_service_ext/get_villa_dest", this::villaDest);
        r.get("/app_service_ext/get_villa_list", this::villaList);
        r.get("/app_service_ext/get_villa_content", this::villaContent);
    }

    Object villaDest(Request req) {
        JsonObject out = new JsonObject();
        out.add("time", store.data.get("villaTime"));
        out.add("dest", store.data.get("villaDests"));
        out.add("tag", store.data.get("villaTags"));
        out.add("banner", store.data.get("villaBanner"));
        return out;
    }

    Object villaList(Request req) {
        String tag = req.get("tagid"), pinyin = req.get("pinyin");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : store.list("villas")) {
            boolean tagged = tag.isEmpty() || v.getAsJsonArray("tags").toString().contains("\"" + tag + "\"");
            if (tagged && (pinyin.isEmpty() || Store.str(v, "pinyin").equals(pinyin))) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "name", "destination", "price", "cover", "is_discount"}) o.add(f, v.get(f));
                JsonArray disc = new JsonArray();
                v.getAsJsonArray("discount").forEach(d -> {
                    JsonObject t = new JsonObject();
                    t.add("title", d.getAsJsonObject().get("title"));
                    disc.add(t);
                });
                o.add("discount", disc);
                out.add(o);
            }
        }
        return Store.page(out, req.getInt("page", 1), PAGE, 1);
    }

    Object villaContent(Request req) {
        JsonObject v = store.find("villas", "id", req.get("id"));
        if (v == null) return Router.Reply.json(404, Map.of("status", 0, "info", "no such villa: " + req.get("id")));
        JsonObject data;
        switch (req.get("key")) {
            case "detail":
                data = v.deepCopy();
                for (String f : new String[]{"comments", "tags", "pinyin", "cover", "is_discount"}) data.remove(f);
                break;
            case "comment":
                data = v.getAsJsonObject("comments").deepCopy();
                break;
            default:
                return Router.Reply.json(400, Map.of("status", 0, "info", "key is detail or comment"));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }
}
