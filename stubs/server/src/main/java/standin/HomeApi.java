// Part of the stand-in for the app's backend (stubs/server): the Home and Recommend tabs and what they open ([home] issue).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * get_ios_advs_pic (data.AdvsPic), get_home_depth_scheme, get_prefe_dest, get_app_article (pages from 0),
 * get_discover_list and get_comment_list (pages from 1), get_desthome_region (data.PicRegion),
 * get_desthome_search (shows and sights by dest, tag, page), get_desthome_tag (the themes of a dest's
 * shows), get_show_country (data.PicCountry: the countries a keyword names that have shows).
 */
public class HomeApi {
    static final int ARTICLE_PAGE = 5, DISCOVER_PAGE = 5, COMMENT_PAGE = 5, SEARCH_PAGE = 6;
    private final Store store;
    private final LaunchApi launch;

    HomeApi(Store store) {
        this.store = store;
        this.launch = new LaunchApi(store);
    }

    void register(Router r) {
        r.get("/app_service/get_ios_advs_pic", this::advsPic);
        r.get("/app_service_ext/get_home_depth_scheme", req -> store.list("depthSchemes"));
        r.get("/app_service_ext/get_prefe_dest", req -> store.data.get("prefeDest"));
        r.get("/app_service/get_app_article", req -> Store.page(store.list("articles"), req.getInt("page", 0), ARTICLE_PAGE, 0));
        r.get("/app_service_ext/get_discover_list", req -> Store.page(store.list("discover"), req.getInt("page", 1), DISCOVER_PAGE, 1));
        r.get("/app_service/get_comment_list", this::commentList);
        r.get("/app_service/get_desthome_region", launch::picRegion);
        r.get("/app_service/get_desthome_search", this::desthomeSearch);
        r.get("/app_service/get_desthome_tag", this::desthomeTag);
        r.get("/app_service/get_show_country", this::showCountry);
    }

    /** {resHeader: {code: 0, msg}, rsp: {data: {homebanners, homeDests: [{name, cover}], sixinfo}}}. */
    Object advsPic(Request req) {
        JsonArray dests = new JsonArray();
        for (var name : store.data.getAsJsonArray("homeDests")) {
            JsonObject c = store.find("countries", "name", name.getAsString());
            JsonObject d = new JsonObject();
            d.add("name", name);
            d.add("cover", c == null ? null : c.get("cover"));
            dests.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("homebanners", store.data.get("banners"));
        data.add("homeDests", dests);
        data.add("sixinfo", store.data.get("sixinfo"));
        JsonObject rsp = new JsonObject();
        rsp.add("data", data);
        JsonObject out = new JsonObject();
        out.add("resHeader", header(0, "ok"));
        out.add("rsp", rsp);
        return out;
    }

    static JsonObject header(int code, String msg) {
        JsonObject h = new JsonObject();
        h.addProperty("code", code);
        h.addProperty("msg", msg);
        return h;
    }

    /** {status, page, data: [{title, user_name, travel_time, desc, cover}]}. */
    Object commentList(Request req) {
        int page = req.getInt("page", 1);
        return Map.of("status", 1, "page", page, "data", Store.page(store.list("comments"), page, COMMENT_PAGE, 1));
    }

    /** The shows and sights in the countries {@code dest} names with theme {@code tag} ("" for any), by weight. */
    List<JsonObject> shows(String dest, String tag) {
        List<String> countries = store.countriesIn(dest);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.list("shows")) {
            boolean inDest = countries.contains(Store.str(s, "country")) || Store.str(s, "city_name").equals(dest);
            if (inDest && (tag.isEmpty() || s.getAsJsonArray("tag").toString().contains("\"" + tag + "\""))) out.add(s);
        }
        out.sort(Comparator.comparingInt((JsonObject s) -> s.get("weight").getAsInt()).reversed());
        return out;
    }

    /** {match_result: [shows and sights]}, a page of {@code size} (default 6) from page 1. */
    Object desthomeSearch(Request req) {
        List<JsonObject> all = shows(req.get("dest"), req.get("tag"));
        JsonObject out = new JsonObject();
        out.add("match_result", Store.array(Store.page(all, req.getInt("page", 1), req.getInt("size", SEARCH_PAGE), 1)));
        return out;
    }

    /** {tag: [the themes of the dest's shows]}. */
    Object desthomeTag(Request req) {
        Set<String> tags = new LinkedHashSet<>();
        for (JsonObject s : shows(req.get("dest"), "")) {
            s.getAsJsonArray("tag").forEach(t -> tags.add(t.getAsString()));
        }
        return Map.of("tag", tags);
    }

    /** data.PicCountry for the countries the keyword names that have shows: {keyword, match_result, relate_result: [], trip: []}. */
    Object showCountry(Request req) {
        List<JsonObject> match = new ArrayList<>();
        for (String name : store.countriesIn(req.get("keyword"))) {
            if (!shows(name, "").isEmpty()) match.add(DestApi.countryEntry(store.find("countries", "name", name)));
        }
        return DestApi.picCountry(req.get("keyword"), match, List.of(), List.of());
    }
}
