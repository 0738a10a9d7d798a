/*
 * Builds the form body for a POST that fetches one page of the orders log, filtered by status and
 * order number. Volley calls getParams when sending. It reads the passcode from the activity at
 * that moment and takes the other filters from fields fixed at construction.
 */
package com.like.likecard.likecard.activities;

import android.util.Log;

import app.cart.EditCartListener;

import com.android.volley.Request;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

public final class OrdersLogRequest extends BaseRequest {

    public final String status;
    public final String orderNumber;
    public final OrdersLogActivity activity;
    public final int page;

    public OrdersLogRequest(OrdersLogActivity activity, OrdersLogActivity context,
                            String url, OrdersLogResponseListener listener, EditCartListener errorListener,
                            String status, String orderNumber, int page) {

        super(context, Request.Method.POST, url, listener, errorListener);

        this.activity = activity;
        this.status = status;
        this.orderNumber = orderNumber;
        this.page = page;
    }

    @Override
    public Map getParams() {
        final String orderNumber = this.orderNumber;
        final OrdersLogActivity activity = this.activity;

        final Map params = new HashMap();
        try {
            // The passcode is sent only when non-empty; a null passcode throws here, and the catch
            // returns an empty map.
            if (!activity.passcode.isEmpty()) {
                params.put("passcode", activity.passcode);
            }
            params.put("searchOrderstatus", status);
            // A null orderNumber throws here, so only the entries already added are returned.
            params.put("searchOrderNumber", orderNumber.isEmpty() ? "" : orderNumber);
            params.put("page", String.valueOf(page));
            // This must stay last, because the hash covers only the entries present at this point
            // and any parameter added later would be left out. For example, page 2 goes into both
            // the body and the hash input as "2".
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
