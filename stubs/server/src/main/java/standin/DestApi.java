// Part of the stand-in for the app's backend (stubs/server): destinations, countries, shows and search ([destinations] issue).
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * get_pic_country (data.PicCountry), get_auto_search, get_show_by_country (data.CountryInfo),
 * get_trip_by_country and get_trip_by_show (data.TripShow, pages from 1), get_show_info (data.ShowInfo),
 * get_desthome_elite (data.DesthomeElite), get_desthome_trip (data.DesthomeTrip, pages from 1).
 */
public class DestApi {
    /**
     * TRIP_PAGE is the page size for trip lists when a request gives no size, and for
     * get_desthome_trip always. MUST_PLAY caps the shows that showByCountry and showInfo put in
     * match_result.
     */
    static final int TRIP_PAGE = 4, MUST_PLAY = 4;
    private final Store store;
    /**
     * A HomeApi over the same store, used here only for its shows(country, "") listing; every call
     * in this class passes an empty second argument.
     */
    private final HomeApi home;

    DestApi(Store store) {
        this.store = store;
        this.home = new HomeApi(store);
    }

    void register(Router r) {
        r.get("/app_service/get_pic_country", this::picCountry);
        r.get("/app_service/get_auto_search", this::autoSearch);
        r.get("/app_service/get_show_by_country", this::showByCountry);
        // Summaries of the trips to the countries that dest names, paged with page defaulting to 1
        // and size to TRIP_PAGE.
        r.get("/app_service/get_trip_by_country", req -> Store.page(tripShows(tripsIn(req.get("dest"))),
                req.getInt("page", 1), req.getInt("size", TRIP_PAGE), 1));
        r.get("/app_service/get_show_info", this::showInfo);
        r.get("/app_service/get_trip_by_show", this::tripByShow);
        r.get("/app_service/get_desthome_elite", this::desthomeElite);
        // Every trip in the store, paged; any size parameter is ignored, so each page holds
        // TRIP_PAGE entries.
        r.get("/app_service/get_desthome_trip", req -> Store.page(desthomeTrips(), req.getInt("page", 1), TRIP_PAGE, 1));
    }

    /** {id, name, en_name, cover} of a country (PicCountryMatchResultEntity / RelateResultEntity). */
    static JsonObject countryEntry(JsonObject c) {
        JsonObject o = new JsonObject();
        // Gson's add stores JsonNull for a null value, so a field the stored country lacks comes
        // out as JSON null rather than being left out.
        for (String f : new String[]{"id", "name", "en_name", "cover"}) o.add(f, c.get(f));
        return o;
    }

    /**
     * Builds the data.PicCountry body from lists the caller has already converted to entries.
     */
    static JsonObject picCountry(String keyword, List<JsonObject> match, List<JsonObject> relate, List<JsonObject> trips) {
        JsonObject out = new JsonObject();
        out.addProperty("keyword", keyword);
        out.add("trip", Store.array(trips));
        out.add("match_result", Store.array(match));
        out.add("relate_result", Store.array(relate));
        return out;
    }

    /** The trips to the countries a place names. */
    List<JsonObject> tripsIn(String place) {
        // A trip is kept when its "country" string equals one of the names countriesIn returns;
        // the result is an unmodifiable list.
        List<String> countries = store.countriesIn(place);
        return store.list("trips").stream().filter(t -> countries.contains(Store.str(t, "country"))).toList();
    }

    /** data.DestTrip / DesthomeTrip fields of a trip. */
    static JsonObject tripEntry(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "cover", "days", "to_city", "tocity_name", "android_link"}) o.add(f, t.get(f));
        // is_thumb is always 0, and link repeats android_link as a string.
        o.addProperty("is_thumb", 0);
        o.addProperty("link", Store.str(t, "android_link"));
        return o;
    }

    /**
     * A narrower projection than tripEntry, with five fields, used for the paged TripShow lists.
     */
    static List<JsonObject> tripShows(List<JsonObject> trips) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : trips) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "title", "cover", "days", "tocity_name"}) o.add(f, t.get(f));
            out.add(o);
        }
        return out;
    }

    /**
     * match_result: the countries the keyword names; relate_result: when it names one country, the
     * other countries of its region; trip: the trips to the matched countries.
     */
    Object picCountry(Request req) {
        String keyword = req.get("keyword");
        List<JsonObject> match = new ArrayList<>(), relate = new ArrayList<>();
        // An empty keyword skips the lookup, so match, relate and trip all come back empty.
        List<String> names = keyword.isEmpty() ? List.of() : store.countriesIn(keyword);
        for (String n : names) match.add(countryEntry(store.find("countries", "name", n)));
        // Related countries are filled only for exactly one match. If a keyword names one country
        // whose region holds three countries, relate gets the other two; if it names two
        // countries, relate stays empty.
        if (names.size() == 1) {
            String region = Store.str(store.find("countries", "name", names.get(0)), "region");
            for (JsonObject c : store.list("countries")) {
                if (Store.str(c, "region").equals(region) && !names.contains(Store.str(c, "name"))) relate.add(countryEntry(c));
            }
        }
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject t : keyword.isEmpty() ? List.<JsonObject>of() : tripsIn(keyword)) trips.add(tripEntry(t));
        return picCountry(keyword, match, relate, trips);
    }

    /** [{name, edit: false}]: regions, countries and cities whose name or English name holds the keyword. */
    Object autoSearch(Request req) {
        // Trimmed first, so a keyword of only spaces gives an empty list.
        String k = req.get("keyword").trim();
        // The set drops duplicates and keeps first-seen order: regions, then countries, then city
        // names from shows.
        Set<String> names = new LinkedHashSet<>();
        if (!k.isEmpty()) {
            for (String list : new String[]{"regions", "countries"}) {
                for (JsonObject o : store.list(list)) {
                    // The name is matched case-sensitively against the keyword as typed; en_name
                    // is matched without case, so "jap" finds an en_name of "Japan".
                    if (Store.str(o, "name").contains(k) || Store.str(o, "en_name").toLowerCase().contains(k.toLowerCase())) names.add(Store.str(o, "name"));
                }
            }
            for (JsonObject s : store.list("shows")) {
                // Cities come only from the city_name of shows, not from a list of their own.
                if (Store.str(s, "city_name").contains(k)) names.add(Store.str(s, "city_name"));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String n : names) out.add(Map.of("name", n, "edit", false));
        return out;
    }

    /** data.CountryInfo: {name, bg, show_num, trip_num, match_result: the first four shows}; an unknown country gets 404. */
    Object showByCountry(Request req) {
        // dest must equal a country's name exactly; no partial match is tried here.
        JsonObject c = store.find("countries", "name", req.get("dest"));
        if (c == null) return Router.Reply.json(404, Map.of("status", 0, "info", "no such destination: " + req.get("dest")));
        List<JsonObject> shows = home.shows(Store.str(c, "name"), "");
        JsonObject out = new JsonObject();
        out.add("name", c.get("name"));
        out.add("en_name", c.get("en_name"));
        out.add("bg", c.get("bg"));
        out.addProperty("show_num", shows.size());
        out.addProperty("trip_num", tripsIn(Store.str(c, "name")).size());
        // show_num counts every show of the country, while match_result holds at most MUST_PLAY:
        // with six shows, show_num is 6 and match_result holds the first four.
        out.add("match_result", Store.array(shows.subList(0, Math.min(MUST_PLAY, shows.size()))));
        return out;
    }

    /** data.ShowInfo: the show's own fields, country_name, and up to four other shows of its country; unknown id 404. */
    Object showInfo(Request req) {
        JsonObject s = store.find("shows", "id", req.get("id"));
        if (s == null) return Router.Reply.json(404, Map.of("status", 0, "info", "no such show: " + req.get("id")));
        // The show is deep-copied so that adding country_name and match_result leaves the stored
        // show unchanged.
        JsonObject out = s.deepCopy();
        out.add("country_name", s.get("country"));
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject o : home.shows(Store.str(s, "country"), "")) {
            // The show itself is skipped, and the list stops growing at MUST_PLAY.
            if (!Store.str(o, "id").equals(Store.str(s, "id")) && others.size() < MUST_PLAY) others.add(o);
        }
        out.add("match_result", Store.array(others));
        return out;
    }

    /** The trips of the show's country, those that visit the show first; pages from 1. */
    Object tripByShow(Request req) {
        JsonObject s = store.find("shows", "id", req.get("id"));
        if (s == null) return Router.Reply.json(404, Map.of("status", 0, "info", "no such show: " + req.get("id")));
        List<JsonObject> with = new ArrayList<>(), without = new ArrayList<>();
        // A trip counts as visiting the show when its serialized JSON holds "ref":"<show id>"
        // anywhere as text. Trips go into two lists, and each list keeps the order of tripsIn.
        for (JsonObject t : tripsIn(Store.str(s, "country"))) {
            (t.toString().contains("\"ref\":\"" + Store.str(s, "id") + "\"") ? with : without).add(t);
        }
        // The visiting trips come first, followed by the rest.
        with.addAll(without);
        return Store.page(tripShows(with), req.getInt("page", 1), req.getInt("size", TRIP_PAGE), 1);
    }

    /** data.DesthomeElite: {time, dest: the countries that have trips, show: the best-weighted shows}. */
    Object desthomeElite(Request req) {
        List<JsonObject> dest = new ArrayList<>(), show = new ArrayList<>();
        for (JsonObject c : store.list("countries")) {
            // A country is listed only when at least one trip goes to it.
            if (!tripsIn(Store.str(c, "name")).isEmpty()) {
                JsonObject o = countryEntry(c);
                // p_id is the id of the region record whose name equals the country's region.
                o.add("p_id", store.find("regions", "name", Store.str(c, "region")).get("id"));
                dest.add(o);
            }
        }
        for (JsonObject s : home.shows("", "")) {
            // Only the first eight shows, in the order home.shows returns them, are kept.
            if (show.size() < 8) show.add(s);
        }
        JsonObject out = new JsonObject();
        // The time comes from the store's top-level regionTime value.
        out.addProperty("time", Store.str(store.data, "regionTime"));
        out.add("dest", Store.array(dest));
        out.add("show", Store.array(show));
        return out;
    }

    List<JsonObject> desthomeTrips() {
        List<JsonObject> out = new ArrayList<>();
        // Unlike tripsIn, this applies no country filter and keeps the store's order.
        for (JsonObject t : store.list("trips")) out.add(tripEntry(t));
        return out;
    }
}
