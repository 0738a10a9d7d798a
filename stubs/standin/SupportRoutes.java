/*
 * Stand-in server routes of the support part (not the app's backend): contact-us tickets with
 * their types, replies, attachments and read state; uploads of attached files; the last push
 * notifications; the competitions API (SupportCxRoutes). State lives in memory, seeded from
 * data/support.json; the user is the one AccountRoutes signs in.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class SupportRoutes {
    private SupportRoutes() {
    }

    public static void register() {
        StandInServer.route("/api2/complaints", c -> AccountRoutes.withUser(c, u -> AccountRoutes.ok("", tickets(u))));
        StandInServer.route("/api2/complaints/types", c -> AccountRoutes.ok("", db().getJSONArray("types")));
        StandInServer.route("/api2/complaints/create", c -> AccountRoutes.withUser(c, u -> create(c, u, c.param("typeId", ""))));
        StandInServer.route("/api2/complaints/read", c -> AccountRoutes.withUser(c, u -> read(c.param("complaintId", ""), u)));
        StandInServer.route("/api2/complaints/addReply", c -> AccountRoutes.withUser(c, u -> reply(c, c.param("id", ""), u)));
        StandInServer.route("/api/last_push_notifications", SupportRoutes::notifications);
        // The oldest screens' paths: the same tickets in their shapes, types by name.
        StandInServer.route("/api/complaints/log", c -> AccountRoutes.withUser(c, u -> oldTickets(u)));
        StandInServer.route("/api2/Complaints/types", c -> AccountRoutes.ok("", db().getJSONArray("types")));
        StandInServer.route("/api/Complaints", c -> AccountRoutes.withUser(c, u -> create(c, u, typeId(c.param("type", "")))));
        StandInServer.route("/api/complaints/read", c -> AccountRoutes.withUser(c, u -> oldRead(c.param("id", ""), u)));
        StandInServer.route("/api/Complaints/add_reply", c -> AccountRoutes.withUser(c, u -> reply(c, c.param("id", ""), u)));
        StandInServer.route("/upload/*", c -> "DELETE".equals(c.method) ? deleteUpload(c) : upload(c));
        StandInServer.route("/uploads/*", SupportRoutes::download);
        SupportCxRoutes.register();
    }

    static JSONObject db() {
        return StandInServer.data("support");
    }

    static JSONObject type(String id) throws Exception {
        JSONArray types = db().getJSONArray("types");
        for (int i = 0; i < types.length(); i++)
            if (types.getJSONObject(i).getString("id").equals(id)) return types.getJSONObject(i);
        return null;
    }

    /** The ticket as the screens read it: its type by name, and no replies or owner. */
    static JSONObject view(JSONObject t) throws Exception {
        JSONObject type = type(t.getString("typeId"));
        JSONObject v = new JSONObject(t.toString());
        v.put("type", type == null ? "" : type.getString("name")).put("otherData", type == null ? new JSONArray() : type.getJSONArray("otherData"));
        v.remove("replies");
        v.remove("userId");
        return v;
    }

    static synchronized JSONArray tickets(JSONObject user) throws Exception {
        JSONArray all = db().getJSONArray("tickets"), mine = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--)
            if (all.getJSONObject(i).getString("userId").equals(user.getString("userId"))) mine.put(view(all.getJSONObject(i)));
        return mine;
    }

    static JSONObject ticket(String id, JSONObject user) throws Exception {
        JSONArray all = db().getJSONArray("tickets");
        for (int i = 0; i < all.length(); i++) {
            JSONObject t = all.getJSONObject(i);
            if (t.getString("id").equals(id) && t.getString("userId").equals(user.getString("userId"))) return t;
        }
        return null;
    }

    static synchronized Object create(StandInServer.Call c, JSONObject user, String typeId) throws Exception {
        String text = c.param("complaintText", "").trim();
        if (type(typeId) == null) return AccountRoutes.fail("0", "Choose the message type");
        if (text.isEmpty()) return AccountRoutes.fail("0", "Write your message");
        int id = db().getInt("nextTicketId");
        db().put("nextTicketId", id + 1);
        db().getJSONArray("tickets").put(new JSONObject().put("id", String.valueOf(id)).put("userId", user.getString("userId"))
                .put("typeId", typeId).put("complaint_text", text).put("time", String.valueOf(System.currentTimeMillis()))
                .put("open", "1").put("isProcessing", "0").put("ticket_media_link", c.param("ticket_media_link", "")).put("read", "1")
                .put("otherData", c.param("otherData", "")).put("replies", new JSONArray()));
        return AccountRoutes.ok("Your message was sent, ticket " + id, null);
    }

    /** The ticket with its replies; reading it marks it read. */
    static synchronized Object read(String id, JSONObject user) throws Exception {
        JSONObject t = ticket(id, user);
        if (t == null) return AccountRoutes.fail("0", "No such ticket");
        t.put("read", "1");
        return AccountRoutes.ok("", view(t).put("replies", t.getJSONArray("replies")));
    }

    static synchronized Object reply(StandInServer.Call c, String id, JSONObject user) throws Exception {
        JSONObject t = ticket(id, user);
        String text = c.param("reply_text", "").trim();
        if (t == null) return AccountRoutes.fail("0", "No such ticket");
        if (!"1".equals(t.getString("open"))) return AccountRoutes.fail("0", "This ticket is closed");
        if (text.isEmpty()) return AccountRoutes.fail("0", "Write your reply");
        int replyId = db().getInt("nextReplyId");
        db().put("nextReplyId", replyId + 1);
        t.getJSONArray("replies").put(new JSONObject().put("id", String.valueOf(replyId)).put("complaint_id", id)
                .put("user_id", user.getString("userId")).put("reply_text", text)
                .put("user", user.optString("userFirstName") + " " + user.optString("userLastName"))
                .put("time", String.valueOf(System.currentTimeMillis())).put("reply_ticket_media_link", c.param("ticket_media_link", "")));
        return AccountRoutes.ok("Your reply was sent", null);
    }

    static String typeId(String name) throws Exception {
        JSONArray types = db().getJSONArray("types");
        for (int i = 0; i < types.length(); i++)
            if (types.getJSONObject(i).getString("name").equals(name)) return types.getJSONObject(i).getString("id");
        return "";
    }

    /** A ticket as the oldest screens read it (row_id, complaint_type by name, unix_time). */
    static JSONObject oldView(JSONObject t) throws Exception {
        JSONObject type = type(t.getString("typeId"));
        return new JSONObject().put("row_id", t.getString("id")).put("complaint_type", type == null ? "" : type.getString("name"))
                .put("user_id", t.getString("userId")).put("complaint_text", t.getString("complaint_text")).put("agent", "")
                .put("unix_time", t.getString("time")).put("open", t.getString("open")).put("ticket_media_link", t.optString("ticket_media_link"));
    }

    static synchronized Object oldTickets(JSONObject user) throws Exception {
        JSONArray all = db().getJSONArray("tickets"), mine = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--)
            if (all.getJSONObject(i).getString("userId").equals(user.getString("userId"))) mine.put(oldView(all.getJSONObject(i)));
        return AccountRoutes.ok("", null).put("complaints", mine);
    }

    static synchronized Object oldRead(String id, JSONObject user) throws Exception {
        JSONObject t = ticket(id, user);
        if (t == null) return AccountRoutes.fail("0", "No such ticket");
        t.put("read", "1");
        return AccountRoutes.ok("", null).put("complaint", oldView(t).put("replies", t.getJSONArray("replies")));
    }

    /** A multipart upload of one file ("file", "fileName"); answers the link it is kept under. */
    static synchronized Object upload(StandInServer.Call c) throws Exception {
        String type = c.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return AccountRoutes.fail("0", "No file");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String name = null, content = null;
        for (String part : c.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (head.contains("name=\"fileName\"")) name = value;
            if (head.contains("name=\"file\"")) content = value;
        }
        if (name == null || content == null || content.isEmpty()) return AccountRoutes.fail("0", "No file");
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        db().getJSONObject("uploads").put(name, content);
        return AccountRoutes.ok("", new JSONObject().put("link", StandInServer.url() + "/uploads/" + name));
    }

    /** Deletes an uploaded file (/upload/FOLDER/NAME). */
    static synchronized Object deleteUpload(StandInServer.Call c) throws Exception {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1);
        if (db().getJSONObject("uploads").remove(name) == null) return AccountRoutes.fail("0", "No such file");
        return AccountRoutes.ok("Deleted", null);
    }

    /** The last notifications sent to customers (wholesalers see theirs too), for a signed-in user. */
    static synchronized Object notifications(StandInServer.Call c) throws Exception {
        JSONObject user = AccountRoutes.currentUser(c);
        if (user == null) return new JSONObject().put("response", "0").put("message", "Please sign in again");
        boolean wholesaler = "1".equals(user.optString("wholesaler"));
        JSONArray all = db().getJSONArray("notifications"), out = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject n = all.getJSONObject(i);
            if (n.getString("to").equals("customers") || wholesaler) out.put(new JSONObject(n.toString()));
        }
        return new JSONObject().put("response", "1").put("message", "").put("notifications", out);
    }

    static Object download(StandInServer.Call c) throws Exception {
        String name = c.path.substring("/uploads/".length());
        JSONObject uploads = db().getJSONObject("uploads");
        if (!uploads.has(name)) return new StandInServer.Reply(404, "", "text/plain");
        return new StandInServer.Reply(200, uploads.getString(name), "application/octet-stream");
    }
}
