/*
 * Wraps a target object and an integer action code in a Runnable. run() then calls the single
 * handler that the code selects, so one class can serve several posted tasks.
 */
package com.lorveza.bot.Activities;

import com.lorveza.bot.Views.Dialogs;

public final class ChatBotActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ChatBotActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 2 need a ChatBotMainActivity target. Any other code casts the target to
        // Dialogs, so a mismatched pair fails with ClassCastException.
        switch (this.action) {
            case 0:
                ChatBotMainActivity.pingIfOfflineWhilePaused((ChatBotMainActivity) this.target);
                return;
            case 1:
                ChatBotMainActivity.resumeAfterReconnect((ChatBotMainActivity) this.target);
                return;
            case 2:
                ChatBotMainActivity.pingOnStartup((ChatBotMainActivity) this.target);
                return;
            default:
                ((Dialogs) this.target).ShowDialog();
                return;
        }
    }
}
