package com.like.likecard.likecard.activities;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.CryptoCurrencyItem;
import com.like.likecard.likecard.models.PaymentMethodItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.cart.CryptoCurrencyAdapter;

/**
 * The store's crypto-currency payment screen: the currencies list (ResponseHandler case 6 fills it)
 * and the crypto order (its answer is CheckoutResponseListener case 18, which reads the order state kept here).
 */
public class PaymentCryptoCurrenciesActivity extends LCActivity {
    public static String extraData = "";
    public static String sourceScreen = "";
    public static int purchaseType;
    public static String coupon = "";
    public static String guestOrderToken = "";
    public static String orderId = "";
    public static String totalAmount = "0";
    public static PaymentMethodItem paymentMethod;
    public static ArrayList analyticsProducts = new ArrayList<>();
    public final ArrayList<CryptoCurrencyItem> currencies = new ArrayList<>();
    public CryptoCurrencyAdapter adapter;
    public View noDataView;
    public String cartValue = "";

    /** Orders the cart paid in the chosen crypto currency. */
    public static void requestPayment(LCActivity activity, CryptoCurrencyItem currency) {
        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        BaseRequest request = new BaseRequest(activity, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/Create_order"),
                new com.like.likecard.likecard.Utilities.CheckoutResponseListener(progressHud, 18, activity, currency), error -> {
                    LikeCardUtilities.dismissProgress(progressHud);
                    LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error), null);
                }) {
            @Override
            public Map<String, String> getParams() {
                Map params = new HashMap<>();
                params.put("paymentMethodId", paymentMethod == null ? "" : paymentMethod.methodId());
                params.put("cryptoCurrencyId", currency.optionId());
                params.put("coupon", coupon);
                params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /** Asks for the currencies again (after the session was renewed). */
    public final void retryRequest() {
        recreate();
    }
}
