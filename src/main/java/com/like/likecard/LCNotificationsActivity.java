/*
 * Shows the user's recent push notifications in a list and opens a notification's HTML content in
 * a dialog at the bottom of the screen. onCreate works out which notification the launching intent
 * points to and stores it in pendingNotifyId. It then binds the list and fetches when a connection
 * exists. handleResponse fills the shared list and either shows a server message, shows an empty
 * notice that leads back, or opens the pending notification. Both a tap on an item and that
 * pending match go through showHtmlDialog.
 */
package com.like.likecard;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.NotificationItem;
import com.like.likecard.adapters.NotificationsAdapter;
import com.like.likecard.listeners.RequestErrorListener;
import com.like.likecard.listeners.ActionCallback;
import com.like.likecard.helpers.ApiRequest;
import com.like.likecard.helpers.Config;
import com.like.likecard.helpers.AppGlobals;
import com.like.likecard.helpers.Utils;
import com.like.likecard.views.ExtendedWebView;
import com.like.likecard.views.DrawerMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCNotificationsActivity extends AppCompatActivity {

    DrawerMenu drawerMenu;
    NotificationsAdapter adapter;
    ListView listView;
    ArrayList<NotificationItem> notifications;
    /**
     * Id of the notification the launching intent points to; an empty string means none, and
     * handleResponse clears it after opening the match so it opens only once.
     */
    String pendingNotifyId = "";

    /**
     * Passed as the callback of the server-message dialog, so it leaves the screen only when no
     * notification was loaded.
     */
    private void backIfEmpty() {
        if(notifications.size() == 0) {
            onBackPressed();
        }
    }

    /**
     * Creates and shows a progress HUD, then queues the request. The response path
     * (handleResponse) and both error paths each call hud.i() on this same HUD.
     */
    private void fetchNotifications() {
        final KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);

        try { hud.p(); } catch (Exception e) { e.printStackTrace(); }

        String url = Config.BASE_URL + "/api/last_push_notifications";
        Request<String> request = new ApiRequest(0, this, 1, url,
                response -> handleResponse(hud, response),
                new RequestErrorListener() {

                    @Override
                    public void onError(int resultCode, Object errorMsg) {

                        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }
                        try {
                            // The dialog is built inside a try block. If errorMsg is not a
                            // VolleyError or has no networkResponse, the exception is printed and
                            // no dialog appears.
                            VolleyError error = (VolleyError) errorMsg;
                            AppGlobals.showDialog(LCNotificationsActivity.this, 2,
                                    getString(R.string.error) + ": "
                                            + error.getMessage() + ": "
                                            + error.networkResponse.statusCode, null);
                        } catch (Exception e2) { e2.printStackTrace(); }
                    }

                    @Override
                    public void onNetworkError(VolleyError volleyError) {
                        // A network error here only calls hud.i(): no dialog or retry is offered,
                        // unlike the order-screen listeners.
                        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    params.put("langId", AppGlobals.langId);
                    params.put("deviceId", AppGlobals.deviceId);
                    params.put("email", AppGlobals.prefs.getString("email", ""));
                    params.put("password", AppGlobals.prefs.getString("password", ""));
                    params.put("userId", AppGlobals.getUser().userId);
                    params.put("countryId", AppGlobals.getCountry().id);
                    params.put("to", "customers");
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(Utils.getVersionCode(LCNotificationsActivity.this)));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // Arguments are the initial timeout in ms (0), the maximum number of retries (1) and the
        // backoff multiplier (1.0).
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Clears the cache of the shared request queue, which affects every request using it, not
        // only this one.
        AppGlobals.requestQueue.getCache().clear();
        AppGlobals.requestQueue.add(request);

    }

    /**
     * Accepts two shapes of response. One is a bare JSON array of notifications. The other is an
     * object with an optional "message" and an optional "notifications" array. Each parse is tried
     * on its own and a failure leaves that variable null: a "[...]" body gives the array with json
     * null, and a "{...}" body gives the reverse.
     */
    private void handleResponse(KProgressHUD hud, String response) {
        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        JSONArray jsonNotifications = null;

        try { jsonNotifications = new JSONArray(response); } catch (Exception e) { e.printStackTrace(); }

        JSONObject json = null;
        try { json = new JSONObject(response); } catch (Exception e) { e.printStackTrace(); }

        String message = "";
        if(json != null) {
            try {
                if(json.has("message") == true) {
                    message = json.getString("message");
                }
                if(json.has("response") == true) {
                    json.getString("response");
                }
                if(json.has("notifications") == true) {
                    jsonNotifications = json.getJSONArray("notifications");
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonNotifications != null) {
            for (int i = 0; i < jsonNotifications.length(); i++) {
                try {
                    JSONObject jsonNotification = jsonNotifications.getJSONObject(i);
                    // Items are appended to the list the adapter shows. An item missing any of the
                    // four keys throws in getString and is skipped, and the others still load.
                    notifications.add(
                            new NotificationItem(
                                    jsonNotification.getString("id"),
                                    jsonNotification.getString("msg_title"),
                                    jsonNotification.getString("msg_body"),
                                    jsonNotification.getString("htmlCode")));
                    adapter.notifyDataSetChanged();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // A non-empty server message takes priority: it is shown even when notifications loaded,
        // and in that case the pending notification is not opened.
        if (!message.equals("")) {
            try {
                AppGlobals.showDialog(this, 2, message, () -> backIfEmpty());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else // message == "";
        {
            // Reached with no message and no items, including when the body parsed as neither
            // shape; the notice's callback goes back.
            if(notifications.size() == 0) {
                try {
                    AppGlobals.showDialog(this, 2, getString(R.string.no_data), ()-> onBackPressed());
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                // open the notification requested by the launching intent, if it has content
                if (!pendingNotifyId.equals("")) {
                    for( NotificationItem item : notifications) {
                        // Only a matching id with non-empty htmlCode opens. The id is cleared
                        // before showing, so the match counts as handled even if showHtmlDialog
                        // throws, and the loop stops at the first match.
                        if (item.id.equals(pendingNotifyId) && !item.htmlCode.equals("")) {
                            pendingNotifyId = "";
                            try {
                                showHtmlDialog(item.htmlCode);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * position indexes the same list the adapter displays; an item whose htmlCode is empty is not
     * opened.
     */
    private void onNotificationClick(AdapterView<?> parent, View view, int position, long id) {
        NotificationItem item = notifications.get(position);
        String htmlCode = item.htmlCode;

        if(!htmlCode.equals("")) {
            showHtmlDialog(htmlCode);
        }
    }

    /**
     * Builds a title-less, full-width dialog with a transparent background, anchored at the
     * bottom, and loads htmlCode into its web view. The web view client calls hud.i() both when
     * the page finishes and when loading fails.
     */
    private void showHtmlDialog(String htmlCode) {

        final KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);

        try { hud.p(); } catch (Exception e) { e.printStackTrace(); }

        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_notification);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        Utils.applyLocale(this, AppGlobals.language);

        ExtendedWebView webView = dialog.findViewById(R.id.dialog_webview);
        ImageButton closeBtn = dialog.findViewById(R.id.dialog_close);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setScrollContainer(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.requestFocus();
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        webView.loadDataWithBaseURL(null, htmlCode, "text/html", "utf-8", null);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try { hud.i(); } catch (Exception e) { e.printStackTrace(); }
            }

            @Override
            public void onReceivedError(WebView view,
                                        final int errorCode,
                                        String description,
                                        final String failingUrl) {

                super.onReceivedError(view,errorCode,description,failingUrl);
                try { hud.i(); } catch (Exception e) { e.printStackTrace(); }
            }

        });

        // The close button only dismisses the dialog.
        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * An open drawer is closed first and the screen stays. Otherwise the activity finishes, and it
     * starts LCMainActivity first whenever AppGlobals.mainOpened is not true.
     */
    @Override
    public void onBackPressed() {

        if(!drawerMenu.isClosed()) {
            drawerMenu.close();
            return;
        }

        if(AppGlobals.mainOpened == true) {
            finish();
            return;
        }

        Intent intent = new Intent(this, LCMainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        Utils.applyLocale(this, AppGlobals.language);
        Utils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_notifications);

        drawerMenu = new DrawerMenu(this);
        AppGlobals.setupSideMenu(this, drawerMenu);
        AppGlobals.setupHeader(this);

        listView = findViewById(R.id.notifications_list);
        // Before the first initialization, user info is loaded only on success, while badges
        // update on both outcomes. The initialized flag is set only on success, so a later screen
        // tries again.
        if(AppGlobals.initialized == false) {
            AppGlobals.initialize(this, new ActionCallback() {
                @Override
                public void onSuccess(String... params) {
                    AppGlobals.loadUserInfo(LCNotificationsActivity.this);
                    AppGlobals.updateBadges(LCNotificationsActivity.this);
                    AppGlobals.initialized = true;
                }

                @Override
                public void onFailure(String... params) {
                    AppGlobals.updateBadges(LCNotificationsActivity.this);
                }
            });
        }
        else {
            AppGlobals.loadUserInfo(this);
            AppGlobals.updateBadges(this);
        }

        // The pending id is resolved in this order: the "notify_id" extra, then the data URI's
        // "id" query parameter, then the URI host. For example, a URI with host 42 and no id
        // parameter gives "42".
        if(getIntent().hasExtra("notify_id") == true) {
            pendingNotifyId = getIntent().getExtras().getString("notify_id");
        }

        if(getIntent().getData() != null) {
            if(pendingNotifyId == null || pendingNotifyId.equals("")) {
                pendingNotifyId = getIntent().getData().getQueryParameter("id");
            }
        }

        // When the intent has no data, getData() returns null and the call throws; the catch
        // leaves pendingNotifyId unchanged.
        try {
            if(pendingNotifyId == null || pendingNotifyId.equals("")) {
                pendingNotifyId = getIntent().getData().getHost();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // One list instance is shared by the adapter and handleResponse, which appends to it and
        // notifies the adapter.
        notifications = new ArrayList<NotificationItem>();
        adapter = new NotificationsAdapter(this, notifications);
        listView.setAdapter(adapter);

        listView.setScrollingCacheEnabled(false);
        listView.setOnItemClickListener((parent, view, position, id) ->
                onNotificationClick(parent, view, position, id));

        // Without a connection nothing is fetched, so the list stays empty and only a toast is
        // shown.
        if(Utils.isConnected(this) == true)
            fetchNotifications();
        else
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    /**
     * Coming back to this screen refreshes the locale, user info and badges, but does not fetch
     * the notifications again.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        Utils.applyLocale(this, AppGlobals.language);
        AppGlobals.refreshUserInfo(this);

        AppGlobals.updateBadges(this);
    }

}
