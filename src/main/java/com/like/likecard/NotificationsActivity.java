/*
 * Shows the user's recent push notifications in a list and opens a notification's HTML body in a
 * web dialog anchored to the bottom of the screen. onCreate sets up locale, drawer and settings,
 * and reads a target notification id from the launching intent. It then binds the adapter to the
 * shared notifications list and calls loadNotifications when a network is available.
 * loadNotifications posts account and device fields, appends the returned items, and then shows a
 * server message, shows an empty-list dialog, or opens the target item through showHtmlDialog.
 * onBackPressed closes the drawer first, then leaves toward MainActivity.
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.NotificationAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.NotificationItem;
import com.like.likecard.views.DrawerController;
import com.like.likecard.views.ExtendedWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsActivity extends AppCompatActivity {

    /**
     * Wraps the same list object as notifications, so appending to that list and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    NotificationAdapter adapter;
    ListView listView;
    /**
     * Created in onCreate before the request is sent; the response handler only appends to it and
     * never clears it.
     */
    ArrayList<NotificationItem> notifications;
    /**
     * Id of the notification to open once the list loads; empty means none. It is cleared after
     * that item is opened, so it opens at most once.
     */
    String notifyId = "";
    /**
     * Assigned inside the setupDrawer call in onCreate; onBackPressed relies on it being set.
     */
    DrawerController navigator;

    private void loadNotifications() {

        final KProgressHUD progressHud = KProgressHUD.create(this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(0.5f);
        // Failures to show or dismiss the spinner are only logged, so the request is still sent.
        try{
            progressHud.show();

        }catch(Exception e){
            e.printStackTrace();
        }

        String apiUrl = ApiConfig.baseUrl+"/api/last_push_notifications";

        final Request<String> request = new ApiRequest(this, Request.Method.POST, apiUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try{
                    progressHud.dismiss();
                }catch(Exception e){
                    e.printStackTrace();
                }

                JSONArray notificationArray = null;
                JSONObject reply = null;

                try {

                    notificationArray = new JSONArray(response);

                }catch(Exception e){
                }

                try {

                    reply = new JSONObject(response);

                }catch(Exception e){
                }

                String message = "";

                if(reply!=null)
                {

                    try {

                        if(reply.has("message")){

                            message = reply.getString("message");

                        }

                        if(reply.has("response")){

                            reply.getString("response");

                        }

                        if(reply.has("notifications")){

                            notificationArray = reply.getJSONArray("notifications");

                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

                if(notificationArray!=null){

                    // Each element needs string values for id, msg_title, msg_body and htmlCode. A
                    // missing key throws, which skips only that item, and the loop goes on. The
                    // adapter is notified after every added item.
                    for(int x=0;x<notificationArray.length();x++)
                    {
                        try {
                            JSONObject authenticationObj = notificationArray.getJSONObject(x);

                            notifications.add(new NotificationItem(authenticationObj.getString("id"), authenticationObj.getString("msg_title"),
                                    authenticationObj.getString("msg_body"), authenticationObj.getString("htmlCode")));

                            adapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                // A server message takes priority, and closing it leaves the screen only when
                // nothing was loaded. With no message and an empty list, the no_data dialog always
                // leaves. Otherwise the target id is looked up.
                if(!message.equals("")){

                    try {
                        AppUtils.showMessageDialog(NotificationsActivity.this,2,message,new Closure() {
                            @Override
                            public void exec() {
                                if(notifications.size()==0)
                                    onBackPressed();

                            }
                        });
                    } catch (Exception e) {
                    }

                }else if(notifications.size()==0){

                    try {
                        AppUtils.showMessageDialog(NotificationsActivity.this,2,getString(R.string.no_data),new Closure() {
                            @Override
                            public void exec() {

                                onBackPressed();

                            }
                        });
                    } catch (Exception e) {
                    }

                }else if(!notifyId.equals("")){

                    // Open the notification the activity was launched for
                    for(NotificationItem item:notifications)
                    {
                        // An item opens only if its id matches and its HTML is non-empty. With
                        // notifyId "42" and items "41" and "42", the loop skips 41, clears
                        // notifyId, opens 42 and stops.
                        if(item.id.equals(notifyId) && !item.htmlCode.equals(""))
                        {
                            notifyId="";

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
        }, new ApiErrorListener() {
            @Override
            public void onError(Object error) {

                try{
                    progressHud.dismiss();
                }catch(Exception e){
                    e.printStackTrace();
                }

                try {

                    // If the error is not a VolleyError, the cast throws and the catch shows no
                    // dialog.
                    VolleyError volleyError = ((VolleyError) error);

                    // With an HTTP response of status 404, the message ends in ": 404"; without a
                    // network response nothing is appended.
                    String statusText = volleyError.networkResponse != null ? ": " + volleyError.networkResponse.statusCode : "";

                    AppUtils.showMessageDialog(NotificationsActivity.this,2,getString(R.string.error)+": "+volleyError.getMessage() + statusText,null);

                } catch (Exception e) {

                }

            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

                try{
                    progressHud.dismiss();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // If any lookup below throws, the fields added before it are still returned and
                // sent.
                Map<String, String> MyData = new HashMap<String, String>();

                try{

                    MyData.put("langId", AppUtils.languageId);
                    MyData.put("deviceId", AppUtils.deviceId);
                    MyData.put("email", AppUtils.preferences.getString("email",""));
                    MyData.put("password", AppUtils.preferences.getString("password",""));
                    MyData.put("userId", AppUtils.getUser().userId);
                    MyData.put("countryId", AppUtils.getCountry().id);
                    MyData.put("to", "customers");
                    MyData.put("agent", "android");
                    MyData.put("appVersion", String.valueOf(UiUtils.getAppVersion(NotificationsActivity.this)));

                }catch(Exception e){
                    e.printStackTrace();
                }

                return MyData;
            }
        };

        // Sets an initial timeout of 0 together with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Clears the cache of the whole shared queue, not only this request's entry.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);

    }

    /**
     * The spinner stays up until the WebView reports either a finished page or an error. The
     * dialog fills the width and sits at the bottom over a transparent background.
     */
    private void showHtmlDialog(String htmlCode) {
        final KProgressHUD progressHud = KProgressHUD.create(this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(0.5f);
        try{
            progressHud.show();

        }catch(Exception e){
            e.printStackTrace();
        }

        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_notification);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.applyLocale(this, AppUtils.locale);

        //Opening the webview
        final ExtendedWebView dialogWebview = (ExtendedWebView) dialog.findViewById(R.id.dialog_webview);
        final ImageButton close = (ImageButton) dialog.findViewById(R.id.dialog_close);
        dialogWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        dialogWebview.getSettings().setLoadWithOverviewMode(true);
        dialogWebview.getSettings().setAllowFileAccess(false);
        dialogWebview.getSettings().setJavaScriptEnabled(true);
        dialogWebview.getSettings().setUseWideViewPort(true);
        dialogWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        dialogWebview.getSettings().setDomStorageEnabled(true);
        dialogWebview.getSettings().setSupportZoom(false);
        dialogWebview.getSettings().setBuiltInZoomControls(false);
        dialogWebview.setScrollContainer(false);
        dialogWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        dialogWebview.requestFocus();
        dialogWebview.getSettings().setDefaultTextEncodingName("utf-8");
        // Renders the HTML string directly as UTF-8 instead of fetching a URL.
        dialogWebview.loadDataWithBaseURL(null, htmlCode, "text/html", "utf-8", null);
        dialogWebview.setWebViewClient(new WebViewClient() {

            // The finished and error callbacks both dismiss the spinner, so a failed page does not
            // leave it on screen.
            @Override
            public void onPageFinished(WebView view, String url) {

                try{
                    progressHud.dismiss();
                }catch(Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);

                try{
                    progressHud.dismiss();
                }catch(Exception e){
                    e.printStackTrace();
                }

            }

        });

        // Closing dismisses only the dialog; the list stays as it was.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    /**
     * Also reached from the message dialogs when the list is empty. When MainActivity is not
     * running, it is started before finishing, so going back lands there rather than leaving the
     * app.
     */
    @Override
    public void onBackPressed() {

        // Close the drawer first, then leave the screen
        if (!navigator.isDrawerClosed()) {
            navigator.closeDrawer();
        } else {

            if(AppUtils.mainActivityRunning){
                finish();
            }else{
                startActivity(new Intent(NotificationsActivity.this, MainActivity.class));
                finish();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        // Applied before setContentView, so the inflated layout uses the chosen locale.
        UiUtils.applyLocale(this, AppUtils.locale);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_notifications);
        AppUtils.setupDrawer(this, navigator = new DrawerController(this));

        listView = (ListView) findViewById(R.id.notifications_list);

        // Settings load once per process through this flag. On failure the flag stays false, so a
        // later screen tries again, while the views are still refreshed here.
        if (!AppUtils.settingsLoaded) {

            AppUtils.loadSettings(this, new ResultCallback() {
                @Override
                public void onSuccess(String... params) {

                    AppUtils.applySettings(NotificationsActivity.this);
                    AppUtils.refreshViews(NotificationsActivity.this);
                    AppUtils.settingsLoaded = true;
                }

                @Override
                public void onFailure(String... params) {

                    AppUtils.refreshViews(NotificationsActivity.this);

                }
            });
        } else {

            AppUtils.applySettings(this);
            AppUtils.refreshViews(this);

        }

        // Id sources are checked in order, and later ones override earlier ones: the notify_id
        // extra, then the data URI's id query parameter, then the URI host.
        if(getIntent().hasExtra("notify_id")){

            notifyId = getIntent().getExtras().getString("notify_id");

        }

        if(getIntent().getData()!=null){

            notifyId = getIntent().getData().getQueryParameter("id");

        }

        try{

            if(notifyId==null || notifyId.equals("")){
                // For a data URI whose host is 42 and which has no id parameter, notifyId becomes
                // "42". Without a data URI this call throws, the catch logs it, and notifyId keeps
                // its earlier value.
                notifyId = getIntent().getData().getHost();
            }

        }catch(Exception e){
            e.printStackTrace();
        }

        // Both are created before loadNotifications runs, because the response handler appends to
        // this list.
        notifications = new ArrayList<>();
        adapter = new NotificationAdapter(this, notifications);
        listView.setAdapter(adapter);

        listView.setScrollingCacheEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The click position indexes the backing list directly; an item with empty HTML
                // does nothing.
                final NotificationItem item = notifications.get(i);

                if(!item.htmlCode.equals(""))
                    showHtmlDialog(item.htmlCode);

            }
        });

        if (UiUtils.isNetworkAvailable(this)) {

            loadNotifications();

        } else {

            // With no connection, only a toast appears; the list stays empty and no dialog is
            // shown.
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // On returning to this screen, the locale, shared state and drawer views are reapplied.
        UiUtils.applyLocale(this, AppUtils.locale);

        AppUtils.refreshState(this);
        AppUtils.refreshViews(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so analytics records how long this screen is
        // visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

    }

    @Override
    public void onStop() {
        super.onStop();

        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
