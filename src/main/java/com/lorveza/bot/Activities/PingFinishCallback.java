/*
 * Implements two callbacks whose target types differ. Ping results go to a ConnectivityCallback
 * handler chosen by the action code, while task completion clears state from a SharedPreferences
 * target.
 */
package com.lorveza.bot.Activities;

import android.content.SharedPreferences;

import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Util.PingUtils;

public final class PingFinishCallback implements PingUtils.PingCallback, Listeners.TaskFinishCallback {
    public final int action;
    /**
     * Must be a ChatBotMainActivity.ConnectivityCallback when used for pings and a
     * SharedPreferences when used for task completion. The wrong type fails on the cast.
     */
    public final Object target;

    public PingFinishCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onFinish(long ping) {
        switch (this.action) {
            case 0:
                ChatBotMainActivity.ConnectivityCallback.invokeNetworkAvailable((ChatBotMainActivity.ConnectivityCallback) this.target, ping);
                return;
            default:
                ChatBotMainActivity.ConnectivityCallback.invokeNetworkLost((ChatBotMainActivity.ConnectivityCallback) this.target, ping);
                return;
        }
    }

    @Override
    public void onTaskFinished() {
        ChatBotMainActivity.clearAgentState((SharedPreferences) this.target);
    }
}
