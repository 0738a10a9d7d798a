package com.like.likecard.likecard.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.superapp.activities.LoginActivity;

import app.home.TaskDispatcher;

/**
 * The rows of the account screen, by code: 0 vouchers, 1 charge the balance, 2 my details,
 * 3 referrals, 4-13 (not 8) the social pages, 8 language, 14 help, 15 balance history, 16 sign in,
 * 17 orders, 18 favourites, 19 VIP page, 20 sign out, 21 pay to charge the balance.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final int code;

    public AccountClickListener(AccountActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                open(MyRewardsActivity.class);
                return;
            case 1:
                open(RechargeActivity.class);
                return;
            case 2:
                open(UpdateProfileActivity.class);
                return;
            case 3:
                open(ReferralsActivity.class);
                return;
            case 4:
                link(LikeCardUtilities.prefs.getString("web_Link", ""));
                return;
            case 5:
                link(LikeCardUtilities.prefs.getString("twitter_Link", ""));
                return;
            case 6:
                link("https://www.facebook.com/" + LikeCardUtilities.prefs.getString("facebook_ID", ""));
                return;
            case 7:
                link(LikeCardUtilities.prefs.getString("telegram_Link", ""));
                return;
            case 8:
                chooseLanguage();
                return;
            case 9:
                link(LikeCardUtilities.prefs.getString("instagram_Link", ""));
                return;
            case 10:
                link(LikeCardUtilities.prefs.getString("tiktok_Link", ""));
                return;
            case 11:
                link(LikeCardUtilities.prefs.getString("youtube_Link", ""));
                return;
            case 12:
                link(LikeCardUtilities.prefs.getString("snap_Link", ""));
                return;
            case 13:
                link(LikeCardUtilities.prefs.getString("linkedin_Link", ""));
                return;
            case 14:
                open(SupportActivity.class);
                return;
            case 15:
                open(TransactionsActivity.class);
                return;
            case 16: {
                Intent login = new Intent(activity, LoginActivity.class);
                if (LikeActivity.loginLauncher != null) LikeActivity.loginLauncher.launch(login);
                else activity.startActivity(login);
                return;
            }
            case 17:
                open(OrdersLogActivity.class);
                return;
            case 18:
                open(FavouritesActivity.class);
                return;
            case 19:
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("url", LikeCardUtilities.prefs.getString("customerLevelVipNew", "")));
                return;
            case 20:
                // Signing out goes through TaskDispatcher case 8, which checks the connection.
                LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.confirm_logout_message), R.string.ok, R.string.cancel,
                        () -> {
                            LikeCardUtilities.tertiaryPrefs.edit().putBoolean("logged_out", true).commit();
                            new TaskDispatcher(activity, 8).onSuccess(new String[0]);
                        });
                return;
            case 21:
                open(RechargeActivity.class);
                return;
            default:
        }
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    private void link(String url) {
        if (url.isEmpty()) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            common.ViewAndLogHelpers.logError(activity, "Unexpected error", e);
        }
    }

    /** The app's languages; a new one is kept and the app starts again in it. */
    private void chooseLanguage() {
        String[] codes = {"en", "ar", "tr"};
        String[] names = {activity.getString(R.string.english1), activity.getString(R.string.arabic1), activity.getString(R.string.turkish1)};
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            if (codes[which].equals(LikeCardUtilities.savedL)) return;
            LikeCardUtilities.prefs.edit().putString("langName", codes[which]).commit();
            LikeCardUtilities.savedL = codes[which];
            LikeCardUtilities.secondaryPrefs.edit().clear().commit();
            AppUtils2.restartApp(activity);
        }).show();
    }
}
