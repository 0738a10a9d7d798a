/*
 * Lets the user file a complaint. It loads the list of complaint types from the preference cache
 * or the network, lets the user pick one from a dialog, and can upload an image or video as an
 * attachment. It then posts the message together with the chosen type and the uploaded media link.
 * handleTypesResponse fills contactTypes, the dialog sets selectedType, and the upload callbacks
 * set ticketMediaLink, which sendComplaint's getParams reads. onCreate wires the views first and
 * then calls loadComplaintTypes(false) when connected. A network failure loops back into
 * loadComplaintTypes through ErrorListener and RefreshCallback.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.d.ContactTypeAdapter;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.FileUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.ContactUsTypeItem;
import com.like.likecard.views.DrawerController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsAddActivity extends AppCompatActivity {

    TextInputEditText messageInput, typesInput;
    ImageButton attachButton;
    Button sendButton;

    TextView attachedFileView;

    /**
     * typesUrl is also the key under which a good types response is cached in cachePreferences.
     * ticketMediaLink stays empty until an upload succeeds and is sent as it stands.
     */
    String typesUrl = "", ticketMediaLink = "";
    /**
     * Filled only by handleTypesResponse. The type dialog ignores taps while it is empty.
     */
    ArrayList<ContactUsTypeItem> contactTypes;

    DrawerController navigator;

    /**
     * Null until the user picks a type in the dialog, and the send button refuses to submit while
     * it is null.
     */
    ContactUsTypeItem selectedType;

    /**
     * Package-private so RefreshCallback can call it. With use_old false and a non-empty cached
     * response, the types are parsed straight from the cache and no request is made. With use_old
     * true the network is always hit. Example: the first call from onCreate passes false and finds
     * a cached response, so handleTypesResponse runs at once.
     */
    final void loadComplaintTypes(final boolean use_old) {


        final KProgressHUD hud =
                KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);

        // Reset before every load so a reload does not append a second copy of each type to
        // entries already in the list.
        contactTypes = new ArrayList<>();

        // In JSON-URL mode the URL is json_base_url plus the language code plus
        // "/Complaints_types". Otherwise it is the API base URL plus "/api2/Complaints/types".
        if (AppUtils.preferences.getBoolean("use_json_urls", false)) {
            typesUrl =
                    AppUtils.preferences.getString("json_base_url", "") + AppUtils.languageCode + "/Complaints_types";

        } else {
            typesUrl = ApiConfig.baseUrl + "/api2/Complaints/types";
        }

        boolean is_old = false;
        // is_old follows the same preference. A true value sends a GET, and false sends a POST
        // whose params are empty.
        if (AppUtils.preferences.getBoolean("use_json_urls", false)) is_old = true;

        ApiRequest request = new ApiRequest(ContactUsAddActivity.this,
                (is_old == true) ? Request.Method.GET : Request.Method.POST,
                typesUrl,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {


                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        FirebaseCrashlytics.getInstance()
                                           .log("CardContactUsAddActivity : " + "complaints_types_items_url" +
                                                   ":" + response);
                        JSONObject main_jsonObject = null;
                        String status = "";
                        try {
                            main_jsonObject = new JSONObject(response);
                        } catch (Exception ex) {
                        }

                        try {
                            if (main_jsonObject != null) {

                                if (main_jsonObject.has("status")) {
                                    status = main_jsonObject.getString("status");
                                }
                            }

                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        // Only a response whose "status" is "1" is cached. A response with no
                        // status field leaves status as "" and is parsed but not stored.
                        if (status.equals("1")) {
                            AppUtils.cachePreferences.edit().putString(typesUrl, response).commit();
                        }
                        handleTypesResponse(response);

                    }

                }, new ErrorListener(this, hud, use_old)) {
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }

        };
        // A timeout of 0 with a backoff multiplier of 1 keeps the timeout at 0 across the default
        // number of retries.
        request.setRetryPolicy(
                new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));


        try {
            String cached_json = AppUtils.cachePreferences.getString(typesUrl, "");
            // An empty string means nothing is cached yet, so the request is queued instead.
            if (!cached_json.equals("") && !use_old) {
                handleTypesResponse(cached_json);
            } else {

                try {
                    hud.p();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Volley's response cache is cleared first so the result comes from the server
                // rather than from an earlier stored reply.
                AppUtils.requestQueue.getCache().clear();
                AppUtils.requestQueue.add(request);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Posts the complaint as form params. If the reply's "response" field is "1", a success dialog
     * shows the server message and closing it leaves the screen through onBackPressed. Any other
     * value, or an unparseable reply, shows an error dialog with whatever message was found.
     */
    private void sendComplaint() {

        final KProgressHUD hud =
                KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);

        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This call goes to the "/api/" path, while the types list uses "/api2/".
        String url = ApiConfig.baseUrl + "/api/Complaints";

        ApiRequest request = new ApiRequest(ContactUsAddActivity.this, Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        String status = "", msg = "";
                        try {
                            jsonObject = new JSONObject(response);
                        } catch (Exception e) {
                        }

                        try {
                            if (jsonObject != null) {
                                if (jsonObject.has("message")) {
                                    msg = jsonObject.getString("message");
                                }
                                if (jsonObject.has("response")) {
                                    status = jsonObject.getString("response");
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        try {

                            if (status.equals("1")) {
                                AppUtils.showMessageDialog(ContactUsAddActivity.this, 1, msg, new Closure() {


                                    @Override
                                    public void exec() {
                                        onBackPressed();
                                    }
                                });
                            } else {
                                AppUtils.showMessageDialog(ContactUsAddActivity.this, 2,
                                        getString(R.string.error) + ": " + msg, null);
                            }
                        } catch (Exception e) {
                        }

                    }

                }, new ApiErrorListener() {
            @Override
            public void onVolleyError(VolleyError error) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppUtils.showMessageDialog(ContactUsAddActivity.this, 2,
                            getString(R.string.error) + ": " + error.getMessage(), null);
                } catch (Exception e) {
                }
            }

            @Override
            public void onRequestError(Object request) {

                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // A non-VolleyError argument or a missing networkResponse throws into the
                    // empty catch, so no dialog appears in those cases.
                    VolleyError error = (VolleyError) request;
                    AppUtils.showMessageDialog(ContactUsAddActivity.this, 2,
                            getString(R.string.error) + ": " + error.getMessage() + ": " +
                                    error.networkResponse.statusCode, null);
                } catch (Exception e) {
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the body, so the message text and selectedType
                // are read at that moment. The send button guarantees selectedType is set. If any
                // put throws, the params added before it are still sent.
                Map<String, String> params = new HashMap<>();

                try {
                    params.put("langId", AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("ticket_media_link", ticketMediaLink);

                    params.put("email", AppUtils.preferences.getString("email", ""));
                    params.put("password", AppUtils.preferences.getString("password", ""));

                    params.put("type", selectedType.name);
                    params.put("complaintText", messageInput.getText().toString().trim());
                    params.put("countryId", AppUtils.preferences.getString("countryId", ""));
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(ContactUsAddActivity.this)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return params;
            }
        };
        request.setRetryPolicy(
                new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));


        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    /**
     * Accepts either a bare JSON array or an object that may carry a "data" array. Example:
     * [{"name":"A"}] parses as an array, the object parse fails, and one type "A" is added.
     * {"status":"0","message":"x"} adds nothing and shows "x" before leaving the screen. Array
     * entries without a "name" are skipped.
     */
    private void handleTypesResponse(String response) {

        JSONObject jsonObject = null;
        JSONArray jsonArray = null;

        try {
            jsonArray = new JSONArray(response);
        } catch (Exception ex) {
        }

        try {
            jsonObject = new JSONObject(response);
        } catch (Exception ex) {
        }

        String msg = "", status = "";
        if (jsonObject != null) {
            try {

                if (jsonObject.has("message")) {
                    msg = jsonObject.getString("message");
                }

                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status");
                }

                if (jsonObject.has("data")) {
                    // When an object carries "data", the whole object is handed to
                    // saveResponseData and the screen is refreshed before the array replaces any
                    // array parsed earlier.
                    AppUtils.saveResponseData(jsonObject);
                    AppUtils.refreshScreen(this);
                    jsonArray = jsonObject.getJSONArray("data");
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }


        JSONObject itemObject;
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {

                    itemObject = jsonArray.getJSONObject(i);
                    contactTypes.add(new ContactUsTypeItem(itemObject.getString("name")));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }


        // A status of "0" wins over the empty-list check. An empty list with any other status
        // shows the no-data message. Both dialogs leave the screen when closed.
        if (status.equals("0")) {
            try {
                AppUtils.showMessageDialog(ContactUsAddActivity.this, 2, msg, new Closure() {


                    @Override
                    public void exec() {
                        onBackPressed();
                    }
                });
            } catch (Exception e) {
            }
        } else if (contactTypes.size() == 0) {
            try {
                AppUtils.showMessageDialog(ContactUsAddActivity.this, 2, getString(R.string.no_data), new Closure() {


                    @Override
                    public void exec() {
                        onBackPressed();
                    }
                });
            } catch (Exception e) {
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        UiUtils.setLocale(this, AppUtils.languageCode);


        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // 4 / 5: image / video picked from the gallery
        if (requestCode == 4 ||
                requestCode == 5) {
            if (intent != null) {
                Uri uri = intent.getData();
                try {
                    // The name is the user id, the current millis and an extension. For example,
                    // user 42 at millis 1000 picking an image gives "421000.jpg".
                    String fileName = AppUtils.getUser().userId + System.currentTimeMillis() +
                            (requestCode == 4 ?
                                    ".jpg" : ".mp4");

                    File file;
                    if (requestCode == 6) {
                        file = UiUtils.saveImageFile(this,
                                UiUtils.loadImage(this, uri), fileName);

                    } else {
                        file = new File(FileUtils.getPath(this, uri));
                    }
                    // The size is in KB, so the limit is 100000 KB. Example: a 150 MB video is
                    // 153600 KB, so the size dialog shows and nothing is uploaded.
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 100000) {
                        AppUtils.showMessageDialog(this, 3, getString(R.string.max_file_size), null);
                        return;
                    }
                    // Images go to the images folder and videos to the videos folder. Success
                    // stores the returned link and shows the attachment view. Failure clears the
                    // link and hides the view, so a failed retry drops an earlier attachment.
                    AppUtils.uploadFile(this,
                            (requestCode == 4)
                                    ? AppUtils.imagesFolder : AppUtils.videosFolder, fileName, file,
                            new ResultCallback() {
                                @Override
                                public void onSuccess(String... objects) {
                                    // objects[0] becomes ticket_media_link in the complaint and is
                                    // the link opened by tapping attachedFileView.
                                    ticketMediaLink = objects[0];

                                    attachedFileView.setVisibility(View.VISIBLE);
                                    AppUtils.showMessageDialog(ContactUsAddActivity.this, 1,
                                            getString(R.string.upload_file_success), null);
                                }

                                @Override
                                public void onFailure(String... objects) {
                                    ticketMediaLink = "";
                                    attachedFileView.setVisibility(View.GONE);
                                    Toast.makeText(ContactUsAddActivity.this,
                                            getString(R.string.upload_file_failed),
                                            Toast.LENGTH_SHORT).show();
                                    AppUtils.showMessageDialog(ContactUsAddActivity.this, 2,
                                            getString(R.string.upload_file_failed) + ": " +
                                                    objects[0], null);
                                }
                            });
                } catch (Exception e) {
                    AppUtils.showMessageDialog(this, 2,
                            getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                    e.printStackTrace();
                }

            }
        // 6 / 7: image / video captured into the capture uri
        } else if (requestCode == 6 ||
                requestCode == 7) {
            try {
                String fileName = AppUtils.getUser().userId + System.currentTimeMillis() +
                        (requestCode == 6 ? ".jpg" :
                                ".mp4");
                File file;
                // A captured image is loaded and re-saved under fileName before upload. A captured
                // video is used in place through its resolved path.
                if (requestCode == 6) {
                    file = UiUtils.saveImageFile(this,
                            UiUtils.loadImage(this, AppUtils.captureUri), fileName);
                } else {
                    file = new File(FileUtils.getPath(this, AppUtils.captureUri));
                }
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));


                if (file_size > 100000) {
                    AppUtils.showMessageDialog(this, 3, getString(R.string.max_file_size), null);
                    return;
                }
                AppUtils.uploadFile(this,
                        (requestCode == 6)
                                ? AppUtils.imagesFolder : AppUtils.videosFolder, fileName, file, new ResultCallback() {
                            @Override
                            public void onSuccess(String... objects) {
                                ticketMediaLink = objects[0];

                                attachedFileView.setVisibility(View.VISIBLE);
                                AppUtils.showMessageDialog(ContactUsAddActivity.this, 1,
                                        getString(R.string.upload_file_success), null);
                            }

                            @Override
                            public void onFailure(String... objects) {
                                ticketMediaLink = "";
                                attachedFileView.setVisibility(View.GONE);
                                Toast.makeText(ContactUsAddActivity.this,
                                        getString(R.string.upload_file_failed), Toast.LENGTH_SHORT)
                                     .show();
                                AppUtils.showMessageDialog(ContactUsAddActivity.this, 2,
                                        getString(R.string.upload_file_failed) + ": " +
                                                objects[0], null);
                            }
                        });
            } catch (Exception e) {
                AppUtils.showMessageDialog(this, 2,
                        getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                e.printStackTrace();
            }

        }


    }


    @Override
    public void onBackPressed() {

        // An open drawer is closed first and the screen stays. The activity finishes only when the
        // drawer is already closed.
        if (!navigator.isClosed()) {
            navigator.close();
            return;
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setLocale(this, AppUtils.languageCode);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_contact_us_add);
        // navigator must exist before any back press, because onBackPressed reads it without a
        // null check.
        navigator = new DrawerController(this);
        AppUtils.setupDrawer(this, navigator);
        // Clears any capture URI left over from earlier, so codes 6 and 7 only read one set after
        // this screen opened.
        AppUtils.captureUri = null;

        UiUtils.prepareWindow(this);
        typesInput = (TextInputEditText) findViewById(R.id.types_text);
        messageInput = (TextInputEditText) findViewById(R.id.message);
        attachedFileView = (TextView) findViewById(R.id.attached_file);
        attachButton = (ImageButton) findViewById(R.id.attach);
        sendButton = (Button) findViewById(R.id.send);

        AppUtils.refreshScreen(this);
        // Makes the message box scroll inside itself, and the pan input mode keeps it visible
        // above the keyboard.
        messageInput.setScroller(new Scroller(this));
        messageInput.setVerticalScrollBarEnabled(true);
        messageInput.setMovementMethod(new ScrollingMovementMethod());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Starts empty so the type dialog is inert until the types load. If the app starts offline
        // it stays empty.
        contactTypes = new ArrayList<>();
        typesInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactTypes.size() == 0) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(ContactUsAddActivity.this,
                        R.style.DialogSlideAnim);
                builder.setTitle(getString(R.string.choose_message_type));
                builder.setAdapter(
                        new ContactTypeAdapter(ContactUsAddActivity.this, android.R.layout.simple_list_item_1,
                                contactTypes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The chosen item is kept for the request, and its name is shown
                                // in the field.
                                selectedType = contactTypes.get(i);
                                typesInput.setText(selectedType.name);
                            }
                        });
                builder.create().show();

            }
        });


        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a non-blank message and a chosen type are required. If either is missing,
                // both fields are highlighted whichever one was at fault.
                if (!messageInput.getText().toString().trim().equals("") && selectedType != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    if (UiUtils.isConnected(ContactUsAddActivity.this)) {
                        sendComplaint();
                    } else {
                        Toast.makeText(ContactUsAddActivity.this, getString(R.string.no_connection),
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ContactUsAddActivity.this, getString(R.string.fill_data),
                            Toast.LENGTH_LONG).show();

                    UiUtils.highlightField(messageInput);
                    UiUtils.highlightField(typesInput);
                }

            }
        });

        attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showAttachOptions(ContactUsAddActivity.this);
            }
        });

        attachedFileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is non-empty only after a successful upload, which is also when this
                // view becomes visible.
                AppUtils.openLink(ContactUsAddActivity.this, ticketMediaLink);
            }
        });

        // When offline at start, no load is attempted and the type list stays empty until the
        // screen is reopened.
        if (UiUtils.isConnected(ContactUsAddActivity.this)) {

            loadComplaintTypes(false);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Locale and shared screen state are reapplied when the activity comes back from being
        // stopped.
        UiUtils.setLocale(this, AppUtils.languageCode);
        AppUtils.onActivityRestart(this);
        AppUtils.refreshScreen(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so that analytics sees each visible period.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
