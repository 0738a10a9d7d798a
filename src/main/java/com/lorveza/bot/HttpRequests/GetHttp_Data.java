/*
 * Turns one bot reply into chat UI changes. It first posts a UI-thread task that drops a trailing
 * "Typing" row, then parses the reply's "message" object and picks one branch by which of text,
 * quick_replies and attachment are set. Text alone may be a control word that draws a chart, fires
 * a listener effect or opens the map demo, and otherwise becomes a text row; quick_replies go to
 * Get_Choices, with any text usually shown first as its own row. Text with an attachment can hand
 * the chat to a live agent, and an attachment alone feeds a host callback, an agent survey or NPS
 * step, or Media_Get. All work runs in the constructor, and any failure while parsing or routing
 * is only logged.
 */
package com.lorveza.bot.HttpRequests;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Activities.LorvezaWebViewActivity;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.QuickRepliesModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.MyListeners.POC_Listeners;
import com.lorveza.bot.Others.Lorveza;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles all kinds of responses and show accordingly on UI
 */

public class GetHttp_Data {
    /**
     * Taken from the adapter once and handed to every row builder this constructor creates.
     */
    private RecyclerView recyclerView;

    /**
     * listener and metaDataListener are null-checked in the text and choices branches; cardresive
     * and completionListener are only passed on to Get_Choices and Media_Get.
     */
    public GetHttp_Data(final Activity activity, final Chat_Recyclerview_Adapter adapter, String Reply, Media_Get.onCardResivedListener cardresive, POC_Listeners.TextCheckerListener listener, Listeners.MetaDataListener metaDataListener, Listeners.CompletionListener completionListener) {
        this.recyclerView = adapter.getRecyclerView();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Guard keeps get(size - 1) off an empty list.
                if (adapter.chat_list.size() >= 1) {
                    if (adapter.chat_list.get(adapter.chat_list.size() - 1).getLayout().equals("Typing")) {
                        adapter.chat_list.remove(adapter.chat_list.size() - 1);
                        // After the removal the size equals the old last index, so this notifies
                        // the removed position; e.g. 5 rows with Typing at index 4 leave size 4
                        // and notify position 4.
                        adapter.notifyItemRemoved(adapter.chat_list.size());
                        if (adapter.chat_list.size() > 1) {
                            // Scrolls only when more than one row remains.
                            recyclerView.smoothScrollToPosition(adapter.chat_list.size() - 1);
                        }
                    }
                }
            }
        });
        // A null or empty reply leaves the typing removal as the only effect.
        if (Reply != null && !Reply.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(Reply);
                JSONObject jsonObject_result = jsonObject.getJSONObject("message");
                // Needs quick_replies and attachment keys present with JSON null; a reply that
                // omits those keys skips this branch and reaches the plain-text branch below,
                // where control words are not checked.
                if (jsonObject_result.has("text") && !jsonObject_result.isNull("text") && jsonObject_result.has("quick_replies") && jsonObject_result.isNull("quick_replies") && jsonObject_result.has("attachment") && jsonObject_result.isNull("attachment")) {   //for text
                    // Clears any choices left from the previous reply before anything new is
                    // added.
                    adapter.removeChoices();
                    String results_text = jsonObject_result.getString("text");
                    // Each control word is matched exactly, acted on, and returns without adding a
                    // text row.
                    if (results_text.equals("PIE_CHART")) {
                        new Get_Pie_Chart(activity, results_text, recyclerView, adapter);
                        return;
                    }
                    if (results_text.equals("LINE_CHART")) {
                        new Get_Line_Chart(activity, results_text, recyclerView, adapter);
                        return;
                    }
                    if (results_text.equals("BAR_CHART")) {
                        new Get_Bar_Chart(activity, results_text, recyclerView, adapter);
                        return;
                    }
                    if (results_text.equals("DEMO_MAP")) {
                        // Effect words do nothing when no listener was given.
                        if (listener != null) {
                            listener.demoMap();
                        }
                        return;
                    }
                    if (results_text.equals("ANIMATE_DEMO_MAP")) {
                        if (listener != null) {
                            listener.map();
                        }
                        return;
                    }
                    if (results_text.equals("ANIMATE_GRADIENT_RED")) {
                        if (listener != null) {
                            listener.redBackground();
                        }
                        return;
                    }
                    if (results_text.equals("ANIMATE_GRADIENT_GREEN")) {
                        if (listener != null) {
                            listener.greenBackground();
                        }
                        return;
                    }
                    if (results_text.equals("ANIMATE_GRADIENT_BLUE")) {
                        if (listener != null) {
                            listener.blueBackground();
                        }
                        return;
                    }
                    if (results_text.equals("ANIMATE_GRADIENT_DEFAULT")) {
                        if (listener != null) {
                            listener.mainBackground();
                        }
                        return;
                    }
                    // "GIF_party" plays "party" once; "LOOP_GIF_party" does not start with "GIF_",
                    // so it reaches the next check and loops "party".
                    if (results_text.startsWith("GIF_")) {
                        if (listener == null) {
                            return;
                        }
                        String gif = results_text.replace("GIF_", "").trim();
                        listener.animateGif(gif, false);
                        return;
                    }
                    if (results_text.startsWith("LOOP_GIF_")) {
                        if (listener == null) {
                            return;
                        }
                        String gif = results_text.replace("LOOP_GIF_", "").trim();
                        listener.animateGif(gif, true);
                        return;
                    }
                    if (results_text.startsWith("DEMO_INTERACTIVE_MAP")) {
                        // Opens an activity by action string and adds a single "Map" choice whose
                        // payload asks for the same demo again.
                        activity.startActivity(new Intent("com.lorveza.nxn.penguinin_sample.MainActivity"));
                        ArrayList<Choices_Data> data = new ArrayList<>();
                        data.add(new Choices_Data("Map", "CHOICE_ACTION:DEMO_INTERACTIVE_MAP"));
                        adapter.addChoice(data);
                        return;
                    }
                    // A blank text adds no row.
                    if (results_text.isEmpty() || results_text.trim().equals("")) {     // added for no text so it doesnt add new object to chatlist
                        return;
                    }
                    // Metadata is handed to the listener as a raw string; when it is absent the
                    // shared one-shot mute flag in Keys is cleared before the row is made.
                    if (jsonObject_result.has("metadata") && !jsonObject_result.isNull("metadata")) {
                        String jsonMetaData = jsonObject_result.getString("metadata");
                        if (metaDataListener != null) {
                            metaDataListener.metaData(jsonMetaData);
                        }
                    } else {
                        Keys.MUTE_TTS_ONCE = false;
                    }
                    new Get_Text(activity, results_text, recyclerView, adapter);
                } else if (jsonObject_result.has("quick_replies") && !jsonObject_result.isNull("quick_replies")) {   //for choices
                    adapter.removeChoices();
                    JSONArray choices_array = jsonObject_result.getJSONArray("quick_replies");
                    String text = "";

                    // Gson parses the same object so the first reply's content_type can be
                    // checked.
                    QuickRepliesModel quickRepliesModel = new Gson().fromJson(jsonObject_result.toString(), QuickRepliesModel.class);
                    if (jsonObject_result.has("text") && !jsonObject_result.isNull("text")) {
                        text = jsonObject_result.getString("text");
                        if (!text.isEmpty() && !text.trim().equals("")) {     // added for no text so it doesnt add new object to chatlist
                            if (jsonObject_result.has("metadata") && !jsonObject_result.isNull("metadata")) {
                                String jsonMetaData = jsonObject_result.getString("metadata");
                                if (metaDataListener != null) {
                                    metaDataListener.metaData(jsonMetaData);
                                }
                            } else {
                                Keys.MUTE_TTS_ONCE = false;
                            }
                            // Text gets its own row unless the theme uses background location and
                            // the first quick reply is of type location; then text stays set and
                            // goes to Get_Choices instead.
                            if (!Theme.getInstance().getThemeModel().isUseBackgroundLocation() || quickRepliesModel.getQuick_replies().isEmpty() || !quickRepliesModel.getQuick_replies().get(0).getContent_type().equals("location")) {
                                new Get_Text(activity, text, recyclerView, adapter);
                                text = "";      //after making item, convert it to empty so it doesnt go for further adding
                            }
                        }
                    }
                    // Receives text only when it was not rendered above, otherwise an empty
                    // string.
                    new Get_Choices(activity, choices_array, text, recyclerView, adapter, cardresive, completionListener);
                } else if ((jsonObject_result.has("text") && !jsonObject_result.isNull("text")) && (jsonObject_result.has("attachment") && !jsonObject_result.isNull("attachment")) ) {
                    adapter.removeChoices();
                    String results_text = jsonObject_result.getString("text");
                    JSONObject jObj_attach = jsonObject_result.getJSONObject("attachment");
                    new Get_Text(activity, results_text, recyclerView, adapter);
                    if (jObj_attach.has("payload") && !jObj_attach.isNull("payload") && !jObj_attach.getString("payload").isEmpty()) {
                        String mPayload = jObj_attach.getString("payload");
                        if (mPayload.equals("goRealtime")) {
                            // OUT_LORVEZA hands the transfer to the host listener, IN_CHATBOT
                            // marks the agent started and starts it inside the chat screen, and
                            // any other type opens the web view activity.
                            if (Theme.getInstance().getThemeModel().getSettings().humanAgent.type == ThemeModel.AgentType.OUT_LORVEZA) {
                                if (ProfileData.getInstance().liveChatTransferListener != null) {
                                    ProfileData.getInstance().liveChatTransferListener.OnTriggered(activity, "goRealtime");
                                }
                            } else if (Theme.getInstance().getThemeModel().getSettings().humanAgent.type == ThemeModel.AgentType.IN_CHATBOT) {
                                // The activity must be a ChatBotMainActivity here; otherwise the
                                // cast throws and the outer catch logs it.
                                ChatBotMainActivity chatBotMainActivity = (ChatBotMainActivity) activity;
                                Theme.getInstance().getThemeModel().getSettings().humanAgent.isStarted = true;
                                chatBotMainActivity.startAgent();
                            } else {
                                activity.startActivity(new Intent(activity, LorvezaWebViewActivity.class));
                            }
                        } else if (mPayload.equals("redirectToStart")) {
                            // Sends "get started" through the metadata listener.
                            metaDataListener.metaData("get started");
                        }
                    }
                } else if (jsonObject_result.has("text") && !jsonObject_result.isNull("text") && jsonObject_result.isNull("attachment") && jsonObject_result.isNull("quick_replies")) {    //for text without attachment
                    adapter.removeChoices();
                    String results_text = jsonObject_result.getString("text");

                    new Get_Text(activity, results_text, recyclerView, adapter);
                } else if ((jsonObject_result.has("attachment") && !jsonObject_result.isNull("attachment"))) {    //for attachement without text

                    JSONObject jObj_attach = jsonObject_result.getJSONObject("attachment");

                    // A missing "type" throws inside this inner try, which prints it and falls
                    // through to Media_Get.
                    try {
                        String type = jObj_attach.getString("type");

                        // Forwards the payload string to the host callback and never draws a row,
                        // even when the payload is missing.
                        if (type.equals("backPropagation")) {
                            if (jObj_attach.has("payload") && !jObj_attach.isNull("payload")) {
                                if (Lorveza.getInstance().getLorvezaCallback() != null) {
                                    Lorveza.getInstance().getLorvezaCallback().lorvezaDataUpdate(jObj_attach.getString("payload"));
                                } else
                                    LorvezaLogs.errorLog("LorvezaDataListener not implemented");
                            }

                            return;
                        }

                        // NPS and agent-survey types act only when the matching theme flag is on;
                        // with the flag off they fall through and are drawn by Media_Get like
                        // other attachments.
                        if (type.equals("call.nps.agent") && Theme.getInstance().getThemeModel().isAddNpsScoreOnAgentEnd()) {
                            ChatBotMainActivity chatBotMainActivity = (ChatBotMainActivity) activity;
                            chatBotMainActivity.changeExitFlag();
                            chatBotMainActivity.handleNpsOnEndAgent(true);
                            return;
                        } else if (type.equals("call.post.chat.form.agent") && Theme.getInstance().getThemeModel().isAddSurveyOnAgent()) {
                            ChatBotMainActivity chatBotMainActivity = (ChatBotMainActivity) activity;
                            chatBotMainActivity.changeExitFlag();
                            chatBotMainActivity.handleSurveyOnAgent(true);
                            return;
                        } else if (type.equals("call.post.chat.form")) {
                            ChatBotMainActivity chatBotMainActivity = (ChatBotMainActivity) activity;
                            chatBotMainActivity.changeExitSurveyFlag(1);
                            chatBotMainActivity.handleSurveyOnBot();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.removeChoices();
                    // Any other type, e.g. an image attachment, is built into a media row.
                    new Media_Get(activity, jObj_attach, recyclerView, adapter, cardresive);
                }

            } catch (Exception ex) {
                // Any JSON or cast failure ends handling here with only a log line; rows already
                // posted stay.
                LorvezaLogs.errorLog("Result Handling (GetData): " + ex.getMessage());
            }
        }
    }
}
