/*
 * Shows the user's contact messages fetched from the server in a list, opens a detail screen for a
 * tapped message, and opens a compose screen from the add button. Both onCreate and onRestart call
 * loadMessages when the network is available. loadMessages resets the list and adapter, then
 * queues a GET. Its success path goes to parseMessages; its failure paths show an error dialog,
 * and the network one offers a retry that calls loadMessages again. The messages field and the
 * adapter share one list, so list positions index it directly.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.ContactUsMessageItem;
import com.like.likecard.ja.ContactUsMessageAdapter;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCContactUsMainActivity  extends AppCompatActivity {
    SideMenu sideMenu;
    ListView messagesList;


    /**
     * Position p comes from the list view that is backed by messages, so it indexes that list
     * directly. The extra carries the server's id string, not the row id argument.
     */
    void onMessageClick(AdapterView<?> parent, View view, int p, long id){
        Intent intent = new Intent(LCContactUsMainActivity.this, LCContactUsRepliesActivity.class)
                .putExtra("message_id", messages.get(p).id);
        startActivity(intent);
    }


    void onAddClick(View view){
        Intent intent = new Intent(LCContactUsMainActivity.this, LCContactUsAddActivity.class);
        startActivity(intent);
    }


    Button addButton, sendButton;


    /**
     * Backing list shared with messageAdapter. It is replaced on every loadMessages call, so click
     * positions refer to the current load.
     */
    ArrayList<ContactUsMessageItem> messages;
    ContactUsMessageAdapter messageAdapter;


    // Closes the side menu first; finishes the activity when it is already closed
    @Override
    public void onBackPressed() {
        if (!sideMenu.isClosed())
            sideMenu.close();
        else
            finish();
    }


    private void loadMessages(){
        KProgressHUD hud = KProgressHUD.create(LCContactUsMainActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            hud.p();
        } catch (Exception e){
            e.printStackTrace();
        }

        // A fresh list and adapter on each call means a reload from onRestart or a retry starts
        // empty rather than appending to earlier rows.
        messages = new ArrayList<>();
        messageAdapter = new ContactUsMessageAdapter(LCContactUsMainActivity.this,
                R.layout.list_item_contact_us_message, messages);
        messagesList.setAdapter(messageAdapter);

        String requestURL = ApiConfig.baseUrl + "/api2/complaints";

        Request<String> strReq = new ApiStringRequest(Request.Method.GET,
                this, 1, requestURL, (String response) -> {
                    // Parsing runs in the success callback. The HUD is passed along so
                    // parseMessages handles it the same way the error callbacks do.
                    parseMessages(hud, response);
        }, new ErrorCallback() {
            @Override
            public void onError(int messageCode, Object object) {
                try {
                    hud.i();
                } catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showMessageDialog(LCContactUsMainActivity.this, 2, getString(R.string.error) + "\n" + object, null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    hud.i();
                } catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showConnectionErrorDialog(LCContactUsMainActivity.this, new ResultCallback() {
                    @Override
                    public void onPositive(String... results) {
                        // A retry repeats the whole load, with a new progress HUD and a new empty
                        // list.
                        loadMessages();
                    }

                    @Override
                    public void onNegative(String... errors) {}
                });
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // No parameters are sent with this GET.
                return new HashMap<String, String>();
            }
        };
        // The first argument is the initial timeout in milliseconds; timeout, retries and backoff
        // keep the Volley defaults.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        // Clearing the shared queue's cache stops Volley from answering this GET with a stored
        // earlier response. It also drops the cached entries of every other request.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(strReq);
    }


    private void parseMessages(KProgressHUD hud, String response){
        try {
            hud.i();
        } catch (Exception e){
            e.printStackTrace();
        }

        // The response is parsed both as a bare JSON array and as an object. Whichever parse fails
        // is logged and left null, so either shape is accepted.
        JSONArray array = null;
        try {
            array = new JSONArray(response);
        } catch (Exception e){
            e.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e){
            e.printStackTrace();
        }

        String status = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has("message")) {
                    String message = jsonObject.getString("message");
                }

                // A missing status leaves it as an empty string, which never matches "0" in the
                // final check.
                if (jsonObject.has("status"))
                    status = jsonObject.getString("status");
                else
                    status = "";

                // When the object has a data key, its array replaces any bare-array result. The
                // shared response processing and view refresh run first.
                if (jsonObject.has("data")) {
                    AppHelper.processResponse(jsonObject);
                    AppHelper.updateViews(LCContactUsMainActivity.this);
                    array = jsonObject.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        if (array != null) {
            // Each element needs id, type, complaint_text, time, open and isProcessing. A missing
            // key throws, and only that element is skipped while the rest still load.
            for (int i = 0; i < array.length(); i++) {
                try {
                    jsonObject = array.getJSONObject(i);
                    String id = jsonObject.getString("id");
                    String type = jsonObject.getString("type");
                    String text = jsonObject.getString("complaint_text");
                    String time = jsonObject.getString("time");
                    String open = jsonObject.getString("open");
                    String isProcessing = jsonObject.getString("isProcessing");

                    // The media link is optional and defaults to an empty string. Answers always
                    // start empty here.
                    String ticket_media_link = "";
                    if (jsonObject.has("ticket_media_link"))
                        ticket_media_link = jsonObject.getString("ticket_media_link");

                    ArrayList<com.like.likecard.items.TicketFieldItem> answers = new ArrayList<>();

                    messages.add(new ContactUsMessageItem(
                            id, type, text, time, open, isProcessing, ticket_media_link, answers));
                    messageAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The no-data toast shows in several cases. For example, {"status":"0","data":[...]} shows
        // it even when rows were added. A bare [] gives status "" and zero messages, which also
        // shows it. A response that parses as neither shape leaves the list empty, so the toast
        // appears too.
        if (status.equals("0") || messages.size() == 0)
            Toast.makeText(LCContactUsMainActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_contact_us_main);


        sideMenu = new SideMenu(this);
        AppHelper.attachSideMenu(this, sideMenu);
        AppHelper.setupHeader(this);
        UiUtils.applyTheme(this);


        addButton = findViewById(R.id.add);
        messagesList = findViewById(R.id.messages_list);
        sendButton = findViewById(R.id.send);
        AppHelper.updateViews(this);


        messagesList.setOnItemClickListener((parent, view, p, id) -> {
            onMessageClick(parent, view, p, id);
        });


        // Without a network no request is queued and the list stays empty; onRestart checks again.
        if (UiUtils.isNetworkAvailable(this)){
            loadMessages();
        } else {
            Toast.makeText(LCContactUsMainActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }


        addButton.setOnClickListener(view -> {
            onAddClick(view);
        });

    }


    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.applyLanguage(this, AppHelper.language);

        // Shared state and views are refreshed before reloading, so returning from another screen
        // shows the current server list.
        AppHelper.refreshState(this);
        AppHelper.updateViews(this);


        if (UiUtils.isNetworkAvailable(this)){
            loadMessages();
        } else {
            Toast.makeText(LCContactUsMainActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

}
