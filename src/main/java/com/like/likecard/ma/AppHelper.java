package com.like.likecard.ma;

import android.app.Activity;

import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.views.SideMenu;

/** utils.AppHelper under the name these screens import, with the names they call it by. */
public class AppHelper extends com.like.likecard.utils.AppHelper {

    public static void attachSideMenu(Activity activity, SideMenu menu) {
        setupSideMenu(activity, menu);
    }

    public static void updateViews(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshState(Activity activity) {
        refreshSession(activity);
    }

    public static void showConnectionErrorDialog(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }

    /** The sub-app these screens belong to, and their colours. */
    public static String appCode = "likecard";
    public static int statusColor = com.like.likecard.R.color.blue;
    public static int imageKey = 300;
    public static com.google.firebase.analytics.FirebaseAnalytics analytics = com.like.likecard.common.utilities.AnalyticsHelper.analytics;

    public static void setupActivity(Activity activity) {
        prepareActivity(activity);
    }

    public static void setupMenu(Activity activity) {
        refreshSideMenu(activity);
    }

    public static void setupToolbar(Activity activity) {
        setupHeader(activity);
    }

    public static void completeSetup(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshUserInfo(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshStore(Activity activity) {
        refreshViews(activity);
    }

    public static void handleRestart(Activity activity) {
        refreshSession(activity);
    }

    /** Checks the stored sign-in by loading the settings with it (a yes when the server took it). */
    public static void checkLogin(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void loadInitialData(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void openLink(Activity activity, String link) {
        openMedia(activity, link);
    }

    /** A link the page asks the app to open: app links go through the system, so do web pages. */
    public static void handleDeepLink(Activity activity, String link) {
        openMedia(activity, link);
    }

    /**
     * Adds (mode "add") the player's account of a game: asks its name or id and posts it to
     * /api/v1/app/account/game-accounts; a yes once the server keeps it.
     */
    public static void showGameAccountDialog(Activity activity, String mode, com.like.likecard.items.CXAccountItem account,
                                             Object game, Object extra, ResultCallback callback) {
        android.widget.EditText input = new android.widget.EditText(activity);
        input.setId(com.like.likecard.R.id.name);
        input.setText(account.nameOrId);
        new android.app.AlertDialog.Builder(activity).setTitle(com.like.likecard.R.string.cx_game_account).setView(input)
                .setPositiveButton(com.like.likecard.R.string.ok, (d, w) -> {
                    String name = input.getText().toString().trim();
                    if (name.isEmpty()) {
                        ResultCallback.no(callback);
                        return;
                    }
                    requestQueue.add(new ApiStringRequest(1, activity, com.android.volley.Request.Method.POST,
                            ApiConfig.baseUrl + "/api/v1/app/account/game-accounts", response -> {
                        try {
                            if (new org.json.JSONObject(response).optBoolean("success")) {
                                ResultCallback.yes(callback, name);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ResultCallback.no(callback, response);
                    }, new com.like.likecard.callbacks.ErrorCallback() {
                        @Override
                        public void onError(int code, Object body) {
                            showMessageDialog(activity, 2, String.valueOf(body), null);
                            ResultCallback.no(callback, String.valueOf(body));
                        }

                        @Override
                        public void onNetworkError(com.android.volley.VolleyError error) {
                            ResultCallback.no(callback, String.valueOf(error));
                        }
                    }) {
                        @Override
                        public byte[] getBody() {
                            try {
                                return new org.json.JSONObject().put("gameTypeId", account.gameType.id).put("nameOrId", name)
                                        .toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                            } catch (org.json.JSONException e) {
                                return new byte[0];
                            }
                        }
                    });
                })
                .setNegativeButton(com.like.likecard.R.string.cancel, (d, w) -> ResultCallback.no(callback))
                .show();
    }
}
