package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.like.likecard.common.utilities.LikeCardUtilities;
import android.view.View;
import com.like.likecard.likecard.activities.ReferralsActivity;
import com.like.likecard.likecard.models.TabItem;
import widgets.TabSelector;

/** The app's completion callbacks, one per case: 22 keeps the push token, 15 a referrals tab was picked. */
public final class f_2 implements OnCompleteListener, TabSelector.Listener {

    private final Object target;
    private final int caseIndex;

    public f_2(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onComplete(Task task) {
        switch (caseIndex) {
            case 22:
                if (task.isSuccessful() && task.getResult() != null)
                    LikeCardUtilities.prefs.edit().putString("fcm_token", String.valueOf(task.getResult())).apply();
                return;
            default:
        }
    }

    /** 15: the referrals screen shows its share code (tab 1) or loads its log (tab 2). */
    @Override
    public void onTabSelected(TabItem tab) {
        switch (caseIndex) {
            case 15: {
                ReferralsActivity activity = (ReferralsActivity) target;
                activity.selectedTab = tab.id;
                activity.shareCodeLayout.setVisibility(tab.id == 1 ? View.VISIBLE : View.GONE);
                activity.logList.setVisibility(tab.id == 2 ? View.VISIBLE : View.GONE);
                activity.noDataView.setVisibility(View.GONE);
                if (tab.id == 2) activity.loadReferralLog();
                return;
            }
            default:
        }
    }
}
