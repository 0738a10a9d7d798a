/*
 * Builds the JSON bodies the app sends for a page-style message. Each builder wraps one Messaging
 * record, holding sender, recipient and either a message object or a postback, in one Entry inside
 * a Message whose object is "page", then serializes it with Gson. The nested static classes are
 * the Gson shapes of that body. Text, location and card builders share state through Options (last
 * and updated token) and the ProfileData singleton: a new token or a profile with more than one
 * item adds a Referral built from the profile, after which UpdateToken("") is called and custom
 * params are cleared. Media sends skip the referral step.
 */
package com.lorveza.bot.Models;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorveza.bot.ChartFragmentss.ChartDataModel;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Others.ReferralTypes;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level wrapper serialized as {"object": ..., "entry": [...]}; each builder here sets object
 * to "page" and passes a one-element entry list.
 */
@Keep
public class Message {
    @SerializedName("object")
    private String object;
    @SerializedName("entry")
    private List<Entry> entry;

    public Message(String object, List<Entry> entry) {
        this.object = object;
        this.entry = entry;
    }

    /**
     * Builds a postback-style body for a card tap: messagePayload must be a JSON object string,
     * which is parsed into a map, tidied, re-serialized and sent as the payload of a top-level
     * postBack rather than inside a message object. The token and referral steps are the same as
     * in the other Context-taking builders.
     */
    public static String Card_Send(Context context, String sender_id, String recipient_id, long time, String messagePayload, boolean msgReferral) {

        Sender sender = new Sender(sender_id);
        Recipient recipient = new Recipient(recipient_id);
        Gson gson = new Gson();
        // Read into HashMap<String, Object>; with a default Gson, JSON numbers come back as
        // Double, so a payload of {"n":1} is written out again as {"n":1.0}.
        Map myMap = gson.fromJson(messagePayload, new TypeToken<HashMap<String, Object>>() {
        }.getType());

        // Only a ParamToken that is present and an empty string is removed, so
        // {"a":"x","ParamToken":""} becomes {"a":"x"}; a null or non-empty value passes this check
        // unchanged.
        if (myMap.containsKey("ParamToken")) {
            if (myMap.get("ParamToken") != null && ((String) myMap.get("ParamToken")).isEmpty()) {
                myMap.remove("ParamToken");
            }
        }

        String jsonPostBackMessage = gson.toJson(myMap);
        PostBack postBack = new PostBack(jsonPostBackMessage);
        Referral ref = null;
        Options options = new Options(context);
        String lastToken = options.getLastToken();
        String currentToken = options.getUpdatedToken();
        // a newly received token forces a referral to be sent
        if (!currentToken.isEmpty() && !lastToken.equals(currentToken)) {
            // Recording the token as last before the referral is built means the same token will
            // not force a referral again on the next call.
            options.setLastToken(currentToken);
            msgReferral = true;
        }
        // A referral is attached when the profile holds more than one item or the referral is
        // forced; e.g. last token "a" and updated token "b" force a referral carrying "b" as
        // access_token even when the profile has a single item.
        if (ProfileData.getInstance().getModel().size() > 1 || msgReferral) {
            ref = getReferral("", currentToken);
            // UpdateToken("") runs only after getReferral has already put currentToken into the
            // profile.
            options.UpdateToken("");
        }

        ArrayList<Messaging> messagings = new ArrayList<>();
        // The 8-argument Messaging constructor takes a fixed id and a fixed timestamp literal and
        // leaves message2 and messaging_type null; the postBack is kept because its payload holds
        // the re-serialized map and is not null.
        messagings.add(new Messaging("00000000-0000-0000-0000-000000000000", sender, recipient, "1533794164971", null, postBack, ref, null));
        ArrayList<Entry> entries = new ArrayList<>();
        // The entry time is the caller's time, while the messaging timestamp above stays a fixed
        // literal.
        entries.add(new Entry("221231835260127", time, messagings));
        Message message = new Message("page", entries);
        return gson.toJson(message);
    }

    /**
     * Sends a location as a single "location" attachment whose Payload has only coordinates set,
     * giving attachments:[{"payload":{"coordinates":{"lat":..,"long":..}},"type":"location"}];
     * every other Payload field stays null and Gson leaves it out.
     */
    public static String Location_Send(Context context, String sender_id, String recipient_id, long time, double latitude, double longitude, boolean msgReferral) {

        Sender sender = new Sender(sender_id);
        Recipient recipient = new Recipient(recipient_id);
        Options options = new Options(context);
        Referral ref = null;
        String lastToken = options.getLastToken();
        String currentToken = options.getUpdatedToken();
        if (!currentToken.isEmpty() && (!lastToken.equals(currentToken))) {
            options.setLastToken(currentToken);
            msgReferral = true;
        }
        if (ProfileData.getInstance().getModel().size() > 1 || msgReferral) {
            ref = getReferral("", currentToken);
            options.UpdateToken("");
        }
        // Gson writes map keys as given, so the JSON uses "lat" and "long", not the parameter
        // names.
        HashMap<String, Double> latlong = new HashMap<>();
        latlong.put("lat", latitude);
        latlong.put("long", longitude);
        Payload payload = new Payload(latlong);
        ArrayList<Attachments> attachmentsList = new ArrayList<>();
        attachmentsList.add(new Attachments("location", payload));

        // The attachments-only MessageObject leaves text, quick_replies and postback null, so the
        // Messaging constructor's empty-postback check does nothing here.
        MessageObject msg = new MessageObject("mid.$cAAJdkrCd2ORnva8ErFhjGm0X_Q_c", attachmentsList);
        ArrayList<Messaging> messagings = new ArrayList<>();
        messagings.add(new Messaging("00000000-0000-0000-0000-000000000000", sender, recipient, "1533794164971", ref, msg));


        ArrayList<Entry> entries = new ArrayList<>();
        entries.add(new Entry("221231835260127", time, messagings));
        Message message = new Message("page", entries);
        return new Gson().toJson(message);
    }

    /**
     * Needs no Context because it neither reads tokens nor builds a referral; type goes through
     * unchanged as the attachment type and url fills only Payload.url.
     */
    public static String Media_Send(String sender_id, String recipient_id, long time, String type, String url) {
        Sender sender = new Sender(sender_id);
        Recipient recipient = new Recipient(recipient_id);
        Payload payload = new Payload(url);
        ArrayList<Attachments> attachmentsList = new ArrayList<>();
        attachmentsList.add(new Attachments(type, payload));

        MessageObject msg = new MessageObject("mid.$cAAJdkrCd2ORnva8ErFhjGm0X_Q_c", attachmentsList);
        ArrayList<Messaging> messagings = new ArrayList<>();
        // The referral is passed as null, and Gson omits the null "referral" key.
        messagings.add(new Messaging("00000000-0000-0000-0000-000000000000", sender, recipient, "1533794164971", null, msg));
        ArrayList<Entry> entries = new ArrayList<>();
        entries.add(new Entry("221231835260127", time, messagings));
        Message message = new Message("page", entries);
        return new Gson().toJson(message);
    }

    /**
     * Plain text send: the text goes into a MessageObject with an empty PostBack, which the
     * Messaging constructor removes, so the serialized message carries only "text" (mid,
     * quick_replies and messaging_type are null and omitted).
     */
    public static String generateJsonMessage(Context context, String sender_id, String recipient_id, String message, long time, boolean msgReferral) {
        Sender sender = new Sender(sender_id);
        Recipient recipient = new Recipient(recipient_id);
        Options options = new Options(context);
        Referral ref = null;
        String lastToken = options.getLastToken();
        String currentToken = options.getUpdatedToken();
        if (!currentToken.isEmpty() && (!lastToken.equals(currentToken))) {
            options.setLastToken(currentToken);
            msgReferral = true;
        }
        if (ProfileData.getInstance().getModel().size() > 1 || msgReferral) {
            ref = getReferral("", currentToken);
            options.UpdateToken("");
        }
        // PostBack(null, null) also leaves url at its null default, so all three fields are null
        // and the postback is set to null when Messaging is built.
        MessageObject msg = new MessageObject(null, message, null, new PostBack(null, null), null);
        ArrayList<Messaging> messagings = new ArrayList<>();
        messagings.add(new Messaging("00000000-0000-0000-0000-000000000000", sender, recipient, "1533794164971", ref, msg));
        ArrayList<Entry> entries = new ArrayList<>();
        entries.add(new Entry("221231835260127", time, messagings));
        Message pageMessage = new Message("page", entries);
        // Passing Message.class fixes the type Gson serializes against; here it gives the same
        // output as toJson(pageMessage), since the runtime type is Message.
        return new Gson().toJson(pageMessage, Message.class);

    }

    /**
     * Same steps as generateJsonMessage but returns the Message unserialized, so a caller can
     * change fields before serializing; the token and profile side effects still happen now, at
     * build time.
     */
    public static Message generateMessageObject(Context context, String sender_id, String recipient_id, String message, long time, boolean msgReferral) {
        Sender sender = new Sender(sender_id);
        Recipient recipient = new Recipient(recipient_id);
        Options options = new Options(context);
        Referral ref = null;
        String lastToken = options.getLastToken();
        String currentToken = options.getUpdatedToken();
        if (!currentToken.isEmpty() && (!lastToken.equals(currentToken))) {
            options.setLastToken(currentToken);
            msgReferral = true;
        }
        if (ProfileData.getInstance().getModel().size() > 1 || msgReferral) {
            ref = getReferral("", currentToken);
            options.UpdateToken("");
        }
        MessageObject msg = new MessageObject(null, message, null, new PostBack(null, null), null);
        ArrayList<Messaging> messagings = new ArrayList<>();
        messagings.add(new Messaging("00000000-0000-0000-0000-000000000000", sender, recipient, "1533794164971", ref, msg));
        ArrayList<Entry> entries = new ArrayList<>();
        entries.add(new Entry("221231835260127", time, messagings));
        return new Message("page", entries);
    }

    /**
     * Builds the referral from the whole ProfileData model; every caller here passes an empty
     * type, so type keeps its null default and is omitted from the JSON.
     */
    private static Referral getReferral(String type, String Token) {
        Referral referral = new Referral();
        Gson gson = new Gson();

        // add the token to the profile only when one was generated
        if (!Token.trim().isEmpty()) {
            ProfileData.getInstance().addItem(ProfileData.profileKeys.access_token, Token);
        }

        // By default ref holds the profile model already serialized to a JSON string, so in the
        // final body it appears as an escaped string value, e.g. "ref":"[{\"k\":\"v\"}]".
        Object profileJson = gson.toJson(ProfileData.getInstance().getModel());
        // With ReferralTypes.JSON_OBJECT the string is replaced by a list copy of the model, which
        // Gson writes as a nested JSON array instead of a string.
        if (Theme.getInstance().getThemeModel().getSettings().getReferralType() == ReferralTypes.JSON_OBJECT) {
            List<Map<String, Object>> profileList = hashMapToListOfPairs(ProfileData.getInstance().getModel());
            profileJson = profileList;
        }

        referral.setRef(profileJson);
        // Overwrites the "mobile" default on Referral with Keys.DefaultReferral.
        referral.setSource(Keys.DefaultReferral);
        if (type != null && !type.isEmpty()) {
            referral.setType(type);
        }
        // Custom params are cleared only after the model has been read into ref, so the referral
        // being returned still carries them.
        ProfileData.getInstance().ClearCustomParams();
        return referral;
    }

    /**
     * Returns a new ArrayList holding the same map instances, a shallow copy: adding to or
     * removing from the returned list does not touch the model, but a change inside one of its
     * maps does.
     */
    public static List<Map<String, Object>> hashMapToListOfPairs(ArrayList<Map<String, Object>> hashList) {
        return new ArrayList<>(hashList);
    }


    public List<Entry> getEntry() {
        return entry;
    }

    public void setEntry(List<Entry> entry) {
        this.entry = entry;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    /**
     * Gson shape {"id": ...} for the sending side.
     */
    @Keep
    public static class Sender {
        @SerializedName("id")
        String id;

        public Sender(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Gson shape {"id": ...} for the receiving side.
     */
    @Keep
    public static class Recipient {
        @SerializedName("id")
        String id;

        public Recipient(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * ref is typed Object so it can hold either the JSON string or the list of maps from
     * getReferral; source starts as "mobile" and type as null, and a null type is omitted from the
     * JSON.
     */
    @Keep
    public static class Referral {
        @SerializedName("ref")
        private Object ref;
        @SerializedName("source")
        private String source = "mobile";
        @SerializedName("type")
        private String type = null;

        public Object getRef() {
            return ref;
        }

        public void setRef(Object ref) {
            this.ref = ref;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Message body with two shapes: the text constructor sets mid, text, quick_replies, postback
     * and messaging_type, and the attachments constructor sets only mid and attachments.
     * attachment and referral are filled only through their setters or by deserialization.
     */
    @Keep
    public static class MessageObject {
        @SerializedName("mid")
        String mid;
        @SerializedName("text")
        String text;
        @SerializedName("attachment")
        Attachments attachment;
        @SerializedName("attachments")
        List<Attachments> attachments;
        @SerializedName("quick_replies")
        List<QuickReply> quick_replies;
        @SerializedName("postback")
        PostBack postback = null;
        @SerializedName("referral")
        Referral referral;
        @SerializedName("messaging_type")
        String messaging_type;

        public MessageObject(String mid, String text, List<QuickReply> quick_replies, PostBack postBack, String messaging_type) {
            this.mid = mid;
            this.text = text;
            this.quick_replies = quick_replies;
            this.postback = postBack;
            this.messaging_type = messaging_type;

        }

        public MessageObject(String mid, List<Attachments> attachments) {
            this.mid = mid;
            this.attachments = attachments;
        }


        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<QuickReply> getQuick_replies() {
            return quick_replies;
        }

        public void setQuick_replies(List<QuickReply> quick_replies) {
            this.quick_replies = quick_replies;
        }

        public PostBack getPostback() {
            return postback;
        }

        public void setPostback(PostBack postback) {
            this.postback = postback;
        }

        public Attachments getAttachment() {
            return attachment;
        }

        public void setAttachment(Attachments attachment) {
            this.attachment = attachment;
        }

        public List<Attachments> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<Attachments> attachments) {
            this.attachments = attachments;
        }

        public Referral getReferral() {
            return referral;
        }

        public void setReferral(Referral referral) {
            this.referral = referral;
        }

        public String getMessaging_type() {
            return messaging_type;
        }

        public void setMessaging_type(String messaging_type) {
            this.messaging_type = messaging_type;
        }
    }

    /**
     * url has no setter and is not set by either constructor, so it stays null unless Gson fills
     * it while deserializing; the one-argument constructor leaves referral null.
     */
    @Keep
    public static class PostBack {
        @SerializedName("payload")
        String payload;

        @SerializedName("url")
        String url = null;

        @SerializedName("referral")
        String referral = null;

        public PostBack(String payload, String referral) {
            this.payload = payload;
            this.referral = referral;
        }

        public PostBack(String payload) {
            this.payload = payload;
        }

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public String getReferral() {
            return referral;
        }

        public void setReferral(String referral) {
            this.referral = referral;
        }
    }

    @Keep
    public static class Messaging {

        @SerializedName("Id")
        String Id;
        @SerializedName("sender")
        Sender sender;
        @SerializedName("recipient")
        Recipient recipient;
        @SerializedName("timestamp")
        String timestamp;
        @SerializedName("referral")
        Referral referral;
        @SerializedName("message2")
        String message2;
        @SerializedName("postBack")
        PostBack postBack;
        @SerializedName("message")
        MessageObject message;
        @SerializedName("cards_list")
        ArrayList<Cards_Data> cards_list;
        @SerializedName("messaging_type")
        String messaging_type;

        /**
         * message must be non-null because its postback is read before anything is assigned; a
         * postback whose payload, url and referral are all null is nulled on the passed object
         * itself, so the caller's MessageObject changes too.
         */
        public Messaging(String id, Sender sender, Recipient recipient, String timestamp, Referral referral, MessageObject message) {
            if (message.postback != null) {
                if (message.postback.payload == null && message.postback.url == null && message.postback.referral == null) {
                    message.postback = null;
                }
            }
            Id = id;
            this.sender = sender;
            this.recipient = recipient;
            this.timestamp = timestamp;
            this.referral = referral;
            this.message = message;


        }

        /**
         * Same postback cleanup as the constructor above; referral is not taken and stays null.
         */
        public Messaging(String id, Sender sender, Recipient recipient, String timestamp, MessageObject message) {
            if (message.postback != null) {
                if (message.postback.payload == null && message.postback.url == null && message.postback.referral == null) {
                    message.postback = null;
                }
            }
            Id = id;
            this.sender = sender;
            this.recipient = recipient;
            this.timestamp = timestamp;
            this.message = message;

        }

        /**
         * Here the empty-postback check only nulls the local parameter, so the field ends up null
         * while the caller's PostBack object is left as it was.
         */
        public Messaging(String id, Sender sender, Recipient recipient, String timestamp, String message2, PostBack postBack, Referral referral, String messaging_type) {
            if (postBack != null) {
                if (postBack.payload == null && postBack.url == null && postBack.referral == null) {
                    postBack = null;
                }
            }

            Id = id;
            this.sender = sender;
            this.recipient = recipient;
            this.timestamp = timestamp;
            this.message2 = message2;
            this.postBack = postBack;
            this.referral = referral;
            this.messaging_type = messaging_type;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public Sender getSender() {
            return sender;
        }

        public void setSender(Sender sender) {
            this.sender = sender;
        }

        public Recipient getRecipient() {
            return recipient;
        }

        public void setRecipient(Recipient recipient) {
            this.recipient = recipient;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }


        public Referral getReferral() {
            return referral;
        }

        public void setReferral(Referral referral) {
            this.referral = referral;
        }

        public String getMessage2() {
            return message2;
        }

        public void setMessage2(String message2) {
            this.message2 = message2;
        }

        public PostBack getPostBack() {
            return postBack;
        }

        public void setPostBack(PostBack postBack) {
            this.postBack = postBack;
        }

        public MessageObject getMessage() {
            return message;
        }

        public void setMessage(MessageObject message) {
            this.message = message;
        }

        public ArrayList<Cards_Data> getCards_list() {
            return cards_list;
        }

        public void setCards_list(ArrayList<Cards_Data> cards_list) {
            this.cards_list = cards_list;
        }

        public String getMessaging_type() {
            return messaging_type;
        }

        public void setMessaging_type(String messaging_type) {
            this.messaging_type = messaging_type;
        }

    }

    /**
     * Builders give each entry a fixed id literal, the caller's time and a one-item messaging
     * list.
     */
    @Keep
    public static class Entry {
        @SerializedName("id")
        String id;
        @SerializedName("time")
        long time;

        @SerializedName("messaging")
        List<Messaging> messaging;

        public Entry(String id, long time, List<Messaging> messaging) {
            this.id = id;
            this.time = time;
            this.messaging = messaging;
        }


    }

    @Keep
    public static class Payload {
        String payload;
        HashMap<String, Double> coordinates;
        String url;
        List<Float> yAxis;
        List<String> xAxis;
        List<ChartDataModel.EntriesBean> yEntries;
        List<String> xLabels;
        String type;
        String title;
        String description;


        /**
         * A single String argument goes to url, not to the payload field.
         */
        public Payload(String url) {
            this.url = url;
        }

        public Payload(HashMap<String, Double> coordinates) {
            this.coordinates = coordinates;
        }

        /**
         * Chart form: the titles and both axes are stored as passed, with no size check between
         * yAxis, xAxis, xLabels and yEntries.
         */
        public Payload(String title, String description, String type, List<Float> yAxis, List<String> xAxis, List<String> xLabels, List<ChartDataModel.EntriesBean> yEntries) {
            this.title = title;
            this.description = description;
            this.type = type;
            this.yAxis = yAxis;
            this.xAxis = xAxis;
            this.xLabels = xLabels;
            this.yEntries = yEntries;
        }

        public HashMap<String, Double> getCoordinates() {
            return coordinates;
        }


        public void setCoordinates(HashMap<String, Double> coordinates) {
            this.coordinates = coordinates;
        }

        public List<Float> getyAxis() {
            return yAxis;
        }

        public void setyAxis(List<Float> yAxis) {
            this.yAxis = yAxis;
        }

        public List<String> getxAxis() {
            return xAxis;
        }

        public void setxAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        public List<ChartDataModel.EntriesBean> getyEntries() {
            return yEntries;
        }

        public void setyEntries(List<ChartDataModel.EntriesBean> yEntries) {
            this.yEntries = yEntries;
        }

        public List<String> getxLabels() {
            return xLabels;
        }

        public void setxLabels(List<String> xLabels) {
            this.xLabels = xLabels;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }
    }

    /**
     * Pairs a type string with a Payload; the builders here use "location" or the caller's media
     * type.
     */
    @Keep
    public static class Attachments {

        @SerializedName("payload")
        Payload payload;
        @SerializedName("type")
        String type;

        public Attachments(String type, Payload payload) {
            this.type = type;
            this.payload = payload;
        }

        public Payload getPayload() {
            return payload;
        }

        public void setPayload(Payload payload) {
            this.payload = payload;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Gson shape of one quick reply with content_type, title, payload and image_url keys; the text
     * builders here pass null for quick_replies.
     */
    @Keep
    public static class QuickReply {
        @SerializedName("content_type")
        String content_type;
        @SerializedName("title")
        String title;
        @SerializedName("payload")
        String payload;
        @SerializedName("image_url")
        String image_url;

        public QuickReply(String content_type, String title, String payload, String image_url) {
            this.content_type = content_type;
            this.title = title;
            this.payload = payload;
            this.image_url = image_url;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
