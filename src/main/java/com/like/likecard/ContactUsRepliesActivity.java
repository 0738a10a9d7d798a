/*
 * Shows one support complaint with its list of replies and lets the user post a new reply,
 * optionally with an uploaded image or video attached. onCreate binds the views, takes messageId
 * from an intent extra or a deep-link query, and calls loadComplaint. loadComplaint POSTs to the
 * read endpoint, fills the header views and sets the list adapter. Media picked through
 * AppUtils.pickMedia comes back in onActivityResult and is uploaded; the returned link is kept in
 * ticketMediaLink, which both requests send. sendReply posts the trimmed text with that link, and
 * on success clears the input and link and calls loadComplaint again.
 */
package com.like.likecard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.ContactUsMessageAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.FileUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.ContactUsMessageItem;
import com.like.likecard.items.ContactUsReplyItem;
import com.like.likecard.views.DrawerController;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields are bound once in onCreate. The remaining fields hold state shared by the
 * lifecycle methods, the upload callbacks and the two request builders.
 */
public class ContactUsRepliesActivity extends AppCompatActivity{
    
    ListView repliesList;
    ContactUsMessageAdapter adapter;
    TextView complaintType;
    TextView rowId;
    TextView complaintText;
    TextView date;
    ImageButton attachButton;
    TextView replyInput;
    TextView time;
    TextView status;
    ImageView attachedFileIcon;
    TextView attachedFileLabel;
    TextView attachedFile;
    ImageView statusIcon;
    Button sendButton;
    
    /**
     * Replaced with a new list at the start of every loadComplaint, so reloading after a reply
     * rebuilds the rows instead of appending to the old ones.
     */
    ArrayList<ContactUsReplyItem> replies;
    /**
     * Sent as the "id" parameter by both requests. It stays empty unless onCreate finds an extra
     * or a deep-link URI.
     */
    String messageId = "";
    /**
     * An empty string means there is no attachment. A successful upload sets it, and a failed
     * upload or an accepted reply clears it. Both request bodies read it when Volley builds the
     * parameters, not when the request is created.
     */
    String ticketMediaLink = "";
    /**
     * Stays null until a response with a parsable "complaint" object arrives. The attachment click
     * listeners read it when clicked, so they always open the latest loaded link.
     */
    ContactUsMessageItem complaint = null;
    
    /**
     * Drawer menu. onBackPressed checks it to decide between opening the drawer and leaving the
     * screen.
     */
    DrawerController menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyStatusBarColor(this, AppUtils.statusBarColor);
        UiUtils.applyBarColorResource(this, R.color.blue);
        setContentView(R.layout.activity_contact_us_replies);
        // The controller has to exist before AppUtils.setupDrawer receives it.
        menu = new DrawerController(this);
        AppUtils.setupDrawer(this, menu);
        UiUtils.hideKeyboard(this);
        repliesList = findViewById(R.id.replies_list);
        complaintType = findViewById(R.id.type);
        rowId = findViewById(R.id.row_id);
        complaintText = findViewById(R.id.text);
        date = findViewById(R.id.date);
        attachButton = findViewById(R.id.attach);
        replyInput = findViewById(R.id.message);
        time = findViewById(R.id.time);
        status = findViewById(R.id.status);
        attachedFileIcon = findViewById(R.id.message_attached_file_icon);
        attachedFileLabel = findViewById(R.id.message_attached_file);
        attachedFile = findViewById(R.id.attached_file);
        statusIcon = findViewById(R.id.status_icon);
        time = findViewById(R.id.time);
        sendButton = findViewById(R.id.send);

        // On a cold start the config is loaded asynchronously. The layout setup and the
        // initialized flag happen only on success. On error only the session is refreshed and the
        // flag stays false, so the next onCreate that checks it calls loadConfig again.
        if (!AppUtils.initialized){
            AppUtils.loadConfig(this, new ResultCallback() {
                @Override
                public void onSuccess(String... results) {
                    AppUtils.setupLayout(ContactUsRepliesActivity.this);
                    AppUtils.refreshSession(ContactUsRepliesActivity.this);
                    AppUtils.initialized = true;
                }

                @Override
                public void onError(String... results) {
                    AppUtils.refreshSession(ContactUsRepliesActivity.this);
                }
            });
        } else {
            AppUtils.setupLayout(this);
            AppUtils.refreshSession(this);
        }

        // The extra is read first, and a data URI overrides it. A URI without an "id" query
        // parameter makes getQueryParameter return null, so messageId becomes null, not empty.
        if (getIntent().hasExtra("message_id"))
            messageId = getIntent().getStringExtra("message_id");

        if (getIntent().getData() != null)
            messageId = getIntent().getData().getQueryParameter("id");

        // A Scroller plus ScrollingMovementMethod lets a long complaint text scroll inside its own
        // view, separate from the replies list.
        complaintText.setScroller(new Scroller(this));
        complaintText.setVerticalScrollBarEnabled(true);
        complaintText.setMovementMethod(new ScrollingMovementMethod());

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed before the check, so whitespace-only text such as "   "
                // counts as empty and is not sent.
                if (replyInput.getText().toString().trim().equals("")){
                    Toast.makeText(ContactUsRepliesActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    UiUtils.focusField(replyInput);
                } else {
                    // toggleSoftInput flips the keyboard's current visibility. After typing a
                    // reply it is normally shown, so this hides it before the request starts.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    if (UiUtils.isNetworkAvailable(ContactUsRepliesActivity.this))
                        sendReply();
                    else
                        Toast.makeText(ContactUsRepliesActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        });

        // The chosen or captured media comes back through onActivityResult with request codes 4 to
        // 7.
        attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.pickMedia(ContactUsRepliesActivity.this);
            }
        });

        // This view is made visible only after a successful upload, so ticketMediaLink is
        // non-empty whenever it can be tapped.
        attachedFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openUrl(ContactUsRepliesActivity.this, ticketMediaLink);
            }
        });

        // The thread is loaded only when the network is available. Otherwise a toast is shown and
        // nothing retries until the screen is recreated or a reply succeeds.
        if (UiUtils.isNetworkAvailable(this))
            loadComplaint();
        else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returning to a stopped screen re-applies the status bar colour, the locale and the session
     * refresh that onCreate set up.
     */
    @Override
    public void onRestart(){
        super.onRestart();
        UiUtils.applyStatusBarColor(this, AppUtils.statusBarColor);
        AppUtils.applyLocale(this);
        AppUtils.refreshSession(this);
    }

    /**
     * Paired with reportActivityStop in onStop, so analytics records the time this screen is
     * visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * The first back press only opens the drawer. A press while it is open leaves the screen: it
     * finishes if AppUtils.cameFromMain is set, and otherwise starts MainActivity on top.
     */
    @Override
    public void onBackPressed() {
        if (!menu.isOpen())
            menu.open();
        else {
            if (AppUtils.cameFromMain)
                finish();
            else
                startActivity(new Intent(ContactUsRepliesActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UiUtils.applyStatusBarColor(this, AppUtils.statusBarColor);
        // A cancelled picker or camera leaves any earlier attachment untouched.
        if (resultCode == RESULT_CANCELED)
            return;

        File uploadFile = null;
        String uploadMediaFileName = "";
        String uploadType = "";
        if (requestCode == 4 || requestCode == 5){ // photo or video from gallery
            if (data != null){
                Uri imageUri = data.getData();

                try {
                    // The name is the user id, then the current millis, then an extension chosen
                    // by the code. For example, user "42" at millis 1700000000000 with code 4
                    // gives "421700000000000.jpg", and code 5 gives ".mp4".
                    uploadMediaFileName = AppUtils.getUser().userId + System.currentTimeMillis() + (requestCode == 4 ? ".jpg" : ".mp4");
                    if (requestCode == 6)
                        uploadFile = UiUtils.saveToFile(ContactUsRepliesActivity.this, UiUtils.getBitmap(ContactUsRepliesActivity.this, imageUri), uploadMediaFileName);
                    else
                        uploadFile = new File(FileUtils.getPath(ContactUsRepliesActivity.this, imageUri));

                    // length()/1024 gives whole kilobytes. Anything above 100000 KB is refused
                    // before uploading. For example, a 150,000,000-byte video is 146484 KB, so the
                    // alert is shown and the method returns.
                    if (Integer.parseInt(String.valueOf(uploadFile.length() / 1024)) > 100000){
                        AppUtils.showAlert(ContactUsRepliesActivity.this, 3, getString(R.string.max_file_size), null);
                        return;
                    }

                    // Code 4 uploads as the image type and code 5 as the video type.
                    uploadType = (requestCode == 4 ? AppUtils.uploadImageType : AppUtils.uploadVideoType);
                    // The upload is asynchronous. Success stores the first result as
                    // ticketMediaLink and shows the attachment indicator. An error clears both, so
                    // a failed upload never leaves an old link to be sent.
                    AppUtils.uploadFile(ContactUsRepliesActivity.this, uploadType, uploadMediaFileName, uploadFile, new ResultCallback() {
                        @Override
                        public void onSuccess(String... results) {
                            ticketMediaLink = results[0];
                            attachedFile.setVisibility(View.VISIBLE);
                            AppUtils.showAlert(ContactUsRepliesActivity.this, 1, getString(R.string.upload_file_success), null);
                        }

                        @Override
                        public void onError(String... results) {
                            ticketMediaLink = "";
                            attachedFile.setVisibility(View.GONE);
                            Toast.makeText(ContactUsRepliesActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                            AppUtils.showAlert(ContactUsRepliesActivity.this, 2, getString(R.string.upload_file_failed) + ": " + results[0], null);
                        }
                    });
                } catch (Exception e){
                    AppUtils.showAlert(ContactUsRepliesActivity.this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 6 || requestCode == 7){ // captured photo or video
            try {
                uploadMediaFileName = AppUtils.getUser().userId + System.currentTimeMillis() + (requestCode == 6 ? ".jpg" : ".mp4");
                if (requestCode == 6)
                    uploadFile = UiUtils.saveToFile(this, UiUtils.getBitmap(this, AppUtils.cacheDir), uploadMediaFileName);
                else
                    uploadFile = new File(FileUtils.getPath(this, AppUtils.cacheDir));

                // This uses the same 100000 KB limit as the gallery branch.
                if (Integer.parseInt(String.valueOf(uploadFile.length() / 1024)) > 100000){
                    AppUtils.showAlert(ContactUsRepliesActivity.this, 3, getString(R.string.max_file_size), null);
                    return;
                }

                // Code 6 uploads as an image and code 7 as a video. The callbacks below update
                // ticketMediaLink the same way the gallery branch does.
                uploadType = (requestCode == 6 ? AppUtils.uploadImageType : AppUtils.uploadVideoType);
                AppUtils.uploadFile(ContactUsRepliesActivity.this, uploadType, uploadMediaFileName, uploadFile, new ResultCallback() {
                    @Override
                    public void onSuccess(String... results) {
                        ticketMediaLink = results[0];
                        attachedFile.setVisibility(View.VISIBLE);
                        AppUtils.showAlert(ContactUsRepliesActivity.this, 1, getString(R.string.upload_file_success), null);
                    }

                    @Override
                    public void onError(String... results) {
                        ticketMediaLink = "";
                        attachedFile.setVisibility(View.GONE);
                        Toast.makeText(ContactUsRepliesActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                        AppUtils.showAlert(ContactUsRepliesActivity.this, 2, getString(R.string.upload_file_failed) + ": " + results[0], null);
                    }
                });
            } catch (Exception e){
                AppUtils.showAlert(ContactUsRepliesActivity.this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                e.printStackTrace();
            }
        }
    }
    
    /**
     * The spinner is non-cancellable, so the screen is blocked until one of the callbacks
     * dismisses it. show and dismiss are wrapped so a failure there does not stop the request.
     */
    private void loadComplaint(){
        KProgressHUD prog = KProgressHUD.create(this);
        prog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        prog.setCancellable(false);
        prog.setAnimationSpeed(2);
        prog.setDimAmount(0.5f);
        try {
            prog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
        
        // A fresh list is created per load, and the parsed replies are appended to it inside the
        // response callback.
        replies = new ArrayList<>();
        String url = ApiConfig.baseUrl + "/api/complaints/read";
        ApiRequest request = new ApiRequest(ContactUsRepliesActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }

                // The body is parsed both as an array and as an object. Whichever parse fails
                // leaves its variable null, so either response shape is accepted.
                JSONArray json_array = null;
                try {
                    json_array = new JSONArray(response);
                } catch (Exception e){}

                JSONObject json_object = null;
                try {
                    json_object = new JSONObject(response);
                } catch (Exception e){}

                String message = "";
                String resultString = "";
                try {
                    // From an object response the code reads "message", the "response" code and
                    // the complaint. A "replies" array inside the complaint replaces any top-level
                    // array.
                    if (json_object != null){
                        if (json_object.has("message"))
                            message = json_object.getString("message");
                        if (json_object.has("response"))
                            resultString = json_object.getString("response");
                        if (json_object.has("complaint")){
                            JSONObject complaintObject = json_object.getJSONObject("complaint");
                            // getString throws when a required key is missing. The catch below
                            // swallows it, so complaint keeps its earlier value, which is null on
                            // the first load.
                            complaint = new ContactUsMessageItem(
                                    complaintObject.getString("row_id"),
                                    complaintObject.getString("complaint_type"),
                                    complaintObject.getString("user_id"),
                                    complaintObject.getString("complaint_text"),
                                    complaintObject.getString("agent"),
                                    complaintObject.getString("unix_time"),
                                    complaintObject.getString("open"),
                                    complaintObject.has("ticket_media_link") ? complaintObject.getString("ticket_media_link") : "");

                            if (complaintObject.has("replies"))
                                json_array = complaintObject.getJSONArray("replies");
                        }
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }

                if (json_array != null){
                    // Each reply is parsed on its own. A malformed entry is logged and skipped,
                    // and the rest are still shown.
                    for (int i = 0; i <  json_array.length(); i++){
                        try {
                            JSONObject json_data = json_array.getJSONObject(i);
                            replies.add(new ContactUsReplyItem(
                                    json_data.getString("id"),
                                    json_data.getString("complaint_id"),
                                    json_data.getString("user_id"),
                                    json_data.getString("reply_text"),
                                    json_data.getString("user"),
                                    json_data.getString("time"),
                                    json_data.has("reply_ticket_media_link") ? json_data.getString("reply_ticket_media_link") : ""));
                        } catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }

                // The header is filled only when the response code is the string "1" and a
                // complaint exists. Otherwise the server's "message" is shown in an error alert.
                if (resultString.equals("1") && complaint != null){
                    complaintType.setText(complaint.complaint_type);
                    rowId.setText(getString(R.string.ticket_id) + ": " + complaint.row_id);
                    complaintText.setText(complaint.complaint_text);

                    // The attachment label and icon appear only when the complaint carries a
                    // non-empty media link.
                    if (complaint.ticket_media_link.equals("")) {
                        attachedFileLabel.setVisibility(View.GONE);
                        attachedFileIcon.setVisibility(View.GONE);
                    } else {
                        attachedFileLabel.setVisibility(View.VISIBLE);
                        attachedFileIcon.setVisibility(View.VISIBLE);
                    }

                    attachedFileIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppUtils.openUrl(ContactUsRepliesActivity.this, complaint.ticket_media_link);
                        }
                    });

                    attachedFileLabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppUtils.openUrl(ContactUsRepliesActivity.this, complaint.ticket_media_link);
                        }
                    });

                    // The string "1" means open. Any other value, including an empty one, shows
                    // the closed state.
                    if (complaint.open.equals("1")) {
                        statusIcon.setImageResource(R.drawable.ic_success1);
                        status.setText(getString(R.string.open));
                    } else {
                        statusIcon.setImageResource(R.drawable.ic_error1);
                        status.setText(getString(R.string.closed));
                    }

                    try {
                        // Date(long) reads the value as milliseconds since the epoch. A
                        // non-numeric unix_time throws, is logged, and leaves the date and time
                        // views with their previous text.
                        Date actualTime = new Date(Long.parseLong(complaint.unix_time));
                        date.setText(AppUtils.dateFormat.format(actualTime));
                        time.setText(AppUtils.timeFormat.format(actualTime));
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    // With no replies only a toast is shown and the adapter is not replaced.
                    if (replies.size() == 0){
                        Toast.makeText(ContactUsRepliesActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
                    } else {
                        adapter = new ContactUsMessageAdapter(ContactUsRepliesActivity.this, R.layout.list_item_contact_us_message, replies);
                        repliesList.setAdapter(adapter);
                    }
                } else {
                    try {
                        AppUtils.showAlert(ContactUsRepliesActivity.this, 2, getString(R.string.error) + ": " + message, null);
                    } catch (Exception e){}
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void onFailure(Object result) {
                try {
                    prog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    VolleyError error = (VolleyError) result;
                    AppUtils.showAlert(ContactUsRepliesActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + (error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : ""), null);
                } catch (Exception e){}
            }

            @Override
            public void onVolleyError(VolleyError result) {
                try {
                    prog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<>();
                
                try {
                    params.put("langId", AppUtils.langId);
                    params.put("ticket_media_link", ticketMediaLink);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("email", AppUtils.prefs.getString("email", ""));
                    params.put("password", AppUtils.prefs.getString("password", ""));
                    params.put("id", messageId);
                    params.put("userId", AppUtils.getUser().userId);
                    params.put("countryId", AppUtils.getCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(ContactUsRepliesActivity.this)));

                } catch (Exception e){
                    e.printStackTrace();
                }
                
                return params;
            }
        };
        // Uses a zero initial timeout, at most one retry and a backoff multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // This clears the cache of the shared request queue, which every request using
        // AppUtils.requestQueue shares, before this request is queued.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }
    
    /**
     * This uses the same spinner pattern as loadComplaint. The reply text and ticketMediaLink are
     * read only when Volley calls getParams.
     */
    private void sendReply(){
        KProgressHUD prog = KProgressHUD.create(this);
        prog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        prog.setCancellable(false);
        prog.setAnimationSpeed(2);
        prog.setDimAmount(0.5f);
        try {
            prog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
        
        String url = ApiConfig.baseUrl + "/api/Complaints/add_reply";
        ApiRequest request = new ApiRequest(ContactUsRepliesActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }

                JSONObject json_object = null;
                try {
                    json_object = new JSONObject(response);
                } catch (Exception e){}

                String message = "";
                String resultString = "";
                try {
                    if (json_object != null){
                        // In this response the text to show comes from the "complaint" key. It
                        // becomes the success toast or the error alert's message.
                        if (json_object.has("complaint"))
                            message = json_object.getString("complaint");
                        if (json_object.has("response"))
                            resultString = json_object.getString("response");
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }

                // On success the input, ticketMediaLink and the attachment indicator are reset
                // before reloading, so the next reply does not resend the same attachment.
                if (resultString.equals("1")) {
                    replyInput.setText("");
                    ticketMediaLink = "";
                    attachedFile.setVisibility(View.GONE);

                    Toast.makeText(ContactUsRepliesActivity.this, message, Toast.LENGTH_LONG).show();
                    if (UiUtils.isNetworkAvailable(ContactUsRepliesActivity.this))
                        loadComplaint();
                    else
                        Toast.makeText(ContactUsRepliesActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                } else {
                    try {
                        AppUtils.showAlert(ContactUsRepliesActivity.this, 2, getString(R.string.error) + ": " + message, null);
                    } catch (Exception e){}
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void onFailure(Object result) {
                try {
                    prog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    VolleyError error = (VolleyError) result;
                    AppUtils.showAlert(ContactUsRepliesActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + (error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : ""), null);
                } catch (Exception e){}
            }

            @Override
            public void onVolleyError(VolleyError result) {
                try {
                    prog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }){
            @Override
            protected Map<String,String> getParams(){
                // These parameters send the trimmed reply text but, unlike the read request, no
                // countryId. They have the same single try block, so a failed put drops the
                // remaining entries.
                Map<String,String> params = new HashMap<>();
                
                try {
                    params.put("langId", AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("userId", AppUtils.getUser().userId);
                    params.put("ticket_media_link", ticketMediaLink);
                    params.put("email", AppUtils.prefs.getString("email", ""));
                    params.put("password", AppUtils.prefs.getString("password", ""));
                    params.put("reply_text", replyInput.getText().toString().trim());
                    params.put("id", messageId);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(ContactUsRepliesActivity.this)));

                } catch (Exception e){
                    e.printStackTrace();
                }
                
                return params;
            }
        };
        // This uses the same retry policy and cache clearing as loadComplaint.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }
}
