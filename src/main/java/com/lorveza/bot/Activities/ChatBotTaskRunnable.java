/*
 * Packs a ChatBotMainActivity, an integer argument and an action code into a Runnable. Row
 * updates, scrolls, connection checks and permission handling can then be posted and later run as
 * one static activity call.
 */
package com.lorveza.bot.Activities;

public final class ChatBotTaskRunnable implements Runnable {
    public final int action;
    public final ChatBotMainActivity activity;
    /**
     * Passed unchanged as the second argument of whichever handler the action selects.
     */
    public final int value;

    public ChatBotTaskRunnable(ChatBotMainActivity activity, int value, int action) {
        this.action = action;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 each map to their own handler. Any other code removes a row, so an unknown
        // code is not ignored.
        switch (this.action) {
            case 0:
                ChatBotMainActivity.scrollToRow(this.activity, this.value);
                return;
            case 1:
                ChatBotMainActivity.handleConnectionCheck(this.activity, this.value);
                return;
            case 2:
                ChatBotMainActivity.notifyRowChanged(this.activity, this.value);
                return;
            case 3:
                ChatBotMainActivity.smoothScrollToRow(this.activity, this.value);
                return;
            case 4:
                ChatBotMainActivity.handleGrantedPermission(this.activity, this.value);
                return;
            default:
                ChatBotMainActivity.removeRow(this.activity, this.value);
                return;
        }
    }
}
