package com.like.likecard.likecard.Utilities;

import android.content.Intent;
import android.view.View;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.RewardsActivity;
import com.like.likecard.likecard.activities.TransactionsActivity;

/**
 * The store header's clicks, one per case: 11 back, 12 the points (rewards), 13 the balance (its
 * history), 14 the keyboard hint (how to use it).
 */
public final class ActivityClickListener implements View.OnClickListener {

    private final LCActivity activity;
    private final int caseIndex;

    public ActivityClickListener(LCActivity activity, int caseIndex) {
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 11:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12:
                activity.startActivity(new Intent(activity, RewardsActivity.class));
                return;
            case 13:
                activity.startActivity(new Intent(activity, TransactionsActivity.class));
                return;
            case 14:
                AppUtils2.openUrl(activity, LikeCardUtilities.prefs.getString("howToUseKeyboardLink", ""));
                return;
            default:
        }
    }
}
