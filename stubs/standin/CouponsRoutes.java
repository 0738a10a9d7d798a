/*
 * Stand-in server routes of the coupons sub-app (its own backend cannot be had): home sections,
 * categories and sub-categories, stores, coupons by filter with pages, search, favourites and
 * ratings per signed-in user, coupon views, contact messages and the app settings. State is
 * stubs/standin/data/coupons.json, kept in memory. The app sends its forms as multipart parts.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CouponsRoutes {
    static final int PAGE = 10;

    private CouponsRoutes() {
    }

    public static void register() {
        StandInServer.route("/coupons/home", c -> ok(home(user(c))));
        StandInServer.route("/coupons/categories", c -> ok(db().getJSONArray("categories")));
        StandInServer.route("/coupons/sliders", c -> ok(db().getJSONArray("sliders")));
        StandInServer.route("/coupons/settings", c -> ok(db().getJSONObject("settings")));
        StandInServer.route("/coupons/subcategories", c -> ok(filter(db().getJSONArray("subcategories"),
                s -> s.getString("category_id").equals(form(c).getOrDefault("category_id", "")))));
        StandInServer.route("/coupons/coupons", CouponsRoutes::coupons);
        StandInServer.route("/coupons/stores", CouponsRoutes::stores);
        StandInServer.route("/coupons/store", c -> {
            JSONObject store = byId("stores", "store_id", form(c).get("store_id"));
            return store == null ? fail(404, "No such store") : ok(store(store, user(c)));
        });
        StandInServer.route("/coupons/search", CouponsRoutes::search);
        StandInServer.route("/coupons/favorite", CouponsRoutes::favorite);
        StandInServer.route("/coupons/view", CouponsRoutes::view);
        StandInServer.route("/coupons/rate", CouponsRoutes::rate);
        StandInServer.route("/coupons/contact", CouponsRoutes::contact);
    }

    static JSONObject db() throws Exception {
        return StandInServer.data("coupons");
    }

    /** The signed-in user's id (from the Token header), or null for a guest. */
    static String user(StandInServer.Call c) throws Exception {
        JSONObject u = AccountRoutes.currentUser(c);
        return u == null ? null : u.getString("userId");
    }

    static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("success", true).put("message", "").put("data", data);
    }

    static StandInServer.Reply fail(int status, String message) throws Exception {
        return new StandInServer.Reply(status, new JSONObject().put("success", false).put("message", message).toString(), null);
    }

    /** The form fields, from the multipart parts the app sends or a plain form. */
    static Map<String, String> form(StandInServer.Call c) {
        Map<String, String> out = new LinkedHashMap<>(c.params);
        String type = c.header("Content-Type");
        if (type != null && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : c.body.split(boundary)) {
                int nameAt = part.indexOf("name=\"");
                int split = part.indexOf("\r\n\r\n");
                if (nameAt < 0 || split < 0) continue;
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                out.put(name, value);
            }
        }
        return out;
    }

    static int num(Map<String, String> form, String name) {
        try {
            return Integer.parseInt(form.getOrDefault(name, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    interface Keep {
        boolean test(JSONObject item) throws Exception;
    }

    static JSONArray filter(JSONArray items, Keep keep) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) if (keep.test(items.getJSONObject(i))) out.put(items.getJSONObject(i));
        return out;
    }

    static JSONObject byId(String list, String key, String id) throws Exception {
        JSONArray items = db().getJSONArray(list);
        for (int i = 0; i < items.length(); i++) if (items.getJSONObject(i).getString(key).equals(id)) return items.getJSONObject(i);
        return null;
    }

    static JSONArray favorites(String user) throws Exception {
        JSONObject all = db().getJSONObject("favorites");
        if (!all.has(user)) all.put(user, new JSONArray());
        return all.getJSONArray(user);
    }

    static boolean isFavorite(String user, String couponId) throws Exception {
        if (user == null) return false;
        JSONArray favs = favorites(user);
        for (int i = 0; i < favs.length(); i++) if (favs.getString(i).equals(couponId)) return true;
        return false;
    }

    /** A store as the app reads it: its rating is the mean of its users' rates. */
    static JSONObject store(JSONObject s, String user) throws Exception {
        JSONObject rates = db().getJSONObject("ratings").optJSONObject(s.getString("store_id"));
        double sum = 0;
        int count = 0;
        if (rates != null) for (String k : rates.keySet()) {
            sum += rates.getInt(k);
            count++;
        }
        JSONObject out = new JSONObject(s.toString());
        out.put("rating", count == 0 ? 0 : Math.round(sum / count * 10) / 10.0).put("total_reviews", count)
                .put("user_rate", user != null && rates != null ? rates.optInt(user, 0) : 0);
        return out;
    }

    /** A coupon as the app reads it: with its store and category, and the user's favourite flag. */
    static JSONObject coupon(JSONObject c, String user) throws Exception {
        JSONObject out = new JSONObject(c.toString());
        out.put("store", byId("stores", "store_id", c.getString("store_id")));
        out.put("category", byId("categories", "category_id", c.getString("category_id")));
        out.put("is_favorite", isFavorite(user, c.getString("coupon_id")));
        return out;
    }

    static JSONArray coupons(JSONArray raw, String user) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < raw.length(); i++) out.put(coupon(raw.getJSONObject(i), user));
        return out;
    }

    static JSONObject home(String user) throws Exception {
        JSONArray all = db().getJSONArray("coupons");
        JSONArray stores = new JSONArray();
        JSONArray top = filter(db().getJSONArray("stores"), s -> s.optInt("is_top") == 1);
        for (int i = 0; i < top.length(); i++) stores.put(store(top.getJSONObject(i), user));
        return new JSONObject()
                .put("topCoupons", coupons(filter(all, c -> "1".equals(c.optString("coupon_top")) && !"1".equals(c.optString("coupon_deal"))), user))
                .put("topDeals", coupons(filter(all, c -> "1".equals(c.optString("coupon_top")) && "1".equals(c.optString("coupon_deal"))), user))
                .put("luckyCoupons", coupons(filter(all, c -> "1".equals(c.optString("coupon_lucky"))), user))
                .put("topStores", stores);
    }

    static JSONObject page(JSONArray items, int page) throws Exception {
        int p = Math.max(page, 1);
        List<Object> slice = new ArrayList<>();
        for (int i = (p - 1) * PAGE; i < Math.min(items.length(), p * PAGE); i++) slice.add(items.get(i));
        return new JSONObject().put("items", StandInServer.array(slice)).put("total_pages", (items.length() + PAGE - 1) / PAGE);
    }

    static Object coupons(StandInServer.Call c) throws Exception {
        Map<String, String> f = form(c);
        String user = user(c);
        if (num(f, "is_favorite") == 1 && user == null) return fail(401, "Please sign in to see your favourites");
        JSONArray picked = filter(db().getJSONArray("coupons"), x ->
                (num(f, "category_id") == 0 || x.getString("category_id").equals(f.get("category_id")))
                        && (num(f, "subcategory_id") == 0 || x.getString("subcategory_id").equals(f.get("subcategory_id")))
                        && (num(f, "store_id") == 0 || x.getString("store_id").equals(f.get("store_id")))
                        && (num(f, "is_top") == 0 || "1".equals(x.optString("coupon_top")))
                        && (num(f, "is_lucky") == 0 || "1".equals(x.optString("coupon_lucky")))
                        && (num(f, "is_deal") == 0 || "1".equals(x.optString("coupon_deal")))
                        && (num(f, "is_daily") == 0 || "1".equals(x.optString("coupon_daily")))
                        && (num(f, "is_favorite") == 0 || isFavorite(user, x.getString("coupon_id"))));
        return ok(page(coupons(picked, user), num(f, "page")));
    }

    static Object stores(StandInServer.Call c) throws Exception {
        Map<String, String> f = form(c);
        String user = user(c);
        JSONArray picked = filter(db().getJSONArray("stores"), s -> num(f, "is_top") == 0 || s.optInt("is_top") == 1);
        JSONArray out = new JSONArray();
        for (int i = 0; i < picked.length(); i++) out.put(store(picked.getJSONObject(i), user));
        return ok(page(out, num(f, "page")));
    }

    static Object search(StandInServer.Call c) throws Exception {
        Map<String, String> f = form(c);
        String q = f.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        JSONArray picked = q.isEmpty() ? new JSONArray() : filter(db().getJSONArray("coupons"), x -> {
            JSONObject store = byId("stores", "store_id", x.getString("store_id"));
            return (x.optString("coupon_title") + " " + x.optString("coupon_description") + " " + (store == null ? "" : store.optString("store_title")))
                    .toLowerCase(Locale.ROOT).contains(q);
        });
        JSONObject paged = page(coupons(picked, user(c)), num(f, "page"));
        return ok(new JSONObject().put("coupons", paged.getJSONArray("items")).put("totalPages", paged.getInt("total_pages")));
    }

    static synchronized Object favorite(StandInServer.Call c) throws Exception {
        Map<String, String> f = form(c);
        String user = user(c);
        if (user == null) return fail(401, "Please sign in to keep favourites");
        String id = f.getOrDefault("coupon_id", "");
        if (byId("coupons", "coupon_id", id) == null) return fail(400, "No such coupon");
        JSONArray favs = favorites(user);
        for (int i = favs.length() - 1; i >= 0; i--) if (favs.getString(i).equals(id)) favs.remove(i);
        String action = f.getOrDefault("action", "");
        if (action.equals("add")) favs.put(id);
        else if (!action.equals("remove")) return fail(400, "Unknown action");
        return ok(new JSONObject().put("coupon_id", id).put("is_favorite", action.equals("add")));
    }

    static synchronized Object view(StandInServer.Call c) throws Exception {
        JSONObject coupon = byId("coupons", "coupon_id", form(c).getOrDefault("coupon_id", ""));
        if (coupon == null) return fail(400, "No such coupon");
        coupon.put("views", coupon.optInt("views") + 1)
                .put("last_time_used", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        return ok(new JSONObject().put("views", coupon.getInt("views")));
    }

    static synchronized Object rate(StandInServer.Call c) throws Exception {
        Map<String, String> f = form(c);
        String user = user(c);
        if (user == null) return fail(401, "Please sign in to rate");
        JSONObject store = byId("stores", "store_id", f.getOrDefault("store_id", ""));
        int rate = num(f, "rate");
        if (store == null || rate < 1 || rate > 5) return fail(400, "Rate a store from 1 to 5");
        JSONObject ratings = db().getJSONObject("ratings");
        if (!ratings.has(store.getString("store_id"))) ratings.put(store.getString("store_id"), new JSONObject());
        ratings.getJSONObject(store.getString("store_id")).put(user, rate);
        return ok(store(store, user));
    }

    static synchronized Object contact(StandInServer.Call c) throws Exception {
        Map<String, String> f = form(c);
        String name = f.getOrDefault("name", "").trim(), email = f.getOrDefault("email", "").trim(), message = f.getOrDefault("message", "").trim();
        if (name.isEmpty() || message.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "Name, e-mail and message are needed");
        db().getJSONArray("messages").put(new JSONObject().put("name", name).put("email", email).put("message", message));
        return ok(new JSONObject().put("count", db().getJSONArray("messages").length()));
    }
}
