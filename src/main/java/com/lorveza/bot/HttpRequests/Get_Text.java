/*
 * Turns one bot text reply into a chat bubble, plus any spoken output, on the UI thread. The reply
 * may carry a spoken SSML part after "@:@", and a marker prefix that opens a human-agent handoff.
 * Handoff goes either to a registered listener or to the web view activity, depending on the
 * theme's agent type. The shared ProfileData.FAILURE_COUNTER makes the repeating marker fire only
 * on every Nth occurrence, where N is the configured counter.
 */
package com.lorveza.bot.HttpRequests;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Activities.LorvezaWebViewActivity;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

/**
 * This class is responsible for adding Bot text message to chat
 */
public class Get_Text {
    /**
     * Text after the "@:@" separator; when non-empty it is spoken in place of the visible message.
     */
    private String SSML = "";
    private String message = "";

    public Get_Text(final Activity activity,
                    final String text,
                    final RecyclerView recyclerView,
                    final Chat_Recyclerview_Adapter adapter
    ) {

        // Everything runs on the UI thread because it changes the adapter, starts activities and
        // calls into the activity for speech.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (text.contains("@:@")) {
                    // The -1 limit keeps trailing empty parts, so "Hi@:@" gives ["Hi", ""] and
                    // SSML stays empty; any text after a second separator is ignored.
                    String[] array = text.split("@:@", -1);
                    Get_Text.this.message = array[0];
                    Get_Text.this.SSML = array[1];
                } else {
                    Get_Text.this.message = text;
                    Get_Text.this.SSML = "";
                }

                // Each repeating marker raises the shared counter, and the handoff fires only when
                // it equals humanAgent.counter; with counter 3, the third marked reply transfers
                // and the count restarts at 0.
                if (message.contains("livechat.transfer:")) {
                    message = message.replace("livechat.transfer:", "").trim();
                    ProfileData.FAILURE_COUNTER++;
                    if (Theme.getInstance().getThemeModel().getSettings().humanAgent.counter == ProfileData.FAILURE_COUNTER) {
                        if (Theme.getInstance().getThemeModel().getSettings().humanAgent.type == ThemeModel.AgentType.OUT_LORVEZA) {
                            if (ProfileData.getInstance().liveChatTransferListener != null) {
                                ProfileData.getInstance().liveChatTransferListener.OnTriggered(activity, "livechat.transfer:");
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LorvezaWebViewActivity.class));
                        }
                        ProfileData.FAILURE_COUNTER = 0;
                    }
                } else if (message.contains("livechat.transfer.once:")) {
                    message = message.replace("livechat.transfer.once:", "").trim();
                    if (Theme.getInstance().getThemeModel().getSettings().humanAgent.type == ThemeModel.AgentType.OUT_LORVEZA) {
                        if (ProfileData.getInstance().liveChatTransferListener != null) {
                            ProfileData.getInstance().liveChatTransferListener.OnTriggered(activity, "livechat.transfer.once:");
                        }
                    } else {
                        activity.startActivity(new Intent(activity, LorvezaWebViewActivity.class));
                    }
                }
                if (message == null) {
                    message = "";
                }
                // A reply that was only a marker is empty after stripping and adds no bubble.
                if (!message.isEmpty()) {
                    adapter.addBotText(
                            message,
                            Theme.getInstance().getThemeModel().getColors().getBotName(),
                            Theme.getInstance().getThemeModel().getColors().getBotNameAr()
                    );

                }

                // Exact class comparison, so speech runs only inside ChatBotMainActivity itself,
                // not a subclass of it.
                if (activity.getClass() == ChatBotMainActivity.class) {
                    if (message == null) {
                        return;
                    }
                    // Speech needs a connection, TTS enabled in the theme and both mute flags off;
                    // SSML is passed with true so the activity treats it as markup.
                    if (Settings.isConnected(activity) && Theme.getInstance().getThemeModel().isEnableTTS()) {
                        if (!Keys.MUTE_TTS_ONCE && !Keys.MUTE_TTS) {
                            if (!SSML.isEmpty()) {
                                ((ChatBotMainActivity) activity).speakArabic(SSML, true);
                            } else
                                ((ChatBotMainActivity) activity).speakArabic(message, false);
                        }
                    } else {
                        // Without a connection or with TTS disabled, non-blank text goes to
                        // language detection instead.
                        if (message.trim().isEmpty()) { // empty messages
                            return;
                        }
                        Settings.detectLanguage(message, true, true);
                    }
                }

            }
        });
    }
}
