/*
 * Acts as both a ping callback and a text-dialog confirm listener for ChatBotMainActivity. Each
 * callback goes to a static activity handler chosen by the action code given at construction.
 */
package com.lorveza.bot.Activities;

import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Util.PingUtils;

public final class ChatBotDialogCallbacks implements PingUtils.PingCallback, Listeners.OnTextDialogConfirmListener {
    public final int action;
    public final ChatBotMainActivity activity;

    public ChatBotDialogCallbacks(ChatBotMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onConfirm(String name, String email) {
        // Code 3 sends the transcript from the menu path. Every other code takes the
        // send-and-finish path, including codes meant for ping callbacks.
        switch (this.action) {
            case 3:
                ChatBotMainActivity.sendTranscriptFromMenu(this.activity, name, email);
                return;
            default:
                ChatBotMainActivity.sendTranscriptAndFinish(this.activity, name, email);
                return;
        }
    }

    @Override
    public void onFinish(long ping) {
        // The ping value is passed on unchanged. Every code other than 0 and 1 reaches
        // handleRetryPing.
        switch (this.action) {
            case 0:
                ChatBotMainActivity.handleResumePing(this.activity, ping);
                return;
            case 1:
                ChatBotMainActivity.handleStartupPing(this.activity, ping);
                return;
            default:
                ChatBotMainActivity.handleRetryPing(this.activity, ping);
                return;
        }
    }
}
