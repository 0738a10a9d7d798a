/*
 * Lists the bank accounts returned by /api/bank_accounts in a grid and turns a tapped bank into a
 * bank-transfer order. Tapping a bank copies its user account into the accountName and
 * accountNumber fields, then opens a dialog prefilled from those fields. In the dialog the user
 * can pick a receipt image. onActivityResult uploads that image and keeps its URL in
 * uploadedImageUrl, where the open dialog's image view shows it. Sending validates the typed
 * account, then createOrder posts /api2/Create_order with a time-based hash, and onOrderCreated
 * routes the reply by status. Each open of the dialog resets uploadedImageUrl, so an upload only
 * counts for the dialog it was made in.
 */
package com.like.likecard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.h_2;
import com.bumptech.glide.load.resource.bitmap.w;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.BankItem;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.adapters.BanksAdapter;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.CipherUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.tachos.admitadstatisticsdk.AdmitadOrder;
import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class LCPaymentBanksActivity extends AppCompatActivity {

    GridView banksGrid;
    ArrayList<BankItem> banks;
    BanksAdapter banksAdapter;
    ImageView uploadImage;
    /**
     * Stays null unless the intent carries payment_method. onOrderCreated reads its methodName for
     * analytics.
     */
    PaymentMethodItem paymentMethod;
    final String EMPTY_STRING = "";
    String totalWithVat = "";
    /**
     * Only the value "1" makes the image section of the dialog visible.
     */
    String activeUploadImage = "";
    /**
     * Set by a successful upload and cleared when a dialog opens or an upload fails. It is sent as
     * bankTransferImage, empty if nothing was uploaded.
     */
    String uploadedImageUrl = "";
    /**
     * Read from the latest order response. Only "1" lets logoutIfNeeded sign the user out.
     */
    String logout = "";
    /**
     * Starts as the tapped bank's userAccountNumber and is then replaced by the number typed in
     * the dialog. The next dialog shows the typed value.
     */
    String accountNumber = "";
    String accountName = "";
    String notes = "";
    String orderNumber = EMPTY_STRING;
    String coupon = "";
    /**
     * Filled from the order response and used in the success dialog and as the base of the Admitad
     * order id.
     */
    String orderId = "";
    /**
     * Written by createOrder and read by that request's getParams, which runs when the request is
     * sent rather than when it is built.
     */
    String hash = "";
    /**
     * Checked by onBackPressed, so back closes an open side menu before it leaves the screen.
     */
    SideMenu helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLocale(this, AppHelper.languageCode);

        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_payment_banks);

        helper = new SideMenu(this);

        AppHelper.initSideMenu(this, helper);

        AppHelper.initHeader(this);

        // Cleared on entry, so the camera branch of onActivityResult does not reuse a URI left by
        // an earlier screen.
        AppHelper.cameraImageUri = null;

        //<editor-fold defaultstate="collapsed" desc="Init Data">

        banks = new ArrayList<>();

        // The adapter holds the same banks list that loadBankAccounts fills later. Grid positions
        // therefore index straight into banks.
        banksGrid = (GridView) findViewById(R.id.banks);

        banksAdapter = new BanksAdapter(LCPaymentBanksActivity.this, banks);

        banksGrid.setAdapter(banksAdapter);

        if (getIntent().hasExtra("payment_method"))
            paymentMethod = (PaymentMethodItem) getIntent().getSerializableExtra("payment_method");

        if (getIntent().hasExtra("activeUploadImage"))
            activeUploadImage  = getIntent().getStringExtra("activeUploadImage");

        // Used as the amount in the success dialog and in the Admitad order.
        if (getIntent().hasExtra("total_final_with_vat_value"))
            totalWithVat = getIntent().getExtras().getString("total_final_with_vat_value");

        if (getIntent().hasExtra("orderNumber"))
            orderNumber = getIntent().getExtras().getString("orderNumber");

        // Bundle.getString with a default returns EMPTY_STRING when the stored value is null, so
        // coupon is never null here.
        if (getIntent().hasExtra("coupon"))
            coupon = getIntent().getExtras().getString("coupon", EMPTY_STRING);


        // The position i indexes banks, which is the list the adapter shows.
        banksGrid.setOnItemClickListener((adapterView, view, i, l) -> {

            // Copied before the dialog opens, because showBankTransferDialog prefills the user
            // fields from these two members rather than from the bank item.
            accountNumber = banks.get(i).userAccountNumber;

            accountName = banks.get(i).userAccountName;

            showBankTransferDialog(banks.get(i), activeUploadImage);

            // Analytics runs after the dialog is shown and inside its own try, so a logging
            // failure cannot stop the dialog.
            try {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, banks.get(i).bankId);
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, banks.get(i).bankName);
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PaymentBank");
                AppHelper.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            } catch (Exception ec) {
                ec.printStackTrace();
            }

        });

        //</editor-fold>

        AppHelper.refreshHeader(this);

        // When offline, the grid stays empty and only a toast appears. Nothing retries the load
        // later.
        if (UiUtils.isOnline(this)) {
            loadBankAccounts();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

        AppHelper.onScreenCreated(this);

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The locale is applied again on return, so this screen and its header follow the current
        // AppHelper.languageCode.
        UiUtils.applyLocale(this, AppHelper.languageCode);
        AppHelper.onScreenRestarted(this);
        AppHelper.refreshHeader(this);
    }

    /**
     * Fetches the bank list and either fills banks or shows the server message. Both outcomes that
     * show an alert then leave the screen through onBackPressed.
     */
    private void loadBankAccounts() {

        final KProgressHUD hud = KProgressHUD.create(LCPaymentBanksActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            hud.p();
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        String timeUrl = ApiConfig.baseUrl + "/api/bank_accounts";

        ApiStringRequest postReq = new ApiStringRequest(Request.Method.GET, LCPaymentBanksActivity.this, Request.Method.POST,

                timeUrl, response -> {
                    try {
                        hud.i();
                    } catch (Exception ec) {
                        ec.printStackTrace();
                    }

                    // The body is parsed both ways. A JSON array fails the object parse and an
                    // object fails the array parse, so at most one of result and resp ends up
                    // non-null.
                    JSONArray result = null;
                    try {
                        result = new JSONArray(response);
                    } catch (Exception ec) {
                        ec.printStackTrace();
                    }

                    JSONObject resp = null;
                    try {
                        resp = new JSONObject(response);
                    } catch (Exception ec) {
                        ec.printStackTrace();
                    }

                    String msg = "";
                    String status = "";
                    // An object reply is treated as a server message with a "response" status.
                    // Only an array reply adds banks.
                    if (resp != null) {

                        try {
                            if (resp.has("message"))
                                msg = resp.getString("message");

                            if (resp.has("response"))
                                status = resp.getString("response");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (result != null) {

                        // Every element needs all seven keys. A missing key throws for that
                        // element only, so that bank is skipped and the rest are still added.
                        for (int i = 0; i < result.length(); i++) {

                            try {

                                JSONObject jo = result.getJSONObject(i);

                                banks.add(new BankItem(jo.getString("bankId"),
                                        jo.getString("bankName"),
                                        jo.getString("amazonImage"),
                                        jo.getString("bankAccountName"),
                                        jo.getString("bankAccountNumber"),
                                        jo.getString("userAccountName"),
                                        jo.getString("userAccountNumber")));

                                // The adapter is notified after each added bank, not once after
                                // the loop.
                                banksAdapter.notifyDataSetChanged();

                            } catch (JSONException e) {
                                e.getMessage();
                            }

                        }

                    }


                    // Status "0" shows the server message and then goes back. Any other outcome
                    // alerts only when no bank was added. For example, an object without
                    // "response" leaves status "" and banks empty, which gives the no_data alert.
                    if (status.equals("0")) {
                        try {
                            AppHelper.showAlert(LCPaymentBanksActivity.this, 2, msg, () -> onBackPressed());
                        } catch (Exception ec) {
                            ec.printStackTrace();
                        }
                    } else {
                        if (banks.size() == 0) {
                            try {
                                AppHelper.showAlert(LCPaymentBanksActivity.this, 2, getString(R.string.no_data), () -> onBackPressed());
                            } catch (Exception ec) {
                                ec.printStackTrace();
                            }
                        }
                    }

                }, new ErrorCallback() {
            @Override
            public void onError(int code, Object o) {
                try {
                    hud.i();
                } catch (Exception ec) {
                    ec.printStackTrace();
                }
                try {
                    // The error object is cast to VolleyError, and the alert joins its message
                    // with the HTTP status code.
                    VolleyError error = (VolleyError) o;
                    AppHelper.showAlert(LCPaymentBanksActivity.this, 2,
                            getString(R.string.error) + ": " + error.getMessage() +
                                    ": " + error.networkResponse.statusCode, null);
                } catch (Exception ec) {
                    ec.printStackTrace();
                }
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    hud.i();
                } catch (Exception ec) {
                    ec.printStackTrace();
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                // All puts share one try. If a later lookup such as getStoreCountry throws, the
                // keys already added are still sent and the rest are left out.
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("langId", AppHelper.langId);
                    params.put("deviceId", AppHelper.deviceId);
                    // The saved login is read from prefs each time the request is sent. An empty
                    // string is sent when nothing is stored.
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("storeCountryId", AppHelper.getStoreCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(LCPaymentBanksActivity.this)));

                } catch (Exception ec) {
                    ec.printStackTrace();
                }
                return params;

            }

        };

        // DefaultRetryPolicy takes initial timeout 0 ms, one retry and backoff multiplier 1.0.
        postReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

        // Clears the whole shared request queue cache, not only this URL, before the request is
        // queued.
        AppHelper.requestQueue.getCache().clear();

        AppHelper.requestQueue.add(postReq);

    }

    private void logoutIfNeeded() {
        // Both conditions must hold: the last order response said "1" and a user is signed in.
        // When offline, only a toast is shown and the flag stays set.
        if (logout.equals("1") && AppHelper.getUser() != null) {
            if (UiUtils.isOnline(this))
                AppHelper.logout(this);
            else
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Not private because RetryOrderCallback calls it again with the values kept by
     * BankTransferErrorListener. A retry therefore sends the same bank, account, notes and image.
     */
    final void createOrder(BankItem item, String notes, String accountName, String accountNumber, String bankImage) {

        final KProgressHUD hud = KProgressHUD.create(LCPaymentBanksActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            hud.p();
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        // Seconds since the epoch as a decimal string; 12345678 ms gives "12345". The same value
        // goes into the hash and the time param, so both agree.
        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        // Concatenates time, user id, trimmed lower-cased e-mail, mobile and a fixed suffix. For
        // example "12345" + "42" + e-mail + "555" + suffix. With no user, both the id and the
        // mobile slots are "0".
        String md5 = time + (AppHelper.getUser() == null ? "0" : AppHelper.getUser().userId) + AppHelper.prefs.getString("email", "").trim().toLowerCase(Locale.getDefault()) + (AppHelper.getUser() != null ? AppHelper.getUser().userMobile : "0") + "YOUR_HASH_SALT";
        hash = md5;
        try {
            // If hashing or encoding throws, hash keeps the plain concatenated string.
            hash = CipherUtils.encode(AppHelper.requestHasher.hash(md5));

        } catch (Exception ec) {
            ec.printStackTrace();
        }

        String timeUrl = ApiConfig.baseUrl + "/api2/Create_order";

        // The success path reuses this HUD. The error listener receives every input, so it can
        // place the same order again.
        ApiStringRequest postReq = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, timeUrl,

                response -> onOrderCreated(hud, item, response),

                new BankTransferErrorListener(LCPaymentBanksActivity.this, hud, item, notes, accountName, accountNumber, bankImage)) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("bankId", item.bankId);
                    params.put("userAccountNumber", accountNumber);
                    params.put("userAccountName", accountName);
                    params.put("bankTransferImage", bankImage);
                    params.put("notes", notes);
                    params.put("time", time);
                    params.put("hash", hash);
                    // The payment method id is fixed to "3" for every order sent from this screen.
                    params.put("paymentMethodId", "3");
                } catch (Exception ec) {
                    ec.printStackTrace();
                }
                return params;
            }

        };

        postReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

        AppHelper.requestQueue.getCache().clear();

        AppHelper.requestQueue.add(postReq);
    }

    /**
     * Clears the HUD, reads message, status, orderId and logout from the reply, then picks one of
     * three outcomes by status.
     */
    private void onOrderCreated(KProgressHUD hud, BankItem item, String response) {
        try {
            hud.i();
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        JSONObject resp = null;
        try {
            // A body that is not a JSON object leaves resp null, so status stays empty and the
            // final else branch shows an empty message.
            resp = new JSONObject(response);
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        String status = EMPTY_STRING;
        String msg = EMPTY_STRING;
        if (resp != null) {


            try {

                if (resp.has("message"))
                    msg = resp.getString("message");
                else
                    msg = EMPTY_STRING;

                if (resp.has("status"))
                    status = resp.getString("status");
                else
                    status = EMPTY_STRING;

                // When "data" is present, the whole reply is saved and the header refreshed. resp
                // then switches to the inner object, so orderId and logout are read from inside
                // data; without "data" they come from the top level. If data is not an object, the
                // throw skips orderId and logout, but message and status are already set.
                if (resp.has("data")) {
                    AppHelper.saveResponseData(resp);
                    AppHelper.refreshHeader(this);
                    resp = resp.getJSONObject("data");
                }

                if (resp.has("orderId"))
                    orderId = resp.getString("orderId");

                if (resp.has("logout"))
                    logout = resp.getString("logout");

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Only "1" is success. The success branch resets the cart counter, runs analytics and
        // shows the success dialog.
        if (status.equals("1")) {

            // The stored cart count is set to zero once the order exists.
            AppHelper.prefs.edit().putInt("cartSum", 0).apply();
            // All analytics calls share one try, so any throw skips the calls after it. Examples
            // are paymentMethod being null when the intent lacked it, or an SDK failure. The
            // Admitad log and the success dialog still run.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("PaymentBank", item.bankName);
                AppHelper.analytics.logEvent("purchase", bundle);
                InAppManager.getInstance().postEvent("create_order", new TagsBundle.Builder()
                        .putString("method_name", paymentMethod.methodName)
                        .putString("bank_name", item.bankName)
                        .putString("bank_id", item.bankId)
                        .putString("currency", AppHelper.prefs.getString("currency", ""))
                        .putString("coupon", coupon)
                        .build());


                Map<String, Object> afBundle = new HashMap<>();
                afBundle.put("method_name", paymentMethod.methodName);
                afBundle.put("bank_id", item.bankId);
                afBundle.put("bank_name", item.bankName);
                afBundle.put("af_purchase_currency", AppHelper.prefs.getString("currency", ""));
                afBundle.put("af_coupon_code", coupon);
                afBundle.put("af_content_type", "PAYMENT");

                AppsFlyerLib.getInstance().logEvent(this, "af_purchase", afBundle);

                Pushwoosh.getInstance().setTags(new TagsBundle.Builder()
                        .putDate("lastOrderDate", new Date())
                        .build());

                Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putBoolean("createOrder", true).build());
                Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putString("lastOrderPaymentMethod", paymentMethod.methodName).build());

            } catch (Exception ec) {
                ec.printStackTrace();
            }

            try {
                // The Admitad order id is orderIdHasher's hash of orderId plus "_A", then encoded;
                // orderId "981" hashes "981_A". The amount is totalWithVat as passed in the
                // intent.
                AdmitadOrder o = new AdmitadOrder.Builder(CipherUtils.encode(AppHelper.orderIdHasher.hash(orderId.concat("_A"))), totalWithVat)
                        .setCurrencyCode(AppHelper.prefs.getString("iso_currency", ""))
                        .build();

                AdmitadTracker.getInstance().logOrder(o);
            } catch (Exception ec) {
                ec.printStackTrace();
            }

            // The dialog text is the server message, a blank line, then the success string
            // followed by the order id.
            AppHelper.showOrderSuccessDialog(this, totalWithVat, msg + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);

        } else if (status.equals("9")) {

            try {
                // Status "9" shows the message and then closes this screen.
                AppHelper.showAlert(this, 2, msg, () -> finish());
            } catch (Exception ec) {
                ec.printStackTrace();
            }

        } else {
            try {
                // Any other status, including an empty one, shows the message and then checks the
                // logout flag.
                AppHelper.showAlert(this, 2, msg, () -> logoutIfNeeded());
            } catch (Exception ec) {
                ec.printStackTrace();
            }
        }
    }


    /**
     * Builds a full-screen, bottom-aligned dialog that only its cancel and send buttons can close.
     * Its image view becomes the uploadImage target.
     */
    private void showBankTransferDialog(BankItem selectedBank, String activeUploadImage) {

        // Reset on every open, so a receipt uploaded in an earlier dialog is not sent with this
        // order.
        uploadedImageUrl = EMPTY_STRING;

        //<editor-fold defaultstate="collapsed" desc="BankTransferDialog">
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setContentView(R.layout.dialog_bank_transfare);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Back presses and outside touches do not close it.
        dialog.setCancelable(false);

        dialog.setCanceledOnTouchOutside(false);

        Button sendOrder = (Button) dialog.findViewById(R.id.send_order);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        Button addImage = (Button) dialog.findViewById(R.id.add_image);

        // Each open points the uploadImage field at this dialog's view, so Glide and the failure
        // reset in onActivityResult act on the latest dialog.
        uploadImage = (ImageView) dialog.findViewById(R.id.image);

        LinearLayout addImageLinear = (LinearLayout) dialog.findViewById(R.id.add_image_linear);

        TextInputEditText userNumberBox = (TextInputEditText) dialog.findViewById(R.id.account_number);
        TextInputEditText userNameBox = (TextInputEditText) dialog.findViewById(R.id.account_name);

        EditText bankNumberBox = (TextInputEditText) dialog.findViewById(R.id.account_number_from);
        EditText bankNameBox = (TextInputEditText) dialog.findViewById(R.id.account_name_from);
        EditText bankNameBoxFrom = (TextInputEditText) dialog.findViewById(R.id.bank_name_from);

        TextInputEditText userNotes = (TextInputEditText) dialog.findViewById(R.id.user_notes);

        // INVISIBLE hides the image section but keeps its space in the layout.
        addImageLinear.setVisibility(activeUploadImage.equals("1") ? View.VISIBLE : View.INVISIBLE);

        // Prefilled from the member fields, which hold either the tapped bank's user account or
        // what was typed last time.
        userNumberBox.setText(accountNumber);
        userNameBox.setText(accountName);

        // The "from" boxes show the selected bank's own name, account number and account name.
        bankNameBoxFrom.setText(selectedBank.bankName);
        bankNumberBox.setText(selectedBank.bankAccountNumber);
        bankNameBox.setText(selectedBank.bankAccountName);


        // Tapping the image previews the current uploadedImageUrl, which may be empty before any
        // upload.
        uploadImage.setOnClickListener(v -> onUploadImageClick(v));

        sendOrder.setOnClickListener(v -> onSendOrderClick(userNumberBox, userNameBox, userNotes, selectedBank, dialog, v));

        cancel.setOnClickListener(v -> {
            if (dialog != null)
                dialog.dismiss();
        });

        addImage.setOnClickListener(view -> onPickImageClick(view));

        try {
            dialog.show();
        } catch (Exception ec) {
            ec.printStackTrace();
        }
        //</editor-fold>
    }

    private void onPickImageClick(View v) {
        AppHelper.showImagePicker(this, 0);
    }

    /**
     * Sends only when both account fields are non-empty. On failure, both fields are highlighted
     * even if only one is empty.
     */
    private void onSendOrderClick(TextInputEditText userNumberBox, TextInputEditText userNameBox, TextInputEditText userNotes, BankItem selectedBank, Dialog dialog, View v) {
        if (userNumberBox.getText().toString().equals("") ||
                userNameBox.getText().toString().equals("")) {
            Toast.makeText(LCPaymentBanksActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.highlightField(userNumberBox);
            UiUtils.highlightField(userNameBox);
        } else {

            Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putBoolean("beginCheckout", true).build());

            // The typed values overwrite the members, so the next dialog opens with them. Notes
            // are kept in a member but are not prefilled again.
            accountName = userNameBox.getText().toString();
            accountNumber = userNumberBox.getText().toString();
            notes = userNotes.getText().toString();

            // uploadedImageUrl is sent as it is, so an order without a finished upload carries an
            // empty image.
            if (UiUtils.isOnline(this))
                createOrder(selectedBank, notes, accountName, accountNumber, uploadedImageUrl);
            else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }

            // The dialog closes after any valid send, including when offline and no order was
            // posted.
            if (dialog != null)
                dialog.dismiss();
        }
    }

    private void onUploadImageClick(View view) {
        AppHelper.showImagePreview(LCPaymentBanksActivity.this, uploadedImageUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // The locale is applied again after returning from the picker or the camera.
        UiUtils.applyLocale(this, AppHelper.languageCode);

        // A resultCode of 0 is Activity.RESULT_CANCELED, and it leaves everything as it was.
        if (resultCode == 0) {
            // User cancelled the image selection
        } else {

            final int REQUEST_CAMERA = 0X6;
            final int REQUEST_FILE = 0X4;

            // Code 4 takes the picked file from the returned intent's data. Code 6 reads
            // AppHelper.cameraImageUri. Any other code does nothing.
            if (requestCode == REQUEST_FILE) {

                if (imageReturnedIntent != null) {

                    Uri uri = imageReturnedIntent.getData();
                    try {

                        // The file name is user id, current millis, then ".jpg"; "42" and 1234567
                        // give "421234567.jpg". With no signed-in user, getUser() is null, and the
                        // catch shows the upload-failed alert.
                        String fileName = AppHelper.getUser().userId + System.currentTimeMillis() + ".jpg";

                        File file = UiUtils.createFile(LCPaymentBanksActivity.this, UiUtils.getPath(LCPaymentBanksActivity.this, uri), fileName);

                        // Size in whole kilobytes by integer division, with a limit of 100000. A
                        // 3,145,728-byte file gives 3072 and passes, while 102,401,024 bytes gives
                        // 100001 and is refused.
                        String fileSize = String.valueOf(file.length() / 1024);
                        if (Integer.parseInt(fileSize) > 100000) {
                            AppHelper.showAlert(this, 3, getString(R.string.max_file_size), null);
                            return;
                        }

                        // On success, output[0] is taken as the uploaded image URL.
                        AppHelper.uploadFile(LCPaymentBanksActivity.this, 1, ApiConfig.uploadUrl, fileName, file, new ResultCallback() {
                            @Override
                            public void onSuccess(String... output) {

                                uploadedImageUrl = output[0];

                                try {
                                    Glide.with(LCPaymentBanksActivity.this)
                                            .load(uploadedImageUrl)
                                            .f0(8000)
                                            .G0(com.bumptech.glide.load.j.e.d_2.g(AppHelper.fadeDuration))
                                            .g(h_2.e)
                                            .g0(new w(10))
                                            .r0(Glide.with(LCPaymentBanksActivity.this).load(R.drawable.loading_placeholder))
                                            .into(uploadImage);
                                } catch (Exception ec) {
                                    ec.printStackTrace();
                                }

                                AppHelper.showAlert(LCPaymentBanksActivity.this, 1, getString(R.string.upload_file_success), null);

                            }

                            @Override
                            public void onFailure(String... output) {
                                // A failed upload clears the URL and the image view, so the order
                                // cannot send an earlier receipt.
                                uploadedImageUrl = EMPTY_STRING;
                                uploadImage.setImageDrawable(null);
                                Toast.makeText(LCPaymentBanksActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                                AppHelper.showAlert(LCPaymentBanksActivity.this, 2, getString(R.string.upload_file_failed) +
                                        ": " + output[0], null);
                            }
                        });

                    } catch (Exception ec) {
                        // Any throw while copying or starting the upload shows its message in a
                        // failure alert.
                        AppHelper.showAlert(LCPaymentBanksActivity.this, 2, getString(R.string.upload_file_failed) +
                                ": " + ec.getMessage(), null);
                        ec.printStackTrace();
                    }

                }

            } else if (requestCode == REQUEST_CAMERA) {
                // The camera branch differs only in its source: it uses the URI stored in
                // AppHelper.cameraImageUri, because it does not read the returned intent.
                try {

                    String fileName = AppHelper.getUser().userId + System.currentTimeMillis() + ".jpg";

                    File file =  UiUtils.createFile(LCPaymentBanksActivity.this, UiUtils.getPath(LCPaymentBanksActivity.this, AppHelper.cameraImageUri), fileName);

                    String fileSize = String.valueOf(file.length() / 1024);
                    // The same 100000 KB limit applies to camera photos.
                    if (Integer.parseInt(fileSize) > 100000) {
                        AppHelper.showAlert(this, 3, getString(R.string.max_file_size), null);
                        return;
                    }

                    AppHelper.uploadFile(LCPaymentBanksActivity.this, 1, ApiConfig.uploadUrl, fileName, file, new ResultCallback() {
                        @Override
                        public void onSuccess(String... output) {

                            uploadedImageUrl = output[0];

                            try {
                                Glide.with(LCPaymentBanksActivity.this)
                                        .load(uploadedImageUrl)
                                        .f0(8000)
                                        .G0(com.bumptech.glide.load.j.e.d_2.g(AppHelper.fadeDuration))
                                        .g(h_2.e)
                                        .g0(new w(10))
                                        .r0(Glide.with(LCPaymentBanksActivity.this).load(R.drawable.loading_placeholder))
                                        .into(uploadImage);
                            } catch (Exception ec) {
                                ec.printStackTrace();
                            }

                            AppHelper.showAlert(LCPaymentBanksActivity.this, 1, getString(R.string.upload_file_success), null);

                        }

                        @Override
                        public void onFailure(String... output) {
                            // On failure the URL and the image view are cleared, just as in the
                            // file branch.
                            uploadedImageUrl = EMPTY_STRING;
                            uploadImage.setImageDrawable(null);
                            Toast.makeText(LCPaymentBanksActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                            AppHelper.showAlert(LCPaymentBanksActivity.this, 2, getString(R.string.upload_file_failed) +
                                    ": " + output[0], null);
                        }
                    });

                } catch (Exception ec) {
                    AppHelper.showAlert(LCPaymentBanksActivity.this, 2, getString(R.string.upload_file_failed) +
                            ": " + ec.getMessage(), null);
                    ec.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onBackPressed() {

        if (!helper.isMenuClosed()) {
            helper.closeMenu();
        } else {
            finish();
        }

    }

}
