// Part of the stand-in for the app's backend (stubs/server): the data file and what requests store in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The data file (read once at start) and the in-memory state: tokens per device, orders, chat frames.
 * Nothing is written back to the data file.
 */
public class Store {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    public final JsonObject data;
    public final Path uploadDir;

    /** device id -> token, and token -> the auth form that made it. */
    private final Map<String, String> tokenByDevice = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> deviceByToken = new ConcurrentHashMap<>();
    /** Orders that save_order stored, oldest first (JSON objects in the shape of the data file's orders). */
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    /** userId (the app's clientid, its device id) -> push type -> device token, from :3430/android/register. */
    public final Map<String, Map<String, String>> pushTokens = new ConcurrentHashMap<>();
    /** Every chat frame that came in over the socket, in arrival order. */
    public final List<JsonObject> messages = new CopyOnWriteArrayList<>();

    Store(Path dataFile, Path uploadDir) throws IOException {
        this.data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.uploadDir = uploadDir;
        Files.createDirectories(uploadDir);
    }

    /** The data file's top-level list of that name (empty when there is none). */
    public List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = data.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    /** The first entry of the list whose field equals the value (compared as strings), or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonObject o : list(list)) {
            if (o.has(field) && !o.get(field).isJsonNull() && str(o, field).equals(value)) return o;
        }
        return null;
    }

    /**
     * The names of the countries a place names: "" all of them, a region its countries, a country
     * itself; else the regions and countries whose name holds it or whose English name is it.
     */
    public List<String> countriesIn(String place) {
        List<String> out = new ArrayList<>();
        if (find("countries", "name", place) != null) {
            out.add(place);
            return out;
        }
        boolean region = find("regions", "name", place) != null;
        for (JsonObject c : list("countries")) {
            String name = str(c, "name"), reg = str(c, "region");
            if (region ? reg.equals(place) : place.isEmpty() || reg.contains(place) || name.contains(place)
                    || str(c, "en_name").equalsIgnoreCase(place)) {
                out.add(name);
            }
        }
        return out;
    }

    /** Page {@code page} (counted from {@code first}) of {@code size} items; past the end an empty list. */
    public static <T> List<T> page(List<T> all, int page, int size, int first) {
        int from = (page - first) * size;
        if (from < 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A deep copy, so that an answer can be changed without touching the data. */
    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The device's token; a device seen for the first time gets a new one, remembered from then on. */
    public String tokenFor(String deviceId, Map<String, String> form) {
        String token = tokenByDevice.computeIfAbsent(deviceId, d -> UUID.randomUUID().toString().replace("-", ""));
        deviceByToken.put(token, form);
        return token;
    }

    /** The device id that POST /auth gave this token to, or null. */
    public String deviceOf(String token) {
        Map<String, String> form = token == null ? null : deviceByToken.get(token);
        return form == null ? null : form.get("deviceid");
    }
}
