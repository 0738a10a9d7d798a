/*
 * Builds one row of choice buttons from a quick_replies array and sets the static Inputtype code.
 * Each entry with a non-empty content_type is first reported to the card listener, then mapped:
 * input kinds only change Inputtype, action kinds add a button whose payload starts with
 * "CHOICE_ACTION:", a create-post kind hands sender and recipient data to host callbacks, and
 * anything else becomes a button carrying the payload's ParamToken or a blank. After the last
 * entry a single CHOICES row with all collected buttons is posted on the UI thread. A JSON error
 * stops the work and is only printed.
 */
package com.lorveza.bot.HttpRequests;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Lorveza;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible to show choices on bot screen
 */

public class Get_Choices {

    /**
     * Static, so it keeps the code from the last entry processed, even across instances; each new
     * Get_Choices may overwrite it.
     */
    public static int Inputtype=0;
    /**
     * Filled during the loop and read later by the posted UI task.
     */
    private ArrayList<Choices_Data> choices;
    private String token="";
    /**
     * Holds only the current entry's type.
     */
    private String content_type="";

    public Get_Choices(final Activity activity,
                       final JSONArray array,
                       final String text,
                       final RecyclerView recyclerView,
                       final Chat_Recyclerview_Adapter adapter,
                       final Media_Get.onCardResivedListener onCardResivedListener, Listeners.CompletionListener completionListener) {
        try {
            ChatBotMainActivity chatBotMainActivity = (ChatBotMainActivity) activity;

            choices = new ArrayList<>();
            String title;
            String payload;
            int i = 0;
            // Walks the array by index; the final else posts the row and returns, which is the
            // only normal exit.
            while (true) {
                if (i < array.length()) {
                    JSONObject json = array.getJSONObject(i);
                    String payload_json = "";
                    // getString throws when content_type, title or payload is missing, and the
                    // catch then skips posting the row.
                    content_type = json.getString("content_type");
                    title = json.getString("title");
                    payload = json.getString("payload");
                    // Entries with an empty content_type are skipped entirely, including the
                    // listener call.
                    if (!content_type.isEmpty()) {
                        if (onCardResivedListener != null) {
                            onCardResivedListener.Choices(payload, content_type, text);
                        }
                        // With several entries the code is reset here, but each branch below
                        // except create-post sets it again, so the last entry decides; a lone
                        // create-post entry keeps the previous value.
                        if (array.length() > 1) {
                            Inputtype = 0;
                        }
                        // user_email, NUMBER, OTP, free_text and user_phone_number only set the
                        // code and add no button.
                        if (content_type.equals("user_email")) {
                            Inputtype = 32;
                        } else if (content_type.equals("NUMBER")) {
                            Inputtype = 8194;
                        } else if (content_type.equals("OTP")) {
                            Inputtype = 1001;
                        } else if (content_type.equals("free_text")) {
                            Inputtype = 1;
                        } else if (content_type.equals("CPR_BACK") || content_type.equals("CPR_FRONT") || content_type.equals("CPR_PASSPORT")) {
                            Inputtype = 0;
                            // org.json returns "null" for a JSON null title, so that string is
                            // treated like an empty one and replaced by "Scan".
                            if (title.isEmpty() || title.equals("null") || title.trim().equals("")) {
                                title = "Scan";
                            }
                            choices.add(new Choices_Data(title, "CHOICE_ACTION:" + content_type));
                        } else if (content_type.equals("QR_CODE")){
                            Inputtype = 0;
                            // A QR_CODE entry without a real title adds no button.
                            if(title != null && !title.isEmpty() && !title.toLowerCase().equals("null")) {
                                choices.add(new Choices_Data(title, "CHOICE_ACTION:QR_CODE"));
                            }
                        }else if(content_type.equals("location")){
                            // location adds no button here.
                            Inputtype = 0;
                        }
                        else if (content_type.equals("DATE")) {
                            Inputtype = 0;
                            if (title == null || title.equals("null")) {
                                // Only a missing or "null" title is replaced, English when
                                // Keys.LANGUAGE is English and the other built-in text otherwise;
                                // an empty title stays empty.
                                if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                                    title = "Pick a date";
                                } else {
                                    title = "اختر التاريخ";
                                }
                            }
                            choices.add(new Choices_Data(title, "CHOICE_ACTION:CALENDAR_TEXT"));
                        } else if (content_type.equals("TIME")) {
                            Inputtype = 0;
                            if (title == null || title.equals("null")) {
                                if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                                    title = "Pick a time";
                                } else {
                                    title = "اختر الوقت";
                                }
                            }
                            choices.add(new Choices_Data(title, "CHOICE_ACTION:TIME"));
                        } else if (content_type.equals("DATE_AND_TIME")) {
                            Inputtype = 0;
                            if (title == null || title.equals("null")) {
                                if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                                    title = "Pick date and time";
                                } else {
                                    title = "اختر التاريخ و الوقت";
                                }
                            }
                            choices.add(new Choices_Data(title, "CHOICE_ACTION:DateTime"));
                        } else if (content_type.equals("user_phone_number")) {
                            Inputtype = 3;
                        } else if (content_type.equals("IMAGE") || content_type.equals("CAMERA")) {
                            Inputtype = 0;
                            if (title == null || title.equals("null")) {
                                if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                                    title = "Capture image";
                                } else {
                                    title = "التقط صورة";
                                }
                            }
                            choices.add(new Choices_Data(title, "CHOICE_ACTION:MY_IMAGE"));
                        } else if (content_type.equals("GALLERY")) {
                            Inputtype = 0;
                            if (title == null || title.equals("null")) {
                                if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                                    title = "Choose from gallery";
                                } else {
                                    title = "اختر صورة من المعرض";
                                }
                            }
                            choices.add(new Choices_Data(title, "CHOICE_ACTION:GALLERY"));
                        } else if (content_type.equals("GITEXT_BADGE_SCAN")) {
                            Inputtype = 0;
                            if (title == null || title.equals("null")) {
                                title = "Scan Badge";
                            }
                            choices.add(new Choices_Data(title, "CHOICE_ACTION:OCR_ACTIVITY"));
                        }else if (content_type.equals(CardsKeys.BUTTON_TYPE_CREATE_POST)) {
                            HashMap<String, Object> params = new HashMap<>();
                            // CustomKey goes in with an empty value.
                            params.put(ProfileData.CustomKey,"");
                            params.put("senderId",new Options(activity).getSenderId());
                            params.put("recipientId",new Options(activity).getRecipientId());

                            if (ProfileData.getInstance().passingDataListener != null) {
                                    ProfileData.getInstance().passingDataListener.createPost(activity,params,completionListener);
                            }
                            if (Lorveza.getInstance().getLorvezaCallback() != null) {
                                Lorveza.getInstance().getLorvezaCallback().createPost(activity,params,completionListener);
                            } else
                                LorvezaLogs.errorLog("Choices: LorvezaCallbacks not implemented");

                        } else {
                            // Unknown types get code 0, and "text" gets 1.
                            Inputtype = 0;
                            if (content_type.equals("text")) {
                                Inputtype = 1;
                            }

                            if (payload != null && !payload.isEmpty()) {
                                JSONObject payload_jsn = null;
                                // A payload that is not a JSON object leaves payload_jsn null and
                                // the button gets a blank payload; e.g. {"ParamToken":"$city"}
                                // gives "$city", while "yes" gives "".
                                try {
                                    payload_jsn = new JSONObject(payload);
                                } catch (Exception e) {

                                }
                                if (payload_jsn != null){
                                    // A JSON payload without ParamToken throws here, and the catch
                                    // below drops the whole row.
                                    payload_json = payload_jsn.getString("ParamToken");  //for $ParamToken
                                }
                                if (payload_json != null && !payload_json.equals("") || !payload_json.isEmpty()) {
                                    choices.add(new Choices_Data(title, payload_json));
                                } else {
                                    choices.add(new Choices_Data(title, ""));
                                }
                            } else {
                                choices.add(new Choices_Data(title, ""));     //for no payload for that entity then add choice with blank paylaod
                            }
                        }
                        i++;
                    } else {
                        i++;
                    }
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // All buttons go in one row, even an empty list when no entry added a
                            // button.
                            adapter.chat_list.add(new Text_Chat_Data("CHOICES", choices));
                            adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                            recyclerView.invalidateItemDecorations();
                        }
                    });
                    return;
                }
            }
        } catch (JSONException e) {
            // Nothing is posted after an error, but listener calls and Inputtype changes made for
            // earlier entries remain.
            e.printStackTrace();
        }
    }
}
