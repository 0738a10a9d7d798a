package com.like.likecard.helpers;

import android.app.Activity;

import com.like.likecard.callbacks.ResultCallback;

/** utils.AppHelper under the name these screens import, with the names they call it by. */
public class AppHelper extends com.like.likecard.utils.AppHelper {

    /** Set once the store settings have been loaded in this run. */
    public static boolean initialDataLoaded;
    public static int themeSetting, transitionDuration = 300;
    public static final java.text.SimpleDateFormat displayDateFormat = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH);

    public static void loadInitialData(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void setupScreen(Activity activity) {
        prepareActivity(activity);
    }

    public static void applyInitialData(Activity activity) {
        refreshViews(activity);
    }

    public static void handleRestart(Activity activity) {
        refreshSession(activity);
    }

    public static void openLink(Activity activity, String link) {
        openMedia(activity, link);
    }

    public static void showAttachmentOptions(Activity activity) {
        showAttachOptions(activity);
    }

    public static void showConnectionError(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }

    // The G2 cart and saved-cart screens (LCShoppingCartActivity, LCSavedShoppingCartDetailsActivity) call these names.
    public static com.google.firebase.analytics.FirebaseAnalytics analytics = com.like.likecard.common.utilities.AnalyticsHelper.analytics;

    public static void handleResponse(org.json.JSONObject response) {
        handleResponseData(response);
    }

    public static void handleConnectionError(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }

    /** Puts a saved cart's products in the cart, then opens the cart. */
    public static void reorderSavedCart(Activity activity, String cartId) {
        savedCartRequest(activity, "/api2/shopping_cart/useSavedCart", cartId, () -> activity.startActivity(new android.content.Intent(activity, com.like.likecard.LCShoppingCartActivity.class)));
    }

    /** Removes a saved cart, then closes its screen. */
    public static void deleteSavedCart(Activity activity, String cartId) {
        savedCartRequest(activity, "/api2/shopping_cart/removeSavedCart", cartId, activity::finish);
    }

    private static void savedCartRequest(Activity activity, String path, String cartId, Runnable onDone) {
        com.android.volley.Request<String> request = new ApiStringRequest(0, activity, com.android.volley.Request.Method.POST, ApiConfig.BASE_URL + path, response -> {
            try {
                org.json.JSONObject json = new org.json.JSONObject(response);
                String message = json.optString("message");
                if (json.optString("status").equals("1")) {
                    handleResponse(json);
                    if (!message.isEmpty()) android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_LONG).show();
                    onDone.run();
                } else {
                    showDialog(activity, 2, message, null);
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }, new com.like.likecard.callbacks.ErrorCallback() {
            @Override
            public void onError(int code, Object body) {
                showDialog(activity, 2, activity.getString(com.like.likecard.R.string.error) + "\n" + body, null);
            }

            @Override
            public void onNetworkError(com.android.volley.VolleyError error) {
                showRetryDialog(activity, new ResultCallback() {
                    @Override
                    public void onSuccess(String... results) {
                        savedCartRequest(activity, path, cartId, onDone);
                    }
                });
            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new java.util.HashMap<>();
                params.put("cartId", cartId);
                return params;
            }
        };
        requestQueue.add(request);
    }
}
