/*
 * Handles taps on the support screen. The option number fixed at construction picks the action, so
 * one class serves several buttons.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;

public final class SupportClickListener implements View.OnClickListener {
    public final int option;

    public final SupportActivity activity;

    public SupportClickListener(SupportActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    // 0: tickets, 1: tutorials, 2: WhatsApp support, otherwise: support chat
    @Override
    public final void onClick(View view) {
        int selectedOption = this.option;
        SupportActivity supportActivity = this.activity;
        switch (selectedOption) {
            case 0:
                // Tickets need a signed-in user; without one, the login prompt is shown through
                // the activity's likeActivity instead.
                if (LikeCardUtilities.getCurrentUser() != null) {
                    supportActivity.startActivity(new Intent(supportActivity, TicketsActivity.class));
                    break;
                } else {
                    supportActivity.likeActivity.showLoginPrompt(false);
                    break;
                }
            case 1:
                supportActivity.startActivity(new Intent(supportActivity, TutorialsActivity.class));
                break;
            case 2:
                try {
                    // The WhatsApp link is read from shared preferences with an empty default. Any
                    // exception while opening it is logged, and the tap does nothing more.
                    AppUtils2.openUrl(supportActivity, LikeCardUtilities.prefs.getString("whatsappSupportUrl", ""));
                    break;
                } catch (Exception e) {
                    Log.d(supportActivity.getClass().getSimpleName(), "Unexpected error", e);
                    break;
                }
            default:
                // Any option outside 0 to 2, for example 3 or -1, opens the support chat with the
                // shared LikeActivity.supportChatConfig.
                LikeCardUtilities.openSupportChat(supportActivity.likeActivity, LikeActivity.supportChatConfig);
                break;
        }
    }
}
