/*
 * Shows one support ticket with its reply thread and lets the user post a reply, optionally with
 * an uploaded image or video. onCreate binds the views and reads the ticket id from the
 * "message_id" extra or from the "id" query parameter of the launching URI, then calls loadReplies
 * when online. loadReplies posts that id to the read endpoint, and handleLoadResponse parses the
 * ticket and its replies, fills the header and shows the reply input only for open tickets. An
 * attachment returned to onActivityResult is uploaded first and its link is kept in
 * ticketMediaLink, which sendReply posts along with the reply text. A successful send clears both
 * and reloads the thread.
 */
package com.like.likecard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.ContactUsMessageItem;
import com.like.likecard.items.ContactUsReplyItem;
import com.like.likecard.items.TicketFieldItem;
import com.like.likecard.items.TicketFieldOptionItem;
import com.like.likecard.adapters.RepliesAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.helpers.ApiStringRequest;
import com.like.likecard.helpers.ApiConfig;
import com.like.likecard.helpers.AppHelper;
import com.like.likecard.helpers.FilePathResolver;
import com.like.likecard.helpers.UiUtils;
import com.like.likecard.views.SideMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each network call shows a spinner the user cannot cancel, and the success, error and
 * network-error paths all dismiss it before showing their result.
 */
public class LCContactUsRepliesActivity extends com.like.likecard.common.activities.LikeActivity {

    /**
     * Overrides the base activity hook with no action.
     */
    @Override
    public void onSetupHook() {
    }

    /**
     * The list view is filled in handleLoadResponse, which gives it a new adapter built from
     * replies.
     */
    RecyclerView repliesList;

    TextView typeText;
    TextView ticketIdText;
    TextView complaintText;
    TextView dateText;
    TextView timeText;
    TextView statusText;

    TextView attachedFileLayoutText;
    ImageView attachedFileIcon;
    TextView attachedFileName;

    TextView messageInput;

    LinearLayout inputLayout;
    ImageButton attachButton;
    Button sendButton;

    RepliesAdapter repliesAdapter;

    ImageView statusIcon;

    SideMenu menuHelper;

    /**
     * A new list is created at each loadReplies call, and handleLoadResponse appends the parsed
     * replies to it.
     */
    ArrayList<ContactUsReplyItem> replies;

    /**
     * Ticket id, sent as complaintId when reading and as id when replying; it stays empty until
     * onCreate finds one in the intent.
     */
    String messageId = "";

    /**
     * Link returned by the latest successful upload, or empty when nothing is attached. Each reply
     * sends it, and it is reset when an upload fails or a send succeeds.
     */
    String ticketMediaLink = "";


    /**
     * Ticket from the last load response that parsed fully; it stays null until then and is never
     * reset to null afterwards.
     */
    ContactUsMessageItem message = null;

    /**
     * Attached as a click listener only after a load response produced a non-null message, so
     * message is set whenever this runs.
     */
    private void openMessageAttachmentLink(View v) {
        AppHelper.openLink(LCContactUsRepliesActivity.this,message.ticket_media_link);
    }

    /**
     * Same action as openMessageAttachmentLink, bound to the icon rather than the text label.
     */
    private void openMessageAttachment(View v) {
        AppHelper.openLink(LCContactUsRepliesActivity.this,message.ticket_media_link);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_contact_us_replies);
        menuHelper = new SideMenu(this);
        AppHelper.setupSideMenu(this,menuHelper);
        AppHelper.setupHeader(this);
        UiUtils.setupKeyboard(this);

        // The header views below are filled by handleLoadResponse, while messageInput,
        // attachButton, sendButton and attachedFileName drive the reply flow.
        repliesList  = (RecyclerView)findViewById(R.id.replies_list);

        typeText = (TextView) findViewById(R.id.type);
        ticketIdText = (TextView) findViewById(R.id.row_id);
        complaintText = (TextView) findViewById(R.id.text);
        dateText = (TextView) findViewById(R.id.date);
        inputLayout = (LinearLayout) findViewById(R.id.input);
        attachButton = (ImageButton) findViewById(R.id.attach);
        messageInput = (TextView) findViewById(R.id.message);

        timeText = (TextView) findViewById(R.id.time);
        statusText = (TextView) findViewById(R.id.status);
        attachedFileIcon = (ImageView) findViewById(R.id.message_attached_file_icon);

        attachedFileLayoutText = (TextView) findViewById(R.id.message_attached_file);
        attachedFileName = (TextView) findViewById(R.id.attached_file);
        statusIcon = (ImageView) findViewById(R.id.status_icon);

        timeText = (TextView) findViewById(R.id.time);

        sendButton = (Button) findViewById(R.id.send);


        // Shared initial data is loaded through a static flag that is set only on success, so
        // after a failure a later screen will try again; in both cases the views are refreshed.
        if (!AppHelper.initialDataLoaded) {
            AppHelper.loadInitialData(this,new ResultCallback() {
                @Override
                public void onSuccess(String... args) {
                    AppHelper.applyInitialData(LCContactUsRepliesActivity.this);
                    AppHelper.refreshViews(LCContactUsRepliesActivity.this);
                    AppHelper.initialDataLoaded = true;
                }

                @Override
                public void onFailure(String... args) {

                    AppHelper.refreshViews(LCContactUsRepliesActivity.this);
                }
            });
        } else {
            AppHelper.applyInitialData(LCContactUsRepliesActivity.this);
            AppHelper.refreshViews(LCContactUsRepliesActivity.this);
        }

        // The extra takes priority, and the URI is checked only when the extra is absent or empty;
        // for example, a link ending in ?id=42 gives messageId "42".
        if (getIntent().hasExtra("message_id"))
            messageId = getIntent().getStringExtra("message_id");
        if (getIntent().getData()!=null) {
            if (messageId == null || messageId.equals(""))
                messageId = getIntent().getData().getQueryParameter("id");
        }

        // Lets the ticket text scroll by drag inside its own view.
        complaintText.setScroller(new Scroller(this));
        complaintText.setVerticalScrollBarEnabled(true);
        complaintText.setMovementMethod(new ScrollingMovementMethod());

        sendButton.setOnClickListener(view -> {
            onSendClick(view);
        });
        attachButton.setOnClickListener(view -> {
            onAttachClick(view);
        });
        attachedFileName.setOnClickListener(view -> {
            openAttachedFile(view);
        });

        // Replies are requested only when online; otherwise a toast is shown and no request is
        // made.
        if (UiUtils.isConnected(this)) {
            loadReplies();
        }
        else
            Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();


    }

    /**
     * Blank or whitespace-only text is refused and focus returns to the input. The text is read
     * and trimmed again when the request builds its params.
     */
    private void onSendClick(View v) {
        if (messageInput.getText().toString().trim().equals("")) {
            Toast.makeText(this,getString(R.string.fill_data),Toast.LENGTH_LONG).show();
            UiUtils.focusInput(messageInput);
            return;
        }

        // Toggles the soft keyboard state before the reply is sent.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        if (UiUtils.isConnected(this))
            sendReply();
        else
            Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
    }

    private void onAttachClick(View v) {
        AppHelper.showAttachmentOptions(this);
    }

    /**
     * Opens the file uploaded for the pending reply, not the attachment stored on the ticket.
     */
    private void openAttachedFile(View v) {
        AppHelper.openLink(LCContactUsRepliesActivity.this,ticketMediaLink);
    }

    /**
     * Codes 4 and 5 take the picked file from the result intent's URI, and codes 6 and 7 take it
     * from AppHelper.capturedFileUri. Codes 4 and 6 are images sent to the image upload URL with a
     * .jpg name; codes 5 and 7 are videos sent to the video URL with a .mp4 name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UiUtils.applyLanguage(LCContactUsRepliesActivity.this,AppHelper.language);
        // A cancelled result leaves any earlier attachment and its link in place.
        if (resultCode == RESULT_CANCELED)
            return;

        // 4 and 5: file returned in the result intent
        if (requestCode == 4 || requestCode == 5) {
            if (data == null)
                return;
            Uri selectedImageURI = data.getData();
            try {
                String path = "";
                // The name is the user id followed by the current milliseconds and the extension;
                // for example, user 12 at 5000 ms gives 125000.jpg.
                String filename = AppHelper.getCurrentUser().userId + System.currentTimeMillis() + (requestCode==4?".jpg":".mp4");
                File sourceFile;
                if (requestCode==6) {
                    path = UiUtils.getPathFromUri(this, selectedImageURI);
                    sourceFile = UiUtils.createFileFromPath(this, path, filename);
                }
                else {
                    // The picked URI is resolved to a filesystem path and opened as a File.
                    sourceFile = new File(FilePathResolver.getPath(this, selectedImageURI));
                }
                // The size is compared in whole kilobytes, and length/1024 drops the remainder. So
                // 102400000 bytes is 100000 KB and passes, while 102401024 bytes is 100001 KB and
                // is refused with the max-size message.
                if (Integer.parseInt(String.valueOf(sourceFile.length()/1024)) > 100000) {
                    AppHelper.showMessage(LCContactUsRepliesActivity.this,3,getString(R.string.max_file_size),null);
                    return;
                }

                String URL = ApiConfig.imageUploadUrl;
                if (requestCode==5)
                    URL = ApiConfig.videoUploadUrl;
                // The success callback's first argument replaces any earlier link, so only the
                // latest upload goes with the next reply, and the attached-file label becomes
                // visible.
                AppHelper.uploadFile(LCContactUsRepliesActivity.this,1,URL, filename,sourceFile, new ResultCallback() {
                    @Override
                    public void onSuccess(String... args) {
                        ticketMediaLink = args[0];
                        attachedFileName.setVisibility(View.VISIBLE);
                        AppHelper.showMessage(LCContactUsRepliesActivity.this,1,getString(R.string.upload_file_success),null);
                    }

                    @Override
                    public void onFailure(String... args) {
                        // A failed upload also clears an earlier link and hides the label, so the
                        // next reply goes without an attachment.
                        ticketMediaLink = "";
                        attachedFileName.setVisibility(View.GONE);
                        Toast.makeText(LCContactUsRepliesActivity.this,getString(R.string.upload_file_failed),Toast.LENGTH_SHORT).show();
                        AppHelper.showMessage(LCContactUsRepliesActivity.this,2,getString(R.string.upload_file_failed) + ": " + args[0],null);

                    }
                });
            }
            catch (Exception e) {
                // Any exception while resolving the file or starting the upload is reported as an
                // upload failure with the exception's message.
                AppHelper.showMessage(LCContactUsRepliesActivity.this,2,getString(R.string.upload_file_failed) + ": " + e.getMessage(),null);
                e.printStackTrace();
            }
        }

        // 6 and 7: file written to AppHelper.capturedFileUri
        if (requestCode == 6 || requestCode == 7) {
            try {
                String path;
                // Uses the same naming scheme as the 4 and 5 branch, with 6 giving .jpg and 7
                // giving .mp4.
                String filename = AppHelper.getCurrentUser().userId  + System.currentTimeMillis() + (requestCode==6?".jpg":".mp4");
                File sourceFile;
                // A captured image is rebuilt as a file under the generated name from its resolved
                // path, while a captured video is opened directly at its resolved path.
                if (requestCode==6) {
                    path = UiUtils.getPathFromUri(this, AppHelper.capturedFileUri);
                    sourceFile = UiUtils.createFileFromPath(this, path, filename);
                }
                else {
                    path = FilePathResolver.getPath(this, AppHelper.capturedFileUri);
                    sourceFile = new File(path);
                }
                // Same whole-kilobyte limit as the picked-file branch.
                if (Integer.parseInt(String.valueOf(sourceFile.length()/1024)) > 100000) {
                    AppHelper.showMessage(LCContactUsRepliesActivity.this,3,getString(R.string.max_file_size),null);
                    return;
                }
                String URL = ApiConfig.imageUploadUrl;
                if (requestCode==7)
                    URL = ApiConfig.videoUploadUrl;
                // Same success and failure handling as the picked-file upload: the link is
                // replaced on success and cleared on failure.
                AppHelper.uploadFile(LCContactUsRepliesActivity.this,1,URL, filename,sourceFile, new ResultCallback() {
                    @Override
                    public void onSuccess(String... args) {
                        ticketMediaLink = args[0];
                        attachedFileName.setVisibility(View.VISIBLE);
                        AppHelper.showMessage(LCContactUsRepliesActivity.this,1,getString(R.string.upload_file_success),null);
                    }

                    @Override
                    public void onFailure(String... args) {
                        ticketMediaLink = "";
                        attachedFileName.setVisibility(View.GONE);
                        Toast.makeText(LCContactUsRepliesActivity.this,getString(R.string.upload_file_failed),Toast.LENGTH_SHORT).show();
                        AppHelper.showMessage(LCContactUsRepliesActivity.this,2,getString(R.string.upload_file_failed) + ": " + args[0],null);

                    }
                });
            }
            catch (Exception e) {
                AppHelper.showMessage(LCContactUsRepliesActivity.this,2,getString(R.string.upload_file_failed) + ": " + e.getMessage(),null);
                e.printStackTrace();
            }
        }
    }
    /**
     * The language is reapplied and the shared views are refreshed; the reply thread is not
     * reloaded here.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLanguage(LCContactUsRepliesActivity.this,AppHelper.language);

        AppHelper.handleRestart(this);
        AppHelper.refreshViews(LCContactUsRepliesActivity.this);
    }
    /**
     * Back first closes an open side menu. Otherwise it finishes this screen when the main screen
     * is already open, or starts the main screen without finishing this one.
     */
    @Override
    public void onBackPressed() {
        if (!menuHelper.isClosed())
        {
            menuHelper.close();
        }
        else {
            if (AppHelper.mainOpened)
                finish();
            else {
                Intent intent = new Intent(LCContactUsRepliesActivity.this, LCMainActivity.class);
                startActivity(intent);
            }

        }
    }

    /**
     * Posts complaintId=messageId to the read endpoint and passes the raw body, with the spinner
     * to dismiss, to handleLoadResponse.
     */
    private void loadReplies() {
        KProgressHUD progressHUD = KProgressHUD.create(LCContactUsRepliesActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount((float) 0.5);
        try
        {
            // If the spinner fails to show, the failure is logged and the request is still sent.
            progressHUD.show();
        } catch (Exception e){
            e.printStackTrace();
        }

        // The list is reset before the request, so a reload after sending replaces the thread
        // instead of adding to it.
        replies = new ArrayList<>();

        String requestURL = ApiConfig.baseUrl +"/api2/complaints/read";
        ApiStringRequest jsonObjReq = new ApiStringRequest(0, this, Request.Method.POST, requestURL, (response) -> {
            handleLoadResponse(progressHUD,response);
        }, new ErrorCallback() {
            @Override
            public void onError(int code, Object body) {
                try
                {
                    progressHUD.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showMessage(LCContactUsRepliesActivity.this,2,getString(R.string.error) + "\n" +body,null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try
                {
                    progressHUD.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
                // A network error offers a retry that calls loadReplies again, which builds a
                // fresh spinner and request; declining does nothing.
                AppHelper.showConnectionError(LCContactUsRepliesActivity.this,new ResultCallback() {
                    @Override
                    public void onSuccess(String... args) {
                        loadReplies();
                    }

                    @Override
                    public void onFailure(String... args) {

                    }
                });
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    params.put("complaintId", messageId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

        };

        // Volley's DefaultRetryPolicy takes an initial timeout in ms, a maximum number of retries
        // and a backoff multiplier, here 0, 1 and 1.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                (float) 1));
        // Clears the whole shared request cache, not only this endpoint's entries, before queuing.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(jsonObjReq);
    }

    /**
     * The body is tried both as a bare JSON array and as an object. If it is a bare array, data
     * stays null and status stays empty, so the replies are parsed but the error branch runs.
     */
    private void handleLoadResponse(KProgressHUD progressHUD, String response) {
        try
        {
            progressHUD.dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
        JSONArray messages = null;
        try {
            messages = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject data = null;
        try {
            data = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String message = "";
        String status = "";
        if (data != null) {
            try {
                if (data.has("message"))
                    message = data.getString("message");
                if (data.has("status"))
                    status = data.getString("status");

                // When a data key is present, the whole response goes to AppHelper.processResponse
                // first, and data is then narrowed to the inner object that holds the ticket.
                // Without that key, the top level is read as the ticket.
                if (data.has("data")) {
                    AppHelper.processResponse(data);
                    AppHelper.refreshViews(this);
                    data = data.getJSONObject("data");

                }

                // Replies found under the ticket object replace any array parsed from the bare
                // body.
                if (data.has("replies"))
                    messages = data.getJSONArray("replies");

                JSONArray fieldsData = null;
                if (data.has("otherData"))
                    fieldsData = data.getJSONArray("otherData");

                ArrayList<TicketFieldItem> fields = new ArrayList<>();

                // Each otherData entry must have options, key, required, label, fieldType,
                // defaultValue and hint. A missing one throws and abandons the whole ticket parse,
                // leaving this.message at its earlier value.
                for (int i=0;fieldsData!=null && i<fieldsData.length();i++) {
                    JSONObject current = fieldsData.getJSONObject(i);
                    ArrayList<TicketFieldOptionItem> fieldOptions = new ArrayList<>();
                    for (int j = 0; j < current.getJSONArray("options").length(); j++) {
                        String fieldOptionId = current.getJSONArray("options").getJSONObject(j).getString("id");
                        String fieldOptionLabel = current.getJSONArray("options").getJSONObject(j).getString("label");
                        fieldOptions.add(new TicketFieldOptionItem(fieldOptionId,fieldOptionLabel));
                    }
                    String fieldKey = current.getString("key");
                    Boolean fieldRequired = current.getBoolean("required");
                    String fieldLabel = current.getString("label");
                    String fieldType = current.getString("fieldType");
                    String fieldDefaultValue = current.getString("defaultValue");
                    String fieldHint = current.getString("hint");
                    fields.add(new TicketFieldItem(fieldKey,fieldRequired,fieldLabel,fieldType,fieldDefaultValue,fieldHint,fieldOptions));
                }

                // These ticket keys are required, and any missing one ends the parse in the catch
                // below.
                String row_id = data.getString("id");
                String type = data.getString("type");
                String complaint_text = data.getString("complaint_text");
                String time = data.getString("time");
                String open = data.getString("open");
                String isProcessing = data.getString("isProcessing");
                // This local shadows the field, so parsing the ticket never changes the pending
                // reply's attachment; an empty value later hides the attachment views.
                String ticketMediaLink = "";
                if (data.has("ticket_media_link"))
                    ticketMediaLink = data.getString("ticket_media_link");
                this.message = new ContactUsMessageItem(row_id,type,complaint_text,time,open,isProcessing,ticketMediaLink,fields);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each reply needs id, complaint_id, user_id, reply_text, user and time. A bad entry is
        // skipped on its own, and reply_ticket_media_link defaults to empty.
        if (messages != null) {
            for (int i=0;i<messages.length();i++) {
                try {
                    JSONObject current = messages.getJSONObject(i);
                    replies.add(new ContactUsReplyItem(current.getString("id"),current.getString("complaint_id"),
                            current.getString("user_id"),current.getString("reply_text"),current.getString("user"),
                            current.getString("time"),current.has("reply_ticket_media_link")?current.getString("reply_ticket_media_link"):""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The header is filled only when status is "1" and some ticket has parsed; otherwise the
        // server's message is shown as an error.
        if (status.equals("1") && this.message != null) {
            typeText.setText(this.message.type);
            ticketIdText.setText(getString(R.string.ticket_id) + ": " + this.message.id);
            complaintText.setText(this.message.complaint_text);
            if (this.message.ticket_media_link.equals("")) {
                attachedFileLayoutText.setVisibility(View.GONE);
                attachedFileIcon.setVisibility(View.GONE);
            }
            else {
                attachedFileLayoutText.setVisibility(View.VISIBLE);
                attachedFileIcon.setVisibility(View.VISIBLE);
            }

            // The listeners are set even when the views are hidden, since a hidden view receives
            // no clicks.
            attachedFileIcon.setOnClickListener(view -> {
                openMessageAttachment(view);
            });
            attachedFileLayoutText.setOnClickListener(view -> {
                openMessageAttachmentLink(view);
            });

            // An open value of "1" shows the reply input with the success icon; any other value,
            // such as "0", hides the input and marks the ticket closed.
            if (this.message.open.equals("1")) {
                inputLayout.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.ic_success1);
                statusText.setText(getString(R.string.open));
            }
            else {
                inputLayout.setVisibility(View.GONE);
                statusIcon.setImageResource(R.drawable.ic_error1);
                statusText.setText(getString(R.string.closed));
            }

            try {
                // time holds epoch milliseconds as a string; for example, "86400000" is one day
                // after the epoch. A non-numeric value leaves the date and time views unchanged.
                Date date = new Date(Long.parseLong(this.message.time));
                dateText.setText(AppHelper.dateFormat.format(date));
                timeText.setText(AppHelper.timeFormat.format(date));
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // With no replies, a toast is shown and no new adapter is set.
            if (replies.size() == 0) {

                Toast.makeText(this,getString(R.string.no_data),Toast.LENGTH_LONG).show();
                return;
            }
            else {
                // A new adapter and layout manager are created on every load rather than updating
                // the old ones.
                repliesAdapter = new RepliesAdapter(LCContactUsRepliesActivity.this,replies);
                repliesList.setAdapter(repliesAdapter);
                repliesList.setLayoutManager(new LinearLayoutManager(LCContactUsRepliesActivity.this));
            }
        }
        else {
            try {
                AppHelper.showMessage(LCContactUsRepliesActivity.this,2,getString(R.string.error) + ": " + message,null);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts ticket_media_link, the trimmed reply_text and id to the reply endpoint, then passes
     * the body and spinner to handleSendResponse.
     */
    private void sendReply() {
        KProgressHUD progressHUD = KProgressHUD.create(LCContactUsRepliesActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount((float) 0.5);
        try
        {
            progressHUD.show();
        } catch (Exception e){
            e.printStackTrace();
        }

        String requestURL = ApiConfig.baseUrl +"/api2/complaints/addReply";
        ApiStringRequest jsonObjReq = new ApiStringRequest(0, this, Request.Method.POST, requestURL, (response) -> {
            handleSendResponse(progressHUD,response);
        }, new ErrorCallback() {
            @Override
            public void onError(int code, Object body) {
                try
                {
                    progressHUD.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showMessage(LCContactUsRepliesActivity.this,2,getString(R.string.error) + "\n" +body,null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try
                {
                    progressHUD.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
                // A retry calls sendReply again, which reads the current input and link afresh.
                AppHelper.showConnectionError(LCContactUsRepliesActivity.this,new ResultCallback() {
                    @Override
                    public void onSuccess(String... args) {
                        sendReply();
                    }

                    @Override
                    public void onFailure(String... args) {

                    }
                });
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the body, so the input text and link are
                // read at send time and not when sendReply starts.
                Map<String, String> params = new HashMap<String, String>();
                try {
                    params.put("ticket_media_link", ticketMediaLink);
                    params.put("reply_text", messageInput.getText().toString().trim());
                    params.put("id", messageId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

        };

        // Same Volley retry settings as loadReplies: timeout 0, one retry, multiplier 1.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                (float) 1));
        // Clears the whole shared cache before queuing, as loadReplies does.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(jsonObjReq);
    }

    /**
     * Only status and message from the response are used to decide the outcome.
     */
    private void handleSendResponse(KProgressHUD progressHUD, String response) {
        try
        {
            progressHUD.dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject data = null;
        try {
            data = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String message = "";
        String status = "";
        if (data != null) {
            try {
                if (data.has("message"))
                    message = data.getString("message");
                if (data.has("status"))
                    status = data.getString("status");

                // A data key sends the response through AppHelper.processResponse and refreshes
                // the views. If data is not an array, getJSONArray throws, and the exception is
                // caught and logged.
                if (data.has("data")) {
                    AppHelper.processResponse(data);
                    AppHelper.refreshViews(this);
                    data.getJSONArray("data");
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // On success, the input, link and attached-file label are cleared before the thread
        // reloads, so the next reply starts with no text and no attachment.
        if (status.equals("1")) {
            messageInput.setText("");
            ticketMediaLink = "";
            attachedFileName.setVisibility(View.GONE);
            // Shows the server's message text, which is empty if the response had no message key.
            Toast.makeText(this,message,Toast.LENGTH_LONG).show();

            if (UiUtils.isConnected(this)) {
                loadReplies();
            }
            else
                Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
        }
        else {
            try {
                // A non-"1" status or an unparsable body shows the error prefix followed by the
                // server message, if there was one.
                AppHelper.showMessage(LCContactUsRepliesActivity.this,2,getString(R.string.error) + ": " + message,null);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
