package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.hsalf.smileyrating.SmileyRating;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.ActivityLcOrderDetailsBinding;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.OrderDetailsItem;
import com.like.likecard.likecard.models.RewardTypeItem;

import java.util.HashMap;
import java.util.Map;

/**
 * The store's order details screen (orderNumber, and guestOrderToken for a guest's order): the
 * answer is read by OrderDetailsResponseListener into orderDetails, its buttons are
 * OrderDetailsClickListener. The order's reward choices are read back from the static fields.
 */
public class OrderDetailsActivity extends LCActivity {
    public static OrderDetailsItem orderDetails;
    public static OrderDetailsItem orderRewards;
    public static RewardTypeItem selectedRewardType;
    public static String rewardType = "";
    public ActivityLcOrderDetailsBinding binding;
    public SmileyRating ratingBar;
    public String orderNumber = "";
    public String guestOrderToken = "";
    public String orderReference = "";
    public String userOrderUrl;
    public String guestOrderUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityLcOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        ratingBar = binding.ratingBar;
        Intent intent = getIntent();
        if (intent.hasExtra("orderNumber")) orderNumber = String.valueOf(intent.getStringExtra("orderNumber"));
        if (intent.hasExtra("guestOrderToken") && intent.getStringExtra("guestOrderToken") != null)
            guestOrderToken = intent.getStringExtra("guestOrderToken");
        orderReference = orderNumber;
        userOrderUrl = ApiConfig.baseUrl.concat("/api2/orders/details");
        guestOrderUrl = userOrderUrl;
        binding.viewPaymentInfo.setOnClickListener(new OrderDetailsClickListener(this, 7));
        loadOrderDetails();
    }

    /** Loads the order for a signed-in user or, with its token, for a guest. */
    public final void loadOrderDetails() {
        loadOrderDetails(LikeCardUtilities.getCurrentUser() != null ? userOrderUrl : guestOrderUrl);
    }

    /** loadOrderDetails under the name the session renewal calls. */
    public final void reloadOrderDetails() {
        loadOrderDetails();
    }

    public final void loadOrderDetails(String url) {
        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        BaseRequest request = new BaseRequest(this, Request.Method.POST, url, new OrderDetailsResponseListener(this, progressHud, 1),
                error -> {
                    LikeCardUtilities.dismissProgress(progressHud);
                    LikeCardUtilities.showMessageDialog(this, 2, getString(R.string.error), null);
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("orderNumber", orderNumber);
                params.put("guestOrderToken", guestOrderToken);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /** Shows the loaded order. */
    public final void displayOrderDetails() {
        OrderDetailsItem order = orderDetails;
        binding.orderNumber.setText(order.orderNumber);
        binding.orderCreateDate.setText(order.orderCreateDate);
        binding.orderCurrentStatus.setText(order.orderCurrentStatus);
        binding.orderPaymentMethod.setText(order.orderPaymentMethod);
        binding.orderTotal.setText(order.orderTotal + " " + order.orderCurrency);
        binding.orderFees.setText(order.orderFees);
        binding.orderVat.setText(order.orderVat);
        binding.orderFinalTotal.setText(order.orderFinalTotal + " " + order.orderCurrency);
        binding.orderNote.setText(order.orderNote);
        binding.orderRewardPoints.setText(order.rewardPoints);
        binding.orderGuestEmail.setText(order.orderGuestEmail);
        binding.bankName.setText(order.bankName);
        binding.voucherNumb.setText(order.voucherNumb);
        binding.viewPaymentInfo.setVisibility(order.paymentLink == null || order.paymentLink.isEmpty() ? 8 : 0);
    }

    /** An unpaid order's payment page (method 77 as the others). */
    public final void handleOtherPaymentMethod() {
        if (orderDetails.paymentLink != null && !orderDetails.paymentLink.isEmpty())
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(orderDetails.paymentLink)));
    }

    public final void handlePaymentMethod77() {
        handleOtherPaymentMethod();
    }

    /** A payment the server refused with 422 is sent again through the order's payment page. */
    public final void submitOrder(String merchantId, String loyaltyPointsUsed, String sessionId, String orderNumber, String address) {
        handleOtherPaymentMethod();
    }
}
