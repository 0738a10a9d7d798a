/*
 * Lets a user edit a profile name, country and avatar and send them to the account endpoint.
 * onCreate wires the views and, when online, starts three independent requests: a profile fetch
 * that pre-fills the form and caches it in prefs, and the country and avatar lists, which
 * showCountries and showAvatars parse into the shared lists. A picked or captured image comes back
 * through onActivityResult, which compresses and uploads it, then stores the returned URL in the
 * static photoUrl via showAvatarImage. onSaveClick validates the form and asks for confirmation
 * before updateAccount sends it, and onAccountUpdated refreshes the cached profile and finishes.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.h_2;
import com.bumptech.glide.load.j.e.d_2;
import com.bumptech.glide.load.resource.bitmap.w;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CXAvatarItem;
import com.like.likecard.items.CXCountryItem;
import com.like.likecard.adapters.AvatarsAdapter;
import com.like.likecard.adapters.CountriesAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CXUpdateInfoActivity extends AppCompatActivity {
    ImageButton closeButton, addImageButton;
    ScrollView scrollView;
    /**
     * Static so showAvatarImage can reach the view without an instance. Each onCreate overwrites
     * it, and onDestroy clears it only when it still points at this activity's view.
     */
    static ImageView avatarImage;
    Button saveButton;
    TextInputEditText nameInput, countryInput;
    RecyclerView avatarsList;
    /**
     * Static and never reset by onCreate, so a new instance starts with the previous instance's
     * URL until a profile fetch or upload replaces it. An empty value blocks saving in
     * onSaveClick.
     */
    static String photoUrl = "";
    AvatarsAdapter avatarAdapter;
    /**
     * Stays null until the profile fetch succeeds or the user picks from the country dialog.
     * onSaveClick refuses to save while it is null.
     */
    CXCountryItem selectedCountry = null;
    /**
     * Filled by showCountries and indexed by onCountrySelected, so its order must match the order
     * the picker adapter shows.
     */
    ArrayList<CXCountryItem> countries;
    ArrayList<CXAvatarItem> avatars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLocale(this, AppHelper.locale);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_cx_update_profile);
        AppHelper.initActivity(this);

        closeButton = findViewById(R.id.close);
        addImageButton = findViewById(R.id.add_image);
        scrollView = findViewById(R.id.scroll_view);
        avatarImage = findViewById(R.id.image);
        saveButton = findViewById(R.id.save);
        nameInput = findViewById(R.id.name);
        countryInput = findViewById(R.id.choose_country);
        avatarsList = findViewById(R.id.avatars_list);

        // When config is not loaded yet it is fetched asynchronously and applied in the callback.
        // The flag is set only after a successful apply, so a failed load is retried by the next
        // screen that checks it.
        if (!AppHelper.configLoaded) {
            AppHelper.loadConfig(this, new ResultCallback() {
                @Override
                public void onSuccess(String... params) {
                    AppHelper.applyConfig(CXUpdateInfoActivity.this);
                    AppHelper.configLoaded = true;
                }

                @Override
                public void onFailure(String... errors) {

                }
            });
        } else {
            AppHelper.applyConfig(CXUpdateInfoActivity.this);
        }

        countries = new ArrayList<>();
        avatars = new ArrayList<>();

        // Method references keep the handlers as named private methods below, each ignoring its
        // View argument except showCountryPicker.
        closeButton.setOnClickListener(this::onCloseClick);
        addImageButton.setOnClickListener(this::onAddImageClick);
        saveButton.setOnClickListener(this::onSaveClick);

        // Without a connection none of the three requests start, so the form stays empty and the
        // country field never gets its click listener.
        if (UiUtils.isConnected(this)) {
            AppHelper.fetchProfile(this, new ResultCallback() {
                @Override
                public void onSuccess(String... params) {
                    try {
                        AppHelper.prefs.edit().putString("avatar", params[0]).apply();
                        AppHelper.prefs.edit().putString("name", params[4]).apply();
                        AppHelper.prefs.edit().putString("user_id", params[5]).apply();

                        // Setting photoUrl here lets onSaveClick pass its non-empty check without
                        // the user uploading a new image.
                        photoUrl = params[0];
                        b_2.v(CXUpdateInfoActivity.this)
                                .m(photoUrl)
                                .f0(8000)
                                .G0(d_2.g(AppHelper.imageTransitionDuration))
                                .g(h_2.b)
                                .e0(true)
                                .g0(new w(10))
                                .r0(b_2.v(CXUpdateInfoActivity.this).k(R.drawable.cx_loading_placeholder))
                                .x0(avatarImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Kept outside the try so the country and name are filled even when the prefs
                    // writes or the image chain throw.
                    selectedCountry = new CXCountryItem(params[1], params[2], params[3]);
                    nameInput.setText(params[4]);
                    countryInput.setText(selectedCountry.name);
                }

                @Override
                public void onFailure(String... errors) {
                    // On failure the cached profile fields are blanked rather than left stale.
                    AppHelper.prefs.edit().putString("avatar", "").apply();
                    AppHelper.prefs.edit().putString("name", "").apply();
                    AppHelper.prefs.edit().putString("user_id", "").apply();
                }
            });

            loadCountries();
            loadAvatars();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The list is replaced before the request, so a retry after a network error starts from an
     * empty list and does not duplicate entries that showAvatars appends.
     */
    private void loadAvatars() {
        avatars = new ArrayList<>();
        final KProgressHUD progressHud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        try {
            progressHud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api/v1/app/account/avatars";

        // On success the lambda hands the same HUD to showAvatars, which calls i() on it first.
        // Both error paths call i() themselves, and a network error offers a retry that calls this
        // method again.
        Request<String> request = new ApiStringRequest(Request.Method.POST, this, Request.Method.GET,
                url, response -> showAvatars(progressHud, response), new ErrorCallback() {
            @Override
            public void onResponseError(int errorCode, Object error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppHelper.showMessage(CXUpdateInfoActivity.this, 2, getString(R.string.error) + "\n" + error, null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.showRetryDialog(CXUpdateInfoActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... params) {
                        loadAvatars();
                    }

                    @Override
                    public void onFailure(String... errors) {

                    }
                });
            }
        }) {
            @Override
            public byte[] getBody() {
                JSONObject params = new JSONObject();

                // The body is always an empty JSON object, "{}".
                return params.toString().getBytes();
            }
        };
        // Volley's DefaultRetryPolicy arguments are the initial timeout in milliseconds (0), the
        // maximum retry count (1) and the backoff multiplier (1.0).
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Clearing the shared queue's cache before adding means no cached response, for this or
        // any other request, can be delivered.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }

    /**
     * Same flow as loadAvatars, but against the countries endpoint and with showCountries as the
     * success handler.
     */
    private void loadCountries() {
        // Reset before each attempt because showCountries appends to this list.
        countries = new ArrayList<>();
        final KProgressHUD progressHud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        try {
            progressHud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api/v1/app/countries";

        Request<String> request = new ApiStringRequest(Request.Method.POST, this, Request.Method.GET,
                url, response -> showCountries(progressHud, response), new ErrorCallback() {
            @Override
            public void onResponseError(int errorCode, Object error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppHelper.showMessage(CXUpdateInfoActivity.this, 2, getString(R.string.error) + "\n" + error, null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.showRetryDialog(CXUpdateInfoActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... params) {
                        loadCountries();
                    }

                    @Override
                    public void onFailure(String... errors) {

                    }
                });
            }
        }) {
            @Override
            public byte[] getBody() {
                JSONObject params = new JSONObject();

                return params.toString().getBytes();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }

    /**
     * Unlike the two loaders, p() on the HUD is called only after the request is built, just
     * before it is queued.
     */
    private void updateAccount() {
        final KProgressHUD progressHud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);

        String url = ApiConfig.baseUrl + "/api/v1/app/account";

        // A network error offers a retry that calls updateAccount again, so getBody is built
        // afresh from the current form state.
        Request<String> request = new ApiStringRequest(Request.Method.POST, this, Request.Method.PUT,
                url, response -> onAccountUpdated(progressHud, response), new ErrorCallback() {
            @Override
            public void onResponseError(int errorCode, Object error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppHelper.showMessage(CXUpdateInfoActivity.this, 2, getString(R.string.error) + "\n" + error, null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.showRetryDialog(CXUpdateInfoActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... params) {
                        updateAccount();
                    }

                    @Override
                    public void onFailure(String... errors) {

                    }
                });
            }
        }) {
            @Override
            public byte[] getBody() {
                JSONObject params = new JSONObject();

                try {
                    // countryCode is omitted rather than sent as null when no country is selected.
                    // onSaveClick normally prevents this case.
                    if (selectedCountry != null) {
                        params.put("countryCode", selectedCountry.alpha2Code);
                    }
                    params.put("userName", nameInput.getText().toString());
                    params.put("photoUrl", photoUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params.toString().getBytes();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        try {
            progressHud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }

    /**
     * Parses two response shapes. A bare array such as [{"id":"1","url":"…"}] parses in the first
     * step, while the second parse fails and leaves jsonObject null. An object such as
     * {"success":true,"data":{"items":[…]}} replaces the array with data.items. An object without
     * a true success leaves jsonArray null, so no items are added.
     */
    private void showAvatars(final KProgressHUD hud, String response) {
        try {
            hud.i();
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
        try {
            if (jsonObject != null) {
                // A missing "success" key counts as false.
                if (jsonObject.has("success") ? jsonObject.getBoolean("success") : false) {
                    jsonArray = jsonObject.getJSONObject("data").getJSONArray("items");
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            e.printStackTrace();
        }

        if (jsonArray != null) {
            // Each element needs both "id" and "url"; an element missing either is skipped and the
            // loop goes on.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    avatars.add(new CXAvatarItem(
                            jsonArray.getJSONObject(i).getString("id"),
                            jsonArray.getJSONObject(i).getString("url")
                    ));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // A new adapter is built from the whole list on every call, and the horizontal layout
        // manager is set alongside it.
        avatarAdapter = new AvatarsAdapter(this, avatars);
        avatarsList.setAdapter(avatarAdapter);
        avatarsList.setLayoutManager(new LinearLayoutManager(avatarsList.getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (avatars.size() == 0) {
            Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * which is the row position in the dialog, and it indexes countries directly because the
     * CountriesAdapter shows that same list in order.
     */
    private void onCountrySelected(DialogInterface dialogInterface, int which) {
        selectedCountry = countries.get(which);
        countryInput.setText(selectedCountry.name);
    }

    private void showCountryPicker(View anchorView) {
        // Returns with no dialog on an empty list. A null list does not stop this check.
        if (countries != null && countries.size() == 0) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogSlideAnim);
        builder.setTitle(getString(R.string.choose_country));
        CountriesAdapter adapter = new CountriesAdapter(this, android.R.layout.simple_list_item_1, countries);

        builder.setAdapter(adapter, (dialog, which) -> onCountrySelected(dialog, which));

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Uses the same two-shape parsing as showAvatars. Each item needs name, alpha2Code and
     * alpha3Code, and an item missing any of them is skipped.
     */
    private void showCountries(final KProgressHUD hud, String response) {
        try {
            hud.i();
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
        try {
            if (jsonObject != null) {
                if (jsonObject.has("success") ? jsonObject.getBoolean("success") : false) {
                    jsonArray = jsonObject.getJSONObject("data").getJSONArray("items");
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            e.printStackTrace();
        }

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    countries.add(new CXCountryItem(
                            jsonArray.getJSONObject(i).getString("name"),
                            jsonArray.getJSONObject(i).getString("alpha2Code"),
                            jsonArray.getJSONObject(i).getString("alpha3Code")
                    ));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The picker opens only by tapping the country field, and that listener is attached only
        // once at least one country has loaded.
        if (countries.size() > 0) {
            countryInput.setOnClickListener(view -> showCountryPicker(view));
        } else {
            Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The toast shows for any success response; the body is not read. The profile refresh then
     * runs asynchronously while finish() closes the screen at once. Its callbacks only write
     * prefs, so they do not depend on this activity's views.
     */
    private void onAccountUpdated(final KProgressHUD hud, String response) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this, getString(R.string.profile_updated_successfully), Toast.LENGTH_LONG).show();
        if (UiUtils.isConnected(CXUpdateInfoActivity.this)) {
            AppHelper.fetchProfile(this, new ResultCallback() {
                @Override
                public void onSuccess(String... params) {
                    AppHelper.prefs.edit().putString("avatar", params[0]).apply();
                    AppHelper.prefs.edit().putString("name", params[4]).apply();
                    AppHelper.prefs.edit().putString("user_id", params[5]).apply();
                }

                @Override
                public void onFailure(String... errors) {
                    AppHelper.prefs.edit().putString("avatar", "").apply();
                    AppHelper.prefs.edit().putString("name", "").apply();
                    AppHelper.prefs.edit().putString("user_id", "").apply();
                }
            });
        } else {
            Toast.makeText(CXUpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
        finish();
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void onAddImageClick(View view) {
        AppHelper.showImagePicker(this, 0);
    }

    /**
     * All three fields must be non-empty before the format checks run. A failure here shakes the
     * whole scroll view instead of marking a single field.
     */
    private void onSaveClick(View view) {
        if (!nameInput.getText().toString().equals("") &&
                !photoUrl.equals("") && !countryInput.getText().toString().equals("")) {

            if (!nameInput.getText().toString().trim().matches("^([A-Za-z]+)(\\s[A-Za-z]+)*\\s?$") &&
                    !nameInput.getText().toString().trim().matches("^[\\u0621-\\u064A\\s]+$")) {
                Toast.makeText(CXUpdateInfoActivity.this, getString(R.string.player_name_error), Toast.LENGTH_LONG).show();
                UiUtils.markInvalid(nameInput);
                UiUtils.notifyError(this);
                return;
            }

            // The country text can be non-empty while selectedCountry is still null, so the object
            // is checked separately.
            if (selectedCountry == null) {
                Toast.makeText(CXUpdateInfoActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                UiUtils.markInvalid(countryInput);
                UiUtils.notifyError(this);
                return;
            }

            AppHelper.showConfirmDialog(this, getString(R.string.confirmation), getString(R.string.confirmation_update_account),
                    R.string.ok, R.string.cancel, new ResultCallback() {
                        @Override
                        public void onSuccess(String... params) {
                            // Connectivity is checked again at confirmation time, since it may
                            // have changed while the dialog was open.
                            if (UiUtils.isConnected(CXUpdateInfoActivity.this)) {
                                updateAccount();
                            } else {
                                Toast.makeText(CXUpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(String... errors) {

                        }
                    });
        } else {
            Toast.makeText(CXUpdateInfoActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            scrollView.startAnimation(UiUtils.errorAnimation());
            UiUtils.notifyError(this);
        }
    }

    /**
     * Writes the static photoUrl, so a later save sends this URL, then runs the b_2 chain with
     * avatarImage as its final argument. Because both fields are static, the caller only needs an
     * activity, not this instance. Any exception from the chain is caught and printed.
     */
    public static void showAvatarImage(final AppCompatActivity appCompatActivity, String photoUrl) {
        CXUpdateInfoActivity.photoUrl = photoUrl;
        try {
            b_2.v(appCompatActivity)
                    .m(CXUpdateInfoActivity.photoUrl)
                    .f0(8000)
                    .G0(d_2.g(AppHelper.imageTransitionDuration))
                    .g(h_2.b)
                    .e0(true)
                    .g0(new w(10))
                    .r0(b_2.v(appCompatActivity).k(R.drawable.cx_loading_placeholder))
                    .x0(avatarImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The locale is reapplied because returning from the picker or camera activity can leave
        // the configuration changed.
        super.onActivityResult(requestCode, resultCode, data);

        UiUtils.applyLocale(this, AppHelper.locale);

        // 0 is Activity.RESULT_CANCELED, so a cancelled pick or capture does nothing.
        if (resultCode == 0) {
            return;
        }

        // 4: image returned in the result intent, 6: image saved at the capture uri
        if (requestCode == 4) {
            if (data != null) {
                Uri imageUri = data.getData();
                try {
                    // The upload name is the current user's id plus ".jpg", so every upload by one
                    // user uses the same file name.
                    String fileName = AppHelper.getCurrentUser().userId + ".jpg";
                    File compressedImage = UiUtils.compressImage(this, UiUtils.getPathFromUri(this,
                            imageUri), fileName);

                    // length()/1024 gives whole kilobytes, and anything above 100000 KB is
                    // rejected. For example, a 150 MB file is 153600 KB and is refused, while 90
                    // MB (92160 KB) is uploaded.
                    if (Integer.parseInt(String.valueOf(compressedImage.length() / 1024)) > 100000) {
                        AppHelper.showMessage(this, 3, getString(R.string.max_file_size), null);
                        return;
                    }

                    AppHelper.uploadFile(this, 2,
                            ApiConfig.uploadFolder, fileName, compressedImage, new ResultCallback() {
                                @Override
                                public void onSuccess(String... params) {
                                    showAvatarImage(CXUpdateInfoActivity.this, params[0]);
                                    AppHelper.showMessage(CXUpdateInfoActivity.this, 1, getString(R.string.upload_file_success), null);
                                }

                                @Override
                                public void onFailure(String... errors) {
                                    // A failed upload clears photoUrl, which blocks saving until
                                    // another image is uploaded, even if a URL was set before.
                                    photoUrl = "";
                                    Toast.makeText(CXUpdateInfoActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                                    AppHelper.showMessage(CXUpdateInfoActivity.this, 2, getString(R.string.upload_file_failed) + ": " + errors[0], null);
                                }
                            });
                } catch (Exception e) {
                    AppHelper.showMessage(CXUpdateInfoActivity.this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 6) {
            // Unlike code 4, this path reads the image from AppHelper.captureUri rather than the
            // result intent, so a null data intent is still processed.
            try {
                String fileName = AppHelper.getCurrentUser().userId + ".jpg";
                File compressedImage = UiUtils.compressImage(this, UiUtils.getPathFromUri(this, AppHelper.captureUri), fileName);

                if (Integer.parseInt(String.valueOf(compressedImage.length() / 1024)) > 100000) {
                    AppHelper.showMessage(this, 3, getString(R.string.max_file_size), null);
                    return;
                }

                // Apart from where the image comes from and the second argument to uploadFile,
                // this path is handled the same way as request code 4.
                AppHelper.uploadFile(this, 1,
                        ApiConfig.uploadFolder, fileName, compressedImage, new ResultCallback() {
                            @Override
                            public void onSuccess(String... params) {
                                showAvatarImage(CXUpdateInfoActivity.this, params[0]);
                                AppHelper.showMessage(CXUpdateInfoActivity.this, 1, getString(R.string.upload_file_success), null);
                            }

                            @Override
                            public void onFailure(String... errors) {
                                photoUrl = "";
                                Toast.makeText(CXUpdateInfoActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                                AppHelper.showMessage(CXUpdateInfoActivity.this, 2, getString(R.string.upload_file_failed) + ": " + errors[0], null);
                            }
                        });
            } catch (Exception e) {
                AppHelper.showMessage(CXUpdateInfoActivity.this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.applyLocale(this, AppHelper.locale);
    }

    @Override
    public void onBackPressed() {
        // Outside that section, back starts CXMainActivity instead of finishing, so this activity
        // stays on the back stack.
        if (AppHelper.inCxSection) {
            finish();
        } else {
            startActivity(new Intent(this, CXMainActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Drop the shared view reference only if it still belongs to this activity.
        if (avatarImage == findViewById(R.id.image)) {
            avatarImage = null;
        }
        super.onDestroy();
    }
}
