/*
 * Adapts ActivityResultCallback for ChatBotMainActivity. One class serves both launchers, and the
 * action code fixed at construction picks which static handler receives the result, cast to
 * ActivityResult.
 */
package com.lorveza.bot.Activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * This is the raw ActivityResultCallback type, so onActivityResult takes Object, and the cast
 * below fails unless the launcher delivers an ActivityResult.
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
        // Action 0 takes the camera's result; every other code takes a picked file.
        switch (this.action) {
            case 0:
                ChatBotMainActivity.handleCameraResult(this.activity, (ActivityResult) result);
                return;
            default:
                ChatBotMainActivity.handlePickedFileResult(this.activity, (ActivityResult) result);
                return;
        }
    }
}
