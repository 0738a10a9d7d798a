/*
 * Stand-in server routes of the competitions (CX) API (not the app's backend): categories and
 * competitions, joining, tasks with their file requests, the player's account, avatars,
 * countries, game accounts and awards. State lives in memory (data/support.json, "cx"); the
 * player is the store user whose email and password the CX calls carry in their headers.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SupportCxRoutes {
    private SupportCxRoutes() {
    }

    static void register() {
        StandInServer.route("/api/v1/app/competitions/categorized", c -> ok(categorized(player(c))));
        StandInServer.route("/api/v1/app/competitions/mine", c -> withPlayer(c, u -> ok(page(c, mine(u)))));
        StandInServer.route("/api/v1/app/competitions/all", c -> ok(page(c, inCategory(c.param("categoryId", "")))));
        StandInServer.route("/api/v1/app/competitions/templates", c -> templates(c.param("competitionId", "")));
        StandInServer.route("/api/v1/app/competitions/*", SupportCxRoutes::templateView);
        StandInServer.route("/api/v1/app/competition/*", SupportCxRoutes::competitionCall);
        StandInServer.route("/api/v1/app/task-requests", c -> withPlayer(c, u -> submit(c, u)));
        StandInServer.route("/api/v1/app/task-requests/*", c -> withPlayer(c, u -> update(c, u)));
        StandInServer.route("/api/v1/app/account", c -> withPlayer(c, u -> "PUT".equals(c.method) ? updateAccount(c, u) : ok(account(u))));
        StandInServer.route("/api/v1/app/account/avatars", c -> ok(items(cx().getJSONArray("avatars"))));
        StandInServer.route("/api/v1/app/account/game-accounts", c -> withPlayer(c, u -> addGameAccount(c, u)));
        StandInServer.route("/api/v1/app/countries", c -> ok(items(cx().getJSONArray("countries"))));
        StandInServer.route("/api/v1/app/awards", c -> withPlayer(c, u -> ok(items(awards(u)))));
    }

    interface PlayerAction {
        Object run(JSONObject user) throws Exception;
    }

    static JSONObject cx() throws Exception {
        return SupportRoutes.db().getJSONObject("cx");
    }

    static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("success", true).put("data", data);
    }

    static StandInServer.Reply fail(int status, String message) {
        return new StandInServer.Reply(status, message, "text/plain; charset=utf-8");
    }

    static JSONObject items(JSONArray items) throws Exception {
        return new JSONObject().put("items", items);
    }

    /** The store user of the email and password headers, or null. */
    static JSONObject player(StandInServer.Call c) throws Exception {
        String email = c.header("email"), password = c.header("password");
        if (email == null || email.isEmpty()) return null;
        JSONObject u = AccountRoutes.byField("userMail", email);
        return u != null && u.getString("password").equals(password) ? u : null;
    }

    static Object withPlayer(StandInServer.Call c, PlayerAction action) throws Exception {
        JSONObject u = player(c);
        if (u == null) return fail(401, "Sign in to take part");
        synchronized (SupportRoutes.class) {
            return action.run(u);
        }
    }

    static JSONObject competition(String id) throws Exception {
        JSONArray all = cx().getJSONArray("competitions");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("id").equals(id)) return all.getJSONObject(i);
        return null;
    }

    static boolean joined(JSONObject competition, JSONObject user) throws Exception {
        return user != null && AccountRoutes.contains(competition.getJSONArray("competitors"), user.getString("userId"));
    }

    /** A competition as the screens read it. */
    static JSONObject view(JSONObject c) throws Exception {
        JSONObject photo = new JSONObject().put("originUrl", c.getString("mainPhoto"));
        JSONObject logo = new JSONObject().put("originUrl", c.getString("logoPhoto"));
        return new JSONObject().put("id", c.getString("id")).put("title", c.getString("title")).put("state", c.getString("state"))
                .put("startAt", c.getString("startAt")).put("requiredCompetitorsCountToStart", c.getString("requiredCompetitorsCountToStart"))
                .put("currentCompetitorsCount", String.valueOf(c.getJSONArray("competitors").length()))
                .put("requiredPoints", c.getString("requiredPoints"))
                .put("mainPhoto", c.getString("mainPhoto").isEmpty() ? JSONObject.NULL : photo)
                .put("logoPhoto", c.getString("logoPhoto").isEmpty() ? JSONObject.NULL : logo)
                .put("channelId", c.getString("channelId").isEmpty() ? JSONObject.NULL : c.getString("channelId"));
    }

    static synchronized JSONObject categorized(JSONObject user) throws Exception {
        JSONArray out = new JSONArray(), categories = cx().getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject cat = categories.getJSONObject(i);
            JSONArray list = new JSONArray(), all = inCategory(cat.getString("id"));
            for (int j = 0; j < all.length(); j++) list.put(all.get(j));
            out.put(new JSONObject().put("categoryId", cat.getString("id")).put("categoryTitle", cat.getString("title")).put("competitions", list));
        }
        return items(out);
    }

    static JSONArray inCategory(String categoryId) throws Exception {
        JSONArray out = new JSONArray(), all = cx().getJSONArray("competitions");
        for (int i = 0; i < all.length(); i++)
            if (all.getJSONObject(i).getString("categoryId").equals(categoryId)) out.put(view(all.getJSONObject(i)));
        return out;
    }

    static JSONArray mine(JSONObject user) throws Exception {
        JSONArray out = new JSONArray(), all = cx().getJSONArray("competitions");
        for (int i = 0; i < all.length(); i++) if (joined(all.getJSONObject(i), user)) out.put(view(all.getJSONObject(i)));
        return out;
    }

    /** One page (page from 1, pageSize items) of list. */
    static JSONObject page(StandInServer.Call c, JSONArray list) throws Exception {
        int page = Math.max(1, Integer.parseInt(c.param("page", "1"))), size = Math.max(1, Integer.parseInt(c.param("pageSize", "10")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(list.length(), page * size); i++) out.put(list.get(i));
        return items(out);
    }

    static synchronized Object templates(String competitionId) throws Exception {
        JSONObject c = competition(competitionId);
        if (c == null) return fail(404, "No such competition");
        JSONArray tabs = new JSONArray(), all = c.getJSONArray("templates");
        for (int i = 0; i < all.length(); i++) {
            JSONObject t = all.getJSONObject(i);
            tabs.put(new JSONObject().put("id", t.getString("id")).put("title", t.getString("title")).put("iconUrl", t.getString("iconUrl")).put("value", t.getString("value")));
        }
        return ok(new JSONObject().put("competition", view(c)).put("templates", tabs));
    }

    /** /api/v1/app/competitions/{id}/templates/{tab}/view: the tab's page. */
    static synchronized Object templateView(StandInServer.Call c) throws Exception {
        String[] p = c.path.split("/");
        if (p.length != 9 || !p[6].equals("templates") || !p[8].equals("view")) return fail(404, "No such path");
        JSONObject comp = competition(p[5]);
        if (comp == null) return fail(404, "No such competition");
        JSONArray all = comp.getJSONArray("templates");
        for (int i = 0; i < all.length(); i++)
            if (all.getJSONObject(i).getString("id").equals(p[7])) return ok(all.getJSONObject(i).getString("html"));
        return fail(404, "No such tab");
    }

    /** /api/v1/app/competition/{id}/join/user and /api/v1/app/competition/{id}/tasks[/{userId}]. */
    static Object competitionCall(StandInServer.Call c) throws Exception {
        String[] p = c.path.split("/");
        if (p.length < 7) return fail(404, "No such path");
        JSONObject comp = competition(p[5]);
        if (comp == null) return fail(404, "No such competition");
        if (p[6].equals("join") && p.length == 8 && p[7].equals("user")) {
            return withPlayer(c, u -> {
                if (joined(comp, u)) return ok("Already joined");
                comp.getJSONArray("competitors").put(u.getString("userId"));
                return ok("Joined");
            });
        }
        if (p[6].equals("tasks")) return withPlayer(c, u -> tasks(comp, u, p.length > 7 ? p[7] : ""));
        return fail(404, "No such path");
    }

    static JSONObject request(String competitionId, String taskId, String userId) throws Exception {
        JSONArray all = cx().getJSONArray("requests");
        JSONObject last = null;
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (r.getString("competitionId").equals(competitionId) && r.getString("taskId").equals(taskId) && r.getString("userId").equals(userId)) last = r;
        }
        return last;
    }

    /** The tasks of comp with the requests of the player (userId "": the signed-in one). */
    static Object tasks(JSONObject comp, JSONObject me, String userId) throws Exception {
        JSONObject player = userId.isEmpty() ? me : AccountRoutes.byField("userId", userId);
        if (player == null) return fail(404, "No such player");
        JSONArray tasks = new JSONArray(), all = comp.getJSONArray("tasks");
        for (int i = 0; i < all.length(); i++) {
            JSONObject t = all.getJSONObject(i), r = request(comp.getString("id"), t.getString("id"), player.getString("userId"));
            JSONObject rv = r == null ? null : new JSONObject().put("id", r.getString("id")).put("state", r.getString("state"))
                    .put("files", r.getJSONArray("files")).put("notes", r.getString("notes")).put("createdAt", r.getString("createdAt")).put("updatedAt", r.getString("updatedAt"));
            tasks.put(new JSONObject(t.toString()).put("isPassed", r != null && r.getString("state").equals("Accepted"))
                    .put("request", rv == null ? JSONObject.NULL : rv));
        }
        JSONObject data = new JSONObject().put("isJoined", joined(comp, player)).put("tasksCount", all.length())
                .put("competition", view(comp)).put("tasks", tasks);
        if (!userId.isEmpty()) {
            JSONObject account = account(player);
            data.put("user", new JSONObject().put("id", player.getString("userId")).put("displayName", account.getString("userName")).put("photoUrl", account.getString("photoUrl")));
        }
        return ok(data);
    }

    static String now() {
        return java.time.Instant.now().toString();
    }

    static JSONObject competitionOfTask(String taskId) throws Exception {
        JSONArray all = cx().getJSONArray("competitions");
        for (int i = 0; i < all.length(); i++) {
            JSONArray tasks = all.getJSONObject(i).getJSONArray("tasks");
            for (int j = 0; j < tasks.length(); j++) if (tasks.getJSONObject(j).getString("id").equals(taskId)) return all.getJSONObject(i);
        }
        return null;
    }

    /** A file for a task of a joined competition; a task already passed or pending takes no new request. */
    static Object submit(StandInServer.Call c, JSONObject u) throws Exception {
        JSONObject body = c.json();
        String taskId = body == null ? "" : body.optString("taskId");
        JSONArray files = body == null ? null : body.optJSONArray("files");
        JSONObject comp = competitionOfTask(taskId);
        if (comp == null) return fail(404, "No such task");
        if (!joined(comp, u)) return fail(403, "Join the competition first");
        if (files == null || files.length() == 0 || files.optString(0).isEmpty()) return fail(400, "No file");
        JSONObject last = request(comp.getString("id"), taskId, u.getString("userId"));
        if (last != null && !last.getString("state").equals("Rejected")) return fail(409, "This task has a request already");
        int id = cx().getInt("nextRequestId");
        cx().put("nextRequestId", id + 1);
        cx().getJSONArray("requests").put(new JSONObject().put("id", String.valueOf(id)).put("userId", u.getString("userId"))
                .put("competitionId", comp.getString("id")).put("taskId", taskId).put("state", "Pending").put("files", files)
                .put("notes", "").put("createdAt", now()).put("updatedAt", now()));
        return ok(String.valueOf(id));
    }

    /** Replaces the file of the player's pending request. */
    static Object update(StandInServer.Call c, JSONObject u) throws Exception {
        String id = c.path.substring(c.path.lastIndexOf('/') + 1);
        JSONArray all = cx().getJSONArray("requests");
        JSONObject body = c.json();
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (!r.getString("id").equals(id) || !r.getString("userId").equals(u.getString("userId"))) continue;
            if (!r.getString("state").equals("Pending")) return fail(409, "Only a pending request can change");
            JSONArray files = body == null ? null : body.optJSONArray("files");
            if (files == null || files.length() == 0) return fail(400, "No file");
            r.put("files", files).put("updatedAt", now());
            return ok(id);
        }
        return fail(404, "No such request");
    }

    static JSONObject account(JSONObject u) throws Exception {
        JSONObject accounts = cx().getJSONObject("accounts");
        if (!accounts.has(u.getString("userId")))
            accounts.put(u.getString("userId"), new JSONObject().put("id", "cx" + u.getString("userId"))
                    .put("userName", u.optString("userFirstName")).put("photoUrl", "").put("countryCode", ""));
        JSONObject a = accounts.getJSONObject(u.getString("userId"));
        JSONObject country = new JSONObject();
        JSONArray countries = cx().getJSONArray("countries");
        for (int i = 0; i < countries.length(); i++)
            if (countries.getJSONObject(i).getString("alpha2Code").equals(a.getString("countryCode"))) country = countries.getJSONObject(i);
        return new JSONObject().put("id", a.getString("id")).put("userName", a.getString("userName"))
                .put("photoUrl", a.getString("photoUrl")).put("country", country);
    }

    static Object updateAccount(StandInServer.Call c, JSONObject u) throws Exception {
        String name = c.param("userName", "").trim();
        if (name.isEmpty()) return fail(400, "Enter a player name");
        account(u);
        JSONObject a = cx().getJSONObject("accounts").getJSONObject(u.getString("userId"));
        a.put("userName", name).put("photoUrl", c.param("photoUrl", a.getString("photoUrl")));
        if (!c.param("countryCode", "").isEmpty()) a.put("countryCode", c.param("countryCode", ""));
        return ok(account(u));
    }

    static Object addGameAccount(StandInServer.Call c, JSONObject u) throws Exception {
        String name = c.param("nameOrId", "").trim();
        if (name.isEmpty()) return fail(400, "Enter the account name or id");
        int id = cx().getInt("nextGameAccountId");
        cx().put("nextGameAccountId", id + 1);
        cx().getJSONArray("gameAccounts").put(new JSONObject().put("id", String.valueOf(id)).put("userId", u.getString("userId"))
                .put("gameTypeId", c.param("gameTypeId", "")).put("nameOrId", name));
        return ok(String.valueOf(id));
    }

    static JSONArray awards(JSONObject u) throws Exception {
        JSONArray out = new JSONArray(), all = cx().getJSONArray("awards");
        for (int i = 0; i < all.length(); i++) {
            JSONObject a = all.getJSONObject(i);
            if (!a.getString("userId").equals(u.getString("userId"))) continue;
            JSONObject comp = competition(a.getString("competitionId"));
            JSONObject v = new JSONObject(a.toString());
            v.remove("userId");
            if (comp != null) v.put("competition", view(comp).put("mainPhotoUrl", comp.getString("mainPhoto")));
            out.put(v);
        }
        return out;
    }
}
