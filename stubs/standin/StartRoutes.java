/*
 * Stand-in server routes of the start (not the app's backend): the super-app's settings with its
 * app list and banners, the deep-link route check, the loyalty level, the special gift and the listed rewards redeemed with points, and
 * the coins log. State lives in StandInServer.data("start"); users come from the account part.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StartRoutes {
    private StartRoutes() {
    }

    public static void register() {
        StandInServer.route("/api2/settings", StartRoutes::settings);
        StandInServer.route("/api2/products/checkRoute", StartRoutes::checkRoute);
        StandInServer.route("/api2/points/level", c -> AccountRoutes.withUser(c, u -> AccountRoutes.ok("", level(wallet(u)))));
        StandInServer.route("/api2/points/redeem", StartRoutes::redeem);
        StandInServer.route("/api2/user_logs/coins", c -> AccountRoutes.withUser(c, u -> AccountRoutes.ok("", wallet(u).getJSONArray("coinsLog"))));
    }

    static JSONObject db() throws Exception {
        return StandInServer.data("start");
    }

    /** The coins, points and redeemed gifts of a user (an empty wallet for a new one). */
    static synchronized JSONObject wallet(JSONObject user) throws Exception {
        JSONObject wallets = db().getJSONObject("wallets");
        String id = user.getString("userId");
        if (!wallets.has(id))
            wallets.put(id, new JSONObject().put("coins", 0).put("points", 0).put("giftsRedeemed", new JSONArray()).put("coinsLog", new JSONArray()));
        return wallets.getJSONObject(id);
    }

    static Object settings(StandInServer.Call c) throws Exception {
        JSONObject data = new JSONObject()
                .put("apps", db().getJSONArray("apps"))
                .put("banners", db().getJSONArray("banners"))
                .put("announcement", db().getJSONObject("announcement").toString())
                .put("settings", db().getJSONObject("settings"));
        JSONObject answer = AccountRoutes.ok("", data);
        JSONObject user = AccountRoutes.currentUser(c);
        if (user != null) {
            JSONObject wallet = wallet(user);
            JSONObject gift = db().getJSONObject("specialGift");
            if (!contains(wallet.getJSONArray("giftsRedeemed"), gift.getString("id"))) data.put("special_gift", gift.toString());
            answer.put("userBalance", String.valueOf(user.opt("balance"))).put("userLc", String.valueOf(wallet.getInt("coins")))
                    .put("userPoints", String.valueOf(wallet.getInt("points"))).put("userLevel", level(wallet).getString("levelId"));
        }
        return answer;
    }

    /** A link's path belongs to the sub-app whose prefix starts it; any other path is unknown. */
    static Object checkRoute(StandInServer.Call c) throws Exception {
        String route = c.param("route", "");
        JSONArray routes = db().getJSONArray("routes");
        for (int i = 0; i < routes.length(); i++) {
            JSONObject r = routes.getJSONObject(i);
            String prefix = r.getString("prefix");
            if (route.equals(prefix) || route.startsWith(prefix + "/"))
                return AccountRoutes.ok("", new JSONObject().put("appId", r.getString("appId")).put("route", route));
        }
        return AccountRoutes.fail("0", "Route not found");
    }

    /** The level whose points range holds the user's points, with the way to the next one. */
    static JSONObject level(JSONObject wallet) throws Exception {
        int points = wallet.getInt("points");
        JSONArray levels = db().getJSONArray("levels");
        for (int i = 0; i < levels.length(); i++) {
            JSONObject l = levels.getJSONObject(i);
            if (points >= l.getInt("from") && points < l.getInt("to")) {
                JSONObject next = i + 1 < levels.length() ? levels.getJSONObject(i + 1) : l;
                int span = l.getInt("to") - l.getInt("from");
                return new JSONObject().put("levelId", l.getString("levelId")).put("title", l.getString("title"))
                        .put("pointsCount", points).put("nextLevelPointsCount", next.getInt("from"))
                        .put("nextLevelPercentage", 100f * (points - l.getInt("from")) / span)
                        .put("nextLevelDesc", next.getString("title"));
            }
        }
        throw new IllegalStateException("no level for " + points);
    }

    /**
     * Redeems the special gift once per user, or a reward that the loyalty catalogue lists (as often
     * as the points allow); its points come off the user's points and the order is kept in the wallet.
     */
    static Object redeem(StandInServer.Call c) throws Exception {
        return AccountRoutes.withUser(c, u -> {
            JSONObject wallet = wallet(u);
            String id = c.param("giftId", "");
            JSONObject gift = db().getJSONObject("specialGift");
            boolean special = gift.getString("id").equals(id);
            if (!special) gift = CatalogueRoutes.reward(id);
            if (gift == null) return AccountRoutes.fail("0", "No such gift");
            if (special && contains(wallet.getJSONArray("giftsRedeemed"), id)) return AccountRoutes.fail("0", "This gift was already redeemed");
            int cost = special ? gift.optInt("points") : gift.getInt("price");
            if (wallet.getInt("points") < cost) return AccountRoutes.fail("0", "Not enough points");
            wallet.put("points", wallet.getInt("points") - cost);
            if (special) wallet.getJSONArray("giftsRedeemed").put(id);
            if (!wallet.has("rewardOrders")) wallet.put("rewardOrders", new JSONArray());
            JSONArray orders = wallet.getJSONArray("rewardOrders");
            String orderId = "G" + u.getString("userId") + id + (special ? "" : "-" + (orders.length() + 1));
            String title = gift.optString("title", gift.optString("name"));
            orders.put(new JSONObject().put("orderId", orderId).put("giftId", id).put("title", title).put("points", cost));
            return AccountRoutes.ok("Redeemed", new JSONObject().put("id", Integer.parseInt(id)).put("title", title)
                    .put("description", gift.getString("description")).put("image", gift.getString("image"))
                    .put("orderId", orderId).put("type", c.param("type", "")));
        });
    }

    static boolean contains(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) if (value.equals(array.optString(i))) return true;
        return false;
    }
}
