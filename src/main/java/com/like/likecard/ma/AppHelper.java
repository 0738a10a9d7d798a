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
                    if (name.isEmpty()) return;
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

    // The store home and search (LCMainActivity, LCSearchProductsActivity) call these names.

    /** The saved answers of the category and search requests, keyed by their URL. */
    public static final android.content.SharedPreferences cachePrefs = cachePreferences;
    public static final android.content.SharedPreferences categoriesCache = cachePreferences;

    public static int statusBarColor = com.like.likecard.R.color.blue;

    /** The site's announcement (a page address and the time in ms it ends), shown once a run. */
    public static String popupUrl = "", popupExpiry = "0";
    public static boolean popupShown;

    /** The product a Google Pay sheet was opened for, until its answer comes back. */
    public static Object pendingOrder;
    public static String pendingOrderId = "";
    public static boolean pendingSaveCard, paymentReady = true;

    public static void initToolbar(Activity activity) {
        setupHeader(activity);
    }

    public static void initSession(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void onSessionReady(Activity activity) {
        applySettings(activity);
    }

    public static void refreshData(Activity activity) {
        refreshUserData(activity);
    }

    public static void storeResponse(org.json.JSONObject response) {
        saveResponseData(response);
    }

    public static void trackScreen(Activity activity) {
        trackScreen(activity, activity.getClass().getSimpleName(), "");
    }

    /** Attribution of the links that opened the app goes through the analytics the start set up. */
    public static void initTracking(Activity activity) {
        trackScreen(activity);
    }

    /** The site's announcement page in a dialog. */
    public static void showPopup(Activity activity, String url) {
        android.app.Dialog dialog = new android.app.Dialog(activity);
        android.webkit.WebView page = new android.webkit.WebView(activity);
        page.loadUrl(url);
        dialog.setContentView(page);
        dialog.show();
    }

    /** This build has no update source: the installed version is the current one. */
    public static void checkForUpdates(Activity activity, ResultCallback callback) {
        ResultCallback.yes(callback);
    }

    /** A category of the categories answer (G2 shape), with its children, featured children and banners. */
    public static com.like.likecard.items.CategoryItem parseCategory(org.json.JSONObject json) {
        java.util.ArrayList<com.like.likecard.items.CategoryItem> childs = new java.util.ArrayList<>(), featured = new java.util.ArrayList<>();
        java.util.ArrayList<com.like.likecard.items.ImageAdItem> ads = new java.util.ArrayList<>();
        org.json.JSONArray list = json.optJSONArray("childs");
        for (int i = 0; list != null && i < list.length(); i++) {
            com.like.likecard.items.CategoryItem child = parseCategory(list.optJSONObject(i));
            if (child != null) ("1".equals(child.categoryType) ? featured : childs).add(child);
        }
        org.json.JSONArray banners = json.optJSONArray("image_ads");
        for (int i = 0; banners != null && i < banners.length(); i++) {
            org.json.JSONObject ad = banners.optJSONObject(i);
            if (ad != null) ads.add(new com.like.likecard.items.ImageAdItem(ad.optString("id"), ad.optString("image_url"), ad.optString("redirect_url")));
        }
        return new com.like.likecard.items.CategoryItem(json.optString("id"), json.optString("categoryName"), json.optString("amazonImage", json.optString("categoryImage")),
                json.optString("mobile_block_background_color"), json.optString("block_size_android"), json.optString("adjustAndroid"), json.optString("howToUse"),
                json.optString("description"), json.optString("categoryLink"), json.optString("categoryType"), childs, featured, ads);
    }

    /** Reads a Google Pay answer: its card token to the callback, or a no when it is missing or not verified. */
    public static void handlePaymentData(Activity activity, com.google.android.gms.wallet.PaymentData paymentData, ResultCallback callback) {
        try {
            org.json.JSONObject method = new org.json.JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData");
            org.json.JSONObject assurance = method.getJSONObject("info").optJSONObject("assuranceDetails");
            boolean verified = assurance == null || assurance.optBoolean("cardHolderAuthenticated") || assurance.optBoolean("accountVerified");
            if (verified) ResultCallback.yes(callback, method.getJSONObject("tokenizationData").getString("token"));
            else ResultCallback.no(callback);
        } catch (Exception e) {
            ResultCallback.no(callback);
        }
    }

    /** Sends the order of the pending product, paid by the Google Pay token; the answer is shown. */
    public static void placeOrder(Activity activity, Object order, String orderId, String token, boolean saveCard) {
        String productId = order instanceof com.like.likecard.items.ProductWinnerItem ? ((com.like.likecard.items.ProductWinnerItem) order).productId : "";
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("paymentMethodId", "googlepay");
        params.put("productId", productId);
        params.put("orderId", orderId == null ? "" : orderId);
        params.put("token", token == null ? "" : token);
        params.put("saveCard", saveCard ? "1" : "0");
        com.android.volley.Request<String> request = new ApiStringRequest(com.android.volley.Request.Method.GET, activity, com.android.volley.Request.Method.POST,
                ApiConfig.baseUrl + "/api2/Create_order", answer -> {
            String message = "";
            try {
                message = new org.json.JSONObject(answer).optString("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
            showMessage(activity, 2, message, null);
        }, new com.like.likecard.callbacks.ErrorCallback() {
            @Override
            public void onNetworkError(com.android.volley.VolleyError error) {
                showMessage(activity, 2, activity.getString(com.like.likecard.R.string.error) + "\n" + error, null);
            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                return params;
            }
        };
        requestQueue.add(request);
    }

    /** Brings the signed-in user's data up to date in the background. */
    public static class SyncTask {
        private final Activity activity;
        private final ResultCallback callback;

        public SyncTask(Activity activity, ResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public void execute() {
            if (getUser() != null) syncUserData(activity, callback);
        }
    }
}
