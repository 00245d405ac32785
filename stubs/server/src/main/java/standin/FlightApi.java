// Part of the stand-in for the app's backend (stubs/server): flight deals and their alerts ([flights] issue).
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * get_flight_dest (data.FlightDest: each city with the token's alert state), get_flight_list
 * (data.FlightList: a city's deals, pages from 1), save_flight_notice (keeps the alert state of the token's
 * device, one city at a time, and answers data.SaveFlightNoticeResult whose list has one entry per push
 * registration of that device: action add or delete, group "flight_CITYID", the push token and push type;
 * a city turned on turns the device's other city off, with its delete entries), :3430/flight/user/add/new/
 * and delete/new/ (adds and removes a push token in a group; GET /flight/user/list?group= shows a group).
 */
public class FlightApi {
    static final int PAGE = 5;
    private final Store store;
    /** Device id -> city ids with the alert on. */
    private final Map<String, Set<String>> alerts = new ConcurrentHashMap<>();
    /** group -> "source:token" of the devices that asked for it. */
    private final Map<String, Set<String>> groups = new ConcurrentHashMap<>();

    FlightApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/app_service_ext/get_flight_dest", this::flightDest);
        r.get("/app_service_ext/get_flight_list", this::flightList);
        r.get("/app_service_ext/save_flight_notice", this::saveNotice);
        r.post("/flight/user/add/*", req -> group(req, true));
        r.post("/flight/user/delete/*", req -> group(req, false));
        r.get("/flight/user/list", req -> groups.getOrDefault(req.get("group"), Set.of()));
    }

    Object flightDest(Request req) {
        String device = store.deviceOf(req.get("token"));
        Set<String> on = device == null ? Set.of() : alerts.getOrDefault(device, Set.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : store.list("flightDests")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", Store.str(c, "id"));
            d.put("name", Store.str(c, "name"));
            d.put("status", on.contains(Store.str(c, "id")) ? 1 : 0);
            out.add(d);
        }
        return out;
    }

    Object flightList(Request req) {
        List<JsonObject> city = new ArrayList<>();
        for (JsonObject f : store.list("flights")) if (Store.str(f, "cityid").equals(req.get("cityid"))) city.add(f);
        return Store.page(city, req.getInt("page", 1), PAGE, 1);
    }

    Object saveNotice(Request req) {
        String city = req.get("cityid");
        String device = store.deviceOf(req.get("token"));
        if (device == null) return OrderApi.result(0, "请先登录");
        if (store.find("flightDests", "id", city) == null) return OrderApi.result(0, "没有这个城市");
        boolean on = req.getInt("status", 0) == 1;
        Set<String> mine = alerts.computeIfAbsent(device, d -> ConcurrentHashMap.newKeySet());
        Map<String, String> push = store.pushTokens.getOrDefault(device, Map.of());
        List<Map<String, String>> list = new ArrayList<>();
        for (String other : on ? new ArrayList<>(mine) : List.<String>of()) {
            if (other.equals(city)) continue;
            mine.remove(other);
            push.forEach((source, pushToken) -> {
                leave("flight_" + other, source + ":" + pushToken);
                list.add(Map.of("action", "delete", "group", "flight_" + other, "token", pushToken, "source", source));
            });
        }
        if (on) mine.add(city);
        else mine.remove(city);
        push.forEach((source, pushToken) ->
                list.add(Map.of("action", on ? "add" : "delete", "group", "flight_" + city, "token", pushToken, "source", source)));
        return Map.of("status", 1, "info", on ? "订阅成功" : "已取消订阅", "data", Map.of("list", list));
    }

    Object group(Request req, boolean add) {
        String group = req.get("group");
        if (group.isEmpty() || req.get("token").isEmpty()) return Map.of("status", "error", "msg", "group and token are needed");
        Set<String> members = groups.computeIfAbsent(group, g -> new LinkedHashSet<>());
        synchronized (members) {
            if (add) members.add(req.get("source") + ":" + req.get("token"));
            else members.remove(req.get("source") + ":" + req.get("token"));
        }
        return Map.of("status", "success", "group", group, "members", members.size());
    }

    private void leave(String group, String member) {
        Set<String> members = groups.getOrDefault(group, new LinkedHashSet<>());
        synchronized (members) {
            members.remove(member);
        }
    }
}
