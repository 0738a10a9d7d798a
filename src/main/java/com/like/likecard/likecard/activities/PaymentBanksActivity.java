package com.like.likecard.likecard.activities;

import android.view.View;
import android.widget.BaseAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.BankItem;
import com.like.likecard.likecard.models.PaymentMethodItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The store's bank-transfer payment screen: the banks list (ResponseHandler case 5 fills it) and the
 * bank order (its answer is CheckoutResponseListener case 17). The order state is read back by the answer handlers.
 */
public class PaymentBanksActivity extends LCActivity {
    public static String sourceScreen = "";
    public static int purchaseType;
    public static String coupon = "";
    public String guestOrderToken = "";
    public String orderId = "";
    public String totalAmount = "0";
    public PaymentMethodItem paymentMethod;
    public ArrayList analyticsProducts = new ArrayList<>();
    public final ArrayList<BankItem> banks = new ArrayList<>();
    public BaseAdapter adapter;
    public View noDataView;

    /** Orders the cart by transfer to bank, with the payer's account and the receipt image. */
    public final void submitBankPayment(BankItem bank, String accountName, String accountNumber, String notes,
            String bankTransferImage) {
        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        BaseRequest request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/Create_order"),
                new com.like.likecard.likecard.Utilities.CheckoutResponseListener(this, 17, progressHud, bank), error -> {
                    LikeCardUtilities.dismissProgress(progressHud);
                    LikeCardUtilities.showMessageDialog(this, 2, getString(R.string.error), null);
                }) {
            @Override
            public Map<String, String> getParams() {
                Map params = new HashMap<>();
                params.put("paymentMethodId", paymentMethod == null ? "3" : paymentMethod.methodId());
                params.put("bankId", bank.bankId());
                params.put("userAccountName", accountName);
                params.put("userAccountNumber", accountNumber);
                params.put("notes", notes);
                params.put("bankTransferImage", bankTransferImage);
                params.put("coupon", coupon);
                params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }
}
