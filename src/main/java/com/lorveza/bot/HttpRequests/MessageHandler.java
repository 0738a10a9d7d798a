/*
 * Builds the Message objects the client sends to the server, one builder each for typed text,
 * media uploads and card postbacks. All three read the sender and recipient ids from the same
 * "Lorveza_Colors" preferences with the same defaults. Text messages delegate their structure to
 * Message.generateMessageObject, while media and postback messages assemble the
 * page/entry/messaging nesting here with fixed ids.
 */
package com.lorveza.bot.HttpRequests;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorveza.bot.Models.Message;

import java.util.ArrayList;

/**
 * which message is constructed to be send into the server
 */

public class MessageHandler {
    /**
     * Ids come from the "Lorveza_Colors" preferences. The sender is "" and the recipient is the
     * fixed default when they are unset. Text is trimmed before sending.
     */
    public Message generateMessage(Context context, String text, boolean is_custom_data) {
        SharedPreferences msgSharedpreferences = context
                .getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        String sender_id = msgSharedpreferences.getString("Set_Sender_Id",
                "");
        String recipient_id = msgSharedpreferences.getString("Set_RecipientId",
                "RECIPIENT_ID_PLACEHOLDER");
        long timestamp = System.currentTimeMillis();
        return Message
                .generateMessageObject(context, sender_id, recipient_id, text.trim(), timestamp, is_custom_data);
    }

    /**
     * MediaType is the attachment type string and Url its location; both are wrapped as the only
     * attachment of the message.
     */
    public Message generateMediaMessage(Context context, String MediaType, String Url) {
        SharedPreferences msgSharedpreferences = context
                .getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        String sender_id = msgSharedpreferences.getString("Set_Sender_Id",
                "");
        String recipient_id = msgSharedpreferences.getString("Set_RecipientId",
                "RECIPIENT_ID_PLACEHOLDER");
        Message.Sender sender = new Message.Sender(sender_id);
        Message.Recipient recipient = new Message.Recipient(recipient_id);

        Message.Payload payload = new Message.Payload(Url);
        ArrayList<Message.Attachments> list_attachment = new ArrayList<>();
        list_attachment.add(new Message.Attachments(MediaType, payload));

        // A fixed message id is sent on every media message.
        Message.MessageObject messageOb = new
                Message.MessageObject("mid.$cAAJdkrCd2ORnva8ErFhjGm0X_Q_c", list_attachment);
        ArrayList<Message.Messaging> list_messaging = new ArrayList<>();
        // The messaging id and timestamp are fixed strings, while the entry below carries the real
        // send time.
        list_messaging.add(new Message.Messaging("00000000-0000-0000-0000-000000000000", sender, recipient, "1533794164971", messageOb));
        ArrayList<Message.Entry> list_entry = new ArrayList<>();
        list_entry.add(new Message.Entry("PAGE_ID_PLACEHOLDER", System.currentTimeMillis(), list_messaging));
        new Gson();
        return new Message("page", list_entry);
    }

    /**
     * Payload is the value of the chosen card button, sent back as a postback.
     */
    public Message generateCardMessage(Context context, String Payload) {
        SharedPreferences msgSharedpreferences = context
                .getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        String sender_id = msgSharedpreferences.getString("Set_Sender_Id",
                "");
        String recipient_id = msgSharedpreferences.getString("Set_RecipientId",
                "RECIPIENT_ID_PLACEHOLDER");
        Message.Sender sender = new Message.Sender(sender_id);
        Message.Recipient recipient = new Message.Recipient(recipient_id);
        Message.PostBack postback = new Message.PostBack(Payload);
        ArrayList<Message.Messaging> list_messaging = new ArrayList<>();
        // The message slot is null and only the postback is filled in, which tells a button press
        // apart from typed text.
        list_messaging.add(new Message.Messaging("00000000-0000-0000-0000-000000000000", sender, recipient, "1533794164971", null, postback, null, null));
        ArrayList<Message.Entry> list_entry = new ArrayList<>();
        list_entry.add(new Message.Entry("PAGE_ID_PLACEHOLDER", System.currentTimeMillis(), list_messaging));
        // Same "page" wrapper as media messages, so the server can read both the same way.
        return new Message("page", list_entry);
    }
}
