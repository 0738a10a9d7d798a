/*
 * Runs a screen for filing a support complaint. It loads complaint types from the server or from a
 * stored copy, lets the user pick a type and write a message, optionally uploads an image or
 * video, and then posts everything. loadContactTypes fills contactUsTypes through
 * parseContactTypes, and showTypePicker with onTypeSelected sets selectedType from that list.
 * onActivityResult uploads a picked or captured file and keeps the returned link in mediaLink.
 * submitComplaint reads selectedType, mediaLink and the message text when its parameters are
 * built, and onSendClicked calls it only after a type is chosen and the message is not blank.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.ContactUsTypeItem;
import com.like.likecard.items.TicketFieldItem;
import com.like.likecard.items.TicketFieldOptionItem;
import com.like.likecard.adapters.ContactUsTypeAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.FilePathResolver;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCContactUsAddActivity extends AppCompatActivity {

    TextInputEditText typeInput, messageInput;
    TextView attachedFileText;
    ImageButton attachButton;
    Button sendButton;

    /**
     * Types shown by the picker. Each load replaces it with a fresh empty list, so a retried load
     * does not duplicate entries, and onTypeSelected indexes it by dialog position.
     */
    ArrayList<ContactUsTypeItem>     contactUsTypes;
    /**
     * Stays null until the user picks a type, and onSendClicked refuses to send while it is null.
     */
    ContactUsTypeItem                selectedType;
    /**
     * Set on each load and read later by the response handler as the key for the stored reply, so
     * both use the URL of the latest load.
     */
    String                           requestUrl      = "";
    /**
     * Holds the link from the last successful upload. It is empty when nothing is attached or the
     * last upload failed, and it is sent as ticket_media_link either way.
     */
    String                           mediaLink       = "";

    /**
     * Created in onCreate. onBackPressed closes it first if it is open, and the error dialogs that
     * send the user back go through onBackPressed.
     */
    SideMenu                         popupMenu;

    /* -------------------- Network: Load Types -------------------- */

    final void loadContactTypes(boolean reloadCardsAfterReceiveData) {
        // One HUD per load. It is also handed to TypesLoadCallback, so the success lambda and both
        // error paths call i() on the same instance.
        KProgressHUD kProgressHUD = KProgressHUD.h(LCContactUsAddActivity.this)
                                                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                .l(false)
                                                .k(2)
                                                .m(0.5f);

        // The list is emptied before both the stored-copy path and the network path, because
        // parseContactTypes only appends.
        contactUsTypes = new ArrayList<>();

        // With use_json_urls set, types come from the stored JSON base URL plus the language code
        // and Complaints_types. Otherwise they come from the API base URL. The chosen URL also
        // keys the stored reply.
        requestUrl = (AppHelper.prefs.getBoolean("use_json_urls", false) ? AppHelper.prefs.getString("json_base_url", "") + AppHelper.language + "/Complaints_types" :
                ApiConfig.baseUrl + "/api2/complaints/types");

        // The later method argument follows the same flag: GET for the JSON URL, POST for the API
        // URL.
        ApiStringRequest jsonStringRequest = new ApiStringRequest(Request.Method.GET, LCContactUsAddActivity.this, AppHelper.prefs.getBoolean("use_json_urls", false) ? Request.Method.GET : Request.Method.POST,
        requestUrl, response -> {
            try {
                kProgressHUD.i();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The raw body is written to the Crashlytics log before any parsing, so an unexpected
            // reply appears with crash reports.
            FirebaseCrashlytics.getInstance().log("CardContactUsAddActivity : complaints_types_items_url:" + response);

            // The body is tried both as a bare array and as an object. Whichever form fails stays
            // null, and only its stack trace is printed.
            JSONArray jsonArray = null;

            try {
                jsonArray = new JSONArray(response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String message = "";
            String status = "";

            if (jsonObject != null) {
                try {

                    {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                    }

                    {
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                    }

                    {
                        // Inside this lambda, this refers to the activity. An object with data is
                        // passed to processResponse, and its data array replaces any top-level
                        // array.
                        if (jsonObject.has("data")) {

                            AppHelper.processResponse(jsonObject);
                            AppHelper.refreshViews(this);

                            jsonArray = jsonObject.getJSONArray("data");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Only a reply whose status is exactly the string "1" is stored, so a failed reply is
            // never reused later. The reply is still parsed below whatever its status.
            if (status.equals("1")) {
                AppHelper.secondaryPrefs.edit().putString(requestUrl, response).apply();
            }

            // The same parser as the stored-copy path, fed the raw string rather than the objects
            // already built here.
            parseContactTypes(response);

        }, new TypesLoadCallback(LCContactUsAddActivity.this, kProgressHUD, reloadCardsAfterReceiveData)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };

        // Uses an initial timeout of 0 ms, keeping Volley's default retry count and backoff
        // multiplier.
        jsonStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        try {
            // A stored reply is parsed at once, with no request and no HUD, unless
            // reloadCardsAfterReceiveData is true. For example, a first visit fetches and stores
            // the reply, and a later call with false reads the stored string.
            if (!(AppHelper.secondaryPrefs.getString(requestUrl, "").equals("")) && !reloadCardsAfterReceiveData) {
                parseContactTypes(AppHelper.secondaryPrefs.getString(requestUrl, ""));
            } else {
                try {
                    kProgressHUD.p();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clears the queue's whole response cache before adding, so no earlier cached
                // entry can answer this request.
                AppHelper.requestQueue.getCache().clear();
                AppHelper.requestQueue.add(jsonStringRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* -------------------- Network: Submit Complaint -------------------- */

    private void submitComplaint() {
        // A new HUD for each submission. A retry builds another one through its recursive call.
        KProgressHUD kProgressHUD = KProgressHUD.h(this)
                                                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                .l(false)
                                                .k(2)
                                                .m(0.5f);
        try {
            kProgressHUD.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posts to the create endpoint. Unlike the type load, this URL has no language or
        // use_json_urls variant.
        ApiStringRequest ApiStringRequest = new ApiStringRequest(Request.Method.GET, LCContactUsAddActivity.this, Request.Method.POST,
        ApiConfig.baseUrl + "/api2/complaints/create", response -> {
            try {
                kProgressHUD.i();
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONArray jsonArray = null;

            try {
                jsonArray = new JSONArray(response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String message = "";
            String status = "";

            if (jsonObject != null) {
                try {

                    {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                    }

                    {
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                    }

                    {
                        // Handles data the same way as the type load, including passing the object
                        // to processResponse.
                        if (jsonObject.has("data")) {

                            AppHelper.processResponse(jsonObject);
                            AppHelper.refreshViews(LCContactUsAddActivity.this);

                            jsonArray = jsonObject.getJSONArray("data");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Status "1" shows a success message whose callback leaves the screen through
            // onBackPressed. Any other status, including a missing one, shows the server message
            // as an error and keeps the screen open.
            if (status.equals("1")) {
                try {
                    AppHelper.showMessage(LCContactUsAddActivity.this, 1, message, LCContactUsAddActivity.this::onBackPressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    AppHelper.showMessage(LCContactUsAddActivity.this, 2, getString(R.string.error) + ": " + message, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new ErrorCallback() {
            // For a server error, i() is called on the HUD and the message is shown. No retry is
            // offered.
            @Override
            public void onError(int errorCode, Object errorMessage) {
                try {
                    kProgressHUD.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppHelper.showMessage(LCContactUsAddActivity.this, 2, getString(R.string.error) + "\n" + errorMessage, null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    kProgressHUD.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For a network error, confirming calls submitComplaint again, which builds a new
                // request and reads the fields again.
                AppHelper.showRetryDialog(LCContactUsAddActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... params) {
                        submitComplaint();
                    }

                    @Override
                    public void onFailure(String... params) { }
                });
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Values are read at the moment getParams runs. One try covers all the puts, so an
                // exception leaves only the entries already added. For example, a null
                // selectedType would leave only ticket_media_link.
                Map<String, String> params = new HashMap<>();

                try {
                    {
                        params.put("ticket_media_link", mediaLink);
                    }

                    {
                        params.put("typeId", selectedType.id);
                    }

                    {
                        // otherData is always sent as an empty string.
                        params.put("otherData", "");
                    }

                    {
                        // The message is trimmed, matching the blank check in onSendClicked.
                        params.put("complaintText", messageInput.getText().toString().trim());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };

        ApiStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // As in the type load, the queue's cache is cleared before the request is added.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(ApiStringRequest);
    }

    /* -------------------- Event Handlers -------------------- */

    private void onTypeSelected(DialogInterface dialogInterface, int position) {
        // position is the index the dialog reports from an adapter over contactUsTypes, so it maps
        // straight to the list.
        selectedType = contactUsTypes.get(position);
        typeInput.setText(selectedType.name);
    }

    private void onSendClicked(View view) {
        // Both checks must pass. A message of only spaces counts as empty after trim, and no type
        // means selectedType is still null.
        if (!messageInput.getText().toString().trim().equals("") && selectedType != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state rather than explicitly hiding it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            if (UiUtils.isNetworkAvailable(this)) {
                submitComplaint();
            } else {
                android.widget.Toast.makeText(this, getString(R.string.no_connection), android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            // Both fields are highlighted whichever check failed.
            android.widget.Toast.makeText(this, getString(R.string.fill_data), android.widget.Toast.LENGTH_LONG).show();
            UiUtils.highlightField(messageInput);
            UiUtils.highlightField(typeInput);
        }
    }

    private void onAttachClicked(View view) {
        AppHelper.showAttachOptions(LCContactUsAddActivity.this);
    }

    private void onAttachedFileClicked(View view) {
        // The label is visible only after a successful upload has set mediaLink.
        AppHelper.openMedia(LCContactUsAddActivity.this, mediaLink);
    }

    private void showTypePicker(View view) {
        // Nothing happens when no types were loaded, for example when offline at start or after a
        // failed or empty load.
        if (contactUsTypes.size() == 0) {
            return;
        }

        AlertDialog.Builder typeDialogBuilder = new AlertDialog.Builder(LCContactUsAddActivity.this, R.style.DialogSlideAnim);
        typeDialogBuilder.setTitle(getString(R.string.choose_message_type));

        // The adapter wraps the same list object, so dialog positions match list indexes.
        ContactUsTypeAdapter typeArrayAdapter = new ContactUsTypeAdapter(LCContactUsAddActivity.this, android.R.layout.simple_list_item_1, contactUsTypes);

        typeDialogBuilder.setAdapter(typeArrayAdapter, (dialog, which) -> {
            onTypeSelected(dialog, which);
        });

        typeDialogBuilder.create().show();
    }

    /* -------------------- JSON Parser -------------------- */

    private void parseContactTypes(String response) {
        // Accepts either a bare array of types or an object with status, message and data. When
        // data is present, it overrides the bare array.
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "";
        String status = "";
        if (jsonObject != null) {
            try {
                {
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message");
                    }
                }

                {
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status");
                    }
                }

                {
                    if (jsonObject.has("data")) {

                        AppHelper.processResponse(jsonObject);
                        AppHelper.refreshViews(this);

                        jsonArray = jsonObject.getJSONArray("data");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // jsonArray stays null when the string is neither a valid array nor an object with data,
        // and then no types are added.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each type has its own try, so a type missing id, name or any otherData member is
                // skipped while the rest are kept. For example, three types where the second lacks
                // name give two list entries.
                try {
                    JSONObject type = jsonArray.getJSONObject(i);

                    JSONArray otherDataJson = null;
                    {
                        if (type.has("otherData")) {
                            otherDataJson = type.getJSONArray("otherData");
                        }
                    }

                    ArrayList<TicketFieldItem> otherData = new ArrayList<>();

                    // a type without "otherData" has no extra fields
                    for (int j = 0; otherDataJson != null && j < otherDataJson.length(); j++) {
                        JSONObject json = otherDataJson.getJSONObject(j);

                        ArrayList<TicketFieldOptionItem> options = new ArrayList<>();
                        // Every otherData entry must carry an options array, even an empty one.
                        // Without it, the whole type is skipped.
                        for (int k = 0; k < json.getJSONArray("options").length(); k++) {
                            String optionId = json.getJSONArray("options").getJSONObject(k).getString("id");
                            String optionLabel = json.getJSONArray("options").getJSONObject(k).getString("label");

                            options.add(new TicketFieldOptionItem(optionId, optionLabel));
                        }

                        // key, required, label, fieldType, defaultValue and hint must all be
                        // present. Otherwise getString or getBoolean throws, and the type is
                        // dropped.
                        otherData.add(new TicketFieldItem(json.getString("key"), json.getBoolean("required"), json.getString("label"), json.getString("fieldType"), json.getString("defaultValue"), json.getString("hint"), options));
                    }

                    contactUsTypes.add(new ContactUsTypeItem(type.getString("id"), type.getString("name"), otherData));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Status "0" shows the server message and leaves the screen. Any other status, including
        // none, only complains when no type was parsed. A stored reply always has status "1", so
        // the first branch comes only from a fresh reply.
        if (status.equals("0")) {
            try {
                AppHelper.showMessage(LCContactUsAddActivity.this, 2, message, LCContactUsAddActivity.this::onBackPressed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (contactUsTypes.size() == 0) {
                try {
                    AppHelper.showMessage(LCContactUsAddActivity.this, 2, getString(R.string.no_data), LCContactUsAddActivity.this::onBackPressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /* -------------------- Activity Result -------------------- */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The language is reapplied first, even for a cancelled result.
        UiUtils.applyLanguage(this, AppHelper.language);

        // A cancelled pick or capture leaves mediaLink and the attached-file label as they were.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // 4 and 5 deliver the file through the intent, 6 and 7 through the stored camera uri
        if (requestCode == 4 || requestCode == 5) {
            // Without result data, nothing happens for codes 4 and 5.
            if (data != null) {
                Uri contentUri = data.getData();

                try {
                    // The name joins the user id, the current milliseconds and an extension chosen
                    // by the code: 4 gives .jpg and 5 gives .mp4. For example, user id 42 at
                    // 123456 ms gives 42123456.jpg.
                    String fileName = AppHelper.getUser().userId + System.currentTimeMillis() + (requestCode == 4 ? ".jpg" : ".mp4");

                    File file;
                    if (requestCode == 6) {
                        Bitmap imageBitmap = UiUtils.getBitmap(this, contentUri);
                        file = UiUtils.saveBitmap(this, imageBitmap, fileName);
                    } else {
                        String filePath = FilePathResolver.getPath(this, contentUri);
                        file = new File(filePath);
                    }

                    // The size is in whole KiB, truncated, so a 5,242,880-byte file gives 5120.
                    // Anything over 100000 KiB is refused before an upload starts.
                    int fileSize = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (fileSize > 100000) {
                        AppHelper.showMessage(this, 3, getString(R.string.max_file_size), null);
                    } else {
                        // Code 4 uploads to the image URL and code 5 to the video URL.
                        AppHelper.uploadFile(this,
                                1,
                                requestCode == 4 ?
                                        ApiConfig.imageUploadUrl :
                                        ApiConfig.videoUploadUrl,
                                fileName, file, new ResultCallback() {
                                    @Override
                                    public void onSuccess(String... params) {
                                        // The returned link replaces mediaLink and the label is
                                        // shown. Tapping the label opens that link.
                                        mediaLink = params[0];
                                        attachedFileText.setVisibility(View.VISIBLE);
                                        AppHelper.showMessage(LCContactUsAddActivity.this, 1, getString(R.string.upload_file_success), null);
                                    }

                                    @Override
                                    public void onFailure(String... params) {
                                        // A failed upload drops any earlier link, so a complaint
                                        // sent afterwards has no attachment.
                                        mediaLink = "";
                                        attachedFileText.setVisibility(View.GONE);
                                        android.widget.Toast.makeText(LCContactUsAddActivity.this, getString(R.string.upload_file_failed), android.widget.Toast.LENGTH_SHORT).show();
                                        AppHelper.showMessage(LCContactUsAddActivity.this, 2, getString(R.string.upload_file_failed) + ": " + params[0], null);
                                    }
                                });
                    }

                } catch (Exception e) {
                    // Any failure while reading or resolving the file lands here, and its
                    // exception message is shown.
                    AppHelper.showMessage(this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 6 || requestCode == 7) {
            try {
                String fileName = AppHelper.getUser().userId + System.currentTimeMillis() + (requestCode == 6 ? ".jpg" : ".mp4");

                File file;
                if (requestCode == 6) {
                    Bitmap imageBitmap = UiUtils.getBitmap(this, AppHelper.cameraUri);
                    file = UiUtils.saveBitmap(this, imageBitmap, fileName);
                } else {
                    String filePath = FilePathResolver.getPath(this, AppHelper.cameraUri);
                    file = new File(filePath);
                }

                // Same KiB limit as for codes 4 and 5.
                int fileSize = Integer.parseInt(String.valueOf(file.length() / 1024));
                if (fileSize > 100000) {
                    AppHelper.showMessage(this, 3, getString(R.string.max_file_size), null);
                } else {
                    // Code 6 goes to the image URL and code 7 to the video URL. The callbacks
                    // update mediaLink and the label as for codes 4 and 5.
                    AppHelper.uploadFile(this,
                            1,
                            requestCode == 6 ?
                                    ApiConfig.imageUploadUrl :
                                    ApiConfig.videoUploadUrl,
                            fileName, file, new ResultCallback() {
                                @Override
                                public void onSuccess(String... params) {
                                    mediaLink = params[0];
                                    attachedFileText.setVisibility(View.VISIBLE);
                                    AppHelper.showMessage(LCContactUsAddActivity.this, 1, getString(R.string.upload_file_success), null);
                                }

                                @Override
                                public void onFailure(String... params) {
                                    mediaLink = "";
                                    attachedFileText.setVisibility(View.GONE);
                                    android.widget.Toast.makeText(LCContactUsAddActivity.this, getString(R.string.upload_file_failed), android.widget.Toast.LENGTH_SHORT).show();
                                    AppHelper.showMessage(LCContactUsAddActivity.this, 2, getString(R.string.upload_file_failed) + ": " + params[0], null);
                                }
                            });
                }

            } catch (Exception e) {
                AppHelper.showMessage(this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                e.printStackTrace();
            }
        }
    }

    /* -------------------- Lifecycle -------------------- */

    @Override
    public void onBackPressed() {
        // An open side menu takes the back press, and only with it closed does the screen finish.
        // Dialog callbacks that pass onBackPressed can therefore just close the menu.
        if (!popupMenu.isClosed()) {
            popupMenu.close();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        // Language and status bar colour are applied before setContentView, so the layout is
        // inflated afterwards.
        UiUtils.applyLanguage(LCContactUsAddActivity.this, AppHelper.language);
        UiUtils.setStatusBarColor(LCContactUsAddActivity.this, R.color.blue);

        setContentView(R.layout.activity_contact_us_add);

        popupMenu = new SideMenu(LCContactUsAddActivity.this);
        AppHelper.setupSideMenu(LCContactUsAddActivity.this, popupMenu);
        AppHelper.setupHeader(LCContactUsAddActivity.this);

        // Clears any earlier camera URI, so a capture result here never reads a URI left over from
        // before this screen was created.
        AppHelper.cameraUri = null;
        UiUtils.hideKeyboard(LCContactUsAddActivity.this);

        typeInput      = findViewById(R.id.types_text);
        messageInput   = findViewById(R.id.message);
        attachedFileText = findViewById(R.id.attached_file);
        attachButton   = findViewById(R.id.attach);
        sendButton     = findViewById(R.id.send);

        AppHelper.refreshViews(this);

        messageInput.setScroller(new Scroller(this));
        messageInput.setVerticalScrollBarEnabled(true);
        messageInput.setMovementMethod(new ScrollingMovementMethod());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The list is created before the listeners, so the picker sees an empty list rather than
        // null when the load is skipped offline.
        contactUsTypes = new ArrayList<>();
        typeInput.setOnClickListener(this::showTypePicker);
        sendButton.setOnClickListener(this::onSendClicked);
        attachButton.setOnClickListener(this::onAttachClicked);
        attachedFileText.setOnClickListener(this::onAttachedFileClicked);

        // When offline at start, the types are never requested, and the picker stays empty until
        // the screen is created again.
        if (UiUtils.isNetworkAvailable(LCContactUsAddActivity.this)) {
            // Passing false lets a stored reply stand in for the network request.
            loadContactTypes(false);
        } else {
            android.widget.Toast.makeText(LCContactUsAddActivity.this, getString(R.string.no_connection), android.widget.Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // On return from another screen, language, session and views are refreshed, but the types
        // are not reloaded.
        UiUtils.applyLanguage(this, AppHelper.language);
        AppHelper.refreshSession(this);
        AppHelper.refreshViews(this);
    }
}
