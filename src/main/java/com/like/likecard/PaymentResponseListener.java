/*
 * Handles the server's reply to an order request from PaymentMethodsActivity. It dismisses the
 * progress HUD, parses the reply as JSON, and copies the message, order id, url and card
 * parameters into fields of that activity. It then picks what to show from the status and the
 * item's methodId and methodLib: a result screen, a gateway page, a web payment dialog or a
 * card-payment step. For any status other than "1" it shows a dialog whose action is FinishClosure
 * or ReloadClosure, and that action is given this listener.
 */
package com.like.likecard;

import android.os.Bundle;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.items.PaymentMethodItem;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentResponseListener implements Response.Listener<String> {

    /**
     * Receives savedToken, orderId, lastStatus, pendingOrderId and lastOrder from the reply, which
     * the routing below then reads back.
     */
    final PaymentMethodsActivity paymentActivity;
    final KProgressHUD hud;
    /**
     * The chosen payment method: its methodId and methodLib select the branch, and its methodName
     * goes to analytics and push tags.
     */
    final PaymentMethodItem item;
    /** The names its dialog actions (FinishClosure, ReloadClosure, RetryPaymentClosure) read them by. */
    final PaymentMethodsActivity activity;
    /**
     * Holds the same object as item.
     */
    final PaymentMethodItem paymentMethod;

    /**
     * Each argument is stored under both of its field names, so both sets of readers see the same
     * activity and item.
     */
    PaymentResponseListener(PaymentMethodsActivity activity, KProgressHUD hud, PaymentMethodItem item) {
        this.activity = activity;
        this.paymentMethod = item;
        this.paymentActivity = activity;
        this.hud = hud;
        this.item = item;
    }

    @Override
    public void onResponse(String r) {
        // Stays null if the reply is not valid JSON; then every value keeps its default, and the
        // empty status leads to the reload dialog.
        JSONObject app = null;
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            app = new JSONObject(r);
        } catch (Exception ignore) {
        }

        // These are the defaults used when a key is absent: empty texts and a payment reported as
        // not done.
        String status = "";
        String fawryDesc = "";
        String stcPayTime = "";
        String fawryRef = "";
        boolean paymentStatus = false;

        // A JSONException on any key, such as a value of the wrong type, stops the remaining
        // reads, but fields already written to the activity keep their new values.
        try {
            if (app != null) {
                // message is read before the step into data, so it always comes from the top
                // level. When it is absent, savedToken keeps whatever value the activity already
                // had.
                if (app.has("message"))
                    paymentActivity.savedToken = app.getString("message");
                if (app.has("status"))
                    status = app.getString("status");
                if (app.has("data")) {
                    // The whole top-level reply goes to AppUtils before app is narrowed to the
                    // data object. Later keys are looked up in data, or at the top level when
                    // there is no data key.
                    AppUtils.saveResponseData(app);
                    AppUtils.refreshSession(paymentActivity);
                    app = app.getJSONObject("data");
                }
                if (app.has("orderId"))
                    paymentActivity.orderId = app.getString("orderId");
                if (app.has("paymentStatus"))
                    paymentStatus = app.getBoolean("paymentStatus");
                if (app.has("logout"))
                    paymentActivity.lastStatus = app.getString("logout");
                // This narrows again, so fawryDesc, stcPayTime, fawryRefNumber, url and
                // payfortParams come from paymentData when present, and otherwise from the object
                // that held orderId.
                if (app.has("paymentData"))
                    app = app.getJSONObject("paymentData");
                if (app.has("fawryDesc"))
                    fawryDesc = app.getString("fawryDesc");
                if (app.has("stcPayTime"))
                    stcPayTime = app.getString("stcPayTime");
                if (app.has("fawryRefNumber"))
                    fawryRef = app.getString("fawryRefNumber");
                // The url value is kept in pendingOrderId and passed on as the address for the
                // gateway and web payment dialogs.
                if (app.has("url"))
                    paymentActivity.pendingOrderId = app.getString("url");
                if (app.has("payfortParams"))
                    paymentActivity.lastOrder = app.getJSONObject("payfortParams");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only status "1" is routed as an accepted order. Analytics and push tags are sent first,
        // and any exception there is only logged, so the routing still runs.
        if (status.equals("1")) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("PaymentMethod", item.methodName);
                AppUtils.firebaseAnalytics.logEvent("purchase", bundle);
                InAppManager.getInstance().postEvent("create_order",
                        new TagsBundle.Builder()
                                .putString("method_name", item.methodName)
                                .putString("currency", AppUtils.preferences.getString("currency", ""))
                                .putString("coupon", paymentActivity.coupon).build());
                // These are two separate setTags calls: one for the last order date and one for
                // the method name.
                Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putDate("lastOrderDate", new Date()).build());
                Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putString("lastOrderPaymentMethod", item.methodName).build());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Payment gate way success checking
            if ((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12") || item.methodId.equals("24")) && item.methodLib.equals("BFS") && paymentStatus) {
                // For methods 4, 10, 12 and 24 with the BFS library and paymentStatus true, the
                // success result (flag 1) is shown at once, with the server message followed by
                // the order id.
                AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, paymentActivity.savedToken + "\n\n" + paymentActivity.getString(R.string.ordered_successfully1) + " " + paymentActivity.orderId, paymentActivity.orderId, 1);
            } else if ((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12") || item.methodId.equals("24")) && item.methodLib.equals("checkout") && paymentStatus) {
                // With the checkout library and paymentStatus true, the payment continues in the
                // gateway page at pendingOrderId, which reports to the checkout feedback path.
                AppUtils.openPaymentGateway(paymentActivity, paymentActivity.totalWithVat, paymentActivity.pendingOrderId, "api/Checkout_gateway/feedback", paymentActivity.orderId);
            } else if ((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12") || item.methodId.equals("24")) && ((item.methodLib.equals("BFS") && !paymentStatus) || (item.methodLib.equals("checkout") && !paymentStatus))) {
                // Failed card payment: offer a retry when payment parameters are available
                if (paymentActivity.lastOrder != null)
                    AppUtils.showDialog(paymentActivity, 3, paymentActivity.getString(R.string.error_payment_retry), new RetryPaymentClosure(this));
                else
                    AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, (paymentActivity.savedToken.equals("") ? paymentActivity.getString(R.string.payment_failed) : paymentActivity.savedToken), paymentActivity.orderId, 0);
            } else if (item.methodId.equals("26") || item.methodId.equals("26")) {
                // Method 26 always opens its gateway page, whatever paymentStatus says.
                AppUtils.openPaymentGateway(paymentActivity, paymentActivity.totalWithVat, paymentActivity.pendingOrderId, "api/arb_gateway/feedback", paymentActivity.orderId);
            } else {
                // The remaining methods are matched by methodId; an id without a case goes to
                // default.
                switch (item.methodId) {
                    case "22":
                        // Methods 22, 16, 18 and 9 open the web payment dialog without checking
                        // paymentStatus, each with its own feedback path.
                        paymentActivity.showWebPaymentDialog(paymentActivity.savedToken, paymentActivity.pendingOrderId, "orders/payment_gateways/feedback_pointspay");
                        break;
                    case "30":
                        // Method 30 opens its web dialog only when paymentStatus is true.
                        // Otherwise it shows the failure result, using the server message or the
                        // payment_failed text when that message is empty.
                        if (paymentStatus)
                            paymentActivity.showWebPaymentDialog(paymentActivity.savedToken, paymentActivity.pendingOrderId, "orders/payment_gateways/feedback_dinarakpay");
                        else
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, (paymentActivity.savedToken.equals("") ? paymentActivity.getString(R.string.payment_failed) : paymentActivity.savedToken), paymentActivity.orderId, 0);
                        break;
                    case "16":
                        paymentActivity.showWebPaymentDialog(paymentActivity.savedToken, paymentActivity.pendingOrderId, "orders/payment_gateways2/ok_fail_cmi");
                        break;
                    case "15":
                        // Three routes are tried in order. A non-empty url opens the web dialog;
                        // otherwise payfortParams with a non-empty token_name opens the saved-card
                        // choice; otherwise payWithPayFort runs. With an empty url and no
                        // payfortParams, nothing is shown.
                        if (!paymentActivity.pendingOrderId.equals(""))
                            paymentActivity.showWebPaymentDialog(paymentActivity.savedToken, paymentActivity.pendingOrderId, "orders/payment_gateways2/ok_fail_cmi");
                        else if (paymentActivity.lastOrder != null)
                            try {
                                if (paymentActivity.lastOrder.has("token_name") && !paymentActivity.lastOrder.getString("token_name").equals(""))
                                    paymentActivity.showPayfortSelectCardDialog(paymentActivity.lastOrder, item);
                                else
                                    paymentActivity.payWithPayFort(paymentActivity.lastOrder, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                    case "18":
                        paymentActivity.showWebPaymentDialog(paymentActivity.savedToken, paymentActivity.pendingOrderId, "orders/payment_gateways/feedback_asiahawala");
                        break;
                    case "19":
                        // The success text joins the server message and the order id with no
                        // separator, then adds stc_pay_confirm formatted with stcPayTime. For
                        // example, message "M" and id "55" start the text with "M55".
                        if (paymentStatus)
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, paymentActivity.savedToken + paymentActivity.orderId + "\n\n" + String.format(paymentActivity.getString(R.string.stc_pay_confirm), stcPayTime), paymentActivity.orderId, 1);
                        else
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, (paymentActivity.savedToken.equals("") ? paymentActivity.getString(R.string.payment_failed) : paymentActivity.savedToken), paymentActivity.orderId, 0);
                        break;
                    case "29":
                    case "21":
                        if (paymentStatus)
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, paymentActivity.savedToken + "\n\n" + paymentActivity.getString(R.string.ordered_successfully1) + " " + paymentActivity.orderId, paymentActivity.orderId, 1);
                        else
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, (paymentActivity.savedToken.equals("") ? paymentActivity.getString(R.string.payment_failed) : paymentActivity.savedToken), paymentActivity.orderId, 0);
                        break;
                    case "20":
                        // The success text appends the reference number and the description from
                        // the reply; each is an empty string if the reply lacked it.
                        if (paymentStatus)
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, paymentActivity.savedToken + "\n\n" + paymentActivity.getString(R.string.ordered_successfully1) + " " + paymentActivity.orderId + "\n\n" + paymentActivity.getString(R.string.fawry_reference) + ": " + fawryRef + "\n\n" + paymentActivity.getString(R.string.fawry_desc) + ": " + fawryDesc, paymentActivity.orderId, 1);
                        else
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, (paymentActivity.savedToken.equals("") ? paymentActivity.getString(R.string.payment_failed) : paymentActivity.savedToken), paymentActivity.orderId, 0);
                        break;
                    case "25":
                    case "7":
                    // Methods 25, 7 and 1 report success without looking at paymentStatus.
                    case "1":
                        try {
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, paymentActivity.savedToken + "\n\n" + paymentActivity.getString(R.string.ordered_successfully1) + " " + paymentActivity.orderId, paymentActivity.orderId, 1);
                        } catch (Exception e) {
                        }
                        break;
                    case "31":
                        // When the server message is empty, method 31 falls back to the
                        // payment_success or payment_failed text.
                        if (paymentStatus)
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, (paymentActivity.savedToken.equals("") ? paymentActivity.getString(R.string.payment_success) : paymentActivity.savedToken), paymentActivity.orderId, 1);
                        else
                            AppUtils.showOrderResult(paymentActivity, paymentActivity.totalWithVat, (paymentActivity.savedToken.equals("") ? paymentActivity.getString(R.string.payment_failed) : paymentActivity.savedToken), paymentActivity.orderId, 0);
                        break;
                    case "9":
                        paymentActivity.showWebPaymentDialog(paymentActivity.savedToken, paymentActivity.pendingOrderId, "orders/payment_gateways/feed_back_knet_native");
                        break;
                    default:
                        // This is the same three-step choice as case 15, except that the web
                        // dialog gets an empty feedback path.
                        if (!paymentActivity.pendingOrderId.equals(""))
                            paymentActivity.showWebPaymentDialog(paymentActivity.savedToken, paymentActivity.pendingOrderId, "");
                        else if (paymentActivity.lastOrder != null)
                            try {
                                if (paymentActivity.lastOrder.has("token_name") && !paymentActivity.lastOrder.getString("token_name").equals(""))
                                    paymentActivity.showPayfortSelectCardDialog(paymentActivity.lastOrder, item);
                                else
                                    paymentActivity.payWithPayFort(paymentActivity.lastOrder, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                }
            }
        } else if (status.equals("9"))
            try {
                // Status "9" shows dialog type 2 with the server message and FinishClosure as its
                // action.
                AppUtils.showDialog(paymentActivity, 2, paymentActivity.savedToken, new FinishClosure(this));
            } catch (Exception e) {
            }
        else
            try {
                // Any other status, including the empty default when the reply was unreadable or
                // had no status, gets ReloadClosure as the action instead.
                AppUtils.showDialog(paymentActivity, 2, paymentActivity.savedToken, new ReloadClosure(this));
            } catch (Exception e) {
            }
    }
}
