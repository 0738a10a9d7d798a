/*
 * prepareJSON chooses a builder by ChatEnums.MessageType and returns its string, or an empty
 * string for a type with no case. Each of the four Send methods follows the same steps. It reads
 * both ids and replaces a blank recipient with the English one from Options, also switching the
 * conversation language to English. It then stamps the current time in milliseconds and passes the
 * values to a static Message method.
 */
package com.lorveza.bot.HttpRequests;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Util.ChatEnums;

/**
 * Builds outgoing message JSON. The sender and recipient ids are read from the "Lorveza_Colors"
 * preferences.
 */
public class ConvertMessage {

    /**
     * Used to read the preferences and passed to Options and the Message builders.
     */
    private Context activity;

    public ConvertMessage(Context context) {
        activity = context;
    }

    /**
     * messageType is used only for media, and isJosn only for the other three types; SendMedia
     * takes no JSON flag.
     */
    public String prepareJSON(String messageBody, String messageType, ChatEnums.MessageType type, boolean isJosn) {
        switch (type) {

            case text:
                return SendText(messageBody, isJosn);

            case card:
                return SendCard(messageBody, isJosn);

            case media:
                return SendMedia(messageBody, messageType);

            case location:
                return SendLocation(messageBody,isJosn);
        }
        return "";
    }

    public String SendText(String message, boolean isJson) {
        SharedPreferences colorsRead = activity.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);

        // Missing keys read as empty strings. Only the recipient is checked, so a blank sender id
        // is passed on as it is.
        String senderId = colorsRead.getString("Set_Sender_Id", "");
        String recipientId = colorsRead.getString("Set_RecipientId", "");
        if (recipientId.trim().isEmpty()) {
            recipientId = new Options(activity).getRecipientId(Options.languages.english); // fall back to English when no recipient id is saved
            new Options(activity).setConversationLanguage(Options.languages.english);
        }
        long millis = System.currentTimeMillis();
        // The message is trimmed before it is built, so "  hi " is sent as "hi".
        return Message.generateJsonMessage(activity, senderId, recipientId, message.trim(), millis,isJson);
    }

    public String SendCard(String title, boolean isJson) {
        SharedPreferences colorsRead = activity.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        String senderId = colorsRead.getString("Set_Sender_Id", "");
        String recipientId = colorsRead.getString("Set_RecipientId", "");
        if (recipientId.trim().isEmpty()) {
            recipientId = new Options(activity).getRecipientId(Options.languages.english); // fall back to English when no recipient id is saved
            new Options(activity).setConversationLanguage(Options.languages.english);
        }
        long millis = System.currentTimeMillis();
        return Message.Card_Send(activity, senderId, recipientId, millis, title,isJson);
    }

    public String SendLocation(String data, boolean isJson) {
        SharedPreferences colorsRead = activity.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        String senderId = colorsRead.getString("Set_Sender_Id", "");
        String recipientId = colorsRead.getString("Set_RecipientId", "");
        if (recipientId.trim().isEmpty()) {
            recipientId = new Options(activity).getRecipientId(Options.languages.english); // fall back to English when no recipient id is saved
            new Options(activity).setConversationLanguage(Options.languages.english);
        }
        long currentTime = System.currentTimeMillis();
        // data must be "latitude,longitude": "48.85,2.35" gives 48.85 and 2.35, and Double.valueOf
        // ignores spaces around each part. A string with no comma throws
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException; neither
        // is caught here.
        double latitude = Double.valueOf(data.split(",")[0]);
        double longitude = Double.valueOf(data.split(",")[1]);
        return Message.Location_Send(activity, senderId, recipientId, currentTime, latitude, longitude,isJson);
    }

    public String SendMedia(String path, String mediaType) {
        SharedPreferences colorsRead = activity.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);

        String senderId = colorsRead.getString("Set_Sender_Id", "");
        String recipientId = colorsRead.getString("Set_RecipientId", "");
        if (recipientId.trim().isEmpty()) {
            recipientId = new Options(activity).getRecipientId(Options.languages.english); // fall back to English when no recipient id is saved
            new Options(activity).setConversationLanguage(Options.languages.english);
        }

        long time = System.currentTimeMillis();

        // Unlike the other builders, Media_Send receives no context and no JSON flag.
        return Message.Media_Send(senderId, recipientId, time, mediaType, path);
    }
}
