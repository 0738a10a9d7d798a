/*
 * Shows one order fetched by its number and lets the user rate it or change the bank account
 * details of its payment. onCreate takes the order number from the launching intent, and
 * loadOrderDetails posts it, parses the reply into the shared order field and calls
 * bindOrderDetails. bindOrderDetails sets each view's text and visibility from that field and may
 * open the rating dialog. The rating and change-bank dialogs call submitRating and
 * changeOrderBank: a successful rating reloads the order, while a successful bank change edits
 * order in place and rebinds it. Each request shows a non-cancellable progress HUD, clears the
 * shared Volley cache and hands failures to a listener that can retry with the same arguments.
 */
package com.like.likecard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.ja.OrderProductsAdapter;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.OrderDetailsItem;
import com.like.likecard.items.OrderHistoryItem;
import com.like.likecard.items.OrderProductItem;
import com.like.likecard.items.OrderProductOptionalFieldItem;
import com.like.likecard.items.ProductSerialItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends AppCompatActivity {


    /**
     * Number of the order on screen; it stays "" unless the intent supplies one, and an empty or
     * null value makes onCreate finish before any request is sent.
     */
    String orderNumber = "";


    /**
     * Container for a saved rating; hidden while the order is unrated and rating is enabled, shown
     * once a rate value exists.
     */
    LinearLayout ratingLayout;
    RatingBar ratingBar;
    TextView ratingRemarkText,
            ratingDateText,
            orederNumberText,
            orderStatusText,
            orderCreateDateText,
            orderPaymentMethodText,
            orderNoteText,
            voucherNumberText,
            userAccountNumberText,
            bankNameText,
            userAccountNameText,
            fawryReferenceText,
            fawryDescText,
            knetPaymentIdText,
            knetReferenceText,
            rewardPointsText;

    /**
     * Shown by bindOrderDetails only for payment method id "3" with status id "2" or "8"; a tap
     * opens showChangeBankDialog.
     */
    Button changeBankButton;

    /**
     * One group per ordered product; bindOrderDetails gives it a new adapter on every bind and
     * expands all groups.
     */
    ExpandableListView productsList;
    /**
     * Last order parsed by loadOrderDetails, null until the first reply parses. changeOrderBank
     * writes into it and showChangeBankDialog reads it, so both rely on a load having finished,
     * which holds because the change-bank button is only shown by bindOrderDetails.
     */
    OrderDetailsItem order;

    /**
     * Bank section, visible only when the payment method id is "3".
     */
    LinearLayout bankLinear;


    /**
     * Created in onCreate before any back press can arrive, because onBackPressed calls isClosed
     * on it with no null check.
     */
    DrawerController navigator;
    /**
     * Set from the "logout" key of a change-bank reply and read by the failure dialog's closure.
     * It is only overwritten when that key is present, so a value from an earlier reply carries
     * over to later ones.
     */
    String logoutFlag = "";
    ScrollView scrollView;

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer already closed does it leave the
        // screen.
        if (navigator.isClosed()) {
            // When the main screen is already open this activity finishes; otherwise MainActivity
            // is started and this activity is not finished.
            if (AppUtils.mainActivityOpen) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            navigator.close();
        }
    }

    /**
     * Builds the views and the drawer, resolves the order number and starts the first load. When
     * no number is found, all setup after that check is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLanguage(this, AppUtils.language);
        UiUtils.setStatusBarColor(OrderDetailsActivity.this, R.color.blue);

        setContentView(R.layout.activity_order_details);

        navigator = new DrawerController(this);
        AppUtils.setupDrawer(this, navigator);

        ratingBar = findViewById(R.id.rating);
        // The rating widgets looked up here are the screen's saved-rating display, separate from
        // the rating bar inside the rating dialog.
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        ratingLayout = (LinearLayout) findViewById(R.id.rating_linear);
        ratingRemarkText = (TextView) findViewById(R.id.ratingRemark);
        ratingDateText = (TextView) findViewById(R.id.ratingDate);

        ListView logList = (ListView) findViewById(R.id.log_list);
        fawryReferenceText = (TextView) findViewById(R.id.fawryReference);
        fawryDescText = (TextView) findViewById(R.id.fawryDesc);
        knetPaymentIdText = (TextView) findViewById(R.id.knetPaymentId);
        knetReferenceText = (TextView) findViewById(R.id.knetReference);
        bankLinear = (LinearLayout) findViewById(R.id.bank_linear);
        changeBankButton = (Button) findViewById(R.id.change_bank);
        rewardPointsText = (TextView) findViewById(R.id.orderRewardPoints);


        // Product list bound later by bindOrderDetails; the lookups below are the label rows that
        // it fills.
        productsList = (ExpandableListView) findViewById(R.id.products_expandableListView);


        userAccountNameText = (TextView) findViewById(R.id.userAccountName);
        bankNameText = (TextView) findViewById(R.id.bankName);
        userAccountNumberText = (TextView) findViewById(R.id.userAccountNumber);
        voucherNumberText = (TextView) findViewById(R.id.voucherNumb);
        orderNoteText = (TextView) findViewById(R.id.orderNote);
        orderPaymentMethodText = (TextView) findViewById(R.id.orderPaymentMethod);
        orderCreateDateText = (TextView) findViewById(R.id.orderCreateDate);
        orderStatusText = (TextView) findViewById(R.id.orderCurrentStatus);
        orederNumberText = (TextView) findViewById(R.id.orderNumber);


        AppUtils.refreshViews(this);

        // The extra supplies the number first; a URI on the intent overrides it just below.
        if (getIntent().hasExtra("orderNumber")) {
            orderNumber = getIntent().getExtras().getString("orderNumber");
        }

        Intent intent = getIntent();
        // When the activity is opened from a URI, its "id" query parameter replaces the extra.
        // getQueryParameter returns null when that parameter is absent, and the next check catches
        // that case. For example, a URI ending in ?id=123 loads order 123 even if the extra held
        // another number.
        if (intent.getData() != null) {
            orderNumber = intent.getData().getQueryParameter("id");

        }

        // With no usable number the user is told and the activity finishes; the return keeps the
        // rest of setup from running on a finishing activity.
        if (orderNumber == null || orderNumber.equals("")) {
            Toast.makeText(this, getString(R.string.order_not_found), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Removes the default group arrow and uses a divider of 1 pixel between rows.
        productsList.setGroupIndicator(null);
        productsList.setDividerHeight(1);
        registerForContextMenu(productsList);


        // Detail rows start hidden so nothing empty shows before the reply arrives;
        // bindOrderDetails reveals the rows that have data.
        userAccountNameText.setVisibility(View.GONE);
        bankNameText.setVisibility(View.GONE);
        userAccountNumberText.setVisibility(View.GONE);
        voucherNumberText.setVisibility(View.GONE);
        orderNoteText.setVisibility(View.GONE);
        orderPaymentMethodText.setVisibility(View.GONE);
        orderCreateDateText.setVisibility(View.GONE);
        orderStatusText.setVisibility(View.GONE);
        orederNumberText.setVisibility(View.GONE);
        changeBankButton.setVisibility(View.GONE);

        // The listener is attached even though the button stays hidden until bindOrderDetails
        // decides to show it.
        changeBankButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeBankDialog();
            }
        });


        // Without a connection only a toast is shown and nothing is retried here; the next
        // onRestart tries the load again.
        if (UiUtils.isConnected(this)) {
            loadOrderDetails(orderNumber);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onRestart() {
        // Returning to the screen reapplies language and settings and fetches the order again, so
        // changes made elsewhere appear.
        super.onRestart();
        UiUtils.applyLanguage(this, AppUtils.language);

        AppUtils.reloadSettings(this);
        AppUtils.refreshViews(OrderDetailsActivity.this);

        if (UiUtils.isConnected(this)) {
            loadOrderDetails(orderNumber);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the order by posting its number, parses the reply and rebinds the views. It is
     * called from onCreate, from onRestart and after a successful rating, and each call creates
     * its own HUD and request.
     */
    final void loadOrderDetails(String orderNumber) {

        // A non-cancellable spinner over a half-dimmed screen blocks input until the response
        // listener or the error listener dismisses it.
        final KProgressHUD hud = KProgressHUD.create(OrderDetailsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(.5f);

        // show is guarded so a failure to display the HUD is only logged and the request is still
        // sent.
        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api2/orders/details";

        ApiRequest request = new ApiRequest(OrderDetailsActivity.this, Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The HUD is dismissed before parsing so that it closes even when the
                        // reply turns out to be an error or parsing stops early.
                        try {
                            hud.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            new JSONArray(response);
                        } catch (Exception e) {
                        }

                        // root stays null when the body is not a JSON object. Then order is not
                        // rebuilt, and a previously loaded order, if any, is bound again below.
                        JSONObject root = null;

                        try {
                            root = new JSONObject(response);
                        } catch (Exception e) {
                        }

                        // Every field defaults to "", which bindOrderDetails treats as absent and
                        // hides; rateEnabled starts at "0" so the rating prompt stays off.
                        String
                                orderNumber = "",
                                orderNote = "",
                                orderPaymentMethod = "",
                                bankAccountNumber = "",
                                bankName = "",
                                orderPaymentMethodId = "",
                                orderCurrentStatusId = "",
                                orderCurrentStatus = "",
                                orderCreateDate = "",
                                orderTotal = "",
                                orderFinalTotal = "",
                                voucherNumb = "",
                                paymentType = "",
                                rate = "",
                                rate_text = "",
                                rate_at = "",
                                fawryReference = "",
                                fawryDesc = "",
                                knetPaymentId = "",
                                knetReference = "",
                                activeUploadImage = "",
                                bankAccountName = "",
                                bankAccountId = "",
                                bankTransferImage = "",
                                rewardPoints = "",
                                rateEnabled = "0";


                        // These lists are built fresh for each reply, so a reload never appends to
                        // the previous order's products or history.
                        ArrayList<OrderProductItem> orderProducts = new ArrayList<>();
                        ArrayList<OrderHistoryItem> orederLogs = new ArrayList<>();


                        if (root != null) {

                            try {

                                if (root.has("message")) {
                                    root.getString("message");
                                }

                                // A non-empty status other than "1" counts as failure: the server
                                // message is shown and the method returns before order is touched,
                                // so the screen keeps its current content. A missing or empty
                                // status is treated like "1".
                                if (root.has("status") && !root.getString("status").equals("")
                                        && !root.getString("status").equals("1")) {
                                    try {
                                        AppUtils.showMessageDialog(OrderDetailsActivity.this, 2, root.has("message") ? root.getString("message") : "", null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                }


                                // The full envelope is saved first, then root switches to its
                                // "data" object. Replies without "data" are read from the top
                                // level.
                                if (root.has("data")) {

                                    AppUtils.saveResponseData(root);
                                    AppUtils.refreshViews(OrderDetailsActivity.this);
                                    root = root.getJSONObject("data");

                                }

                                // Payment details sit in the nested "otherData" object; each
                                // missing key leaves its value as "".
                                if (root.has("otherData")) {
                                    JSONObject otherData = root.getJSONObject("otherData");
                                    paymentType = otherData.has("paymentType") ? otherData.getString("paymentType") : "";

                                    fawryReference = otherData.has("fawryReference") ? otherData.getString("fawryReference") : "";
                                    fawryDesc = otherData.has("fawryDesc") ? otherData.getString("fawryDesc") : "";

                                    knetPaymentId = otherData.has("knetPaymentId") ? otherData.getString("knetPaymentId") : "";
                                    knetReference = otherData.has("knetReference") ? otherData.getString("knetReference") : "";
                                    activeUploadImage = otherData.has("activeUploadImage") ? otherData.getString("activeUploadImage") : "";

                                    bankAccountName = otherData.has("bankAccountName") ? otherData.getString("bankAccountName") : "";
                                    bankAccountId = otherData.has("bankAccountId") ? otherData.getString("bankAccountId") : "";
                                    bankTransferImage = otherData.has("bankTransferImage") ? otherData.getString("bankTransferImage") : "";
                                    bankName = otherData.has("bankName") ? otherData.getString("bankName") : "";
                                    bankAccountNumber = otherData.has("bankAccountNumber") ? otherData.getString("bankAccountNumber") : "";
                                }


                                // org.json's getString also returns numbers as text, so ids sent
                                // as numbers still compare as strings such as "3" in
                                // bindOrderDetails.
                                orderNumber = root.has("orderNumber") ? root.getString("orderNumber") : "";
                                orderTotal = root.has("orderTotal") ? root.getString("orderTotal") : "";
                                orderFinalTotal = root.has("orderFinalTotal") ? root.getString("orderFinalTotal") : "";
                                orderCreateDate = root.has("orderCreateDate") ? root.getString("orderCreateDate") : "";
                                orderPaymentMethod = root.has("orderPaymentMethod") ? root.getString("orderPaymentMethod") : "";
                                orderPaymentMethodId = root.has("orderPaymentMethodId") ? root.getString("orderPaymentMethodId") : "";
                                orderCurrentStatus = root.has("orderCurrentStatus") ? root.getString("orderCurrentStatus") : "";
                                voucherNumb = root.has("voucherNumb") ? root.getString("voucherNumb") : "";
                                orderCurrentStatusId = root.has("orderCurrentStatusId") ? root.getString("orderCurrentStatusId") : "";
                                orderNote = root.has("orderNote") ? root.getString("orderNote") : "";

                                // Compared later against "0" and "" to decide whether the
                                // reward-points row appears.
                                rewardPoints = root.has("rewardPoints") ? root.getString("rewardPoints") : "";
                                // keeps "0" when the server sends no value
                                if (root.has("rateEnabled")) {
                                    rateEnabled = root.getString("rateEnabled");
                                }

                                // Rating fields come from "orderRate"; an empty rate later means
                                // the order has not been rated.
                                if (root.has("orderRate")) {
                                    JSONObject rateObj = root.getJSONObject("orderRate");

                                    rate = rateObj.has("rate") ? rateObj.getString("rate") : "";
                                    rate_text = rateObj.has("rate_text") ? rateObj.getString("rate_text") : "";
                                    rate_at = rateObj.has("rate_at") ? rateObj.getString("rate_at") : "";

                                }


                                // Each product needs "serials", "optionalFields", "productId",
                                // "productName", "productImage", "moreDetails", "isOffer",
                                // "productQty" and "rewardPoints"; only price, currency and offer
                                // expiry fall back to "". A missing required key throws
                                // JSONException, which ends all remaining parsing at the catch
                                // below.
                                if (root.has("orderProducts")) {

                                    // The array is looked up again on each pass, and products keep
                                    // the order they have in the reply.
                                    for (int i = 0; i < root.getJSONArray("orderProducts").length(); i++) {


                                        final JSONArray thisSerialsArray = root.getJSONArray("orderProducts")
                                                .getJSONObject(i)
                                                .getJSONArray("serials");

                                        final JSONArray thisOptionalFieldsArray = root.getJSONArray("orderProducts")
                                                .getJSONObject(i)
                                                .getJSONArray("optionalFields");


                                        ArrayList<ProductSerialItem> serials = new ArrayList<>();
                                        // Every serial key is required, including meritUrl and
                                        // sendedAsGift; one missing key in any serial stops
                                        // parsing.
                                        for (int j = 0; j < thisSerialsArray.length(); j++) {

                                            final String serialId = thisSerialsArray.getJSONObject(j).getString("serialId");

                                            final String serialCode = thisSerialsArray.getJSONObject(j).getString("serialCode");
                                            final String serialSerial = thisSerialsArray.getJSONObject(j).getString("serialSerial");

                                            final String serialSMSed = thisSerialsArray.getJSONObject(j).getString("serialSMSed");
                                            final String serialPrinted = thisSerialsArray.getJSONObject(j).getString("serialPrinted");
                                            final String meritUrl = thisSerialsArray.getJSONObject(j).getString("meritUrl");
                                            final String serialSendedAsGift = thisSerialsArray.getJSONObject(j).getString("sendedAsGift");

                                            ProductSerialItem serial = new ProductSerialItem(serialId, serialCode, serialSerial, serialSMSed, serialPrinted, meritUrl, serialSendedAsGift);
                                            serials.add(serial);

                                        }

                                        // Option name and value pairs are kept in reply order, and
                                        // both keys are required.
                                        ArrayList<OrderProductOptionalFieldItem> optionalFields = new ArrayList<>();
                                        for (int j = 0; j < thisOptionalFieldsArray.length(); j++) {

                                            final String fieldName = thisOptionalFieldsArray.getJSONObject(j).getString("optionName");
                                            final String fieldValue = thisOptionalFieldsArray.getJSONObject(j).getString("optionValue");

                                            OrderProductOptionalFieldItem field = new OrderProductOptionalFieldItem(fieldName, fieldValue);
                                            optionalFields.add(field);

                                        }


                                        ArrayList<OrderProductItem> offerProducts = new ArrayList<>();


                                        // Bundled offer products are optional. Each becomes an
                                        // OrderProductItem with its own serials, isOffer false, an
                                        // empty expiry, empty reward points, no nested offers and
                                        // no optional fields.
                                        if (root.getJSONArray("orderProducts")
                                                .getJSONObject(i).has("offerProducts")) {

                                            for (int j = 0; j < root.getJSONArray("orderProducts")
                                                    .getJSONObject(i)
                                                    .getJSONArray("offerProducts").length(); j++) {

                                                final JSONArray offerSerialsArray = root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).getJSONArray("serials");

                                                ArrayList<ProductSerialItem> offerSerials = new ArrayList<>();
                                                for (int k = 0; k < offerSerialsArray.length(); k++) {

                                                    final String offerSerialId = offerSerialsArray.getJSONObject(k).getString("serialId");

                                                    final String offerSerialCode = offerSerialsArray.getJSONObject(k).getString("serialCode");
                                                    final String offerSerialSerial = offerSerialsArray.getJSONObject(k).getString("serialSerial");

                                                    final String offerSerialSMSed = offerSerialsArray.getJSONObject(k).getString("serialSMSed");
                                                    final String offerSerialPrinted = offerSerialsArray.getJSONObject(k).getString("serialPrinted");
                                                    final String offerMeritUrl = offerSerialsArray.getJSONObject(k).getString("meritUrl");
                                                    final String offerSerialSendedAsGift = offerSerialsArray.getJSONObject(k).getString("sendedAsGift");


                                                    ProductSerialItem offerSerial = new ProductSerialItem(offerSerialId, offerSerialCode, offerSerialSerial, offerSerialSMSed, offerSerialPrinted, offerMeritUrl, offerSerialSendedAsGift);
                                                    offerSerials.add(offerSerial);

                                                }

                                                final String offerProductId = root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).getString("productId");

                                                final String offerProductName = root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).getString("productName");

                                                // Price and currency of an offer product fall back
                                                // to "" when absent, as they do for the parent
                                                // product.
                                                final String offerProductPrice = root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).has("priceWithVat") ? root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).getString("priceWithVat") : "";

                                                final String offerProductCurrency = root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).has("productCurrency") ? root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).getString("productCurrency") : "";

                                                final String offerProductImage = root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).getString("productImage");

                                                final String offerProductDetails = root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).getString("moreDetails");

                                                ArrayList<OrderProductItem> offerProductOfferProducts = new ArrayList<>();

                                                final String offerProductQtyRequest = root.getJSONArray("orderProducts")
                                                        .getJSONObject(i)
                                                        .getJSONArray("offerProducts")
                                                        .getJSONObject(j).getString("productQty");

                                                ArrayList<OrderProductOptionalFieldItem> offerProductOptionalFields = new ArrayList<>();

                                                OrderProductItem offerProduct = new OrderProductItem(offerProductId, offerProductName, offerProductPrice, offerProductCurrency, offerProductImage, offerSerials, offerProductDetails, false, "", offerProductOfferProducts, offerProductQtyRequest, "", offerProductOptionalFields);
                                                offerProducts.add(offerProduct);

                                            }
                                        }


                                        final String productId = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getString("productId");

                                        final String productName = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getString("productName");

                                        final String productPrice = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).has("priceWithVat") ? root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getString("priceWithVat") : "";

                                        final String productCurrency = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).has("productCurrency") ? root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getString("productCurrency") : "";

                                        final String productImage = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getString("productImage");

                                        final String productDetails = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getString("moreDetails");

                                        // getBoolean accepts a JSON boolean or the strings "true"
                                        // and "false"; any other value throws and stops parsing.
                                        final boolean isOffer = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getBoolean("isOffer");

                                        final String offerExpireDate = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).has("offerExpireDate") ? root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getString("offerExpireDate") : "";

                                        final String productQtyRequest = root.getJSONArray("orderProducts")
                                                .getJSONObject(i).getString("productQty");

                                        String productRewardPoints = root.getJSONArray("orderProducts").getJSONObject(i).getString("rewardPoints");

                                        OrderProductItem item = new OrderProductItem(productId, productName, productPrice, productCurrency, productImage, serials, productDetails, isOffer, offerExpireDate, offerProducts, productQtyRequest, productRewardPoints, optionalFields);
                                        orderProducts.add(item);

                                    }

                                }


                                // History entries need date, status and note keys. They are read
                                // after the products, so an error in any product leaves the
                                // history empty.
                                if (root.has("orderHistory")) {

                                    for (int i = 0; i < root.getJSONArray("orderHistory").length(); i++) {

                                        final String logDate = root.getJSONArray("orderHistory")
                                                .getJSONObject(i).getString("orderStatusDate");

                                        final String logStatus = root.getJSONArray("orderHistory")
                                                .getJSONObject(i).getString("orderStatus");

                                        final String logStatusNote = root.getJSONArray("orderHistory")
                                                .getJSONObject(i).getString("orderStatusNote");

                                        OrderHistoryItem item = new OrderHistoryItem(logDate, logStatus, logStatusNote);
                                        orederLogs.add(item);

                                    }
                                }


                            } catch (JSONException e) {
                                // Parsing stops at the first JSONException, but order is still
                                // built from what was read. Example: if the second product lacks
                                // "serials", the first product is kept, later products and the
                                // whole history are dropped, and the number, totals and payment
                                // fields read earlier still show.
                                e.printStackTrace();
                            }

                            // Replaces the shared order. The arguments must follow the
                            // OrderDetailsItem constructor's order; all are strings except the
                            // product and history lists.
                            order = new OrderDetailsItem(
                                    orderNumber,
                                    orderTotal,
                                    orderFinalTotal,
                                    orderCreateDate,
                                    orderPaymentMethod,
                                    orderPaymentMethodId,
                                    bankName,
                                    bankAccountName,
                                    bankAccountNumber,
                                    voucherNumb,
                                    orderCurrentStatus,
                                    orderCurrentStatusId,
                                    orderNote,
                                    orderProducts,
                                    orederLogs,
                                    paymentType,
                                    rateEnabled,
                                    rate,
                                    rate_text,
                                    rate_at,
                                    fawryDesc,
                                    fawryReference,
                                    knetPaymentId,
                                    knetReference,
                                    activeUploadImage,
                                    rewardPoints,
                                    bankAccountId,
                                    bankTransferImage
                            );

                        }

                        // This branch is also reached when the reply was not JSON but an earlier
                        // load succeeded, and then the old order is rebound.
                        if (order != null) {

                            bindOrderDetails();
                        }


                    }
                },
                new DetailsErrorListener(OrderDetailsActivity.this, hud, orderNumber)) {

            // The request body is a single orderNumber form field.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {

                    params.put("orderNumber", orderNumber);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };


        // set retry policy in case of network error
        request.setRetryPolicy(new
                DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppUtils.requestQueue.getCache().clear();
        // Volley's default timeout, retry count and backoff apply. The line above empties the
        // whole shared cache, not just this URL's entry, before the request is queued.
        AppUtils.requestQueue.add(request);
    }

    /**
     * Pushes the shared order into the views and expects order to be non-null. Most text rows are
     * hidden when their value is empty and otherwise shown with a localized label. The product
     * list is then rebuilt and either the saved rating or the rating dialog is shown. It runs
     * after each load and after a successful bank change.
     */
    private void bindOrderDetails() {

        // Payment method id "3" shows the bank section; any other id hides it.
        if (order.orderPaymentMethodId.equals("3")) {
            bankLinear.setVisibility(View.VISIBLE);
        } else {
            bankLinear.setVisibility(View.GONE);
        }

        // The change-bank button needs method "3" and status "2" or "8"; for example, method "3"
        // with status "1" hides it.
        if (order.orderPaymentMethodId.equals("3") &&
                (order.orderCurrentStatusId.equals("2") ||
                        order.orderCurrentStatusId.equals("8"))) {
            changeBankButton.setVisibility(View.VISIBLE);
        } else {
            changeBankButton.setVisibility(View.GONE);
        }
        // Reward points show only for a non-wholesaler, with points other than "0" or "", on
        // status "1"; every other case hides the row. Example: points "15" on status "2" stay
        // hidden.
        if (!AppUtils.preferences.getString("wholesaler", "").equals("1")) {
            if (!order.rewardPoints.equals("0") && !order.rewardPoints.equals("")) {
                if (order.orderCurrentStatusId.equals("1")) {
                    rewardPointsText.setVisibility(View.VISIBLE);
                    rewardPointsText.setText(
                            getString(R.string.reward_point) + ": " + order.rewardPoints
                                    + " " + getString(R.string.point));
                } else {
                    rewardPointsText.setVisibility(View.GONE);
                }
            } else {
                rewardPointsText.setVisibility(View.GONE);
            }
        } else {
            rewardPointsText.setVisibility(View.GONE);
        }


        // Method "20" shows both fawry rows. The description view gets LinkMovementMethod so that
        // link spans in its text respond to taps.
        if (order.orderPaymentMethodId.equals("20")) {
            fawryDescText.setMovementMethod(LinkMovementMethod.getInstance());

            fawryReferenceText.setText(getString(R.string.fawry_reference) + ": " + order.fawryReference);
            fawryReferenceText.setVisibility(View.VISIBLE);

            fawryDescText.setText(getString(R.string.fawry_desc) + ": " + order.fawryDesc);
            fawryDescText.setVisibility(View.VISIBLE);

        } else {
            fawryReferenceText.setVisibility(View.GONE);
            fawryDescText.setVisibility(View.GONE);
        }


        // For method "9", each knet row is filled and shown only when its value is non-empty, and
        // an empty value leaves that row's visibility as it was. Other methods hide both rows.
        if (order.orderPaymentMethodId.equals("9")) {
            if (!order.knetPaymentId.equals("")) {
                knetPaymentIdText.setText(getString(R.string.knet_id) + ": " + order.knetPaymentId);
                knetPaymentIdText.setVisibility(View.VISIBLE);
            }
            if (!order.knetReference.equals("")) {
                knetReferenceText.setText(getString(R.string.knet_reference) + ": " + order.knetReference);
                knetReferenceText.setVisibility(View.VISIBLE);
            }

        } else {
            knetPaymentIdText.setVisibility(View.GONE);
            knetReferenceText.setVisibility(View.GONE);
        }

        // userAccountName and userAccountNumber are also the fields that changeOrderBank
        // overwrites, so their rows reflect a bank change without a reload.
        if (order.userAccountName.equals("")) {
            userAccountNameText.setVisibility(View.GONE);
        } else {
            userAccountNameText.setText(getString(R.string.userAccountName) + ": " + order.userAccountName);
            userAccountNameText.setVisibility(View.VISIBLE);
        }


        if (order.bankName.equals("")) {
            bankNameText.setVisibility(View.GONE);
        } else {
            bankNameText.setText(getString(R.string.bankName) + ": " + order.bankName);
            bankNameText.setVisibility(View.VISIBLE);
        }


        if (order.userAccountNumber.equals("")) {
            userAccountNumberText.setVisibility(View.GONE);
        } else {
            userAccountNumberText.setText(getString(R.string.userAccountNumber) + ": " + order.userAccountNumber);
            userAccountNumberText.setVisibility(View.VISIBLE);
        }

        if (order.voucherNumb.equals("")) {
            voucherNumberText.setVisibility(View.GONE);
        } else {
            voucherNumberText.setText(getString(R.string.voucherNumb) + ": " + order.voucherNumb);
            voucherNumberText.setVisibility(View.VISIBLE);
        }

        // The note is trimmed only for the emptiness test, so a note of spaces stays hidden while
        // a real note is shown untrimmed.
        if (order.orderNote.trim().equals("")) {
            orderNoteText.setVisibility(View.GONE);
        } else {
            orderNoteText.setText(getString(R.string.orderNote) + ": " + order.orderNote);
            orderNoteText.setVisibility(View.VISIBLE);
        }

        if (order.orderPaymentMethod.equals("")) {
            orderPaymentMethodText.setVisibility(View.GONE);
        } else {
            orderPaymentMethodText.setText(getString(R.string.orderPaymentMethod) + ": " + order.orderPaymentMethod);
            orderPaymentMethodText.setVisibility(View.VISIBLE);
        }

        if (order.orderCreateDate.equals("")) {
            orderCreateDateText.setVisibility(View.GONE);

        } else {
            // The date is followed by a tab and the ksa_time label.
            orderCreateDateText.setText(getString(R.string.orderCreateDate) + ": " + order.orderCreateDate +
                    "\t" + getString(R.string.ksa_time));
            orderCreateDateText.setVisibility(View.VISIBLE);
        }

        if (order.orderCurrentStatusId.equals("")) {
            orderStatusText.setVisibility(View.GONE);
        } else {

            // Status ids map to labels: "2" pending, "3" rejected, "4" deleted, "8" in progress.
            // Any other non-empty id, such as "1", shows completed.
            switch (order.orderCurrentStatusId) {
                case "2":
                    orderStatusText.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_pending));
                    break;
                case "3":
                    orderStatusText.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_rejected));
                    break;
                case "4":
                    orderStatusText.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_deleted));
                    break;
                case "8":
                    orderStatusText.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_in_progress));
                    break;
                default:
                    orderStatusText.setText(getString(R.string.orderCurrentStatus) + ": " + getString(R.string.order_completed));
            }

            orderStatusText.setVisibility(View.VISIBLE);
        }

        if (order.orderNumber.equals("")) {
            orederNumberText.setVisibility(View.GONE);

        } else {
            orederNumberText.setText(getString(R.string.orderNumber) + ": " + order.orderNumber);
            orederNumberText.setVisibility(View.VISIBLE);
        }


        /* Init adapter */

        OrderProductsAdapter adapter = new OrderProductsAdapter(OrderDetailsActivity.this, order.orderProducts, order.orderCurrentStatusId);

        // A new adapter is built on each bind from the current products and status id, replacing
        // the old list contents.
        productsList.setAdapter(adapter);

        // All groups are expanded so every product's details show without a tap.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            productsList.expandGroup(i);

        // An order that allows rating but has no rate hides the rating area and opens the rating
        // dialog. Because this runs on every bind, the dialog reappears after each reload or bank
        // change until a rating is saved.
        if (order.rateEnabled.equals("1") && order.rate.equals("")) {

            ratingLayout.setVisibility(View.GONE);
            ratingRemarkText.setVisibility(View.GONE);
            ratingDateText.setVisibility(View.GONE);
            showRateDialog();

        } else if (!order.rate.equals("")) {

            // A saved rating is shown with its date, and the remark row is hidden when the remark
            // is empty. With rateEnabled other than "1" and no rate, the rating views keep their
            // current visibility.
            ratingLayout.setVisibility(View.VISIBLE);
            ratingRemarkText.setVisibility(order.rate_text.equals("") ? View.GONE : View.VISIBLE);
            ratingDateText.setVisibility(View.VISIBLE);


            // A rate that does not parse as a float, such as "good", throws before the remark and
            // date texts are set, and the exception is only logged.
            try {
                ratingBar.setRating(Float.parseFloat(order.rate));
                ratingRemarkText.setText(getString(R.string.rating_remark) + ": " + order.rate_text);
                ratingDateText.setText(getString(R.string.dated) + ": " + order.rate_at + "\t" + getString(R.string.ksa_time));

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        // post defers the scroll until after the pending layout pass, so getTop reflects where the
        // order-number row ends up, and the scroll brings that row to the top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, orederNumberText.getTop());
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Analytics activity tracking covers the visible period: it starts here and stops in
        // onStop.
        GoogleAnalytics.getInstance(OrderDetailsActivity.this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with reportActivityStart in onStart.
        GoogleAnalytics.getInstance(OrderDetailsActivity.this).reportActivityStop(this);
    }

    /**
     * Posts the rating and remark for the current orderNumber. On status "1" it may start the Play
     * in-app review flow, reloads the order so that the saved rating replaces the prompt, and
     * toasts the server message; any other status shows an error dialog. Failures go to
     * RateErrorListener, whose retry calls this method again with the same values.
     */
    final void submitRating(final String rating, final String rateText) {

        // Same HUD setup as loadOrderDetails; the response listener or the error listener
        // dismisses it.
        final KProgressHUD hud = KProgressHUD.create(OrderDetailsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(.5f);
        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api2/orders/rate";


        ApiRequest request = new ApiRequest(OrderDetailsActivity.this, Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            hud.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A body that is not a JSON object leaves status as "", which takes the
                        // error branch below.
                        JSONObject root = null;
                        try {
                            root = new JSONObject(response);
                        } catch (Exception e) {
                        }

                        String message = "";
                        String status = "";


                        if (root != null) {

                            try {

                                if (root.has("message")) {
                                    message = root.getString("message");
                                }
                                if (root.has("status")) {
                                    status = root.getString("status");
                                }


                                // The envelope is saved when it carries "data", as in
                                // loadOrderDetails.
                                if (root.has("data")) {

                                    AppUtils.saveResponseData(root);
                                    AppUtils.refreshViews(OrderDetailsActivity.this);
                                    root = root.getJSONObject("data");

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Only the exact status "1" counts as success here, unlike
                        // loadOrderDetails, where a missing status also passes.
                        if (status.equals("1")) {

                            // rating is String.valueOf of the star value, so five stars arrive as
                            // "5.0" and match this substring test.
                            if (rating.contains("5")) {


                                // Create Review Manager
                                ReviewManager manager = ReviewManagerFactory.create(OrderDetailsActivity.this);

                                // Create Review Flow
                                Task<ReviewInfo> request = manager.requestReviewFlow();
                                // The review request runs asynchronously; requestReview launches
                                // the flow only if that request succeeded, independently of the
                                // reload below.
                                request.addOnCompleteListener(task -> requestReview(manager, task));

                            }

                            // Fetching the order again lets bindOrderDetails show the new rating
                            // in place of the prompt.
                            if (UiUtils.isConnected(OrderDetailsActivity.this)) {
                                loadOrderDetails(orderNumber);
                            } else {
                                Toast.makeText(OrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                            }

                            // The toast shows the server's message, which may be "" when the reply
                            // had none.
                            Toast.makeText(OrderDetailsActivity.this, message, Toast.LENGTH_LONG).show();

                        } else {

                            try {
                                // Shows the error title and a colon, followed by the server
                                // message when one was sent.
                                AppUtils.showDialog(OrderDetailsActivity.this, 2, OrderDetailsActivity.this.getString(R.string.error) + ": " + message, null);
                            } catch (Exception ex) {
                            }
                        }


                    }
                },
                new RateErrorListener(OrderDetailsActivity.this, hud, rating, rateText)) {

            // rateText is "" for a five-star rating, as built by showRateDialog.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {

                    params.put("orderNumber", orderNumber);
                    // rating is the float text from showRateDialog, such as "3.0".
                    params.put("rate", rating);
                    params.put("rateText", rateText);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };


        // set retry policy in case of network error
        request.setRetryPolicy(new
                DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    /**
     * Launches the Play review flow with the ReviewInfo from a successful request; a failed task
     * is dropped without any message.
     */
    private void requestReview(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            manager.launchReviewFlow(OrderDetailsActivity.this, reviewInfo);
        }
    }

    /**
     * Posts new bank transfer details for the current order. The change-bank dialog calls it with
     * the order's bank id, note and transfer image plus the typed account name and number, and
     * ChangeBankRetryCallback calls it again with the same five values after a network failure.
     */
    final void changeOrderBank(final String bankId, final String orderNote, final String accountName, final String accountNumber,
                               final String bankTransferImage) {

        // Same HUD setup as loadOrderDetails; ChangeBankErrorListener receives this HUD so that it
        // can dismiss it on failure.
        final KProgressHUD hud = KProgressHUD.create(OrderDetailsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(.5f);
        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api2/orders/changeOrderBank";


        ApiRequest request = new ApiRequest(OrderDetailsActivity.this, Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            hud.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // root is null when the body is not a JSON object. status then stays ""
                        // and the failure dialog shows an empty message.
                        JSONObject root = null;
                        try {
                            root = new JSONObject(response);
                        } catch (Exception e) {
                        }

                        String message = "";
                        String status = "";


                        if (root != null) {

                            try {

                                if (root.has("message")) {
                                    message = root.getString("message");
                                }
                                if (root.has("status")) {
                                    status = root.getString("status");
                                }
                                // Keeps the server's "logout" flag for the failure dialog's
                                // closure below.
                                if (root.has("logout")) {
                                    logoutFlag = root.getString("logout");
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // On success the reply is saved and the local order is updated with the
                        // sent values and rebound, without fetching it again. root is non-null
                        // here, because status can only be "1" after a successful parse.
                        if (status.equals("1")) {

                            AppUtils.saveResponseData(root);

                            // These are the fields that showChangeBankDialog reads the next time
                            // it is opened.
                            order.bankAccountId=bankId;
                            order.orderNote=orderNote;
                            order.userAccountName=accountName;
                            order.userAccountNumber=accountNumber;
                            order.bankTransferImage=bankTransferImage;

                            // Rebinding shows the new account name and number rows. It also runs
                            // the rating check again and may open the rating dialog.
                            bindOrderDetails();

                            try {
                                String finalMessage = message;
                                // Success dialog with the server message; its closure does
                                // nothing.
                                AppUtils.showDialog(OrderDetailsActivity.this, 1, finalMessage, new Closure() {
                                    @Override
                                    public void exec() {

                                    }
                                });
                            } catch (Exception ex) {
                            }

                        } else {

                            try {
                                String finalMessage1 = message;
                                AppUtils.showDialog(OrderDetailsActivity.this, 2, finalMessage1, new Closure() {
                                    @Override
                                    public void exec() {

                                        // After the user closes the failure dialog, a "logout"
                                        // flag of "1" with a signed-in user triggers logout only
                                        // when online; offline, only a toast appears.
                                        if (logoutFlag.equals("1") && AppUtils.getCurrentUser() != null) {
                                            if (UiUtils.isConnected(OrderDetailsActivity.this)) {
                                                AppUtils.logout(OrderDetailsActivity.this);

                                            } else {
                                                Toast.makeText(OrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                            }
                                        }

                                    }
                                });
                            } catch (Exception ex) {
                            }
                        }


                    }
                },
                new ChangeBankErrorListener(OrderDetailsActivity.this, hud, bankId, orderNote, accountName, accountNumber, bankTransferImage)) {

            // The note is sent under "userNotes"; the other keys match the parameter names.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {

                    params.put("orderNumber", orderNumber);
                    params.put("bankId", bankId);
                    params.put("accountName", accountName);
                    params.put("bankTransferImage", bankTransferImage);
                    params.put("accountNumber", accountNumber);
                    params.put("userNotes", orderNote);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };


        // set retry policy in case of network error
        request.setRetryPolicy(new
                DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppUtils.requestQueue.getCache().clear();
        // Same default retry policy and full cache clear as the other requests.
        AppUtils.requestQueue.add(request);
    }


    /**
     * Bottom-aligned dialog that asks for a star rating and, below five stars, a required remark;
     * a valid save calls submitRating.
     */
    private void showRateDialog() {

        final Dialog dialog = new Dialog(OrderDetailsActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_rate_order);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        Button update = (Button) dialog.findViewById(R.id.save);
        Button dismiss = (Button) dialog.findViewById(R.id.cancel);

        final TextInputEditText remarkEditText = dialog.findViewById(R.id.remark);
        final TextInputLayout remarkTextInputLayout = dialog.findViewById(R.id.remark_layout);

        // This local ratingBar from the dialog shadows the field of the same name, which displays
        // a saved rating on the screen.
        final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {

                // The remark box is hidden only at exactly 5.0 stars; any lower rating shows it.
                if (ratingValue == 5.0) {
                    remarkTextInputLayout.setVisibility(View.GONE);
                } else {
                    remarkTextInputLayout.setVisibility(View.VISIBLE);
                }

            }

        });


        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rejects zero stars, and an empty remark on any rating below 5.0. For example, 3
                // stars with no remark is refused and the remark field highlighted, while 5 stars
                // with no remark passes.
                if (ratingBar.getRating() == 0 || (remarkEditText.getText().toString().equals("") && ratingBar.getRating() != 5.0)) {
                    Toast.makeText(OrderDetailsActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    UiUtils.highlightField(remarkEditText);
                } else {

                    if (UiUtils.isConnected(OrderDetailsActivity.this)) {
                        // The rating is sent as its float text, such as "4.0". A five-star rating
                        // sends an empty remark even if text was typed before the rating was
                        // raised to five.
                        submitRating(
                                String.valueOf(ratingBar.getRating()),
                                ratingBar.getRating() != 5.0 ? remarkEditText.getText().toString() : "");
                    } else {
                        Toast.makeText(OrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }

                    // The dialog closes after a valid save whether or not a connection was
                    // available.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

            }
        });


        dismiss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // show is guarded, so an exception from it is swallowed and the dialog simply does not
        // appear.
        try {
            dialog.show();
        } catch (Exception e) {
        }


    }

    /**
     * Full-size bottom dialog that collects a new account number and name. The bank id, note and
     * transfer image are taken unchanged from the current order.
     */
    private void showChangeBankDialog() {

        final Dialog dialog = new Dialog(OrderDetailsActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.dialog_update_bank_transfare);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Back presses and touches outside do not close it; only the save or cancel button does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button update = (Button) dialog.findViewById(R.id.save);
        Button dismiss = (Button) dialog.findViewById(R.id.cancel);

        final TextInputEditText accountNumberEditText = (TextInputEditText) dialog.findViewById(R.id.account_number);
        final TextInputEditText accountNameEditText = (TextInputEditText) dialog.findViewById(R.id.account_name);


        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must be non-empty, and a blank in either highlights both fields and
                // sends nothing. Spaces count as input, because the text is not trimmed.
                if (accountNumberEditText.getText().toString().equals("") || accountNameEditText.getText().toString().equals("")) {
                    Toast.makeText(OrderDetailsActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    UiUtils.highlightField(accountNumberEditText);
                    UiUtils.highlightField(accountNameEditText);
                } else {

                    if (UiUtils.isConnected(OrderDetailsActivity.this)) {
                        // Passes the order's current bank id, note and image with the typed
                        // values; on success changeOrderBank writes them back into order.
                        changeOrderBank(
                                order.bankAccountId, order.orderNote,
                                accountNameEditText.getText().toString(), accountNumberEditText.getText().toString(),
                                order.bankTransferImage
                        );
                    } else {
                        Toast.makeText(OrderDetailsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }

                    // Closes after a valid save even when offline, and the typed values are then
                    // discarded with the dialog.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

            }
        });


        dismiss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancel closes the dialog without sending anything or changing order.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        try {
            dialog.show();
        } catch (Exception e) {
        }


    }
}
