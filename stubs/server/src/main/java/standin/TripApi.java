// Part of the stand-in for the app's backend (stubs/server): trip details ([trip] issue).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * get_trip_detail (data.TripDetail): the trip of that id from the data file, with the show and sight ids
 * in popular_sight and in each day's data ({"ref": id}) replaced by the shows themselves (day rows of type
 * "desc" carry their text in name). An unknown id gets {status: 0, info} with no trip fields (no id).
 */
public class TripApi {
    private final Store store;

    TripApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/app_service/get_trip_detail", this::tripDetail);
    }

    Object tripDetail(Request req) {
        JsonObject trip = store.find("trips", "id", req.get("id"));
        if (trip == null) return Map.of("status", 0, "info", "行程不存在");
        JsonObject out = trip.deepCopy();
        JsonArray popular = new JsonArray();
        for (JsonElement id : trip.getAsJsonArray("popular_sight")) popular.add(show(id.getAsString()));
        out.add("popular_sight", popular);
        for (JsonElement day : out.getAsJsonArray("day_list")) {
            JsonArray data = new JsonArray();
            for (JsonElement item : day.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject o = item.getAsJsonObject();
                data.add(o.has("ref") ? show(Store.str(o, "ref")) : o);
            }
            day.getAsJsonObject().add("data", data);
        }
        return out;
    }

    private JsonObject show(String id) {
        return store.find("shows", "id", id).deepCopy();
    }
}
