/*
 * Stand-in server routes of the football guessing game (not the game's backend, which cannot be
 * had): sign-in with the store account's token, token refresh, settings, competitions, live
 * matches, leagues, teams, players, lineups, statistics, events, head-to-head, guesses that are
 * kept and scored against the final result, top and last guesses, the daily free guess, gifts won
 * and their delivery address, leaderboards, the account, the guesses log and the news feed. State
 * lives in StandInServer.data("game"); the store's tokens are read from StandInServer.data("account").
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class GameRoutes {
    private static final String APP = "/game/api/v1/guessX/app/";

    private GameRoutes() {
    }

    public static void register() {
        StandInServer.route(APP + "settings", c -> ok(db().getJSONArray("settings")));
        StandInServer.route(APP + "sign-in/like-card", GameRoutes::signIn);
        StandInServer.route(APP + "refresh-token", GameRoutes::refresh);
        StandInServer.route(APP + "sliders", c -> ok(db().getJSONArray("sliders")));
        StandInServer.route(APP + "leagues", c -> ok(db().getJSONArray("leagues")));
        StandInServer.route(APP + "teams", c -> ok(db().getJSONArray("teams")));
        StandInServer.route(APP + "liveMatches", c -> ok(page(competitions(c, user(c), false, true), 1, 50)));
        StandInServer.route(APP + "competitions", c -> ok(pageOf(c, competitions(c, user(c), false, false))));
        StandInServer.route(APP + "competitions/*", GameRoutes::competition);
        StandInServer.route(APP + "myCompetitions", c -> signedIn(c, u -> ok(pageOf(c, competitions(c, u, true, false)))));
        StandInServer.route(APP + "guess/checkCanClaim", c -> signedIn(c, u -> ok(claimState(u))));
        StandInServer.route(APP + "guess/claim", c -> signedIn(c, GameRoutes::claim));
        StandInServer.route(APP + "guess/*", c -> signedIn(c, u -> guess(c, u)));
        StandInServer.route(APP + "players/*", GameRoutes::players);
        StandInServer.route(APP + "match/*", GameRoutes::match);
        StandInServer.route(APP + "headToHead/*", GameRoutes::headToHead);
        StandInServer.route("/game/api/v2/guessX/app/topGuesses/*", GameRoutes::topGuesses);
        StandInServer.route(APP + "account", c -> signedIn(c, u -> ok(account(u))));
        StandInServer.route(APP + "userGuessesLog", c -> signedIn(c, u -> ok(pageOf(c, list(u.getJSONArray("log"))))));
        StandInServer.route(APP + "giftsLog", c -> signedIn(c, u -> ok(pageOf(c, giftOrders(u)))));
        StandInServer.route(APP + "giftsLog/*", c -> signedIn(c, u -> giftOrder(c, u)));
        StandInServer.route(APP + "address/*", c -> signedIn(c, u -> address(c, u)));
        StandInServer.route(APP + "info/userGuesses", c -> signedIn(c, u -> ok(board(u))));
        StandInServer.route(APP + "leaderBoards", c -> ok(leagueBoards()));
        StandInServer.route(APP + "champions/*", GameRoutes::champions);
        StandInServer.route("/wp/v2/posts", GameRoutes::news);
    }

    interface UserAction {
        Object run(JSONObject user) throws Exception;
    }

    static JSONObject db() throws Exception {
        return StandInServer.data("game");
    }

    static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("success", true).put("message", "").put("data", data);
    }

    /** 400 with the message as the body: the app shows it as the error text. */
    static StandInServer.Reply error(String message) throws Exception {
        return new StandInServer.Reply(400, message, "text/plain; charset=utf-8");
    }

    static StandInServer.Reply unauthorized() throws Exception {
        return new StandInServer.Reply(401, "{\"success\":false,\"message\":\"Unauthorized\"}", null);
    }

    static String now(long plusMillis) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(System.currentTimeMillis() + plusMillis));
    }

    static long time(String date) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.parse(date).getTime();
    }

    static int idAt(StandInServer.Call c, int index) throws Exception {
        String[] parts = c.path.split("/");
        return Integer.parseInt(parts[parts.length - 1 - index]);
    }

    // ---- accounts ----

    /** The game user of the Bearer token, or null. */
    static synchronized JSONObject user(StandInServer.Call c) throws Exception {
        String auth = c.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        String userId = db().getJSONObject("tokens").optString(auth.substring(7), null);
        return userId == null ? null : db().getJSONObject("users").optJSONObject(userId);
    }

    static Object signedIn(StandInServer.Call c, UserAction action) throws Exception {
        JSONObject u = user(c);
        if (u == null) return unauthorized();
        synchronized (GameRoutes.class) {
            return action.run(u);
        }
    }

    /** Signs in with the store's access token: the store must know it; the first sign-in opens a game account. */
    static synchronized Object signIn(StandInServer.Call c) throws Exception {
        String storeToken = c.param("token", "");
        JSONObject store;
        try {
            store = StandInServer.data("account");
        } catch (IllegalStateException noStore) {
            return unauthorized();
        }
        String storeUserId = store.optJSONObject("tokens") == null ? null : store.getJSONObject("tokens").optString(storeToken, null);
        if (storeUserId == null) return unauthorized();
        JSONObject users = db().getJSONObject("users");
        JSONObject u = users.optJSONObject(storeUserId);
        if (u == null) {
            String name = storeUserId;
            JSONArray storeUsers = store.optJSONArray("users");
            for (int i = 0; storeUsers != null && i < storeUsers.length(); i++) {
                JSONObject s = storeUsers.getJSONObject(i);
                if (storeUserId.equals(s.optString("userId"))) name = (s.optString("userFirstName") + " " + s.optString("userLastName")).trim();
            }
            u = new JSONObject().put("id", storeUserId).put("displayName", name).put("email", "").put("photoUrl", JSONObject.NULL)
                    .put("guessesBalance", db().getInt("startBalance")).put("isBlocked", false).put("coins", "0")
                    .put("createdAt", now(0)).put("canClaimAt", now(0)).put("log", new JSONArray());
            users.put(storeUserId, u);
        }
        return ok(newTokens(u.getString("id")));
    }

    static JSONObject newTokens(String userId) throws Exception {
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        db().getJSONObject("tokens").put(token, userId);
        db().getJSONObject("refreshTokens").put(refresh, userId);
        return new JSONObject().put("token", token).put("refreshToken", refresh);
    }

    /** A refresh token is used once: it gives a new pair and stops working. */
    static synchronized Object refresh(StandInServer.Call c) throws Exception {
        String refresh = c.param("refreshToken", "");
        JSONObject refreshTokens = db().getJSONObject("refreshTokens");
        if (!refreshTokens.has(refresh)) return unauthorized();
        String userId = (String) refreshTokens.remove(refresh);
        return ok(newTokens(userId));
    }

    static JSONObject account(JSONObject u) throws Exception {
        JSONObject a = new JSONObject(u.toString());
        a.remove("log");
        a.remove("canClaimAt");
        return a;
    }

    static void log(JSONObject u, int count, int operation, int reason, String description, JSONObject comp) throws Exception {
        JSONObject entry = new JSONObject().put("guessesCount", count).put("operation", operation).put("reason", reason)
                .put("createdAt", now(0)).put("description", description);
        if (comp != null) entry.put("competitionName", comp.getString("name")).put("competitonId", comp.getInt("id"));
        // Newest first.
        JSONArray old = u.getJSONArray("log"), log = new JSONArray().put(entry);
        for (int i = 0; i < old.length(); i++) log.put(old.get(i));
        u.put("log", log);
    }

    // ---- daily free guess ----

    static JSONObject claimState(JSONObject u) throws Exception {
        return new JSONObject().put("canClaimAt", u.getString("canClaimAt"))
                .put("canClaim", time(u.getString("canClaimAt")) <= System.currentTimeMillis());
    }

    static Object claim(JSONObject u) throws Exception {
        if (time(u.getString("canClaimAt")) > System.currentTimeMillis()) return error("The free guess is not ready yet");
        u.put("guessesBalance", u.getInt("guessesBalance") + 1);
        u.put("canClaimAt", now(db().getInt("claimHours") * 3600_000L));
        log(u, 1, 1, 1, "Daily free guess", null);
        return ok(JSONObject.NULL);
    }

    // ---- competitions and guesses ----

    static JSONObject find(String key, int id) throws Exception {
        JSONArray a = db().getJSONArray(key);
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getInt("id") == id) return a.getJSONObject(i);
        return null;
    }

    static boolean finished(JSONObject match) throws Exception {
        int s = match.getInt("status");
        return s >= 7 && s <= 9;
    }

    static List<JSONObject> guessesOf(int competitionId, String userId) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = db().getJSONArray("guesses");
        for (int i = 0; i < a.length(); i++) {
            JSONObject g = a.getJSONObject(i);
            if (g.getInt("competitionId") == competitionId && (userId == null || userId.equals(g.getString("userId")))) out.add(g);
        }
        return out;
    }

    /** A guess is correct when both scores equal the final result. */
    static boolean correct(JSONObject guess, JSONObject match) throws Exception {
        return guess.getInt("goalsHome") == match.getJSONObject("homeTeam").getInt("goals")
                && guess.getInt("goalsAway") == match.getJSONObject("awayTeam").getInt("goals");
    }

    /** Users with a correct guess, in the order of their first correct guess. */
    static List<String> winners(JSONObject comp) throws Exception {
        List<String> out = new ArrayList<>();
        if (!finished(comp.getJSONObject("match"))) return out;
        for (JSONObject g : guessesOf(comp.getInt("id"), null))
            if (correct(g, comp.getJSONObject("match")) && !out.contains(g.getString("userId"))) out.add(g.getString("userId"));
        return out;
    }

    /** The competition as one user sees it: their guesses, and once the match is over, the score. */
    static JSONObject view(JSONObject comp, JSONObject u) throws Exception {
        JSONObject c = new JSONObject(comp.toString());
        JSONObject league = find("leagues", comp.getInt("leagueId"));
        c.put("league", league).put("leagueName", league == null ? "" : league.getString("name"));
        List<JSONObject> all = guessesOf(comp.getInt("id"), null);
        JSONArray mine = new JSONArray();
        if (u != null) for (JSONObject g : guessesOf(comp.getInt("id"), u.getString("id"))) mine.put(g);
        c.put("yourGuess", mine);
        c.put("remainingguesses", Math.max(0, comp.getInt("maxNumberOfGuesses") - mine.length()));
        List<String> joiners = new ArrayList<>();
        for (JSONObject g : all) if (!joiners.contains(g.getString("userId"))) joiners.add(g.getString("userId"));
        c.put("joinnersCount", joiners.size());
        c.put("totalGuesses", -1).put("correctGuesses", -1).put("wrongGuesses", -1);
        if (finished(comp.getJSONObject("match"))) {
            int right = 0;
            for (JSONObject g : all) if (correct(g, comp.getJSONObject("match"))) right++;
            c.put("totalGuesses", all.size()).put("correctGuesses", right).put("wrongGuesses", all.size() - right);
            List<String> winners = winners(comp);
            boolean won = u != null && winners.contains(u.getString("id"));
            c.put("isWinner", won);
            if (won) c.put("giftPriority", winners.indexOf(u.getString("id")) + 1);
            if (mine.length() > 0)
                c.put("guessResult", new JSONObject().put("message", won ? "You guessed the result!" : "Better luck next match").put("emoji", won ? ":)" : ":("));
        }
        return c;
    }

    static List<JSONObject> competitions(StandInServer.Call c, JSONObject u, boolean mineOnly, boolean liveOnly) throws Exception {
        List<String> leagues = ids(c.param("Leagues", "")), teams = ids(c.param("Teams", ""));
        String word = c.param("SearchWord", "").toLowerCase(Locale.ROOT);
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = db().getJSONArray("competitions");
        for (int i = 0; i < a.length(); i++) {
            JSONObject comp = a.getJSONObject(i);
            JSONObject m = comp.getJSONObject("match");
            int status = m.getInt("status");
            if (liveOnly && !(status >= 2 && status <= 6 || status == 10)) continue;
            if (mineOnly && guessesOf(comp.getInt("id"), u.getString("id")).isEmpty()) continue;
            if (!leagues.isEmpty() && !leagues.contains(String.valueOf(comp.getInt("leagueId")))) continue;
            if (!teams.isEmpty() && !teams.contains(String.valueOf(m.getJSONObject("homeTeam").getInt("id")))
                    && !teams.contains(String.valueOf(m.getJSONObject("awayTeam").getInt("id")))) continue;
            if (!word.isEmpty() && !comp.getString("name").toLowerCase(Locale.ROOT).contains(word)) continue;
            out.add(view(comp, u));
        }
        return out;
    }

    static List<String> ids(String s) throws Exception {
        List<String> out = new ArrayList<>();
        for (String p : s.replace("[", "").replace("]", "").split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    static Object competition(StandInServer.Call c) throws Exception {
        boolean last = c.path.endsWith("/lastGuesses");
        JSONObject comp = find("competitions", idAt(c, last ? 1 : 0));
        if (comp == null) return error("No such competition");
        if (!last) return ok(view(comp, user(c)));
        // Last guesses; once the match is over only the correct ones ("correct guesses").
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> all = guessesOf(comp.getInt("id"), null);
        List<String> winners = winners(comp);
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject g = all.get(i);
            boolean won = winners.contains(g.getString("userId"));
            if (finished(comp.getJSONObject("match")) && !correct(g, comp.getJSONObject("match"))) continue;
            out.add(new JSONObject().put("userId", g.getString("userId")).put("displayName", g.optString("displayName"))
                    .put("lastUpdate", g.getString("createdAt")).put("countGuesses", guessesOf(comp.getInt("id"), g.getString("userId")).size())
                    .put("isWinner", won).put("giftPrioity", won ? winners.indexOf(g.getString("userId")) + 1 : 0));
        }
        return ok(pageOf(c, out));
    }

    static Object guess(StandInServer.Call c, JSONObject u) throws Exception {
        JSONObject comp = find("competitions", idAt(c, 0));
        if (comp == null) return error("No such competition");
        JSONObject m = comp.getJSONObject("match");
        long now = System.currentTimeMillis();
        if (m.getInt("status") != 1 || now < time(comp.getString("startGuessDate")) || now > time(comp.getString("lastGuessDate")))
            return error("Guesses are closed for this match");
        if (u.getBoolean("isBlocked")) return error("Your account is blocked");
        if (u.getInt("guessesBalance") <= 0) return error("You have no guesses left");
        if (guessesOf(comp.getInt("id"), u.getString("id")).size() >= comp.getInt("maxNumberOfGuesses"))
            return error("You reached the most guesses for this match");
        JSONObject body = c.json() == null ? new JSONObject() : c.json();
        JSONArray makers = body.optJSONArray("goalMakers");
        JSONArray home = new JSONArray(), away = new JSONArray();
        for (int i = 0; makers != null && i < makers.length(); i++) {
            JSONObject p = player(m.getJSONObject("homeTeam").getInt("id"), makers.getInt(i));
            if (p != null) home.put(p);
            p = player(m.getJSONObject("awayTeam").getInt("id"), makers.getInt(i));
            if (p != null) away.put(p);
        }
        JSONObject g = new JSONObject().put("competitionId", comp.getInt("id")).put("userId", u.getString("id"))
                .put("displayName", u.optString("displayName")).put("homeTeamId", m.getJSONObject("homeTeam").getInt("id"))
                .put("awayTeamId", m.getJSONObject("awayTeam").getInt("id")).put("goalsHome", body.optInt("homeScore"))
                .put("goalsAway", body.optInt("awayScore")).put("homeTeamPlayers", home).put("awayTeamPlayers", away).put("createdAt", now(0));
        db().getJSONArray("guesses").put(g);
        u.put("guessesBalance", u.getInt("guessesBalance") - 1);
        log(u, 1, -1, 2, "Guess " + body.optInt("homeScore") + "-" + body.optInt("awayScore"), comp);
        return ok(JSONObject.NULL);
    }

    static JSONObject player(int teamId, int playerId) throws Exception {
        JSONArray a = db().getJSONObject("players").optJSONArray(String.valueOf(teamId));
        for (int i = 0; a != null && i < a.length(); i++) if (a.getJSONObject(i).getInt("id") == playerId) return a.getJSONObject(i);
        return null;
    }

    static Object players(StandInServer.Call c) throws Exception {
        JSONArray a = db().getJSONObject("players").optJSONArray(String.valueOf(idAt(c, 0)));
        return ok(a == null ? new JSONArray() : a);
    }

    static Object match(StandInServer.Call c) throws Exception {
        String kind = c.path.substring(c.path.lastIndexOf('/') + 1);
        String id = String.valueOf(idAt(c, 1));
        if (kind.equals("lineup")) {
            JSONObject l = db().getJSONObject("lineups").optJSONObject(id);
            JSONObject empty = new JSONObject().put("basic", new JSONArray()).put("substitute", new JSONArray()).put("formation", "");
            return ok(l != null ? l : new JSONObject().put("homeTeam", empty).put("awayTeam", new JSONObject(empty.toString())));
        }
        JSONArray a = db().getJSONObject(kind.equals("statistics") ? "statistics" : "events").optJSONArray(id);
        return ok(a == null ? new JSONArray() : new JSONArray(a.toString()));
    }

    /** Earlier matches between the same two teams. */
    static Object headToHead(StandInServer.Call c) throws Exception {
        JSONObject comp = find("competitions", idAt(c, 0));
        if (comp == null) return error("No such competition");
        int a = comp.getJSONObject("match").getJSONObject("homeTeam").getInt("id"), b = comp.getJSONObject("match").getJSONObject("awayTeam").getInt("id");
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = db().getJSONArray("competitions");
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = all.getJSONObject(i).getJSONObject("match");
            int h = m.getJSONObject("homeTeam").getInt("id"), w = m.getJSONObject("awayTeam").getInt("id");
            if (finished(m) && (h == a && w == b || h == b && w == a))
                out.add(new JSONObject().put("id", all.getJSONObject(i).getInt("id")).put("matchId", m.getInt("id"))
                        .put("startDate", m.getString("startDate")).put("homeTeam", m.getJSONObject("homeTeam")).put("awayTeam", m.getJSONObject("awayTeam")));
        }
        return ok(pageOf(c, out));
    }

    /** The most guessed scores, most guessed first. */
    static Object topGuesses(StandInServer.Call c) throws Exception {
        JSONObject comp = find("competitions", idAt(c, 0));
        if (comp == null) return error("No such competition");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : guessesOf(comp.getInt("id"), null)) {
            JSONObject row = null;
            for (JSONObject r : out) if (r.getInt("homeScore") == g.getInt("goalsHome") && r.getInt("awayScore") == g.getInt("goalsAway")) row = r;
            if (row == null) out.add(row = new JSONObject().put("homeScore", g.getInt("goalsHome")).put("awayScore", g.getInt("goalsAway")).put("countOfGuesses", 0));
            row.put("countOfGuesses", row.getInt("countOfGuesses") + 1);
        }
        out.sort((x, y) -> y.optInt("countOfGuesses") - x.optInt("countOfGuesses"));
        return ok(pageOf(c, out));
    }

    // ---- gifts ----

    /** The gifts a user won; an order is made the first time a finished match is read for a winner. */
    static List<JSONObject> giftOrders(JSONObject u) throws Exception {
        if (!u.has("orders")) u.put("orders", new JSONArray());
        JSONArray orders = u.getJSONArray("orders");
        JSONArray comps = db().getJSONArray("competitions");
        for (int i = 0; i < comps.length(); i++) {
            JSONObject comp = comps.getJSONObject(i);
            int rank = winners(comp).indexOf(u.getString("id")) + 1;
            boolean has = false;
            for (int j = 0; j < orders.length(); j++) has |= orders.getJSONObject(j).getInt("competitionId") == comp.getInt("id");
            if (rank == 0 || has) continue;
            JSONObject gift = null;
            JSONArray gifts = comp.getJSONArray("gifts");
            for (int j = 0; j < gifts.length(); j++) if (gifts.getJSONObject(j).getInt("priorty") == rank) gift = gifts.getJSONObject(j);
            if (gift == null) continue;
            int id = db().getInt("nextOrderId");
            db().put("nextOrderId", id + 1);
            JSONObject m = comp.getJSONObject("match");
            orders.put(new JSONObject().put("id", id).put("competitionId", comp.getInt("id")).put("competitionName", comp.getString("name"))
                    .put("giftPriorty", rank).put("userRank", rank).put("giftName", gift.getString("name")).put("giftImage", gift.getString("image"))
                    .put("giftType", 1).put("productType", 2).put("createdAt", now(0)).put("homeTeam", m.getJSONObject("homeTeam"))
                    .put("awayTeam", m.getJSONObject("awayTeam")).put("message", "Add the address the prize is sent to"));
        }
        List<JSONObject> out = list(orders);
        java.util.Collections.reverse(out);
        return out;
    }

    static Object giftOrder(StandInServer.Call c, JSONObject u) throws Exception {
        for (JSONObject o : giftOrders(u)) if (o.getInt("id") == idAt(c, 0)) return ok(o);
        return error("No such gift");
    }

    static Object address(StandInServer.Call c, JSONObject u) throws Exception {
        JSONObject body = c.json();
        if (body == null || body.optString("city").isEmpty() || body.optString("street").isEmpty()) return error("City and street are required");
        for (JSONObject o : giftOrders(u))
            if (o.getInt("id") == idAt(c, 0)) {
                o.put("address", body);
                o.put("message", "The prize will be sent to this address");
                return ok(JSONObject.NULL);
            }
        return error("No such gift");
    }

    // ---- leaderboards ----

    static JSONObject board(JSONObject u) throws Exception {
        int total = 0, won = 0, lost = 0, pending = 0;
        JSONArray comps = db().getJSONArray("competitions");
        for (int i = 0; i < comps.length(); i++) {
            JSONObject comp = comps.getJSONObject(i);
            for (JSONObject g : guessesOf(comp.getInt("id"), u.getString("id"))) {
                total++;
                if (!finished(comp.getJSONObject("match"))) pending++;
                else if (correct(g, comp.getJSONObject("match"))) won++;
                else lost++;
            }
        }
        JSONArray images = new JSONArray();
        List<JSONObject> orders = giftOrders(u);
        for (JSONObject o : orders) images.put(o.optString("giftImage"));
        String[] names = u.optString("displayName").split(" ", 2);
        return new JSONObject().put("userId", u.getString("id")).put("displayName", u.optString("displayName"))
                .put("firstName", names[0]).put("lastName", names.length > 1 ? names[1] : "").put("userPhoto", u.opt("photoUrl"))
                .put("balanceOfGuesses", u.getInt("guessesBalance")).put("countOfGifts", orders.size()).put("giftImages", images)
                .put("totalGuesses", total).put("winGuesses", won).put("lostGuesses", lost).put("pendingGuesses", pending);
    }

    static JSONArray leagueBoards() throws Exception {
        JSONArray out = new JSONArray();
        JSONArray leagues = db().getJSONArray("leagues");
        for (int i = 0; i < leagues.length(); i++)
            out.put(new JSONObject().put("id", leagues.getJSONObject(i).getInt("id")).put("leagueName", leagues.getJSONObject(i).getString("name"))
                    .put("leagueLogo", leagues.getJSONObject(i).getString("logo")));
        return out;
    }

    /** The users of one league ranked by correct guesses in its finished matches. */
    static Object champions(StandInServer.Call c) throws Exception {
        int leagueId = idAt(c, 0);
        List<JSONObject> rows = new ArrayList<>();
        JSONObject users = db().getJSONObject("users");
        for (String id : users.keySet()) {
            JSONObject u = users.getJSONObject(id);
            int won = 0;
            JSONArray comps = db().getJSONArray("competitions");
            for (int i = 0; i < comps.length(); i++)
                if (comps.getJSONObject(i).getInt("leagueId") == leagueId && winners(comps.getJSONObject(i)).contains(id)) won++;
            JSONObject row = board(u);
            row.put("winGuesses", won);
            rows.add(row);
        }
        rows.sort((x, y) -> y.optInt("winGuesses") - x.optInt("winGuesses"));
        return ok(new JSONObject().put("bannerDto", db().getJSONObject("banner")).put("items", page(rows, 1, 100))
                .put("leaderBoardHeader", db().getJSONObject("leaderBoardHeader")).put("leaderBoardHowItWork", db().getString("leaderBoardHowItWork"))
                .put("timePeriod", 30));
    }

    // ---- news ----

    static Object news(StandInServer.Call c) throws Exception {
        int pageNo = Integer.parseInt(c.param("page", "1")), perPage = Integer.parseInt(c.param("per_page", "10"));
        String category = c.param("categories", null);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : list(db().getJSONArray("news"))) {
            if (category != null && !n.getJSONArray("categories").toString().matches(".*\\b" + Integer.parseInt(category) + "\\b.*")) continue;
            out.add(n);
        }
        JSONArray a = new JSONArray();
        for (int i = (pageNo - 1) * perPage; i < Math.min(out.size(), pageNo * perPage); i++) a.put(out.get(i));
        return a;
    }

    // ---- paging ----

    static List<JSONObject> list(JSONArray a) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    static JSONObject pageOf(StandInServer.Call c, List<JSONObject> all) throws Exception {
        return page(all, Integer.parseInt(c.param("page", "1")), Integer.parseInt(c.param("pageSize", "10")));
    }

    static JSONObject page(List<JSONObject> all, int pageNo, int size) throws Exception {
        JSONArray items = new JSONArray();
        for (int i = Math.max(0, (pageNo - 1) * size); i < Math.min(all.size(), pageNo * size); i++) items.put(all.get(i));
        return new JSONObject().put("totalItems", all.size()).put("items", items);
    }
}
