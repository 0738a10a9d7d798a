/*
 * Stand-in server routes of the chat bot (not the bot's real backend): a small rule-based bot over
 * data/bot.json. The messaging path takes Messenger-webhook shaped JSON and answers an array of
 * replies chosen by what was sent (intents matched on words, an order-number lookup, locations
 * answered with the nearest branch, media acknowledged); conversations are stored per sender and
 * carry the hand-over to an agent. Also: pre-chat form, uploads (kept in memory and served back),
 * text to speech (a short WAV), NPS, survey, rating, transcript email, agent info/history/close and
 * the SDK's logging.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BotRoutes {
    private BotRoutes() {
    }

    /** Uploaded files by name. */
    private static final Map<String, String> FILES = new ConcurrentHashMap<>();

    public static void register() {
        StandInServer.route("/", c -> c.method.equals("HEAD") || c.method.equals("GET") ? "" : new StandInServer.Reply(404, "", null));
        StandInServer.route("/api/MobileAPI/MessageHandler", BotRoutes::message);
        StandInServer.route("/api/HelpPage/GetHelpPage", BotRoutes::help);
        StandInServer.route("/api/PreChatFrom/FetchPreChatFrom", c -> db().getJSONArray("preChatForm"));
        StandInServer.route("/WebBotConversation/UploadHomeReport", BotRoutes::upload);
        StandInServer.route("/bot/files/*", BotRoutes::file);
        StandInServer.route("/translate/texttospeech", BotRoutes::speech);
        StandInServer.route("/api/MobileAPI/MobileLogging", BotRoutes::log);
        StandInServer.route("/api/SendTranscript/SendChatHistoryEmail", BotRoutes::transcript);
        StandInServer.route("/api/Nps/GetCurrentActiveQuestion/*", c -> new JSONObject().put("Data", db().getJSONObject("nps"))
                .put("Header", new JSONObject().put("IsSuccess", true).put("Erorrs", new JSONArray())));
        StandInServer.route("/api/LiveChat/SubmitNpsScore", c -> store("npsAnswers", c));
        StandInServer.route("/api/LiveChat/GetSurvey", c -> db().getJSONObject("survey"));
        StandInServer.route("/api/LiveChat/SubmitSurveyNew", c -> store("surveyAnswers", c));
        StandInServer.route("/api/MobileAPI/FetchQuestions", c -> db().getJSONArray("rating"));
        StandInServer.route("/api/ratingform/submit", c -> {
            store("ratings", c);
            return new JSONObject().put("response", true);
        });
        StandInServer.route("/api/LiveChat/v1.0/GetAgentInfo*", BotRoutes::agentInfo);
        StandInServer.route("/api/ChatHistory/GetChatHistory", BotRoutes::history);
        StandInServer.route("/api/LiveChat/v1.0/CloseConversation/*", BotRoutes::close);
    }

    static JSONObject db() {
        return StandInServer.data("bot");
    }

    // ---------------------------------------------------------------- messaging

    /** One webhook call: each messaging entry is stored and answered. */
    static synchronized Object message(StandInServer.Call c) throws Exception {
        String body = c.body.trim();
        if (body.startsWith("\"")) body = new String(Base64.getDecoder().decode(new JSONArray("[" + body + "]").getString(0)), StandardCharsets.UTF_8);
        JSONObject hook = new JSONObject(body);
        JSONArray replies = new JSONArray();
        JSONArray entries = hook.optJSONArray("entry");
        if (entries == null) return new StandInServer.Reply(400, "error", "text/plain");
        for (int e = 0; e < entries.length(); e++) {
            JSONArray messaging = entries.getJSONObject(e).optJSONArray("messaging");
            for (int m = 0; messaging != null && m < messaging.length(); m++) {
                JSONObject item = messaging.getJSONObject(m);
                String sender = item.getJSONObject("sender").optString("id", "");
                String bot = item.getJSONObject("recipient").optString("id", "");
                JSONObject conversation = conversation(sender, bot);
                answer(conversation, item, replies);
            }
        }
        return replies;
    }

    static JSONObject conversation(String sender, String bot) throws Exception {
        JSONObject all = db().getJSONObject("conversations");
        if (!all.has(sender)) {
            String language = db().getJSONObject("bots").optString(bot, "en");
            all.put(sender, new JSONObject().put("bot", bot).put("language", language).put("state", "").put("agent", false)
                    .put("history", new JSONArray()));
        }
        return all.getJSONObject(sender);
    }

    static void say(JSONObject conversation, String from, String text) throws Exception {
        conversation.getJSONArray("history").put(new JSONObject().put("from", from).put("text", text)
                .put("id", String.valueOf(conversation.getJSONArray("history").length() + 1)).put("time", System.currentTimeMillis()));
    }

    static void answer(JSONObject conversation, JSONObject item, JSONArray replies) throws Exception {
        profile(conversation, item.optJSONObject("referral"));
        JSONObject message = item.optJSONObject("message");
        JSONObject postback = item.optJSONObject("postBack");
        String text = message == null ? "" : message.optString("text", "");
        if (text.isEmpty() && postback != null && !postback.isNull("payload")) text = payloadText(postback.optString("payload"));
        JSONArray attachments = message == null ? null : message.optJSONArray("attachments");
        if (attachments != null && attachments.length() > 0) {
            JSONObject attachment = attachments.getJSONObject(0);
            String type = attachment.optString("type");
            JSONObject payload = attachment.optJSONObject("payload");
            if ("location".equals(type) && payload != null && payload.has("coordinates")) {
                JSONObject at = payload.getJSONObject("coordinates");
                say(conversation, "user", "location " + at.optDouble("lat") + "," + at.optDouble("long"));
                nearestBranch(conversation, at.optDouble("lat"), at.optDouble("long"), replies);
                return;
            }
            String url = payload == null ? "" : payload.optString("url", "");
            say(conversation, "user", type + " " + url);
            reply(replies, conversation, text(conversation, "received", type + ": " + url.substring(url.lastIndexOf('/') + 1)), null, null);
            return;
        }
        if (text.startsWith("{") && new JSONObject(text).has("DocumentNumber")) {
            scannedId(conversation, new JSONObject(text), replies);
            return;
        }
        say(conversation, "user", text);
        if (conversation.optBoolean("agent")) {
            // The agent reads the conversation; the bot stays silent meanwhile.
            return;
        }
        if (text.startsWith("CHOICE_ACTION;")) {
            // An answer to a quick request (the picked date, a place): "CHOICE_ACTION;<choice>;<value>".
            reply(replies, conversation, text(conversation, "received", text.substring(text.lastIndexOf(';') + 1)), null, null);
            return;
        }
        String state = conversation.optString("state");
        if ("order".equals(state) && !isStart(text)) {
            conversation.put("state", "");
            orderStatus(conversation, text, replies);
            return;
        }
        JSONObject intent = match(text);
        if (intent == null) {
            JSONObject welcome = intent("welcome");
            reply(replies, conversation, text(conversation, "fallback", ""), welcome.optJSONArray("choices"), null);
            return;
        }
        conversation.put("state", intent.optString("expect", ""));
        String reply = intent.optString(lang(conversation) + "Text", intent.optString("text"));
        String name = conversation.optJSONObject("profile") == null ? "" : conversation.getJSONObject("profile").optString("name");
        if (intent.getString("id").equals("welcome") && !name.isEmpty()) reply = text(conversation, "greet", name) + " " + reply;
        if (intent.has("action")) {
            if (intent.getString("action").equals("goRealtime")) {
                conversation.put("agent", true);
                JSONArray agents = db().getJSONArray("agents");
                conversation.put("agentId", agents.getJSONObject(conversation.getJSONArray("history").length() % agents.length()).getString("id"));
            }
            say(conversation, "bot", reply);
            replies.put(new JSONObject().put("recipient", new JSONObject().put("id", "")).put("message", new JSONObject()
                    .put("text", reply).put("attachment", new JSONObject().put("type", "action").put("payload", intent.getString("action")))));
            return;
        }
        if (intent.has("cards")) {
            if (!reply.isEmpty()) reply(replies, conversation, reply, null, null);
            cards(replies, intent.getJSONArray("cards"));
            return;
        }
        if (intent.has("request")) {
            JSONArray quick = new JSONArray().put(new JSONObject().put("content_type", intent.getString("request"))
                    .put("title", intent.optString("requestTitle", "null")).put("payload", ""));
            say(conversation, "bot", reply);
            replies.put(new JSONObject().put("recipient", new JSONObject().put("id", "")).put("message", new JSONObject()
                    .put("text", reply).put("quick_replies", quick).put("attachment", JSONObject.NULL)));
            return;
        }
        reply(replies, conversation, reply, intent.optJSONArray("choices"), null);
    }

    /** The user's details the app sends in a referral (the profile as JSON text, or key/value pairs). */
    static void profile(JSONObject conversation, JSONObject referral) throws Exception {
        if (referral == null || !referral.has("ref")) return;
        Object ref = referral.get("ref");
        JSONObject profile = conversation.optJSONObject("profile") == null ? new JSONObject() : conversation.getJSONObject("profile");
        if (ref instanceof String && ((String) ref).trim().startsWith("{")) ref = new JSONArray().put(new JSONObject((String) ref));
        else if (ref instanceof String && ((String) ref).trim().startsWith("[")) ref = new JSONArray((String) ref);
        if (ref instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) ref).length(); i++) {
                JSONObject item = ((JSONArray) ref).optJSONObject(i);
                if (item == null) continue;
                if (item.has("key") && item.has("value")) profile.put(item.getString("key"), item.get("value"));
                else for (String key : item.keySet()) profile.put(key, item.get(key));
            }
        }
        conversation.put("profile", profile);
    }

    /** A card's postback payload ({"payload": "..."} JSON) as the text it stands for. */
    static String payloadText(String payload) {
        try {
            JSONObject json = new JSONObject(payload);
            return json.optString("ParamToken", json.optString("payload", json.optString("title", payload)));
        } catch (Exception e) {
            return payload;
        }
    }

    static boolean isStart(String text) {
        return normalize(text).equals("get started");
    }

    static String lang(JSONObject conversation) {
        return conversation.optString("language", "en").equals("ar") ? "ar" : "";
    }

    static String text(JSONObject conversation, String key, String arg) throws Exception {
        JSONObject texts = db().getJSONObject("texts");
        String t = texts.optString(lang(conversation) + key, texts.getString(key));
        return t.replace("{}", arg);
    }

    static String normalize(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{Nd} ]", " ").replaceAll("\\s+", " ").trim();
    }

    static JSONObject intent(String id) throws Exception {
        JSONArray intents = db().getJSONArray("intents");
        for (int i = 0; i < intents.length(); i++)
            if (intents.getJSONObject(i).getString("id").equals(id)) return intents.getJSONObject(i);
        return null;
    }

    /** The intent whose patterns share the most words with the text (a whole pattern counts double). */
    static JSONObject match(String text) throws Exception {
        String said = " " + normalize(text) + " ";
        JSONArray intents = db().getJSONArray("intents");
        JSONObject best = null;
        int bestScore = 0;
        for (int i = 0; i < intents.length(); i++) {
            JSONObject intent = intents.getJSONObject(i);
            JSONArray patterns = intent.getJSONArray("patterns");
            int score = 0;
            for (int p = 0; p < patterns.length(); p++) {
                String pattern = normalize(patterns.getString(p));
                if (said.contains(" " + pattern + " ")) score += 2 * pattern.split(" ").length;
                else for (String word : pattern.split(" ")) if (word.length() > 2 && said.contains(" " + word + " ")) score++;
            }
            if (score > bestScore) {
                bestScore = score;
                best = intent;
            }
        }
        return best;
    }

    static void reply(JSONArray replies, JSONObject conversation, String text, JSONArray choices, Object unused) throws Exception {
        say(conversation, "bot", text);
        JSONObject message = new JSONObject().put("text", text);
        if (choices != null && choices.length() > 0) {
            JSONArray quick = new JSONArray();
            for (int i = 0; i < choices.length(); i++) {
                JSONObject choice = choices.getJSONObject(i);
                quick.put(new JSONObject().put("content_type", "text").put("title", choice.getString("title"))
                        .put("payload", new JSONObject().put("ParamToken", choice.getString("payload")).toString()));
            }
            message.put("quick_replies", quick).put("attachment", JSONObject.NULL);
        } else {
            message.put("quick_replies", JSONObject.NULL).put("attachment", JSONObject.NULL);
        }
        replies.put(new JSONObject().put("recipient", new JSONObject().put("id", "")).put("message", message));
    }

    static void cards(JSONArray replies, JSONArray cards) throws Exception {
        JSONArray elements = new JSONArray();
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.getJSONObject(i);
            JSONArray buttons = new JSONArray();
            JSONArray given = card.optJSONArray("buttons");
            for (int b = 0; given != null && b < given.length(); b++) {
                JSONObject button = given.getJSONObject(b);
                String url = button.optString("url", "");
                if (url.startsWith("/")) url = StandInServer.url() + url;
                buttons.put(new JSONObject().put("type", button.optString("type", "postback")).put("url", url)
                        .put("title", button.getString("title")).put("payload", button.has("payload") ? new JSONObject().put("ParamToken", button.getString("payload")).toString() : "")
                        .put("webview_height_ratio", "full"));
            }
            String image = card.optString("image_url", "");
            if (image.startsWith("/")) image = StandInServer.url() + image;
            elements.put(new JSONObject().put("title", card.getString("title")).put("image_url", image)
                    .put("subtitle", card.optString("subtitle", "")).put("default_action", "").put("buttons", buttons));
        }
        JSONObject payload = new JSONObject().put("template_type", "generic").put("image_aspect_ratio", "HORIZONTAL").put("elements", elements);
        replies.put(new JSONObject().put("recipient", new JSONObject().put("id", "")).put("message", new JSONObject()
                .put("attachment", new JSONObject().put("type", "template").put("payload", payload))));
    }

    static void orderStatus(JSONObject conversation, String text, JSONArray replies) throws Exception {
        String number = text.replaceAll("\\D", "");
        JSONObject order = db().getJSONObject("orders").optJSONObject(number);
        if (order == null) {
            reply(replies, conversation, text(conversation, "orderUnknown", number.isEmpty() ? text : number), null, null);
        } else {
            reply(replies, conversation, text(conversation, "orderStatus", number)
                    .replace("{product}", order.getString("product")).replace("{status}", order.getString("status")), null, null);
        }
    }

    /** A scanned ID (the app's PersonalIdModel): kept on the conversation's profile unless it has expired. */
    static void scannedId(JSONObject conversation, JSONObject id, JSONArray replies) throws Exception {
        String number = id.optString("DocumentNumber");
        say(conversation, "user", "ID " + number);
        String expiry = id.optString("DateOfExpiry");
        if (expiry.matches("\\d{4}-\\d{2}-\\d{2}") && java.time.LocalDate.parse(expiry).isBefore(java.time.LocalDate.now())) {
            reply(replies, conversation, text(conversation, "idExpired", number), null, null);
            return;
        }
        if (conversation.optJSONObject("profile") == null) conversation.put("profile", new JSONObject());
        conversation.getJSONObject("profile").put("idNumber", number).put("idName", id.optString("FirstName") + " " + id.optString("LastName"));
        reply(replies, conversation, text(conversation, "idReceived", id.optString("FirstName")).replace("{number}", number), null, null);
    }

    /** The help page of a bot (bot_id): a title and, per topic, the phrases the bot understands in its language. */
    static Object help(StandInServer.Call c) throws Exception {
        boolean arabic = db().getJSONObject("bots").optString(c.param("bot_id", ""), "en").equals("ar");
        JSONObject help = db().getJSONObject("help");
        JSONArray items = new JSONArray();
        JSONArray intents = db().getJSONArray("intents");
        for (int i = 0; i < intents.length(); i++) {
            JSONObject intent = intents.getJSONObject(i);
            if (!intent.has("help")) continue;
            StringBuilder phrases = new StringBuilder();
            JSONArray patterns = intent.getJSONArray("patterns");
            for (int p = 0; p < patterns.length(); p++) {
                String phrase = patterns.getString(p);
                if (phrase.matches(".*\\p{IsArabic}.*") != arabic) continue;
                phrases.append(phrases.length() == 0 ? "" : ", ").append('"').append(phrase).append('"');
            }
            items.put(new JSONObject().put("title", intent.getString(arabic ? "arHelp" : "help")).put("description", phrases.toString()));
        }
        return new JSONObject().put("title", help.getString(arabic ? "arTitle" : "title"))
                .put("description", help.getString(arabic ? "arDescription" : "description")).put("expandableItems", items);
    }

    static void nearestBranch(JSONObject conversation, double lat, double lng, JSONArray replies) throws Exception {
        JSONArray branches = db().getJSONArray("branches");
        JSONObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (int i = 0; i < branches.length(); i++) {
            JSONObject b = branches.getJSONObject(i);
            double km = distanceKm(lat, lng, b.getDouble("lat"), b.getDouble("long"));
            if (km < bestKm) {
                bestKm = km;
                best = b;
            }
        }
        reply(replies, conversation, text(conversation, "branch", best.getString("name"))
                .replace("{km}", String.format(Locale.ROOT, "%.1f", bestKm)), null, null);
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- files and speech

    /** Multipart upload (part "Filedata"): the file is kept and its link answered. */
    static Object upload(StandInServer.Call c) throws Exception {
        String type = c.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return new JSONObject().put("status", "failed");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : c.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("filename=\"");
            if (split < 0 || name < 0 || !part.contains("name=\"Filedata\"")) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (content.isEmpty()) break;
            String fileName = part.substring(name + 10, part.indexOf('"', name + 10));
            String stored = (FILES.size() + 1) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            FILES.put(stored, content);
            return new JSONObject().put("status", "success").put("url", StandInServer.url() + "/bot/files/" + stored);
        }
        return new JSONObject().put("status", "failed");
    }

    static Object file(StandInServer.Call c) {
        String content = FILES.get(c.path.substring("/bot/files/".length()));
        if (content == null) return new StandInServer.Reply(404, "", null);
        return new StandInServer.Reply(200, content, "application/octet-stream");
    }

    /**
     * Text to speech: a short WAV (8-bit tone, 1024 samples a word, at most 31 words) kept with the
     * uploads and answered as its link; the text asked for is logged. Every byte of the file stays
     * below 128, so it travels intact as text.
     */
    static synchronized Object speech(StandInServer.Call c) throws Exception {
        String text = c.param("text", "").trim();
        if (text.isEmpty()) return new JSONObject().put("status", "failed");
        int words = Math.min(31, text.split("\\s+").length);
        int rate = 8000, samples = 1024 * words;
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(wav, 36 + samples, 4);
        wav.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(wav, 16, 4);
        le(wav, 1, 2);
        le(wav, 1, 2);
        le(wav, rate, 4);
        le(wav, rate, 4);
        le(wav, 1, 2);
        le(wav, 8, 2);
        wav.write("data".getBytes(StandardCharsets.US_ASCII));
        le(wav, samples, 4);
        for (int i = 0; i < samples; i++) wav.write(64 + (int) (40 * Math.sin(2 * Math.PI * 440 * i / rate)));
        String name = "speech_" + (FILES.size() + 1) + ".wav";
        FILES.put(name, new String(wav.toByteArray(), StandardCharsets.US_ASCII));
        if (!db().has("speech")) db().put("speech", new JSONArray());
        db().getJSONArray("speech").put(new JSONObject().put("text", text).put("voicename", c.param("voicename", ""))
                .put("language", c.param("language", "")).put("file", name));
        return new JSONObject().put("status", "success").put("file", StandInServer.url() + "/bot/files/" + name);
    }

    static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((value >> (8 * i)) & 0xff);
    }

    // ---------------------------------------------------------------- forms, transcript, agent, logs

    static synchronized Object store(String list, StandInServer.Call c) throws Exception {
        if (!db().has(list)) db().put(list, new JSONArray());
        JSONObject json = c.json();
        if (json == null) return new StandInServer.Reply(400, "error", "text/plain");
        db().getJSONArray(list).put(json);
        return new JSONObject().put("IsSuccess", true).put("status", "success");
    }

    static synchronized Object log(StandInServer.Call c) throws Exception {
        return store("logs", c);
    }

    /** The transcript email: the mail is kept in the outbox with the conversation it carries. */
    static synchronized Object transcript(StandInServer.Call c) throws Exception {
        JSONObject json = c.json();
        if (json == null || !json.optString("Email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return new StandInServer.Reply(400, "\"invalid email\"", null);
        if (!db().has("outbox")) db().put("outbox", new JSONArray());
        db().getJSONArray("outbox").put(new JSONObject().put("to", json.getString("Email")).put("name", json.optString("Name"))
                .put("subject", "Your conversation" + (json.optString("Title").isEmpty() ? "" : " with " + json.optString("Title")))
                .put("body", json.optString("History")));
        return "\"sent\"";
    }

    static JSONObject agent(JSONObject conversation) throws Exception {
        JSONArray agents = db().getJSONArray("agents");
        for (int i = 0; i < agents.length(); i++)
            if (agents.getJSONObject(i).getString("id").equals(conversation.optString("agentId"))) return agents.getJSONObject(i);
        return null;
    }

    static synchronized Object agentInfo(StandInServer.Call c) throws Exception {
        String[] parts = c.path.split("/");
        String sender = parts.length >= 2 ? parts[parts.length - 2] : "";
        JSONObject conversation = db().getJSONObject("conversations").optJSONObject(sender);
        JSONObject agent = conversation == null ? null : agent(conversation);
        if (agent == null) return new JSONObject().put("Success", false).put("Name", "").put("Id", "");
        return new JSONObject().put("Success", true).put("Name", agent.getString("name")).put("Id", agent.getString("id"));
    }

    static synchronized Object history(StandInServer.Call c) throws Exception {
        JSONObject conversation = db().getJSONObject("conversations").optJSONObject(c.param("senderId", ""));
        JSONArray out = new JSONArray();
        if (conversation == null) return out;
        JSONArray history = conversation.getJSONArray("history");
        for (int i = 0; i < history.length(); i++) {
            JSONObject h = history.getJSONObject(i);
            boolean user = h.getString("from").equals("user");
            out.put(new JSONObject().put("ID", h.getString("id")).put("MessageId", h.getString("id")).put("MessageText", h.getString("text"))
                    .put("from", user ? c.param("senderId", "") : h.getString("from")).put("to", user ? "agent" : c.param("senderId", ""))
                    .put("isChatWithAgent", h.getString("from").equals("agent") || user && conversation.optBoolean("agent")));
        }
        return out;
    }

    /** Close: .../CloseConversation/{bot}/{sender}/mobile. */
    static synchronized Object close(StandInServer.Call c) throws Exception {
        String[] parts = c.path.split("/");
        String sender = parts.length >= 3 ? parts[parts.length - 2] : "";
        JSONObject conversation = db().getJSONObject("conversations").optJSONObject(sender);
        if (conversation == null || !conversation.optBoolean("agent")) return new StandInServer.Reply(404, "\"no agent conversation\"", null);
        conversation.put("agent", false).remove("agentId");
        return "\"closed\"";
    }
}
