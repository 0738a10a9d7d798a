package com.lorveza.bot.Activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Raw callback: the result is cast to ActivityResult. It must be registered with a contract that
 * yields one, or the cast throws.
 */
public final class ChatBotResultCallback implements ActivityResultCallback {
    public final int action;
    public final ChatBotMainActivity activity;

    public ChatBotResultCallback(ChatBotMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Action 0 takes the alternate handler; every other code takes the default one.
        switch (this.action) {
            case 0:
                ChatBotMainActivity.dispatchActivityResultAlt(this.activity, (ActivityResult) result);
                return;
            default:
                ChatBotMainActivity.dispatchActivityResult(this.activity, (ActivityResult) result);
                return;
        }
    }
}
