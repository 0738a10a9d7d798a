/*
 * Lets the user pick a bank account for a bank-transfer payment and then submits the order.
 * onCreate reads the payment method, total, coupon and upload flag from the intent, and loadBanks
 * fills the shared banks list that backs the grid adapter. Tapping a bank opens
 * showTransferDialog, which collects the user's account fields. onActivityResult uploads a picked
 * image and stores its URL in uploadedImageUrl, and the dialog's send button passes that URL to
 * createOrder. createOrder posts a request signed with a timestamped hash. On status "1" it logs
 * analytics and shows the success screen; request errors go to BankOrderErrorListener.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.w;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.d.BankAdapter;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.CryptoHelper;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.BankItem;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.views.DrawerController;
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

public class PaymentBanksActivity extends AppCompatActivity {

    /**
     * One list instance is shared with bankAdapter. loadBanks only appends to it, and the click
     * handler indexes it by grid position, so list order and grid order stay the same.
     */
    ArrayList<BankItem> banks;

    BankAdapter bankAdapter;
    GridView banksGrid;
    PaymentMethodItem paymentMethod;

    /**
     * Stays empty when the intent lacks the extra. It is passed as-is to the Admitad order and to
     * the success screen.
     */
    String totalAmount = "";
    /**
     * Only the value "1" shows the image-upload row in the transfer dialog; any other value,
     * including the empty default, hides it.
     */
    String activeUploadImage = "";
    /**
     * Reset to empty each time the transfer dialog opens and set by a successful upload. It is
     * sent as bankTransferImage, so it stays empty when no image was uploaded.
     */
    String uploadedImageUrl = "";
    /**
     * Points at the image view of the most recently opened transfer dialog; the upload callbacks
     * draw the uploaded receipt into it.
     */
    ImageView receiptImage;

    CryptoHelper hasher;
    /**
     * Filled from the "logout" key of an order response. A value of "1" logs the user out after a
     * failed order's message is closed.
     */
    String logoutFlag = "";
    /**
     * accountNumber and accountName are first copied from the tapped bank's stored user account to
     * prefill the dialog, then overwritten with what the user typed when they press send.
     */
    String accountNumber = "";
    String accountName = "";
    String notes = "";
    /**
     * Only reported in the create_order in-app event; it is not part of the order parameters.
     */
    String coupon = "";
    /**
     * Read from the order response and shown in the success message and Admitad order.
     */
    String orderId = "";
    /**
     * Rebuilt on every createOrder call before the request is queued, and read later by getParams.
     */
    String orderHash = "";
    /**
     * Added to the order parameters only when it is not empty.
     */
    String passcode = "";

    /**
     * A back press closes this drawer before it closes the activity.
     */
    DrawerController loadingDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyTheme(this, AppUtils.themeColor);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_payment_banks);

        loadingDialog = new DrawerController(this);
        AppUtils.registerDrawer(PaymentBanksActivity.this, loadingDialog);

        hasher = new CryptoHelper(1);
        // Clears any camera URI left over from an earlier screen, because the camera result branch
        // in onActivityResult reads this shared value.
        AppUtils.cameraImageUri = null;

        banks = new ArrayList<BankItem>();
        banksGrid = (GridView) findViewById(R.id.banks);
        // The adapter wraps the same list instance, so items that loadBanks adds appear after
        // notifyDataSetChanged without rebinding.
        bankAdapter = new BankAdapter(PaymentBanksActivity.this, banks);
        banksGrid.setAdapter(bankAdapter);

        // Each extra is optional. A missing one leaves paymentMethod null and the string fields at
        // their empty defaults.
        if (getIntent().hasExtra("payment_method")) {
            paymentMethod = (PaymentMethodItem) getIntent().getSerializableExtra("payment_method");
        }

        if (getIntent().hasExtra("activeUploadImage")) {
            activeUploadImage = getIntent().getStringExtra("activeUploadImage");
        }

        if (getIntent().hasExtra("total_final_with_vat_value")) {
            totalAmount = getIntent().getExtras().getString("total_final_with_vat_value");
        }

        if (getIntent().hasExtra("orderNumber")) {
            String orderNumber = getIntent().getExtras().getString("orderNumber");
        }

        if (getIntent().hasExtra("coupon")) {
            coupon = getIntent().getExtras().getString("coupon", "");
        }

        banksGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the tapped bank's stored user account into the fields before the dialog
                // opens, because showTransferDialog prefills its inputs from these fields.
                accountNumber = banks.get(position).userAccountNumber;
                accountName = banks.get(position).userAccountName;
                showTransferDialog(banks.get(position), activeUploadImage);
                // Analytics failures are caught so that they cannot stop a bank from being
                // selected; the dialog is already open by then.
                try {
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, banks.get(position).bankId);
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, banks.get(position).bankName);
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PaymentBank");
                    AppUtils.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        AppUtils.refreshSession(PaymentBanksActivity.this);
        // Banks are requested only when a connection is available. Otherwise a toast is shown and
        // the grid stays empty for this launch, since only onCreate calls loadBanks.
        if (UiUtils.isNetworkAvailable(PaymentBanksActivity.this)) {
            loadBanks();
        } else {
            Toast.makeText(PaymentBanksActivity.this, PaymentBanksActivity.this.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
        AppUtils.initAnalytics(PaymentBanksActivity.this);
    }

    @Override
    public void onBackPressed() {
        // The drawer takes priority: the first back press closes it, and only a back press with
        // the drawer closed finishes the activity.
        if (loadingDialog.isOpen()) {
            loadingDialog.close();
        } else {
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this screen reapplies the current theme color and refreshes the session,
        // which may have changed elsewhere.
        UiUtils.applyTheme(this, AppUtils.themeColor);
        AppUtils.checkForUpdate(PaymentBanksActivity.this);
        AppUtils.refreshSession(PaymentBanksActivity.this);
    }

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

    // Loads the bank accounts
    private void loadBanks() {
        // Creating a ProgressHUD progress Dialog
        final KProgressHUD progressHud = KProgressHUD.create(PaymentBanksActivity.this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // A non-cancellable HUD blocks the screen until a response or error handler dismisses it.
        // Showing and dismissing are wrapped in try because they can throw when the activity
        // window is gone.
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(0.5f);
        try {
            progressHud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api/bank_accounts";
        ApiRequest jsonRequest = new ApiRequest(PaymentBanksActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hiding ProgressHUD response when got a response
                try {
                    progressHud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The body is parsed both as an array and as an object; for valid JSON at most one
                // parse succeeds. An array is the bank list, and an object carries a message and a
                // status.
                JSONArray jsonArray = null;
                JSONObject object = null;
                try {
                    jsonArray = new JSONArray(response);
                } catch (Exception e) {
                }

                try {
                    object = new JSONObject(response);
                } catch (Exception e) {
                }

                String message = "";
                String status = "";

                if (object != null) {
                    try {
                        if (object.has("message")) {
                            message = object.getString("message");
                        }
                        if (object.has("response")) {
                            status = object.getString("response");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonArray != null) {
                    // Each element becomes a BankItem. An element that lacks any of the seven keys
                    // throws JSONException and is skipped, and the rest are still added.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            final JSONObject json = jsonArray.getJSONObject(i);
                            banks.add(new BankItem(
                                    json.getString("bankId"),
                                    json.getString("bankName"),
                                    json.getString("amazonImage"),
                                    json.getString("bankAccountName"),
                                    json.getString("bankAccountNumber"),
                                    json.getString("userAccountName"),
                                    json.getString("userAccountNumber")
                            ));
                            bankAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }
                }

                // Status comes from the object's "response" key. "0" shows the server message and
                // leaves. Otherwise an empty list leads to no_data: for example, the body "[]", an
                // unparseable body, or an object with any other status all leave banks empty and
                // close the screen.
                if (status.equals("0")) {
                    try {
                        AppUtils.showMessage(PaymentBanksActivity.this, 2, message, new Closure() {
                            @Override
                            public void exec() {
                                PaymentBanksActivity.this.onBackPressed();
                            }
                        });
                    } catch (Exception er) {
                    }
                } else {
                    if (banks.size() == 0) {
                        try {
                            AppUtils.showMessage(PaymentBanksActivity.this, 2, getString(R.string.no_data), new Closure() {
                                @Override
                                public void exec() {
                                    PaymentBanksActivity.this.onBackPressed();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }, new ApiErrorListener() {
            // Only a VolleyError produces a message, for example "<error text>: <message>: 503"
            // when a network response is present. Any other error object fails the cast, and that
            // failure is swallowed after the HUD is dismissed.
            @Override
            public void onError(Object er) {
                // Hiding ProgressHUD response when got an error with your network connection or your server.
                try {
                    progressHud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    VolleyError error = (VolleyError) er;
                    AppUtils.showMessage(PaymentBanksActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + (error.networkResponse != null ? ": " + error.networkResponse.statusCode : ""), null);
                } catch (Exception e) {
                }
            }

            // This path only dismisses the HUD and shows no message.
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    progressHud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Preparing post parameters to send to the server
                Map<String, String> params = new HashMap<String, String>();
                try {
                    params.put("langId", AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("email", AppUtils.prefs.getString("email", ""));
                    params.put("password", AppUtils.prefs.getString("password", ""));
                    params.put("storeCountryId", AppUtils.getStoreCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(PaymentBanksActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // Sets an initial timeout of 0 ms, at most one retry and a backoff multiplier of 1.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        // Clears every cached response in the shared queue, not only this endpoint's.
        AppUtils.requestQueue.getCache().clear();
        // Adding the request to the queue
        AppUtils.requestQueue.add(jsonRequest);
    }

    /**
     * Sends the bank-transfer order built from the dialog's values. getParams captures the
     * arguments, while the response handler writes orderId and logoutFlag into activity fields,
     * which its closures read later.
     */
    final void createOrder(final BankItem bank, final String notes, final String accountName, final String accountNumber, final String receiptImage) {
        // Creating a ProgressHUD progress Dialog
        final KProgressHUD progressHud = KProgressHUD.create(PaymentBanksActivity.this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(0.5f);
        try {
            progressHud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seconds since the epoch. The same string goes into the hash and into the time parameter,
        // so the two always match.
        final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        orderHash = timestamp +
                (AppUtils.getUser() == null ? "0" : AppUtils.getUser().userId) +
                AppUtils.prefs.getString("email", "").trim().toLowerCase(Locale.getDefault()) +
                (AppUtils.getUser() != null ? AppUtils.getUser().userMobile : "0") +
                "HASH_SALT_PLACEHOLDER";
        try {
            // The concatenation is replaced by the encoded digest of it. The digest runs on the UI
            // thread before the request is queued.
            orderHash = CryptoHelper.encode(hasher.digest(orderHash));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api2/Create_order";

        ApiRequest jsonRequest = new ApiRequest(PaymentBanksActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hiding ProgressHUD response when got a response
                try {
                    progressHud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An unparseable body leaves object null and status empty, so it falls through to
                // the generic failure branch with an empty message.
                JSONObject object = null;
                try {
                    object = new JSONObject(response);
                } catch (Exception e) {

                }

                String message = "";
                String status = "";
                if (object != null) {
                    try {

                        if (object.has("message")) {
                            message = object.getString("message");
                        }
                        if (object.has("status")) {
                            status = object.getString("status");
                        }

                        // When "data" is present, the whole response is saved as the user and the
                        // session is refreshed. Then object narrows to "data", so orderId and
                        // logout are read from inside it; without "data" they are read from the
                        // top level.
                        if (object.has("data")) {
                            AppUtils.saveUser(object);
                            AppUtils.refreshSession(PaymentBanksActivity.this);

                            object = object.getJSONObject("data");
                        }

                        if (object.has("orderId")) {
                            orderId = object.getString("orderId");
                        }
                        if (object.has("logout")) {
                            logoutFlag = object.getString("logout");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Status "1" is success. All of the analytics share one try, so an exception skips
                // only the events not yet sent, and the Admitad log and success screen still run.
                if (status.equals("1")) {

                    try {
                        Bundle params = new Bundle();
                        params.putString("PaymentBank", bank.bankName);
                        AppUtils.analytics.logEvent("purchase", params);
                        InAppManager.getInstance().postEvent("create_order", new TagsBundle.Builder()
                                .putString("method_name", paymentMethod.methodName)
                                .putString("bank_name", bank.bankName)
                                .putString("bank_id", bank.bankId)
                                .putString("currency", AppUtils.prefs.getString("currency", ""))
                                .putString("coupon", coupon)
                                .build());

                        Pushwoosh.getInstance().setTags(new TagsBundle.Builder()
                                .putDate("lastOrderDate", new Date())
                                .build());

                        Pushwoosh.getInstance().setTags(new TagsBundle.Builder()
                                .putBoolean("createOrder", true)
                                .build());

                        Pushwoosh.getInstance().setTags(new TagsBundle.Builder()
                                .putString("lastOrderPaymentMethod", paymentMethod.methodName)
                                .build());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Reports the order id with the intent's total and the stored ISO
                        // currency. Any builder or tracker failure is caught and does not block
                        // the success screen.
                        AdmitadOrder logOrder = new AdmitadOrder.Builder(orderId, totalAmount)
                                .setCurrencyCode(AppUtils.prefs.getString("iso_currency", ""))
                                .build();
                        AdmitadTracker.getInstance().logOrder(logOrder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The success text is the server message, a blank line, the
                    // ordered_successfully1 string and the order id.
                    AppUtils.showOrderSuccess(PaymentBanksActivity.this, totalAmount, message + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);
                } else if (status.equals("9")) {
                    try {
                        AppUtils.showMessage(PaymentBanksActivity.this, 2, message, new Closure() {
                            @Override
                            public void exec() {
                                PaymentBanksActivity.this.finish();
                            }
                        });
                    } catch (Exception er) {
                    }
                } else {
                    // Any other status, including an empty one, shows the message. On close, the
                    // user is logged out only if the response set logout to "1", a user is stored
                    // and a connection is available.
                    try {
                        AppUtils.showMessage(PaymentBanksActivity.this, 2, message, new Closure() {
                            @Override
                            public void exec() {
                                if (logoutFlag.equals("1") && AppUtils.getUser() != null) {
                                    // log user out
                                    if (UiUtils.isNetworkAvailable(PaymentBanksActivity.this)) {
                                        AppUtils.logout(PaymentBanksActivity.this);
                                    } else {
                                        Toast.makeText(PaymentBanksActivity.this, PaymentBanksActivity.this.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        });
                    } catch (Exception er) {
                    }
                }
            }
        }, new BankOrderErrorListener(PaymentBanksActivity.this, progressHud, bank, notes, accountName, accountNumber, receiptImage)) {
            @Override
            protected Map<String, String> getParams() {
                // Preparing post parameters to send to the server
                Map<String, String> params = new HashMap<String, String>();
                try {
                    if (!passcode.equals("")) {
                        params.put("passcode", passcode);
                    }
                    params.put("bankId", bank.bankId);
                    params.put("userAccountNumber", accountNumber);
                    params.put("userAccountName", accountName);
                    params.put("bankTransferImage", receiptImage);
                    params.put("notes", notes);
                    params.put("time", timestamp);
                    params.put("hash", orderHash);
                    params.put("paymentMethodId", "3");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        AppUtils.requestQueue.getCache().clear();
        // Adding the request to the queue
        AppUtils.requestQueue.add(jsonRequest);
    }

    // Checkout
    private void showTransferDialog(final BankItem bank, final String uploadFlag) {
        // Cleared so that an image uploaded in an earlier dialog is not sent with this bank's
        // order.
        uploadedImageUrl = "";
        final Dialog dialog = new Dialog(PaymentBanksActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.dialog_bank_transfare);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The dialog cannot be cancelled by back or by outside touches; only the cancel and send
        // buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final Button send = (Button) dialog.findViewById(R.id.send_order);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        Button addImage = (Button) dialog.findViewById(R.id.add_image);
        // Repoints the shared field at this dialog's image view so that the upload callbacks draw
        // into the visible dialog.
        receiptImage = (ImageView) dialog.findViewById(R.id.image);
        LinearLayout addImageLinear = (LinearLayout) dialog.findViewById(R.id.add_image_linear);
        final TextInputEditText userAccountNumber = (TextInputEditText) dialog.findViewById(R.id.account_number);
        final TextInputEditText UserAccountName = (TextInputEditText) dialog.findViewById(R.id.account_name);
        EditText fromAccountNumber = (TextInputEditText) dialog.findViewById(R.id.account_number_from);
        EditText fromAccountName = (TextInputEditText) dialog.findViewById(R.id.account_name_from);
        EditText fromBankName = (TextInputEditText) dialog.findViewById(R.id.bank_name_from);
        final TextInputEditText notesInput = (TextInputEditText) dialog.findViewById(R.id.user_notes);

        // INVISIBLE keeps the row's space in the layout when uploads are off.
        addImageLinear.setVisibility(uploadFlag.equals("1") ? View.VISIBLE : View.INVISIBLE);
        userAccountNumber.setText(accountNumber);
        UserAccountName.setText(accountName);

        // The "from" fields show the selected bank's own account details. The user fields above
        // are prefilled from the values copied on tap.
        fromBankName.setText(bank.bankName);
        fromAccountNumber.setText(bank.bankAccountNumber);
        fromAccountName.setText(bank.bankAccountName);

        receiptImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the uploaded receipt URL, which is empty until an upload succeeds.
                AppUtils.openImage(PaymentBanksActivity.this,uploadedImageUrl);
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Checks if all fields are enter
                if (!userAccountNumber.getText().toString().equals("") && !UserAccountName.getText().toString().equals("")) {
                    Pushwoosh.getInstance().setTags(new TagsBundle.Builder()
                            .putBoolean("beginCheckout", true)
                            .build());
                    // The typed values are stored in the activity fields before the order is sent,
                    // so the next dialog prefills with them.
                    accountName = UserAccountName.getText().toString();
                    accountNumber = userAccountNumber.getText().toString();
                    notes = notesInput.getText().toString();
                    if (UiUtils.isNetworkAvailable(PaymentBanksActivity.this)) {
                        createOrder(bank, notes, accountName, accountNumber, uploadedImageUrl);
                    } else {
                        Toast.makeText(PaymentBanksActivity.this, PaymentBanksActivity.this.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                    // The dialog closes after send even when offline, so the user must tap the
                    // bank again to retry.
                    if (dialog != null)
                        dialog.dismiss();
                } else {
                    Toast.makeText(PaymentBanksActivity.this, PaymentBanksActivity.this.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    // Marks both required fields even when only one is empty.
                    UiUtils.highlightField(userAccountNumber);
                    UiUtils.highlightField(UserAccountName);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.pickImage(PaymentBanksActivity.this,0);
            }
        });
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reapplies the theme after returning from the picker or camera, before the result is
        // checked.
        UiUtils.applyTheme(PaymentBanksActivity.this, AppUtils.themeColor);

        // A cancelled result does nothing. Every other result code goes on to the request-code
        // checks, and unknown request codes are ignored.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // This branch reads the captured image from AppUtils.cameraImageUri rather than from the
        // result intent.
        if (requestCode == 6) {
            try {
                // The file name is the user id followed by the current milliseconds: user "7" at
                // 1234 ms gives "71234.jpg". With no stored user this throws, and the catch below
                // reports an upload failure.
                String filename = AppUtils.getUser().userId + System.currentTimeMillis() + ".jpg";
                String filePath = UiUtils.getFilePath(PaymentBanksActivity.this, AppUtils.cameraImageUri);
                File photo = UiUtils.createImageFile(PaymentBanksActivity.this, filePath, filename);
                // The size is in kilobytes by integer division: 2,560,000 bytes gives 2500.
                int fileSize = Integer.parseInt(String.valueOf(photo.length() / 1024));

                // The limit is compared in kilobytes; a larger file shows max_file_size and is not
                // uploaded.
                if (fileSize > 100000) {
                    AppUtils.showMessage(PaymentBanksActivity.this, 3, getString(R.string.max_file_size), null);
                    return;
                }

                AppUtils.uploadFile(PaymentBanksActivity.this, AppUtils.uploadDirectory, filename, photo, new ResultCallback() {
                    @Override
                    public void onUploadSuccess(String... results) {
                        // The first result is the stored URL. Saving it here is what lets the send
                        // button attach it as bankTransferImage.
                        uploadedImageUrl = results[0];

                        try {
                            Glide.with(PaymentBanksActivity.this)
                                    .load(uploadedImageUrl)
                                    .apply(RequestOptions.bitmapTransform(new w(10)))
                                    .thumbnail(Glide.with(PaymentBanksActivity.this).load(R.drawable.loading_placeholder))
                                    .into(receiptImage);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        AppUtils.showMessage(PaymentBanksActivity.this, 1, getString(R.string.upload_file_success), null);
                    }

                    @Override
                    public void onUploadFailure(String... results) {
                        // Clears both the URL and the preview, so a later send goes out with no
                        // image.
                        uploadedImageUrl = "";
                        receiptImage.setImageDrawable(null);
                        Toast.makeText(PaymentBanksActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                        AppUtils.showMessage(PaymentBanksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + results[0], null);
                    }
                });
            } catch (Exception er) {
                AppUtils.showMessage(PaymentBanksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + er.getMessage(), null);
                er.printStackTrace();
            }
        } else if (requestCode == 4) {
            Uri selectedImageUri = null;
            if (data != null) {
                selectedImageUri = data.getData();
                try {
                    String filename = AppUtils.getUser().userId + System.currentTimeMillis() + ".jpg";
                    String filePath = UiUtils.getFilePath(PaymentBanksActivity.this, selectedImageUri);
                    File imageFile = UiUtils.createImageFile(PaymentBanksActivity.this, filePath, filename);
                    // Same kilobyte size check and naming as the camera branch.
                    int fileSize = Integer.parseInt(String.valueOf(imageFile.length() / 1024));

                    if (fileSize > 100000) {
                        AppUtils.showMessage(PaymentBanksActivity.this, 3, getString(R.string.max_file_size), null);
                        return;
                    }

                    AppUtils.uploadFile(PaymentBanksActivity.this, AppUtils.uploadDirectory, filename, imageFile, new ResultCallback() {
                        @Override
                        public void onUploadSuccess(String... results) {
                            // Stores the uploaded URL for the open dialog's send button and
                            // preview.
                            uploadedImageUrl = results[0];

                            try {
                                Glide.with(PaymentBanksActivity.this)
                                        .load(uploadedImageUrl)
                                        .apply(RequestOptions.bitmapTransform(new w(10)))
                                        .thumbnail(Glide.with(PaymentBanksActivity.this).load(R.drawable.loading_placeholder))
                                        .into(receiptImage);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            AppUtils.showMessage(PaymentBanksActivity.this, 1, getString(R.string.upload_file_success), null);
                        }

                        @Override
                        public void onUploadFailure(String... results) {
                            // Resets the URL and preview so that a failed upload is not attached
                            // to the order.
                            uploadedImageUrl = "";
                            receiptImage.setImageDrawable(null);
                            Toast.makeText(PaymentBanksActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                            AppUtils.showMessage(PaymentBanksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + results[0], null);
                        }
                    });
                } catch (Exception er) {
                    AppUtils.showMessage(PaymentBanksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + er.getMessage(), null);
                    er.printStackTrace();
                }
            }
        }
    }
}
