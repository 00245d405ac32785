// Part of the stand-in for the app's backend (stubs/server): demands and orders ([orders] issue).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * save_order (data.SaveOrder: keeps the order for the user the token names), update_user_demand,
 * get_order_list (data.OrderResponse: that user's orders newest first, pages from 1), change_order_frmsite,
 * check_order_exists (data.CheckOrder), get_order_summay (data.OrderSummay), get_order_trip (data.OrderTrip).
 * A user's orders are those saved with their token plus the data file's webOrders with a mobile number
 * they gave. Orders have the fields of data.Order, plus token, adult, child, user_demand, trip_id.
 */
public class OrderApi {
    private final Store store;
    /** Orders saved so far. */
    private int saved;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("/app_service/save_order", this::saveOrder);
        r.post("/app_service_ext/update_user_demand", this::updateDemand);
        r.post("/app_service/get_order_list", this::orderList);
        r.get("/app_service/change_order_frmsite", this::changeFrmsite);
        r.get("/app_service/check_order_exists", this::checkOrderExists);
        r.post("/app_service/get_order_summay", this::orderSummay);
        r.post("/app_service/get_order_trip", this::orderTrip);
    }

    static Map<String, Object> result(int status, String info) {
        return Map.of("status", status, "info", info);
    }

    /** The token's orders, newest first. */
    List<JsonObject> ordersOf(String token) {
        List<JsonObject> out = new ArrayList<>();
        List<String> mobiles = new ArrayList<>();
        for (JsonObject o : store.orders) {
            if (Store.str(o, "token").equals(token)) {
                out.add(o);
                mobiles.add(Store.str(o, "mobile"));
            }
        }
        synchronized (store.orders) {
            for (JsonObject w : store.list("webOrders")) {
                if (mobiles.contains(Store.str(w, "mobile"))) {
                    // The first time a user names its number, the web order joins them (kept, so changes stay).
                    JsonObject kept = find(Store.str(w, "id"));
                    if (kept == null) {
                        kept = w.deepCopy();
                        kept.addProperty("token", token);
                        store.orders.add(kept);
                    }
                    if (Store.str(kept, "token").equals(token) && !out.contains(kept)) out.add(kept);
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "created_at"))
                .thenComparing(o -> Long.parseLong(Store.str(o, "id"))).reversed());
        return out;
    }

    JsonObject find(String id) {
        for (JsonObject o : store.orders) if (Store.str(o, "id").equals(id)) return o;
        return null;
    }

    /** The token's order with that id, or null. */
    JsonObject orderOf(String token, String id) {
        for (JsonObject o : ordersOf(token)) if (Store.str(o, "id").equals(id)) return o;
        return null;
    }

    /**
     * {status: 1, info, data: {order_id, order_sn}}; status 0 with the reason for an unknown token, a
     * missing destination, name or mobile, or a demand that repeats an open order (same destination and start).
     */
    Object saveOrder(Request req) {
        String token = req.get("token"), dest = req.get("dest").trim(), mobile = req.get("mobile").trim();
        if (store.deviceOf(token) == null) return result(0, "请先登录");
        if (dest.isEmpty()) return result(0, "请选择目的地");
        if (req.get("realname").trim().isEmpty() || mobile.isEmpty()) return result(0, "请填写联系人和手机号");
        for (JsonObject o : ordersOf(token)) {
            if (Store.str(o, "destination").equals(dest) && Store.str(o, "start_date").equals(req.get("starttime"))
                    && o.get("status").getAsInt() == 1) {
                return result(0, "您已提交过相同的需求");
            }
        }
        JsonObject o = new JsonObject();
        synchronized (store.orders) {
            long id = 10001 + saved;
            List<JsonObject> ops = store.list("consultants");
            JsonObject op = ops.get(saved++ % ops.size());
            Date now = new Date();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("order_sn", "D" + new SimpleDateFormat("yyyyMMdd").format(now) + id);
            o.add("opid", op.get("opid"));
            o.add("op_name", op.get("op_name"));
            o.addProperty("total_price", "0");
            o.addProperty("has_paid", "0");
            o.addProperty("has_integral", "0");
            o.addProperty("start_date", req.get("starttime"));
            o.addProperty("status", 1);
            o.addProperty("people_cnt", req.getInt("adult", 0) + req.getInt("child", 0));
            o.addProperty("pay_status", 0);
            o.addProperty("days", req.getInt("days", 0));
            o.addProperty("destination", dest);
            o.addProperty("real_name", req.get("realname").trim());
            o.addProperty("mobile", mobile);
            o.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            JsonObject country = store.find("countries", "name", dest.split("、")[0]);
            o.addProperty("cover", country == null ? "" : Store.str(country, "cover"));
            o.addProperty("has_trip", req.get("trip_id").isEmpty() ? 0 : 1);
            o.addProperty("is_app", req.getInt("device_type", 0) == 2 ? 1 : 0);
            for (String f : new String[]{"token", "adult", "child", "user_demand", "trip_id", "frmid"}) o.addProperty(f, req.get(f));
            store.orders.add(o);
        }
        return Map.of("status", 1, "info", "提交成功",
                "data", Map.of("order_id", Store.str(o, "id"), "order_sn", Store.str(o, "order_sn")));
    }

    /** Keeps user_demand on the token's order whose order_sn is sn: {status, info}. */
    Object updateDemand(Request req) {
        for (JsonObject o : ordersOf(req.get("token"))) {
            if (Store.str(o, "order_sn").equals(req.get("sn"))) {
                o.addProperty("user_demand", req.get("user_demand"));
                return result(1, "ok");
            }
        }
        return result(0, "订单不存在");
    }

    /** {rspHeader: {code, msg}, rsp: {data: [orders]}}: page {@code page} (from 1) of {@code limit}; code 1 for an unknown token. */
    Object orderList(Request req) {
        String token = req.get("token");
        JsonObject out = new JsonObject();
        if (store.deviceOf(token) == null) {
            out.add("rspHeader", HomeApi.header(1, "请先登录"));
            return out;
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : Store.page(ordersOf(token), req.getInt("page", 1), Math.max(1, req.getInt("limit", 5)), 1)) {
            JsonObject c = o.deepCopy();
            c.remove("token");
            data.add(c);
        }
        JsonObject rsp = new JsonObject();
        rsp.add("data", data);
        out.add("rspHeader", HomeApi.header(0, "ok"));
        out.add("rsp", rsp);
        return out;
    }

    /** Marks the token's order oid as now followed in the app (is_app 1): {status, info}. */
    Object changeFrmsite(Request req) {
        JsonObject o = orderOf(req.get("token"), req.get("oid"));
        if (o == null) return result(0, "订单不存在");
        o.addProperty("is_app", 1);
        return result(1, "ok");
    }

    /** {has_order: 1} when the token has an order in progress (status 1), else 0. */
    Object checkOrderExists(Request req) {
        boolean open = ordersOf(req.get("token")).stream().anyMatch(o -> o.get("status").getAsInt() == 1);
        return Map.of("has_order", open ? 1 : 0);
    }

    /** {rsp: {oid, data: the order}}; 404 for an order the token does not have. */
    Object orderSummay(Request req) {
        JsonObject o = orderOf(req.get("token"), req.get("oid"));
        if (o == null) return Router.Reply.json(404, result(0, "订单不存在"));
        JsonObject data = o.deepCopy();
        data.remove("token");
        JsonObject rsp = new JsonObject();
        rsp.add("oid", o.get("id"));
        rsp.add("data", data);
        JsonObject out = new JsonObject();
        out.add("rsp", rsp);
        return out;
    }

    /** {rsp: {data: [{title, price, status}]}}: the order's trip (status 1 once the order is paid); 404 for an unknown order. */
    Object orderTrip(Request req) {
        JsonObject o = orderOf(req.get("token"), req.get("oid"));
        if (o == null) return Router.Reply.json(404, result(0, "订单不存在"));
        JsonArray data = new JsonArray();
        JsonObject trip = store.find("trips", "id", Store.str(o, "trip_id"));
        if (trip != null) {
            JsonObject row = new JsonObject();
            row.add("title", trip.get("title"));
            row.addProperty("price", Store.str(o, "total_price"));
            row.addProperty("status", o.get("pay_status").getAsInt() == 1 ? 1 : 0);
            data.add(row);
        }
        JsonObject rsp = new JsonObject();
        rsp.add("data", data);
        JsonObject out = new JsonObject();
        out.add("rsp", rsp);
        return out;
    }
}
