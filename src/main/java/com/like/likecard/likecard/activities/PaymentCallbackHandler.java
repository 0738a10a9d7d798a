/*
 * One class serves three callers, and the constructor that built it decides which methods are
 * meaningful. The payment-method screen uses onSuccess and onError to continue into a 3D
 * enrollment check or to report failure. The order-details screen uses onComplete to refresh the
 * token and onErrorResponse to resubmit or log out on a 422. The annotation visitor role fills a
 * name-to-constant map through n, o, v and nested visitors, then l appends one annotation to a
 * shared list. Fields are Object-typed and reused, so each method casts them back to whatever its
 * own constructor stored.
 */
package com.like.likecard.likecard.activities;

import actions.CallbackAction;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.like.likecard.R;
import com.like.likecard.common.utilities.CommonUtilities;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.RewardTypeItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;
import com.like.likecard.likecard.models.UserItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import annotations.SpecialAnnotationIds;
import callbacks.ActionCallback;
import handlers.NestedAnnotationVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.c_2;
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.f_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.o;
import kotlin.reflect.jvm.internal.impl.load.kotlin.p;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h;
import kotlin.reflect.jvm.internal.impl.resolve.constants.g;
import kotlin.reflect.jvm.internal.impl.resolve.constants.i;
import kotlin.reflect.jvm.internal.impl.resolve.constants.j;
import kotlin.reflect.jvm.internal.impl.resolve.constants.q;
import kotlin.reflect.jvm.internal.impl.resolve.constants.s;
import app.callbacks2.SessionHelper;

public final class PaymentCallbackHandler implements com.sylatix.gateway.android.sdk.d, ActionCallback, o {
    /**
     * The meaning of each Object field depends on the constructor used, so a method meant for
     * another role will fail its casts.
     */
    public final Object activity;
    public final Object progressHud;
    public final Object merchantId;
    public final Object sessionId;
    public final Object orderNumber;
    public final Serializable arguments;
    public final Object savedCard;

    /**
     * Everything stored here is read back by onSuccess, which forwards the same payment method,
     * merchant, card, session and order number to check3DEnrollment.
     */
    public PaymentCallbackHandler(PaymentMethodsActivity activity,
                                  com.kaopiz.kprogresshud.f_2 progressHud,
                                  PaymentMethodItem paymentMethod,
                                  String merchantId,
                                  SavedPaymentCardItem savedCard,
                                  String sessionId,
                                  String orderNumber) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.arguments = paymentMethod;
        this.merchantId = merchantId;
        this.savedCard = savedCard;
        this.sessionId = sessionId;
        this.orderNumber = orderNumber;
    }

    /**
     * The five strings are spread over the fields so that onErrorResponse hands them to
     * submitOrder in the same order they arrive here: merchantId, loyaltyPointsUsed, sessionId,
     * orderNumber, address.
     */
    public PaymentCallbackHandler(OrderDetailsActivity activity,
                                  com.kaopiz.kprogresshud.f_2 progressHud,
                                  String merchantId,
                                  String loyaltyPointsUsed,
                                  String sessionId,
                                  String orderNumber,
                                  String address) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.merchantId = merchantId;
        this.sessionId = loyaltyPointsUsed;
        this.orderNumber = sessionId;
        this.arguments = orderNumber;
        this.savedCard = address;
    }

    // Used as an annotation argument visitor: collects the arguments and adds the finished annotation to the result list
    public PaymentCallbackHandler(f_2 loader, kotlin.reflect.jvm.internal.impl.descriptors.f_2 descriptor,
                                  b_2 classId, List result, r0_2 source) {
        // The loader is kept twice: through merchantId for the skip checks in l, and through
        // progressHud for nested visitors and constant conversion; the map starts empty and each
        // argument call adds one entry.
        this.merchantId = loader;
        this.sessionId = descriptor;
        this.orderNumber = classId;
        this.savedCard = result;
        this.activity = source;
        this.progressHud = loader;
        this.arguments = new HashMap();
    }

    @Override
    public p A(h name) {
        // Returns a SessionHelper built from the loader, the argument name and this visitor, so
        // values reported for that name are handled with this visitor in reach.
        return new SessionHelper((f_2) this.progressHud, name, this);
    }

    @Override
    public void onComplete() {
        // The progress indicator is dismissed first, then the token refresh runs with a
        // CallbackAction wrapping this handler and the number 8.
        CommonUtilities.dismissProgress((com.kaopiz.kprogresshud.f_2) this.progressHud);
        AppUtilities.refreshToken((OrderDetailsActivity) this.activity, new CallbackAction(this, 8));
    }

    @Override
    public void l() {
        // Call l last, after all argument callbacks, since it hands the map as filled so far to
        // the new annotation.
        kotlin.reflect.jvm.internal.impl.load.kotlin.d loader = (f_2) this.merchantId;
        b_2 classId = (b_2) this.orderNumber;
        HashMap argumentMap = (HashMap) this.arguments;
        boolean skip = false;
        // For this annotation, the class given in its "value" argument decides whether it is dropped
        if (classId.equals(SpecialAnnotationIds.REPEATABLE)) {
            Object value = argumentMap.get(h.e("value"));
            q classValue = null;
            g classLiteral;
            // Only an s value wrapping a q is inspected; any other shape, or a missing value,
            // leaves skip false so the class check alone decides.
            if (value instanceof s) {
                classLiteral = (s) value;
            } else {
                classLiteral = null;
            }
            if (classLiteral != null) {
                Object literal = classLiteral.a;
                if (literal instanceof q) {
                    classValue = (q) literal;
                }
                if (classValue != null) {
                    // The class named inside the value argument is tested with the same loader.p
                    // check used on the annotation's own class.
                    skip = loader.p(classValue.a.a);
                }
            }
        }
        // If either check is true, nothing is added to the result list.
        if (skip || loader.p(classId)) {
            return;
        }
        ((List) this.savedCard).add(new c_2(((kotlin.reflect.jvm.internal.impl.descriptors.f_2) this.sessionId).j(),
                argumentMap, (r0_2) this.activity));
    }

    @Override
    public o m(b_2 classId, h name) {
        ArrayList nestedArguments = new ArrayList();
        // The nested annotation gets its own visitor and a fresh list, so its arguments stay
        // separate from this map until NestedAnnotationVisitor links them to the name.
        PaymentCallbackHandler nestedVisitor = ((f_2) this.progressHud).q(classId, r0_2.a, nestedArguments);
        return new NestedAnnotationVisitor(nestedVisitor, this, name, nestedArguments);
    }

    @Override
    public void n(h name, b_2 enumClassId, h enumEntryName) {
        ((HashMap) this.arguments).put(name, new i(enumClassId, enumEntryName));
    }

    @Override
    public void o(h name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 classValue) {
        ((HashMap) this.arguments).put(name, new s(new q(classValue)));
    }

    @Override
    public void v(h name, Object value) {
        g constant = kotlin.reflect.jvm.internal.impl.resolve.constants.h.b(((f_2) this.progressHud).c, value);
        if (constant == null) {
            // When conversion gives null, an error constant naming the argument is stored instead,
            // so the name still gets an entry.
            constant = new j("Unsupported annotation argument: " + name);
        }
        ((HashMap) this.arguments).put(name, constant);
    }

    @Override
    public void onError(Throwable error) {
        // Dismiss the progress indicator, show a type 2 dialog with the payment-failed text, and
        // log the throwable.
        CommonUtilities.dismissProgress((com.kaopiz.kprogresshud.f_2) this.progressHud);
        PaymentMethodsActivity context = (PaymentMethodsActivity) this.activity;
        CommonUtilities.showMessageDialog(context, 2, context.getString(R.string.payment_failed), null);
        Log.d(PaymentCallbackHandler.class.getSimpleName(), "Unexpected error", error);
    }

    @Override
    public void onSuccess() {
        CommonUtilities.dismissProgress((com.kaopiz.kprogresshud.f_2) this.progressHud);
        PaymentMethodsActivity paymentActivity = (PaymentMethodsActivity) this.activity;
        // With no network the user only gets a toast, and the 3D check is not started; null is
        // passed as the third argument.
        if (AppUtils2.isNetworkConnected(paymentActivity)) {
            paymentActivity.check3DEnrollment((PaymentMethodItem) this.arguments, (String) this.merchantId, null,
                    (SavedPaymentCardItem) this.savedCard, (String) this.sessionId, (String) this.orderNumber);
            return;
        }
        Toast.makeText(paymentActivity, paymentActivity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        OrderDetailsActivity orderActivity = (OrderDetailsActivity) this.activity;
        CommonUtilities.dismissProgress((com.kaopiz.kprogresshud.f_2) this.progressHud);
        // Volley leaves networkResponse null when no HTTP response came back, for example on a
        // timeout, so such errors go straight to the generic dialog.
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.statusCode == 422) {
            if (AppUtils2.isNetworkConnected(orderActivity)) {
                UserItem user = CommonUtilities.getCurrentUser();
                // A user without a token is logged out and the order is not sent again
                if (user != null && user.token == null) {
                    // Clearing preferences, resetting loggedIn and requestCount to 0, then
                    // restarting returns the app to a logged-out state; the return skips the
                    // resubmit.
                    CommonUtilities.clearAllPreferences();
                    CommonUtilities.loggedIn = Boolean.FALSE;
                    AppUtilities.requestCount = 0;
                    AppUtils2.restartApp(orderActivity);
                    return;
                }
                RewardTypeItem rewardType = OrderDetailsActivity.selectedRewardType;
                // Resubmits with the same five stored values.
                orderActivity.submitOrder((String) this.merchantId, (String) this.sessionId,
                        (String) this.orderNumber, (String) this.arguments, (String) this.savedCard);
            } else {
                // Offline, a toast is shown and no dialog follows, because of the return below.
                Toast.makeText(orderActivity, orderActivity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
            return;
        }
        // Any status other than 422 shows the error text, a newline, then the error's string form.
        CommonUtilities.showMessageDialog(orderActivity, 2, orderActivity.getString(R.string.error) + "\n" + error, null);
    }
}
