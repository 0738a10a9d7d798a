/*
 * Handles server replies for the order-details screen, with one listener class serving two
 * requests chosen by the responseType given at construction. Type 0 handles a reward-order reply:
 * it shows a success or error dialog and, on success, reloads the order. Any other type parses a
 * full order-details reply into nested item objects and stores the result in static fields of
 * OrderDetailsActivity. It then asks the activity to display the order and makes sure the order is
 * in the guest order list, which is kept as JSON in shared preferences. Both paths dismiss the
 * progress HUD before parsing, save balance data when the reply carries a data key, and stop early
 * when showSetEmailIfNeeded returns true.
 */
package com.like.likecard.likecard.activities;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.OrderDetailsItem;
import com.like.likecard.likecard.models.OrderHistoryItem;
import com.like.likecard.likecard.models.OrderProductItem;
import com.like.likecard.likecard.models.OrderProductOptionalFieldItem;
import com.like.likecard.likecard.models.OrdersLogItem;
import com.like.likecard.likecard.models.ProductSerialItem;
import com.like.likecard.likecard.models.RewardTypeItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is made per request, and its responseType fixes which branch of onResponse runs for
 * that request's reply.
 */
public final class OrderDetailsResponseListener implements Response.Listener {
    /**
     * Zero selects the reward-order branch. Every other value, not just one, falls to the
     * order-details branch.
     */
    public final int responseType;
    /**
     * Target of every UI update. Parsed order details also go into static fields of this
     * activity's class, not into this instance.
     */
    public final OrderDetailsActivity activity;
    /**
     * Closed at the start of both branches, before any parsing, so it closes even when the body
     * fails to parse.
     */
    public final KProgressHUD progressHud;

    /**
     * Stores its three arguments and does no work. Nothing is read until onResponse runs.
     */
    public OrderDetailsResponseListener(OrderDetailsActivity activity, KProgressHUD progressHud, int responseType) {
        this.responseType = responseType;
        this.activity = activity;
        this.progressHud = progressHud;
    }

    /**
     * Both branches cast the raw body to String and parse it themselves. Parse and lookup failures
     * are logged and replaced with default values rather than thrown.
     */
    @Override
    public final void onResponse(Object data) {
        JSONObject responseObject;
        switch (this.responseType) {
            case 0: {
                String response = (String) data;
                // Dismissed before parsing so the HUD cannot stay on screen if the body is
                // malformed.
                LikeCardUtilities.dismissProgress(this.progressHud);
                Log.d("RewardOrderTask", response);
                try {
                    responseObject = new JSONObject(response);
                } catch (Exception e) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", e);
                    responseObject = null;
                }
                String message = "";
                String status = "";
                // If the body did not parse, message and status stay empty. The reply then takes
                // the error path unless showSetEmailIfNeeded returns true.
                if (responseObject != null) {
                    try {
                        // A missing message key leaves an empty string, so the dialogs below can
                        // show an empty text.
                        message = responseObject.has("message") ? responseObject.getString("message") : "";
                        if (responseObject.has("status")) {
                            status = responseObject.getString("status");
                        }
                        if (responseObject.has("data")) {
                            // Balance info is saved from the whole reply object, not from its data
                            // child. The activity is then told to refresh its user data.
                            LikeCardUtilities.saveUserBalanceInfo(activity, responseObject);
                            activity.refreshUserData();
                            responseObject.getJSONObject("data");
                        }
                    } catch (JSONException e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // Checked before the status test, and it also runs when parsing failed and status
                // is still empty. A true result ends the handling with no dialog and no reload.
                if (AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    return;
                }
                // Only the exact string "1" counts as success. For example, a status of "0",
                // "true" or "" goes to the error dialog below.
                if (status.equals("1")) {
                    try {
                        // The second argument picks the dialog kind: 1 here for success, 2 in the
                        // error path.
                        LikeCardUtilities.showMessageDialog(activity, 1, message, null);
                    } catch (Exception e) {
                        SplashHelpers.logActivityException(activity, "Unexpected error", e);
                    }
                    // The order is reloaded only when a network is available, so the screen can
                    // show the order's new state. Otherwise a no-connection toast appears instead.
                    if (AppUtils2.isNetworkConnected(activity)) {
                        activity.loadOrderDetails();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                    // Shown on every success, after the dialog and the reload attempt, whether or
                    // not a network was found.
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    // The text is the localized error label, then ": ", then the server message.
                    // For example, a message of "Insufficient balance" shows as that label
                    // followed by ": Insufficient balance".
                    LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + ": " + message, null);
                } catch (Exception e) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", e);
                }
                return;
            }
            default: {
                String response = (String) data;
                // Default values used when the keys are missing: invoice off, rating disabled as
                // "0", and empty lists for products, history and reward types.
                Boolean enableInvoice = Boolean.FALSE;
                String rateEnabled = "0";
                ArrayList<OrderProductItem> orderProducts = new ArrayList<>();
                ArrayList<OrderHistoryItem> orderHistory = new ArrayList<>();
                ArrayList<RewardTypeItem> rewardTypes = new ArrayList<>();
                LikeCardUtilities.dismissProgress(this.progressHud);
                // The body holds purchased card serials, so only its arrival is logged
                Log.d("OrderDetailsTask", "Order details response received");
                // Result unused; a parse failure is only logged
                try {
                    new JSONArray(response);
                } catch (Exception e) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", e);
                }
                try {
                    responseObject = new JSONObject(response);
                } catch (Exception e) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", e);
                    responseObject = null;
                }
                // Called with an empty status before any fields are read. A true result returns
                // before orderDetails is rebuilt or displayed.
                if (AppUtilities.showSetEmailIfNeeded(activity, "")) {
                    return;
                }
                // Every field starts as an empty string, so a missing key, or a JSONException part
                // way through the try block, leaves "" in the OrderDetailsItem for that field.
                String orderNumber = "";
                String orderTotal = "";
                String guestEmail = "";
                String orderFinalTotal = "";
                String orderFees = "";
                String orderCurrency = "";
                String orderVat = "";
                String orderCreateDate = "";
                String paymentMethod = "";
                String orderPaymentMethodImage = "";
                String paymentMethodId = "";
                String orderCurrentStatus = "";
                String voucherNumber = "";
                String paymentLink = "";
                String orderCurrentStatusId = "";
                String orderNote = "";
                String rewardPoints = "";
                String rate = "";
                String rateText = "";
                String rateAt = "";
                String paymentType = "";
                String fawryReference = "";
                String fawryDesc = "";
                String knetPaymentId = "";
                String knetReference = "";
                String activeUploadImage = "";
                String bankAccountName = "";
                String bankAccountId = "";
                String bankTransferImage = "";
                String bankName = "";
                String bankAccountNumber = "";
                String dingReceiveAmountExcludingTax = "";
                String dingReceiveAmount = "";
                String receivedAmountCurrency = "";
                String phoneNumber = "";
                String var1Label = "";
                String var1Value = "";
                String var2Label = "";
                String var2Value = "";
                String var3Label = "";
                String var3Value = "";
                String headerMsg = "";
                String amountValue = "";
                String qrCodeImage = "";
                String paymentExpireIn = "";
                String walletAddress = "";
                // If the body did not parse, nothing below assigns orderDetails. The static field
                // keeps whatever it held before, and neither the display nor the guest log step runs.
                if (responseObject != null) {
                    try {
                        // Read but not used for order details
                        if (responseObject.has("message")) {
                            responseObject.getString("message");
                        }
                        if (responseObject.has("status")) {
                            responseObject.getString("status");
                        }
                        // When a data key exists, the balance is saved from the outer object, and
                        // responseObject is then replaced by its data child. All later reads come
                        // from that child. Without a data key, the fields are read from the top
                        // level of the reply.
                        if (responseObject.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(activity, responseObject);
                            activity.refreshUserData();
                            responseObject = responseObject.getJSONObject("data");
                        }
                        if (responseObject.has("enableInvoice")) {
                            // Reads a JSON boolean. A value of some other kind throws, which skips
                            // every field read after this point.
                            enableInvoice = responseObject.getBoolean("enableInvoice");
                        }
                        // Payment-provider, bank-transfer, received-amount and free-form
                        // label/value fields sit in this nested object. They keep their empty
                        // defaults when it is absent.
                        if (responseObject.has("otherData")) {
                            JSONObject otherDataObject = responseObject.getJSONObject("otherData");
                            paymentType = otherDataObject.has("paymentType") ? otherDataObject.getString("paymentType") : "";
                            fawryReference = otherDataObject.has("fawryReference") ? otherDataObject.getString("fawryReference") : "";
                            fawryDesc = otherDataObject.has("fawryDesc") ? otherDataObject.getString("fawryDesc") : "";
                            knetPaymentId = otherDataObject.has("knetPaymentId") ? otherDataObject.getString("knetPaymentId") : "";
                            knetReference = otherDataObject.has("knetReference") ? otherDataObject.getString("knetReference") : "";
                            activeUploadImage = otherDataObject.has("activeUploadImage") ? otherDataObject.getString("activeUploadImage") : "";
                            bankAccountName = otherDataObject.has("bankAccountName") ? otherDataObject.getString("bankAccountName") : "";
                            bankAccountId = otherDataObject.has("bankAccountId") ? otherDataObject.getString("bankAccountId") : "";
                            bankTransferImage = otherDataObject.has("bankTransferImage") ? otherDataObject.getString("bankTransferImage") : "";
                            bankName = otherDataObject.has("bankName") ? otherDataObject.getString("bankName") : "";
                            bankAccountNumber = otherDataObject.has("bankAccountNumber") ? otherDataObject.getString("bankAccountNumber") : "";
                            dingReceiveAmountExcludingTax = otherDataObject.has("dingReceiveAmountExcludingTax") ? otherDataObject.getString("dingReceiveAmountExcludingTax") : "";
                            dingReceiveAmount = otherDataObject.has("dingReceiveAmount") ? otherDataObject.getString("dingReceiveAmount") : "";
                            receivedAmountCurrency = otherDataObject.has("receivedAmountCurrency") ? otherDataObject.getString("receivedAmountCurrency") : "";
                            phoneNumber = otherDataObject.has("phoneNumber") ? otherDataObject.getString("phoneNumber") : "";
                            var1Label = otherDataObject.has("var1Label") ? otherDataObject.getString("var1Label") : "";
                            var1Value = otherDataObject.has("var1Value") ? otherDataObject.getString("var1Value") : "";
                            var2Label = otherDataObject.has("var2Label") ? otherDataObject.getString("var2Label") : "";
                            var2Value = otherDataObject.has("var2Value") ? otherDataObject.getString("var2Value") : "";
                            var3Label = otherDataObject.has("var3Label") ? otherDataObject.getString("var3Label") : "";
                            var3Value = otherDataObject.has("var3Value") ? otherDataObject.getString("var3Value") : "";
                            // The crypto payment fields are nested one level deeper, inside
                            // otherData, and are read only when that child object exists.
                            if (otherDataObject.has("cryptoPaymentDetails")) {
                                JSONObject cryptoPaymentDetails = otherDataObject.getJSONObject("cryptoPaymentDetails");
                                headerMsg = cryptoPaymentDetails.has("headerMsg") ? cryptoPaymentDetails.getString("headerMsg") : "";
                                amountValue = cryptoPaymentDetails.has("amountValue") ? cryptoPaymentDetails.getString("amountValue") : "";
                                qrCodeImage = cryptoPaymentDetails.has("qrCodeImage") ? cryptoPaymentDetails.getString("qrCodeImage") : "";
                                paymentExpireIn = cryptoPaymentDetails.has("paymentExpireIn") ? cryptoPaymentDetails.getString("paymentExpireIn") : "";
                                walletAddress = cryptoPaymentDetails.has("walletAddress") ? cryptoPaymentDetails.getString("walletAddress") : "";
                            }
                        }
                        // Top-level order fields. Some JSON keys differ from the local names:
                        // orderPaymentMethod is stored as paymentMethod, voucherNumb as
                        // voucherNumber, and guest_email as guestEmail.
                        orderNumber = responseObject.has("orderNumber") ? responseObject.getString("orderNumber") : "";
                        orderTotal = responseObject.has("orderTotal") ? responseObject.getString("orderTotal") : "";
                        guestEmail = responseObject.has("guest_email") ? responseObject.getString("guest_email") : "";
                        orderFinalTotal = responseObject.has("orderFinalTotal") ? responseObject.getString("orderFinalTotal") : "";
                        orderFees = responseObject.has("orderFees") ? responseObject.getString("orderFees") : "";
                        orderCurrency = responseObject.has("orderCurrency") ? responseObject.getString("orderCurrency") : "";
                        orderVat = responseObject.has("orderVat") ? responseObject.getString("orderVat") : "";
                        orderCreateDate = responseObject.has("orderCreateDate") ? responseObject.getString("orderCreateDate") : "";
                        paymentMethod = responseObject.has("orderPaymentMethod") ? responseObject.getString("orderPaymentMethod") : "";
                        orderPaymentMethodImage = responseObject.has("orderPaymentMethodImage") ? responseObject.getString("orderPaymentMethodImage") : "";
                        paymentMethodId = responseObject.has("orderPaymentMethodId") ? responseObject.getString("orderPaymentMethodId") : "";
                        orderCurrentStatus = responseObject.has("orderCurrentStatus") ? responseObject.getString("orderCurrentStatus") : "";
                        voucherNumber = responseObject.has("voucherNumb") ? responseObject.getString("voucherNumb") : "";
                        paymentLink = responseObject.has("paymentLink") ? responseObject.getString("paymentLink") : "";
                        orderCurrentStatusId = responseObject.has("orderCurrentStatusId") ? responseObject.getString("orderCurrentStatusId") : "";
                        orderNote = responseObject.has("orderNote") ? responseObject.getString("orderNote") : "";
                        rewardPoints = responseObject.has("rewardPoints") ? responseObject.getString("rewardPoints") : "";
                        // Keeps the default "0" when the key is missing. The value is passed on as
                        // a string and is not checked here.
                        if (responseObject.has("rateEnabled")) {
                            rateEnabled = responseObject.getString("rateEnabled");
                        }
                        // optJSONArray returns null when the key is missing or is not an array, so
                        // the loop is skipped. Entries that are not objects are skipped one by one
                        // through optJSONObject.
                        JSONArray rewardTypesJsonArray = responseObject.optJSONArray("rewardTypes");
                        if (rewardTypesJsonArray != null) {
                            for (int i = 0; i < rewardTypesJsonArray.length(); i++) {
                                JSONObject rewardTypeJsonObject = rewardTypesJsonArray.optJSONObject(i);
                                if (rewardTypeJsonObject != null) {
                                    // Each reward type is built with optString and optBoolean
                                    // defaults, so missing keys give "" or false instead of
                                    // throwing. The sixth argument is always an empty string.
                                    rewardTypes.add(new RewardTypeItem(rewardTypeJsonObject.optString("optionId", ""), rewardTypeJsonObject.optString("optionTitle", ""), rewardTypeJsonObject.optString("optionLogo", ""), rewardTypeJsonObject.optString("optionAmount", ""), rewardTypeJsonObject.optString("phoneLabel", ""), "", Boolean.valueOf(rewardTypeJsonObject.optBoolean("phoneRequired", false)), Boolean.valueOf(rewardTypeJsonObject.optBoolean("rememberMeEnable", false)), Boolean.valueOf(rewardTypeJsonObject.optBoolean("isRedeemly", false)), Boolean.valueOf(rewardTypeJsonObject.optBoolean("isDefault", false)), Boolean.valueOf(rewardTypeJsonObject.optBoolean("isDefault", false)), Boolean.valueOf(rewardTypeJsonObject.optBoolean("isDefault", false))));
                                }
                            }
                            if (!rewardTypes.isEmpty()) {
                                // The first parsed entry becomes the activity-wide selection,
                                // whatever its flags. If the array is empty or absent,
                                // selectedRewardType keeps whatever value it held before.
                                OrderDetailsActivity.selectedRewardType = rewardTypes.get(0);
                            }
                        }
                        // The rating sits in a nested object, and its keys use underscores
                        // (rate_text, rate_at), unlike most keys in the reply.
                        if (responseObject.has("orderRate")) {
                            JSONObject orderRateObject = responseObject.getJSONObject("orderRate");
                            rate = orderRateObject.has("rate") ? orderRateObject.getString("rate") : "";
                            rateText = orderRateObject.has("rate_text") ? orderRateObject.getString("rate_text") : "";
                            rateAt = orderRateObject.has("rate_at") ? orderRateObject.getString("rate_at") : "";
                        }
                        // Builds a tree for each product: its serials, its optional name/value
                        // fields, and its offer products, each of which carries its own serials.
                        // Non-object entries at any level are skipped.
                        JSONArray orderProductsJsonArray = responseObject.optJSONArray("orderProducts");
                        if (orderProductsJsonArray != null) {
                            for (int i = 0; i < orderProductsJsonArray.length(); i++) {
                                JSONObject orderProductJsonObject = orderProductsJsonArray.optJSONObject(i);
                                if (orderProductJsonObject != null) {
                                    ArrayList<ProductSerialItem> serials = new ArrayList<>();
                                    JSONArray serialsJsonArray = orderProductJsonObject.optJSONArray("serials");
                                    if (serialsJsonArray != null) {
                                        for (int j = 0; j < serialsJsonArray.length(); j++) {
                                            JSONObject serialJsonObject = serialsJsonArray.optJSONObject(j);
                                            if (serialJsonObject != null) {
                                                // Serial fields are all kept as strings through
                                                // optString, including the ones that look like
                                                // flags.
                                                serials.add(new ProductSerialItem(serialJsonObject.optString("serialId", ""), serialJsonObject.optString("serialCode", ""), serialJsonObject.optString("serialSerial", ""), serialJsonObject.optString("serialSMSed", ""), serialJsonObject.optString("serialPrinted", ""), serialJsonObject.optString("meritUrl", ""), serialJsonObject.optString("sendedAsGift", "")));
                                            }
                                        }
                                    }
                                    ArrayList<OrderProductOptionalFieldItem> optionalFields = new ArrayList<>();
                                    JSONArray optionalFieldsJsonArray = orderProductJsonObject.optJSONArray("optionalFields");
                                    if (optionalFieldsJsonArray != null) {
                                        for (int j = 0; j < optionalFieldsJsonArray.length(); j++) {
                                            JSONObject optionalFieldJsonObject = optionalFieldsJsonArray.optJSONObject(j);
                                            if (optionalFieldJsonObject != null) {
                                                optionalFields.add(new OrderProductOptionalFieldItem(optionalFieldJsonObject.optString("optionName", ""), optionalFieldJsonObject.optString("optionValue", "")));
                                            }
                                        }
                                    }
                                    ArrayList<OrderProductItem> offerProducts = new ArrayList<>();
                                    JSONArray offerProductsJsonArray = orderProductJsonObject.optJSONArray("offerProducts");
                                    if (offerProductsJsonArray != null) {
                                        for (int j = 0; j < offerProductsJsonArray.length(); j++) {
                                            JSONObject offerProductJsonObject = offerProductsJsonArray.optJSONObject(j);
                                            if (offerProductJsonObject != null) {
                                                ArrayList<ProductSerialItem> offerSerials = new ArrayList<>();
                                                JSONArray offerSerialsJsonArray = offerProductJsonObject.optJSONArray("serials");
                                                if (offerSerialsJsonArray != null) {
                                                    for (int k = 0; k < offerSerialsJsonArray.length(); k++) {
                                                        JSONObject offerSerialJsonObject = offerSerialsJsonArray.optJSONObject(k);
                                                        if (offerSerialJsonObject != null) {
                                                            offerSerials.add(new ProductSerialItem(offerSerialJsonObject.optString("serialId", ""), offerSerialJsonObject.optString("serialCode", ""), offerSerialJsonObject.optString("serialSerial", ""), offerSerialJsonObject.optString("serialSMSed", ""), offerSerialJsonObject.optString("serialPrinted", ""), offerSerialJsonObject.optString("meritUrl", ""), offerSerialJsonObject.optString("sendedAsGift", "")));
                                                        }
                                                    }
                                                }
                                                // Offer products go only one level deep. They are
                                                // built with isOffer and isVipPlusPrice set to
                                                // false, an empty expiry date, no nested offers,
                                                // empty reward points and no optional fields. For
                                                // example, an offer product that has its own
                                                // offerProducts or optionalFields keys loses them
                                                // here.
                                                offerProducts.add(new OrderProductItem(offerProductJsonObject.optString("productId", ""), offerProductJsonObject.optString("productName", ""), offerProductJsonObject.optString("priceWithVat", ""), offerProductJsonObject.optString("productPrice", ""), offerProductJsonObject.optString("productCurrency", ""), offerProductJsonObject.optString("productImage", ""), offerSerials, offerProductJsonObject.optString("moreDetails", ""), false, false, "", new ArrayList<>(), offerProductJsonObject.optString("productQty", ""), "", offerProductJsonObject.optString("productTotal", ""), offerProductJsonObject.optString("productTotalWithVat", ""), new ArrayList<>()));
                                            }
                                        }
                                    }
                                    // The parent product takes its flags, expiry date, quantity,
                                    // reward points and totals from the reply, along with the
                                    // three lists built above.
                                    orderProducts.add(new OrderProductItem(orderProductJsonObject.optString("productId", ""), orderProductJsonObject.optString("productName", ""), orderProductJsonObject.optString("priceWithVat", ""), orderProductJsonObject.optString("productPrice", ""), orderProductJsonObject.optString("productCurrency", ""), orderProductJsonObject.optString("productImage", ""), serials, orderProductJsonObject.optString("moreDetails", ""), orderProductJsonObject.optBoolean("isOffer", false), orderProductJsonObject.optBoolean("isVipPlusPrice", false), orderProductJsonObject.optString("offerExpireDate", ""), offerProducts, orderProductJsonObject.optString("productQty", ""), orderProductJsonObject.optString("rewardPoints", ""), orderProductJsonObject.optString("productTotal", ""), orderProductJsonObject.optString("productTotalWithVat", ""), optionalFields));
                                }
                            }
                        }
                        // Each history entry becomes a date, status and note triple, in array
                        // order.
                        JSONArray orderHistoryJsonArray = responseObject.optJSONArray("orderHistory");
                        if (orderHistoryJsonArray != null) {
                            for (int i = 0; i < orderHistoryJsonArray.length(); i++) {
                                JSONObject orderHistoryJsonObject = orderHistoryJsonArray.optJSONObject(i);
                                if (orderHistoryJsonObject != null) {
                                    orderHistory.add(new OrderHistoryItem(orderHistoryJsonObject.optString("orderStatusDate", ""), orderHistoryJsonObject.optString("orderStatus", ""), orderHistoryJsonObject.optString("orderStatusNote", "")));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Fields and lists filled before the failing read are kept. Everything
                        // after it keeps its default, and the order is still built below from that
                        // partial data.
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                    // Runs whenever the body parsed, even after a JSONException. The item goes
                    // into a static field that displayDetails and the guest log step read. The
                    // constructor arguments are positional and mostly Strings, so a swapped pair
                    // still compiles. Their order here, such as the three labels before the three
                    // values, does not follow the order the values are read above.
                    OrderDetailsActivity.orderDetails = new OrderDetailsItem(orderNumber, orderTotal, orderFinalTotal, orderCreateDate, paymentMethod, paymentMethodId, bankName, bankAccountName, bankAccountNumber, voucherNumber, orderCurrentStatus, orderCurrentStatusId, paymentLink, orderNote, orderProducts, orderHistory, rewardTypes, paymentType, rateEnabled, rate, rateText, rateAt, fawryDesc, fawryReference, knetPaymentId, knetReference, activeUploadImage, rewardPoints, bankAccountId, bankTransferImage, enableInvoice, orderFees, orderVat, orderCurrency, guestEmail, dingReceiveAmount, dingReceiveAmountExcludingTax, receivedAmountCurrency, phoneNumber, var1Label, var2Label, var3Label, var1Value, var2Value, var3Value, orderPaymentMethodImage, headerMsg, qrCodeImage, amountValue, paymentExpireIn, walletAddress);
                }
                // This runs only when this reply parsed, so orderDetails comes from it. The screen is
                // refreshed before the guest order log is updated.
                if (responseObject != null && OrderDetailsActivity.orderDetails != null) {
                    // Runs before the guest log update, so a failure while saving the log does not
                    // block the display.
                    activity.displayOrderDetails();
                    ArrayList<String> productNames = new ArrayList<>();
                    // Names are taken from the stored item's product list, one per top-level
                    // product. Offer products are left out.
                    for (OrderProductItem orderProductItem : OrderDetailsActivity.orderDetails.orderProducts) {
                        productNames.add(orderProductItem.productName());
                    }
                    // Built from the parsed local strings plus the activity's orderReference. It
                    // is used only when no stored entry has the same order number.
                    OrdersLogItem ordersLogItem = new OrdersLogItem(orderNumber, activity.orderReference, orderFinalTotal, orderCreateDate, orderCurrentStatus, orderCurrentStatusId, orderCurrency, productNames, paymentLink, paymentMethod, paymentMethodId);
                    // A null result means no stored list yet, and an empty list is started
                    // instead.
                    ArrayList<OrdersLogItem> orderLogArray = AppUtilities.getGuestOrders();
                    if (orderLogArray == null) {
                        orderLogArray = new ArrayList<>();
                    }
                    boolean isExistOrder = false;
                    Iterator<OrdersLogItem> it = orderLogArray.iterator();
                    // Linear search that stops at the first stored entry whose orderNumber equals
                    // the new one. For example, with a stored list of [A100, A099] and a reply for
                    // A100, the search stops at index 0 and isExistOrder becomes true. An empty
                    // order number matches any stored entry that also has an empty number.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        OrdersLogItem item = it.next();
                        if (item.orderNumber().equals(ordersLogItem.orderNumber())) {
                            isExistOrder = true;
                            break;
                        }
                    }

                    if (!isExistOrder) {
                        // New orders go in at index 0, so the list stays newest first. For
                        // example, [A099] with a new A101 becomes [A101, A099].
                        orderLogArray.add(0, ordersLogItem);
                        // The whole list is serialized with the shared Gson instance and saved
                        // under the "guest_order_array" key, replacing the previous value.
                        String guestOrderJson = LikeCardUtilities.gson.toJson(orderLogArray);
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "guest_order_array", guestOrderJson);
                    } else {
                        // When the order already exists, the stored entry is left as it was and
                        // not replaced with this reply's status. The loaded list is written back
                        // under the same key.
                        String guestOrderJson = LikeCardUtilities.gson.toJson(orderLogArray);
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "guest_order_array", guestOrderJson);
                    }
                }
                return;
            }
        }
    }

}
