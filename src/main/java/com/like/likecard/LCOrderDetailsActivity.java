/*
 * Shows one order's details, fetched by order number, and lets the user rate the order, choose how
 * to redeem its reward points, change the bank-transfer account and open the invoice. onCreate
 * gets the order number from an intent extra or a link's "id" query parameter, and
 * fetchOrderDetails posts it to the server. parseOrderDetails turns the JSON reply into an
 * OrderDetailsItem held in the order field, and bindOrderDetails fills the views from that item.
 * The rate, reward and bank dialogs collect input and call rateOrder, redeemPoints or
 * changeOrderBank; their response handlers either fetch the order again or, after a bank change,
 * edit the held order and bind it again. Each request builds a progress HUD and passes that same
 * HUD to its success and error callbacks. The rateDialogShown and rewardDialogShown flags stop
 * repeated binds from stacking the same dialog.
 */
package com.like.likecard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.hsalf.smileyrating.SmileyRating;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.OrderDetailsItem;
import com.like.likecard.items.OrderHistoryItem;
import com.like.likecard.items.OrderProductItem;
import com.like.likecard.items.OrderProductOptionalFieldItem;
import com.like.likecard.items.ProductSerialItem;
import com.like.likecard.items.RewardTypeItem;
import com.like.likecard.ja.OrderProductsAdapter;
import com.like.likecard.ja.RewardTypeAdapter;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCOrderDetailsActivity extends AppCompatActivity {

    TextView totalView, vatView, finalTotalView, feesView;
    SmileyRating ratingBar;
    ScrollView scrollView;
    LinearLayout ratingLayout, bankLayout;
    TextView ratingRemarkView, ratingDateView;
    ListView logList;
    TextView fawryReferenceView, viewInvoice, fawryDescView, knetPaymentIdView, knetReferenceView;
    Button changeBankButton;
    TextView rewardPointsView, userAccountNameView, bankNameView, userAccountNumberView, voucherNumberView, orderNoteView, paymentMethodView, createDateView, statusView, orderNumberView;
    ExpandableListView productsList;
    /**
     * Only parseOrderDetails sets this, and only when a reply parses as a JSON object. It stays
     * null until then. bindOrderDetails, the dialogs and the confirm handlers all read it
     * directly, so they may run only after a parse has set it.
     */
    OrderDetailsItem order;
    /**
     * Guards checked by bindOrderDetails. Binding runs again after every fetch and after a bank
     * change, so without these flags an open rate or reward dialog would be opened a second time.
     * The submit, cancel and confirm handlers clear them when they dismiss their dialog.
     */
    Boolean rateDialogShown = false, rewardDialogShown = false;
    SideMenu sideMenu;
    /**
     * orderNumber is the number this screen was opened for; the rate, reward, bank, invoice and
     * fetch-again paths all send it. logoutValue holds the last "logout" value seen in a
     * bank-change reply, and a reply without that key leaves it unchanged.
     */
    String orderNumber = "", logoutValue = "";
    /**
     * The reward option that the confirm button redeems. parseOrderDetails sets it to the first
     * option, and showRewardsDialog and item clicks replace it.
     */
    RewardTypeItem selectedReward;

    /**
     * An open side menu takes the first back press. Otherwise, when AppHelper.mainActivityOpen is
     * true this screen just finishes. When it is false, the main activity is started and this
     * activity is not finished.
     */
    @Override
    public void onBackPressed() {
        if (!sideMenu.isClosed())
            sideMenu.close();
        else {
            if (AppHelper.mainActivityOpen)
                finish();
            else
                startActivity(new Intent(LCOrderDetailsActivity.this, LCMainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setWindowAnimations(R.style.ActivityAnimation);

        // Runs before setContentView, so any locale it sets is already in place when the layout
        // and its strings are inflated.
        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_order_details);
        sideMenu = new SideMenu(this);
        AppHelper.setupSideMenu(this, sideMenu);
        AppHelper.initActivity(this);

        feesView = findViewById(R.id.order_fees);
        vatView = findViewById(R.id.order_vat);
        finalTotalView = findViewById(R.id.order_final_total);
        totalView = findViewById(R.id.order_total);
        ratingBar = findViewById(R.id.ratingBar);
        scrollView = findViewById(R.id.scroll_view);
        ratingLayout = findViewById(R.id.rating_linear);
        ratingRemarkView = findViewById(R.id.ratingRemark);
        ratingDateView = findViewById(R.id.ratingDate);
        logList = findViewById(R.id.log_list);
        fawryReferenceView = findViewById(R.id.fawryReference);
        viewInvoice = findViewById(R.id.view_invoice);
        fawryDescView = findViewById(R.id.fawryDesc);
        knetPaymentIdView = findViewById(R.id.knetPaymentId);
        knetReferenceView = findViewById(R.id.knetReference);
        bankLayout = findViewById(R.id.bank_linear);
        changeBankButton = findViewById(R.id.change_bank);
        rewardPointsView = findViewById(R.id.orderRewardPoints);
        productsList = findViewById(R.id.products_expandableListView);
        userAccountNameView = findViewById(R.id.userAccountName);
        bankNameView = findViewById(R.id.bankName);
        userAccountNumberView = findViewById(R.id.userAccountNumber);
        voucherNumberView = findViewById(R.id.voucherNumb);
        orderNoteView = findViewById(R.id.orderNote);
        paymentMethodView = findViewById(R.id.orderPaymentMethod);
        createDateView = findViewById(R.id.orderCreateDate);
        statusView = findViewById(R.id.orderCurrentStatus);
        orderNumberView = findViewById(R.id.orderNumber);
        // Runs before the order number is checked, so it happens even when the screen then closes.
        AppHelper.refreshUserInfo(this);
        // An explicit "orderNumber" extra is used first. getString can still return null, and the
        // checks below treat null the same as an empty number.
        if (this.getIntent().hasExtra("orderNumber"))
            orderNumber = getIntent().getExtras().getString("orderNumber");
        // Fallback for a link intent: the link's "id" query parameter is read only when the extra
        // gave no usable number.
        if (getIntent().getData() != null && (orderNumber == null || orderNumber.equals("")))
            orderNumber = getIntent().getData().getQueryParameter("id");
        // With no number from either source there is nothing to fetch, so the screen closes at
        // once. The return stops the rest of the setup from running on an activity that is
        // finishing.
        if (orderNumber == null || orderNumber.equals("")) {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.order_not_found), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The default group arrow is removed; bindOrderDetails expands every group after each
        // bind.
        productsList.setGroupIndicator(null);
        productsList.setDividerHeight(1);

        registerForContextMenu(productsList);

        // These lines all start hidden, so no empty labels show while the request runs.
        // bindOrderDetails shows each one only when the fetched order has a value for it.
        userAccountNameView.setVisibility(View.GONE);
        bankNameView.setVisibility(View.GONE);
        userAccountNumberView.setVisibility(View.GONE);
        voucherNumberView.setVisibility(View.GONE);
        orderNoteView.setVisibility(View.GONE);
        paymentMethodView.setVisibility(View.GONE);
        createDateView.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        orderNumberView.setVisibility(View.GONE);
        changeBankButton.setVisibility(View.GONE);
        // bindOrderDetails makes the button visible only for payment method id 3 with status id 2
        // or 8.
        changeBankButton.setOnClickListener(this::showBankDialog);

        // When offline at start, the fields stay hidden; onRestart tries the fetch again when the
        // activity comes back.
        if (UiUtils.isNetworkAvailable(this))
            fetchOrderDetails(orderNumber);
        else {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts the order number as a form field to the details endpoint and passes the raw reply body
     * to parseOrderDetails. The parameter shadows the field of the same name, so getParams sends
     * the value passed in here. onCreate, onRestart and the rate and reward handlers all pass the
     * field. The HUD is built and shown first, and the same instance goes to both callbacks, each
     * of which calls i() on it.
     */
    final void fetchOrderDetails(String orderNumber) {
        KProgressHUD progressDialog = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressDialog.p();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String Url = ApiConfig.baseUrl + "/api2/orders/details";
        ApiStringRequest respMsg = new ApiStringRequest(0, this, Request.Method.POST,
                Url,
                response -> parseOrderDetails(progressDialog, response),
                error -> {
                    try {
                        progressDialog.i();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, getString(R.string.error), null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                })
        {
            // Volley calls getParams to build the form-encoded POST body. The map holds only the
            // order number captured from this method's parameter.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> Parameters = new HashMap<>();
                try {
                    Parameters.put("orderNumber", orderNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Parameters;
            }
        };
        // The initial timeout is Volley's default, with Volley's default retry count and backoff
        // multiplier. Each retry adds timeout * multiplier to the timeout.
        respMsg.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Clears the whole cache of AppHelper.requestQueue, which is shared and not only used by
        // this request, before the request is queued.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(respMsg);
    }

    /**
     * Same request shape as fetchOrderDetails, sent to the invoice endpoint. The orderNumber
     * parameter shadows the field; it is sent to the server and also passed to
     * handleInvoiceResponse, which uses it as the file name for the PDF viewer.
     */
    final void fetchInvoice(String orderNumber) {
        KProgressHUD progressDialog = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressDialog.p();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String Url = ApiConfig.baseUrl + "/api2/orders/getOrderInvoice";
        ApiStringRequest respMsg = new ApiStringRequest(0, this, Request.Method.POST,
                Url,
                response -> handleInvoiceResponse(progressDialog, orderNumber, response),
                error -> {
                    try {
                        progressDialog.i();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, getString(R.string.error), null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> Parameters = new HashMap<>();
                try {
                    Parameters.put("orderNumber", orderNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Parameters;
            }
        };
        respMsg.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(respMsg);
    }

    /**
     * This method has no parameter named orderNumber, so getParams sends the field. The rating
     * goes as a digit string with the remark text; onRateSubmit passes an empty remark for a
     * rating of 5. The rating is also passed to handleRateResponse, which uses it to decide
     * whether to start the store review flow.
     */
    final void rateOrder(String rate, String rateText) {
        KProgressHUD progressDialog = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressDialog.p();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String Url = ApiConfig.baseUrl + "/api2/orders/rate";
        ApiStringRequest respMsg = new ApiStringRequest(0, this, Request.Method.POST,
                Url,
                response -> handleRateResponse(progressDialog, rate, response),
                error -> {
                    try {
                        progressDialog.i();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, getString(R.string.error), null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> Parameters = new HashMap<>();
                try {
                    Parameters.put("orderNumber", orderNumber);
                    Parameters.put("rate", rate);
                    Parameters.put("rateText", rateText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Parameters;
            }
        };
        respMsg.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(respMsg);
    }

    /**
     * Posts the chosen reward option id, the phone number typed for it (which may be empty) and
     * the remember choice as "1" or "0", together with the field orderNumber. On success,
     * handleRewardResponse fetches the order again.
     */
    final void redeemPoints(String neqatOption, String phone, Boolean rememberNeqatOption) {
        KProgressHUD progressDialog = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressDialog.p();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String Url = ApiConfig.baseUrl + "/api2/neqat/getOrderPoints";
        ApiStringRequest respMsg = new ApiStringRequest(0, this, Request.Method.POST,
                Url,
                response -> handleRewardResponse(progressDialog, response),
                error -> {
                    try {
                        progressDialog.i();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, getString(R.string.error), null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> Parameters = new HashMap<>();
                try {
                    Parameters.put("orderNumber", orderNumber);
                    Parameters.put("neqatOption", neqatOption);
                    Parameters.put("rememberOption", rememberNeqatOption ? "1" : "0");
                    Parameters.put("phone", phone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Parameters;
            }
        };
        respMsg.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(respMsg);
    }

    /**
     * Sends the edited account name and number together with the bank id, note and transfer image
     * the order already had. The same values go to handleBankChangeResponse so that, on success,
     * it can write them into the held order without fetching again.
     */
    final void changeOrderBank(final String bankId, final String userNotes, final String accountName, final String accountNumber, final String bankTransferImage) {
        KProgressHUD progressDialog = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressDialog.p();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String Url = ApiConfig.baseUrl + "/api2/orders/changeOrderBank";
        ApiStringRequest respMsg = new ApiStringRequest(0, this, Request.Method.POST,
                Url,
                response -> handleBankChangeResponse(progressDialog, bankId, userNotes, accountName, accountNumber, bankTransferImage, response),
                error -> {
                    try {
                        progressDialog.i();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, getString(R.string.error), null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> Parameters = new HashMap<>();
                try {
                    Parameters.put("orderNumber", orderNumber);
                    Parameters.put("bankId", bankId);
                    Parameters.put("accountName", accountName);
                    Parameters.put("bankTransferImage", bankTransferImage);
                    Parameters.put("accountNumber", accountNumber);
                    Parameters.put("userNotes", userNotes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Parameters;
            }
        };
        respMsg.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(respMsg);
    }

    /**
     * Copies order onto the views. It runs after each parse and after a successful bank change, so
     * almost every branch sets visibility both ways rather than relying on the starting state;
     * only the two lines for payment method id 9 do not. Money lines end with the "currency"
     * preference, which is empty when unset. Every string field of order must be non-null. This
     * holds for orders built by parseOrderDetails, where each field starts as a string.
     */
    private void bindOrderDetails() {
        totalView.setText(getString(R.string.total1) + ": " + order.orderTotal + " " + AppHelper.preferences.getString("currency", ""));
        vatView.setText(getString(R.string.vat1) + ": " + order.orderVat + " " + AppHelper.preferences.getString("currency", ""));
        finalTotalView.setText(getString(R.string.total_final_with_vat1) + " " + order.orderFinalTotal + " " + AppHelper.preferences.getString("currency", ""));
        // The bank section shows only for payment method id 3. The change button below also needs
        // status id 2 or 8, so a method-3 order with status 1 shows the section without the
        // button.
        if (order.orderPaymentMethodId.equals("3"))
            bankLayout.setVisibility(View.VISIBLE);
        else
            bankLayout.setVisibility(View.GONE);
        if (order.orderPaymentMethodId.equals("3") && (order.orderCurrentStatusId.equals("2") || order.orderCurrentStatusId.equals("8")))
            changeBankButton.setVisibility(View.VISIBLE);
        else
            changeBankButton.setVisibility(View.GONE);
        // The points line is hidden for wholesaler accounts (the "wholesaler" preference is "1"),
        // for points "0" or empty, and for any status other than "1". For example, points "15"
        // with status "2" stay hidden.
        if (AppHelper.preferences.getString("wholesaler", "").equals("1") || order.rewardPoints.equals("0") || order.rewardPoints.equals("") || !order.orderCurrentStatusId.equals("1"))
            rewardPointsView.setVisibility(View.GONE);
        else {
            rewardPointsView.setVisibility(View.VISIBLE);
            rewardPointsView.setText(getString(R.string.reward_point) + ": " + order.rewardPoints + " " + getString(R.string.point));
        }
        // The reference and description lines show only for payment method id 20. The description
        // view gets LinkMovementMethod so that links in its text respond to taps.
        if (!order.orderPaymentMethodId.equals("20")) {
            fawryReferenceView.setVisibility(View.GONE);
            fawryDescView.setVisibility(View.GONE);
        } else {
            fawryDescView.setMovementMethod(LinkMovementMethod.getInstance());
            fawryReferenceView.setText(getString(R.string.fawry_reference) + ": " + order.fawryReference);
            fawryReferenceView.setVisibility(View.VISIBLE);
            fawryDescView.setText(getString(R.string.fawry_desc) + ": " + order.fawryDesc);
            fawryDescView.setVisibility(View.VISIBLE);
        }
        // For method id 9, each line shows only when its value is non-empty. An empty value leaves
        // that view's visibility as it was.
        if (!order.orderPaymentMethodId.equals("9")) {
            knetPaymentIdView.setVisibility(View.GONE);
            knetReferenceView.setVisibility(View.GONE);
        } else {
            if (!order.knetPaymentId.equals("")) {
                knetPaymentIdView.setText(getString(R.string.knet_id) + ": " + order.knetPaymentId);
                knetPaymentIdView.setVisibility(View.VISIBLE);
            }
            if (!order.knetReference.equals("")) {
                knetReferenceView.setText(getString(R.string.knet_reference) + ": " + order.knetReference);
                knetReferenceView.setVisibility(View.VISIBLE);
            }
        }
        if (order.userAccountName.equals(""))
            userAccountNameView.setVisibility(View.GONE);
        else {
            userAccountNameView.setText(getString(R.string.userAccountName) + ": " + order.userAccountName);
            userAccountNameView.setVisibility(View.VISIBLE);
        }
        if (order.bankName.equals(""))
            bankNameView.setVisibility(View.GONE);
        else {
            bankNameView.setText(getString(R.string.bankName) + ": " + order.bankName);
            bankNameView.setVisibility(View.VISIBLE);
        }
        if (order.userAccountNumber.equals(""))
            userAccountNumberView.setVisibility(View.GONE);
        else {
            userAccountNumberView.setText(getString(R.string.userAccountNumber) + ": " + order.userAccountNumber);
            userAccountNumberView.setVisibility(View.VISIBLE);
        }
        if (order.voucherNumb.equals(""))
            voucherNumberView.setVisibility(View.GONE);
        else {
            voucherNumberView.setText(getString(R.string.voucherNumb) + ": " + order.voucherNumb);
            voucherNumberView.setVisibility(View.VISIBLE);
        }
        // The note is checked after trim, so a note of only spaces stays hidden, but the untrimmed
        // note is what is displayed.
        if (order.orderNote.trim().equals(""))
            orderNoteView.setVisibility(View.GONE);
        else {
            orderNoteView.setText(getString(R.string.orderNote) + ": " + order.orderNote);
            orderNoteView.setVisibility(View.VISIBLE);
        }
        // Fees are hidden when blank, when they are the literal text "null" or when they are
        // exactly "0". A value such as "0.00" matches none of these and is shown.
        if (order.orderFees.trim().equals("") || order.orderFees.trim().equals("null") || order.orderFees.trim().equals("0")) {
            feesView.setVisibility(View.GONE);
        } else {
            feesView.setText(getString(R.string.extra_fees1) + " " + order.orderFees + " " + AppHelper.preferences.getString("currency", ""));
            feesView.setVisibility(View.VISIBLE);
        }
        if (order.orderPaymentMethod.equals(""))
            paymentMethodView.setVisibility(View.GONE);
        else {
            paymentMethodView.setText(getString(R.string.orderPaymentMethod) + ": " + order.orderPaymentMethod);
            paymentMethodView.setVisibility(View.VISIBLE);
        }
        if (order.orderCreateDate.equals(""))
            createDateView.setVisibility(View.GONE);
        else {
            // The server's date string is shown as sent, followed by a tab and the ksa_time label.
            createDateView.setText(getString(R.string.orderCreateDate) + ": " + order.orderCreateDate + "\t" + getString(R.string.ksa_time));
            createDateView.setVisibility(View.VISIBLE);
        }
        if (order.orderCurrentStatusId.equals(""))
            statusView.setVisibility(View.GONE);
        else {
            // Ids 2, 3, 4 and 8 get their own labels. Every other non-empty id, "1" included, uses
            // the order_completed label.
            switch (order.orderCurrentStatusId) {
                case "2":
                    statusView.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_pending));
                    break;
                case "3":
                    statusView.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_rejected));
                    break;
                case "4":
                    statusView.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_deleted));
                    break;
                case "8":
                    statusView.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_in_progress));
                    break;
                default:
                    statusView.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_completed));
                    break;
            }
            statusView.setVisibility(View.VISIBLE);
        }
        if (order.orderNumber.equals(""))
            orderNumberView.setVisibility(View.GONE);
        else {
            orderNumberView.setText(getString(R.string.orderNumber) + ": " + order.orderNumber);
            orderNumberView.setVisibility(View.VISIBLE);
        }
        // OR-ing the flag into the existing flags keeps the view's other paint flags.
        viewInvoice.setPaintFlags(viewInvoice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // INVISIBLE rather than GONE keeps the link's space in the layout when the order has
        // invoices disabled.
        viewInvoice.setVisibility(order.enableInvoice ? View.VISIBLE : View.INVISIBLE);
        viewInvoice.setOnClickListener(this::onInvoiceClick);

        // A new adapter, given the status id along with the products, replaces the previous one on
        // every bind. All groups are then expanded so the products show without a tap.
        OrderProductsAdapter productsAdapter = new OrderProductsAdapter(this, order.orderProducts, order.orderCurrentStatusId);
        productsList.setAdapter(productsAdapter);
        for (int i = 0; i < productsAdapter.getGroupCount(); i++)
            productsList.expandGroup(i);

        // The rate prompt opens only when rating is enabled ("1"), no rating exists yet, the
        // status is "1", the user is not a wholesaler and the prompt is not already open. In that
        // case the saved-rating block is hidden.
        if (order.rateEnabled.equals("1") && order.rate.equals("") && order.orderCurrentStatusId.equals("1") && !AppHelper.preferences.getString("wholesaler", "").equals("1") && !rateDialogShown) {
            ratingLayout.setVisibility(View.GONE);
            ratingRemarkView.setVisibility(View.GONE);
            ratingDateView.setVisibility(View.GONE);
            showRateDialog();
        } else if (!order.rate.equals("")) {
            ratingLayout.setVisibility(View.VISIBLE);
            ratingRemarkView.setVisibility(order.rate_text.equals("") ? View.GONE : View.VISIBLE);
            ratingDateView.setVisibility(View.VISIBLE);
            try {
                ratingBar.s(true);
                ratingBar.E(SmileyRating.Type.GREAT, "");
                ratingBar.E(SmileyRating.Type.GOOD, "");
                ratingBar.E(SmileyRating.Type.OKAY, "");
                ratingBar.E(SmileyRating.Type.BAD, "");
                ratingBar.E(SmileyRating.Type.TERRIBLE, "");
                // The Timer thread cancels its timer after the single run and moves to the UI
                // thread, because views may only be changed there. A stored "0" becomes "1" before
                // parsing, so rate "0" shows as 1 and order.rate itself is changed to "1".
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        LCOrderDetailsActivity.this.runOnUiThread(() -> {
                            order.rate = order.rate.equals("0") ? "1" : order.rate;
                            ratingBar.C(Integer.parseInt(order.rate), true);
                        });
                    }
                }, 1000);
                // The remark text is set even when it is empty; in that case its view is already
                // GONE from the check above.
                ratingRemarkView.setText(getString(R.string.rating_remark) + ": " + order.rate_text);
                ratingDateView.setText(order.rate_at + "\t" + getString(R.string.ksa_time));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The reward dialog opens whenever the order lists at least one reward type and that
        // dialog is not already open. This is separate from the rate check, so both dialogs can
        // open from one bind.
        if (order.rewardTypes != null && order.rewardTypes.size() > 0 && !rewardDialogShown)
            showRewardsDialog();

        // Posting delays the scroll until after the pending layout pass, so getTop() reflects the
        // views whose visibility changed above.
        scrollView.post(this::scrollToOrderNumber);
    }

    /**
     * Parses the reply as a JSON object. A body that is not JSON leaves status empty, which takes
     * the failure branch with an empty message. On status "1", the values that were sent are
     * copied into order and the views are bound again, with no new fetch. On any other status, the
     * dialog's callback runs handleLogoutFlag, which acts on the "logout" value read here.
     */
    private void handleBankChangeResponse(KProgressHUD progressDialog, final String bankId, final String userNotes, final String accountName, final String accountNumber, final String bankTransferImage, String response) {
        try {
            progressDialog.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        JSONObject jo = null;
        try {
            jo = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String message = "", status = "";
        if (jo != null) {
            try {
                if (jo.has("message"))
                    message = jo.getString("message");
                if (jo.has("status"))
                    status = jo.getString("status");
                // logoutValue is a field and is replaced only when the key is present, so a reply
                // without "logout" keeps the previous value.
                if (jo.has("logout"))
                    logoutValue = jo.getString("logout");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (status.equals("1")) {
            AppHelper.handleResponseData(jo);
            order.bankAccountId = bankId;
            order.orderNote = userNotes;
            order.userAccountName = accountName;
            order.userAccountNumber = accountNumber;
            order.bankTransferImage = bankTransferImage;
            bindOrderDetails();
            try {
                AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 1, message, () -> {
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, message, () -> handleLogoutFlag());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds a new OrderDetailsItem from the details reply and binds it. Values are read into
     * local defaults, and order is replaced only after the try. A JSONException partway through,
     * for example a reward entry without "optionLogo", stops reading at that point, but an order
     * is still built from everything read before it, with defaults for the rest. A body that is
     * not a JSON object leaves order unchanged.
     */
    private void parseOrderDetails(KProgressHUD progressDialog, String response) {
        JSONArray ja = null;
        ArrayList<OrderProductItem> orderProducts = new ArrayList<>();
        ArrayList<OrderHistoryItem> orderHistory = new ArrayList<>();
        ArrayList<RewardTypeItem> rewardTypes = new ArrayList<>();
        try {
            progressDialog.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            ja = new JSONArray(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        JSONObject jo = null;
        try {
            jo = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (jo != null) {
            // Every value starts as an empty string except rateEnabled, which starts as "0".
            // Missing keys therefore give hidden lines and no rate prompt in bindOrderDetails.
            String orderNumber = "", orderTotal = "", orderFinalTotal = "", orderCreateDate = "", orderPaymentMethod = "", orderPaymentMethodId = "", orderCurrentStatus = "", orderCurrentStatusId = "", bankName = "", bankAccountNumber = "", voucherNumb = "", knetPaymentId = "", knetReference = "", orderFees = "", orderVat = "";
            String rate = "", rate_text = "", rate_at = "", orderNote = "", rewardPoints = "", rateEnabled = "0", fawryReference = "", fawryDesc = "", paymentType = "";
            String activeUploadImage = "", bankAccountName="", bankAccountId="", bankTransferImage="";
            boolean enableInvoice = false;
            try {
                String message = "", status = "";
                if (jo.has("message"))
                    message = jo.getString("message");
                if (jo.has("status"))
                    status = jo.getString("status");
                // A non-empty status other than "1" is an error. The return here leaves the whole
                // method, so neither the order is built nor the final bind runs. An empty status
                // counts as success, and parsing continues.
                if (!status.equals("") && !status.equals("1")) {
                    try {
                        AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, message, null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                // the order fields are read from "data" when the response wraps them
                if (jo.has("data")) {
                    // The wrapper object goes to AppHelper before jo is pointed at the inner
                    // "data" object. From here on, every key is looked up inside "data".
                    AppHelper.handleResponseData(jo);
                    AppHelper.refreshUserInfo(this);
                    jo = jo.getJSONObject("data");
                }
                // org.json's getBoolean accepts a boolean or the strings "true"/"false". Any other
                // value throws and ends parsing here.
                if (jo.has("enableInvoice")) {
                    enableInvoice = jo.getBoolean("enableInvoice");
                }
                // Payment and bank-transfer extras come from the nested "otherData" object, and
                // each of its keys is optional.
                if (jo.has("otherData")) {
                    JSONObject otherData = jo.getJSONObject("otherData");
                    if (otherData.has("paymentType"))
                        paymentType = otherData.getString("paymentType");
                    if (otherData.has("fawryReference"))
                        fawryReference = otherData.getString("fawryReference");
                    if (otherData.has("fawryDesc"))
                        fawryDesc = otherData.getString("fawryDesc");
                    if (otherData.has("knetPaymentId"))
                        knetPaymentId = otherData.getString("knetPaymentId");
                    if (otherData.has("knetReference"))
                        knetReference = otherData.getString("knetReference");
                    if (otherData.has("activeUploadImage"))
                        activeUploadImage = otherData.getString("activeUploadImage");
                    if (otherData.has("bankAccountName"))
                        bankAccountName = otherData.getString("bankAccountName");
                    if (otherData.has("bankAccountId"))
                        bankAccountId = otherData.getString("bankAccountId");
                    if (otherData.has("bankTransferImage"))
                        bankTransferImage = otherData.getString("bankTransferImage");
                    if (otherData.has("bankName"))
                        bankName = otherData.getString("bankName");
                    if (otherData.has("bankAccountNumber"))
                        bankAccountNumber = otherData.getString("bankAccountNumber");
                }
                if (jo.has("orderNumber"))
                    orderNumber = jo.getString("orderNumber");
                if (jo.has("orderTotal"))
                    orderTotal = jo.getString("orderTotal");
                if (jo.has("orderFinalTotal"))
                    orderFinalTotal = jo.getString("orderFinalTotal");
                if (jo.has("orderFees"))
                    orderFees = jo.getString("orderFees");
                if (jo.has("orderVat"))
                    orderVat = jo.getString("orderVat");
                if (jo.has("orderCreateDate"))
                    orderCreateDate = jo.getString("orderCreateDate");
                if (jo.has("orderPaymentMethod"))
                    orderPaymentMethod = jo.getString("orderPaymentMethod");
                if (jo.has("orderPaymentMethodId"))
                    orderPaymentMethodId = jo.getString("orderPaymentMethodId");
                if (jo.has("orderCurrentStatus"))
                    orderCurrentStatus = jo.getString("orderCurrentStatus");
                if (jo.has("voucherNumb"))
                    voucherNumb = jo.getString("voucherNumb");
                if (jo.has("orderCurrentStatusId"))
                    orderCurrentStatusId = jo.getString("orderCurrentStatusId");
                if (jo.has("orderNote"))
                    orderNote = jo.getString("orderNote");
                if (jo.has("rewardPoints")) {
                    rewardPoints = jo.getString("rewardPoints");
                }
                if (jo.has("rateEnabled"))
                    rateEnabled = jo.getString("rateEnabled");
                // Each reward entry must have every key read below. isSelected and isRememberMe
                // are both set from "isDefault", so the default option starts selected with
                // remember turned on, and every phone value starts empty.
                if (jo.has("rewardTypes")) {
                    for (int i = 0; i < jo.getJSONArray("rewardTypes").length(); i++) {
                        String optionId = jo.getJSONArray("rewardTypes").getJSONObject(i).getString("optionId");
                        String optionTitle = jo.getJSONArray("rewardTypes").getJSONObject(i).getString("optionTitle");
                        String optionLogo = jo.getJSONArray("rewardTypes").getJSONObject(i).getString("optionLogo");
                        String optionAmount = jo.getJSONArray("rewardTypes").getJSONObject(i).getString("optionAmount");
                        String phoneLabel = jo.getJSONArray("rewardTypes").getJSONObject(i).getString("phoneLabel");
                        Boolean phoneRequired = jo.getJSONArray("rewardTypes").getJSONObject(i).getBoolean("phoneRequired");
                        Boolean rememberMeEnable = jo.getJSONArray("rewardTypes").getJSONObject(i).getBoolean("rememberMeEnable");
                        Boolean isRedeemly = jo.getJSONArray("rewardTypes").getJSONObject(i).getBoolean("isRedeemly");
                        Boolean isDefault = jo.getJSONArray("rewardTypes").getJSONObject(i).getBoolean("isDefault");
                        Boolean isSelected = jo.getJSONArray("rewardTypes").getJSONObject(i).getBoolean("isDefault");
                        Boolean isRememberMe = jo.getJSONArray("rewardTypes").getJSONObject(i).getBoolean("isDefault");
                        rewardTypes.add(new RewardTypeItem(optionId, optionTitle, optionLogo, optionAmount, phoneLabel, "", phoneRequired, rememberMeEnable, isRedeemly, isDefault, isSelected, isRememberMe));
                    }
                    // The first option becomes selectedReward even when it is not the default;
                    // showRewardsDialog later switches to an option flagged as selected.
                    if (rewardTypes.size() > 0) {
                        selectedReward = rewardTypes.get(0);
                    }
                }
                // The rating fields are optional. An empty rate is what lets bindOrderDetails
                // consider the rate prompt.
                if (jo.has("orderRate")) {
                    JSONObject orderRate = jo.getJSONObject("orderRate");
                    if (orderRate.has("rate"))
                        rate = orderRate.getString("rate");
                    if (orderRate.has("rate_text"))
                        rate_text = orderRate.getString("rate_text");
                    if (orderRate.has("rate_at"))
                        rate_at = orderRate.getString("rate_at");
                }
                // For each product, the "serials" and "optionalFields" arrays and the core keys
                // are required; prices, currency, totals, offer expiry and "isVipPlusPrice" fall
                // back to empty or false. A product is added only after its serials, fields and
                // offer products are all parsed, so a failure inside it drops that whole product
                // and stops the loop.
                if (jo.has("orderProducts")) {
                    for (int i = 0; i < jo.getJSONArray("orderProducts").length(); i++) {
                        JSONArray serialsarray = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("serials");
                        JSONArray optionalFieldsarray = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("optionalFields");
                        ArrayList<ProductSerialItem> productSerials = new ArrayList<>();
                        for (int j = 0; j < serialsarray.length(); j++) {
                            String serialId = serialsarray.getJSONObject(j).getString("serialId");
                            String serialCode = serialsarray.getJSONObject(j).getString("serialCode");
                            String serialSerial = serialsarray.getJSONObject(j).getString("serialSerial");
                            String serialSMSed = serialsarray.getJSONObject(j).getString("serialSMSed");
                            String serialPrinted = serialsarray.getJSONObject(j).getString("serialPrinted");
                            String meritUrl = serialsarray.getJSONObject(j).getString("meritUrl");
                            String sendedAsGift = serialsarray.getJSONObject(j).getString("sendedAsGift");
                            productSerials.add(new ProductSerialItem(serialId, serialCode, serialSerial, serialSMSed, serialPrinted, meritUrl, sendedAsGift));
                        }
                        ArrayList<OrderProductOptionalFieldItem> productFields = new ArrayList<>();
                        for (int j = 0; j < optionalFieldsarray.length(); j++) {
                            String optionName = optionalFieldsarray.getJSONObject(j).getString("optionName");
                            String optionValue = optionalFieldsarray.getJSONObject(j).getString("optionValue");
                            productFields.add(new OrderProductOptionalFieldItem(optionName, optionValue));
                        }

                        ArrayList<OrderProductItem> offerProducts = new ArrayList<>();
                        // Bundled offer products are parsed one level deep. Each gets its own
                        // serials but empty optional fields, empty reward points, both flags false
                        // and an empty nested offer list.
                        if (jo.getJSONArray("orderProducts").getJSONObject(i).has("offerProducts")) {
                            for (int j = 0; j < jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").length(); j++) {
                                JSONArray OfferProductSerialsarray = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getJSONArray("serials");
                                ArrayList<ProductSerialItem> OfferProductSerials = new ArrayList<>();
                                for (int k = 0; k < OfferProductSerialsarray.length(); k++) {
                                    String serialId = OfferProductSerialsarray.getJSONObject(k).getString("serialId");
                                    String serialCode = OfferProductSerialsarray.getJSONObject(k).getString("serialCode");
                                    String serialSerial = OfferProductSerialsarray.getJSONObject(k).getString("serialSerial");
                                    String serialSMSed = OfferProductSerialsarray.getJSONObject(k).getString("serialSMSed");
                                    String serialPrinted = OfferProductSerialsarray.getJSONObject(k).getString("serialPrinted");
                                    String meritUrl = OfferProductSerialsarray.getJSONObject(k).getString("meritUrl");
                                    String sendedAsGift = OfferProductSerialsarray.getJSONObject(k).getString("sendedAsGift");
                                    OfferProductSerials.add(new ProductSerialItem(serialId, serialCode, serialSerial, serialSMSed, serialPrinted, meritUrl, sendedAsGift));
                                }
                                String offerProductId = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("productId");
                                String offerProductName = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("productName");
                                String offerProductPriceWithVat = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).has("priceWithVat") ? jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("priceWithVat") : "";
                                String offerProductPrice = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).has("productPrice") ? jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("productPrice") : "";
                                String offerProductCurrency = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).has("productCurrency") ? jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("productCurrency") : "";
                                String offerProductImage = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("productImage");
                                String offerProductMoreDetails = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("moreDetails");
                                ArrayList<OrderProductItem> offerOfferProducts = new ArrayList<>();
                                String offerProductQty = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("productQty");
                                String offerProductRewardPoints = "";
                                String offerProductTotal = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).has("productTotal") ? jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("productTotal") : "";
                                String offerProductTotalWithVat = jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).has("productTotalWithVat") ? jo.getJSONArray("orderProducts").getJSONObject(i).getJSONArray("offerProducts").getJSONObject(j).getString("productTotalWithVat") : "";
                                ArrayList<OrderProductOptionalFieldItem> offerProductFields = new ArrayList<>();
                                offerProducts.add(new OrderProductItem(offerProductId, offerProductName, offerProductPriceWithVat, offerProductPrice, offerProductCurrency, offerProductImage, OfferProductSerials, offerProductMoreDetails, false, false, "", offerOfferProducts, offerProductQty, offerProductRewardPoints, offerProductTotal, offerProductTotalWithVat, offerProductFields));
                            }
                        }
                        String productId = jo.getJSONArray("orderProducts").getJSONObject(i).getString("productId");
                        String productName = jo.getJSONArray("orderProducts").getJSONObject(i).getString("productName");
                        String productPriceWithVat = jo.getJSONArray("orderProducts").getJSONObject(i).has("priceWithVat") ? jo.getJSONArray("orderProducts").getJSONObject(i).getString("priceWithVat") : "";
                        String productPrice = jo.getJSONArray("orderProducts").getJSONObject(i).has("productPrice") ? jo.getJSONArray("orderProducts").getJSONObject(i).getString("productPrice") : "";
                        String productCurrency = jo.getJSONArray("orderProducts").getJSONObject(i).has("productCurrency") ? jo.getJSONArray("orderProducts").getJSONObject(i).getString("productCurrency") : "";
                        String productImage = jo.getJSONArray("orderProducts").getJSONObject(i).getString("productImage");
                        String moreDetails = jo.getJSONArray("orderProducts").getJSONObject(i).getString("moreDetails");
                        Boolean isOffer = jo.getJSONArray("orderProducts").getJSONObject(i).getBoolean("isOffer");
                        Boolean isVipPlusPrice = false;
                        if (jo.getJSONArray("orderProducts").getJSONObject(i).has("isVipPlusPrice")) {
                            isVipPlusPrice = jo.getJSONArray("orderProducts").getJSONObject(i).getBoolean("isVipPlusPrice");
                        }
                        String offerExpireDate = jo.getJSONArray("orderProducts").getJSONObject(i).has("offerExpireDate") ? jo.getJSONArray("orderProducts").getJSONObject(i).getString("offerExpireDate") : "";
                        String productQty = jo.getJSONArray("orderProducts").getJSONObject(i).getString("productQty");
                        String productRewardPoints = jo.getJSONArray("orderProducts").getJSONObject(i).getString("rewardPoints");
                        String productTotal = jo.getJSONArray("orderProducts").getJSONObject(i).has("productTotal") ? jo.getJSONArray("orderProducts").getJSONObject(i).getString("productTotal") : "";
                        String productTotalWithVat = jo.getJSONArray("orderProducts").getJSONObject(i).has("productTotalWithVat") ? jo.getJSONArray("orderProducts").getJSONObject(i).getString("productTotalWithVat") : "";
                        orderProducts.add(new OrderProductItem(productId, productName, productPriceWithVat, productPrice, productCurrency, productImage, productSerials, moreDetails, isOffer, isVipPlusPrice, offerExpireDate, offerProducts, productQty, productRewardPoints, productTotal, productTotalWithVat, productFields));
                    }
                }
                // Each history entry requires a date, a status and a note.
                if (jo.has("orderHistory")) {
                    for (int i = 0; i < jo.getJSONArray("orderHistory").length(); i++) {
                        String orderStatusDate = jo.getJSONArray("orderHistory").getJSONObject(i).getString("orderStatusDate");
                        String orderStatus = jo.getJSONArray("orderHistory").getJSONObject(i).getString("orderStatus");
                        String orderStatusNote = jo.getJSONArray("orderHistory").getJSONObject(i).getString("orderStatusNote");
                        orderHistory.add(new OrderHistoryItem(orderStatusDate, orderStatus, orderStatusNote));
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Built even after a caught JSONException, from whatever was read before it.
            this.order = new OrderDetailsItem(orderNumber, orderTotal, orderFinalTotal, orderCreateDate, orderPaymentMethod, orderPaymentMethodId, bankName, bankAccountName, bankAccountNumber, voucherNumb, orderCurrentStatus, orderCurrentStatusId, orderNote, orderProducts, orderHistory, rewardTypes, paymentType, rateEnabled, rate, rate_text, rate_at, fawryDesc, fawryReference, knetPaymentId, knetReference, activeUploadImage, rewardPoints, bankAccountId, bankTransferImage, enableInvoice, orderFees, orderVat);
        }
        // Also reached when the body was not a JSON object. In that case order still holds the
        // previous result, if any, and is bound again unchanged.
        if (this.order != null) bindOrderDetails();
    }

    /**
     * Reads status and message from the outer object, then reads the link from "data" when that
     * key exists. Status "1" with a non-empty "orderLink" opens the PDF viewer with that URL and
     * the order number as the file name. Status "1" without a link shows nothing. Any other status
     * shows the message in a type-2 dialog.
     */
    private void handleInvoiceResponse(KProgressHUD progressDialog, String orderNumber, String response) {
        try {
            progressDialog.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        JSONArray ja = null;
        try {
            ja = new JSONArray(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        JSONObject jo = null;
        try {
            jo = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (jo != null) {
            try {
                // Both are read before "data" is unwrapped, so they come from the outer object.
                String message = jo.has("message") ? jo.getString("message") : "";
                String status = jo.has("status") ? jo.getString("status") : "";
                if (jo.has("data")) {
                    AppHelper.handleResponseData(jo);
                    AppHelper.refreshUserInfo(this);
                    jo = jo.getJSONObject("data");
                }
                if (status.equals("1")) {
                    if (jo.has("orderLink") && !jo.getString("orderLink").equals("")) {
                        startActivity(new Intent(this, LCPDFViewActivity.class).putExtra("url", jo.getString("orderLink")).putExtra("fileName", String.valueOf(orderNumber)));
                    }
                } else {
                    try {
                        AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, message, null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On status "1", a rating containing "5" asks the Play in-app review API for a review flow and
     * launches it only when that request succeeds; the API itself decides whether anything is
     * shown. The order is then fetched again, so the saved rating replaces the prompt, and the
     * server message appears as a toast. A body that is not JSON leaves status empty and shows the
     * error dialog with an empty message.
     */
    private void handleRateResponse(KProgressHUD progressDialog, String rate, String response) {
        try {
            progressDialog.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        JSONObject jo = null;
        try {
            jo = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String message = "", status = "";
        if (jo != null) {
            try {
                if (jo.has("message"))
                    message = jo.getString("message");
                if (jo.has("status"))
                    status = jo.getString("status");
                JSONObject jObject = null;
                if (jo.has("data")) {
                    AppHelper.handleResponseData(jo);
                    AppHelper.refreshUserInfo(this);
                    jObject = jo.getJSONObject("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (status.equals("1")) {
            // rate is the single digit built in onRateSubmit, so this matches only a rating of 5.
            if (rate.contains("5")) {
                ReviewManager manager = ReviewManagerFactory.create(LCOrderDetailsActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        manager.launchReviewFlow(LCOrderDetailsActivity.this, reviewInfo);
                    }
                });
            }
            if (UiUtils.isNetworkAvailable(this))
                fetchOrderDetails(orderNumber);
            else {
                Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
            // Shown even when the fetch was skipped for lack of network, so both toasts can
            // appear.
            Toast.makeText(LCOrderDetailsActivity.this, message, Toast.LENGTH_LONG).show();
        } else {
            try {
                AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, getString(R.string.error) + ": " + message, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Parses the reply the same way as handleRateResponse. On status "1", the message appears
     * twice, in a type-1 dialog and in a toast, and the order is fetched again. Otherwise a type-2
     * dialog shows the message with the error label in front of it.
     */
    private void handleRewardResponse(KProgressHUD progressDialog, String response) {
        try {
            progressDialog.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        JSONObject jo = null;
        try {
            jo = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String message = "", status = "";
        if (jo != null) {
            try {
                if (jo.has("message"))
                    message = jo.getString("message");
                if (jo.has("status"))
                    status = jo.getString("status");
                JSONObject jObject = null;
                if (jo.has("data")) {
                    AppHelper.handleResponseData(jo);
                    AppHelper.refreshUserInfo(this);
                    jObject = jo.getJSONObject("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (status.equals("1")) {
            try {
                AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 1, message, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (UiUtils.isNetworkAvailable(this))
                fetchOrderDetails(orderNumber);
            else {
                Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
            Toast.makeText(LCOrderDetailsActivity.this, message, Toast.LENGTH_LONG).show();
        } else {
            try {
                AppHelper.showMessageDialog(LCOrderDetailsActivity.this, 2, getString(R.string.error) + ": " + message, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Logs out only when the last bank-change reply set "logout" to "1", a user is signed in and
     * the network is available. When offline, it only shows a toast.
     */
    private void handleLogoutFlag() {
        if (logoutValue.equals("1") && AppHelper.getCurrentUser() != null) {
            if (UiUtils.isNetworkAvailable(this)) {
                AppHelper.logout(LCOrderDetailsActivity.this);
            } else {
                Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Uses the field orderNumber, the number this screen was opened for.
     */
    private void onInvoiceClick(View view) {
        if (UiUtils.isNetworkAvailable(this))
            fetchInvoice(orderNumber);
        else {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    private void scrollToOrderNumber() {
        scrollView.scrollTo(0, orderNumberView.getTop());
    }

    private void showBankDialog(View view) {
        showBankTransferDialog();
    }

    /**
     * Accepts the input when a smiley is chosen (rating not 0) and either a remark is typed or the
     * rating is 5. For example, rating 3 with no remark shows the fill_data toast and highlights
     * the field, while rating 5 sends "5" with an empty remark even if text was typed. The dialog
     * is dismissed and the flag cleared whether or not the request could be sent.
     */
    private void onRateSubmit(SmileyRating ratingBar, TextInputEditText ratingRemark, Dialog dialog, View v) {
        if (ratingBar.getSelectedSmiley().getRating() != 0 && (!ratingRemark.getText().toString().equals("") || ratingBar.getSelectedSmiley().getRating() == 5)) {
            if (UiUtils.isNetworkAvailable(this))
                rateOrder(String.valueOf(ratingBar.getSelectedSmiley().getRating()), (ratingBar.getSelectedSmiley().getRating() != 5) ? ratingRemark.getText().toString() : "");
            else {
                Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
            if (dialog != null) {
                dialog.dismiss();
                rateDialogShown = false;
            }
        } else {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.highlightError(ratingRemark);
        }
    }

    /**
     * Clearing the flag lets a later bind, such as the one after onRestart's fetch, show the
     * prompt again while the order is still unrated.
     */
    private void onRateCancel(Dialog dialog, View v) {
        dialog.dismiss();
        rateDialogShown = false;
    }

    /**
     * Keeps exactly one option selected. The clicked option gets isRememberMe reset to its
     * isDefault value, every other option loses both flags, and every option's phoneValue is
     * cleared, so a phone number typed for one option is lost when switching. The adapter is then
     * told to redraw.
     */
    private void onRewardItemSelected(RewardTypeAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < order.rewardTypes.size(); i++) {
            if (position == i) {
                order.rewardTypes.get(i).isSelected = true;
                order.rewardTypes.get(i).isRememberMe = order.rewardTypes.get(i).isDefault;
            } else {
                order.rewardTypes.get(i).isSelected = false;
                order.rewardTypes.get(i).isRememberMe = false;
            }
            order.rewardTypes.get(i).phoneValue = "";
        }
        selectedReward = order.rewardTypes.get(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * When a required phone number is missing, the dialog stays open and a toast is shown.
     * Otherwise the request is sent if online, and the dialog is dismissed either way; it is built
     * as non-cancelable, so this is how it closes.
     */
    private void onRewardConfirm(Dialog dialog, View v) {
        if (selectedReward.phoneRequired && selectedReward.phoneValue.equals("")) {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            return;
        }
        if (UiUtils.isNetworkAvailable(this))
            redeemPoints(selectedReward.optionId, selectedReward.phoneValue, selectedReward.isRememberMe);
        else {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
        if (dialog != null) {
            dialog.dismiss();
            rewardDialogShown = false;
        }
    }

    /**
     * Both account fields are required, and both are highlighted when either one is empty. The
     * bank id, note and transfer image are taken unchanged from the current order. This dialog has
     * no shown-flag to clear.
     */
    private void onBankChangeConfirm(TextInputEditText accountNumber, TextInputEditText accountName, Dialog dialog, View v) {
        if (accountNumber.getText().toString().equals("") || accountName.getText().toString().equals("")) {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.highlightError(accountNumber);
            UiUtils.highlightError(accountName);
            return;
        }
        if (UiUtils.isNetworkAvailable(this))
            changeOrderBank(order.bankAccountId, order.orderNote, accountName.getText().toString(), accountNumber.getText().toString(), order.bankTransferImage);
        else {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * A dialog anchored to the bottom, with its own smiley bar labelled from string resources. The
     * remark field is hidden while a rating of 5 is selected, which matches onRateSubmit not
     * requiring a remark for 5. rateDialogShown is set only if show() did not throw.
     */
    private void showRateDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rate_order);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        Button saveButton = (Button) dialog.findViewById(R.id.save);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        TextInputEditText ratingRemark = dialog.findViewById(R.id.remark);
        TextInputLayout ratingRemarkLayout = dialog.findViewById(R.id.remark_layout);
        SmileyRating ratingBar = dialog.findViewById(R.id.ratingBar);
        ratingBar.E(SmileyRating.Type.GREAT, getString(R.string.GREAT));
        ratingBar.E(SmileyRating.Type.GOOD, getString(R.string.GOOD));
        ratingBar.E(SmileyRating.Type.OKAY, getString(R.string.OKAY));
        ratingBar.E(SmileyRating.Type.BAD, getString(R.string.BAD));
        ratingBar.E(SmileyRating.Type.TERRIBLE, getString(R.string.TERRIBLE));
        ratingBar.setSmileySelectedListener(type -> {
            if (type.getRating() == 5) {
                ratingRemarkLayout.setVisibility(View.GONE);
            } else {
                ratingRemarkLayout.setVisibility(View.VISIBLE);
            }
        });

        saveButton.setOnClickListener(v -> onRateSubmit(ratingBar, ratingRemark, dialog, v));
        cancelButton.setOnClickListener(v -> onRateCancel(dialog, v));

        try {
            dialog.show();
            rateDialogShown = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lists order.rewardTypes through RewardTypeAdapter. onRewardItemSelected edits those items
     * directly and then notifies this adapter. selectedReward becomes the last option flagged as
     * selected; if none is flagged, the earlier choice stays. The back key and outside taps cannot
     * close this dialog.
     */
    private void showRewardsDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_order_rewards);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button saveButton = (Button) dialog.findViewById(R.id.save);
        ListView typesList = dialog.findViewById(R.id.types_list);
        RewardTypeAdapter adapter = new RewardTypeAdapter(this, R.layout.list_item_reward_type, order.rewardTypes);
        typesList.setAdapter(adapter);
        for (RewardTypeItem rewardType : order.rewardTypes) {
            if (rewardType.isSelected) {
                selectedReward = rewardType;
            }
        }

        typesList.setOnItemClickListener((parent, view, position, id) -> onRewardItemSelected(adapter, parent, view, position, id));

        saveButton.setOnClickListener(v -> onRewardConfirm(dialog, v));

        try {
            dialog.show();
            rewardDialogShown = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Full-size, non-cancelable dialog with account number and account name fields. Save goes
     * through onBankChangeConfirm, and Cancel only dismisses.
     */
    private void showBankTransferDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.dialog_update_bank_transfare);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button saveButton = (Button) dialog.findViewById(R.id.save);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        TextInputEditText accountNumber = (TextInputEditText) dialog.findViewById(R.id.account_number);
        TextInputEditText accountName = (TextInputEditText) dialog.findViewById(R.id.account_name);

        saveButton.setOnClickListener(v -> onBankChangeConfirm(accountNumber, accountName, dialog, v));
        cancelButton.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        try {
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each return to this activity reapplies the language, refreshes user info and fetches the
     * order again. The dialog flags then decide whether the prompts open again after the bind.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLanguage(this, AppHelper.language);
        AppHelper.handleRestart(this);
        AppHelper.refreshUserInfo(this);
        if (UiUtils.isNetworkAvailable(this))
            fetchOrderDetails(orderNumber);
        else {
            Toast.makeText(LCOrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }
}
