package com.like.likecard.likecard.activities;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.TabItem;
import com.like.likecard.shooot.data.model.SettingItem;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import java.util.List;
import java.util.Locale;

import app.callbacks.SettingsListCallback;
import urls.BaseUrls;
import widgets.TabSelector;

/**
 * The app's completion callbacks, one per case (caseIndex picks it): 22 keeps the push
 * token, 15 a referrals tab was picked; 24, 26 and 28 are read by UserObserver once the game token
 * is got; 27 keeps the game settings and shows the news tab when the settings turn it on.
 */
public final class TabAndTokenCallback implements OnCompleteListener, TabSelector.Listener, SettingsListCallback {

    public final Object owner;
    public final int caseIndex;

    public TabAndTokenCallback(Object owner, int caseIndex) {
        this.owner = owner;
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
            case 14: {
                // 14: the recharge screen shows the pay-to-charge form (tab 1) or the code form and the redeemed codes (tab 2).
                RechargeActivity activity = (RechargeActivity) owner;
                activity.topupLayout.setVisibility(tab.id == 1 ? View.VISIBLE : View.GONE);
                activity.redeemLayout.setVisibility(tab.id == 2 ? View.VISIBLE : View.GONE);
                activity.itemsList.setVisibility(tab.id == 2 ? View.VISIBLE : View.GONE);
                activity.noDataView.setVisibility(View.GONE);
                if (tab.id == 2) activity.setupList("codes");
                return;
            }
            case 17: {
                // 17: the transactions screen lists all movements (1), money in (2) or money out (3).
                TransactionsActivity activity = (TransactionsActivity) owner;
                activity.selectedTab = tab.id;
                activity.loadTransactions(String.valueOf(tab.id));
                return;
            }
            case 15: {
                ReferralsActivity activity = (ReferralsActivity) owner;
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

    @Override
    public void onSettingsLoaded(List list) {
        switch (caseIndex) {
            case 27: {
                HomeActivity activity = (HomeActivity) owner;
                android.content.SharedPreferences.Editor editor = BaseUrls.preferences.edit();
                for (Object o : list) editor.putString(((SettingItem) o).getKey(), ((SettingItem) o).getValue());
                editor.apply();
                boolean news = BaseUrls.preferences.getString("EnableNewsTab", "").toLowerCase(Locale.getDefault()).equals("true");
                activity.tabViews.get(1).setVisibility(news ? View.VISIBLE : View.GONE);
                return;
            }
            default:
        }
    }
}
