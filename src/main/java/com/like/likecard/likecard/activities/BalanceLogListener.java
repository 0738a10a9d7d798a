package com.like.likecard.likecard.activities;

import android.view.View;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.LikeCardLogItem;
import com.like.likecard.likecard.models.TransactionItem;

import org.json.JSONArray;
import org.json.JSONObject;

import adapters.LikeCardLogAdapter;
import adapters.TransactionsAdapter;

/**
 * The app's balance log answers, one per case: 5 the recharge screen's redeemed codes, 6 the
 * transactions screen's wallet movements. A first page replaces the list; later pages add to it.
 */
public final class BalanceLogListener implements Response.Listener<String> {
    private final Object activity;
    private final int page;
    private final KProgressHUD progressHud;
    private final int kind;

    public BalanceLogListener(Object activity, int page, KProgressHUD progressHud, int kind) {
        this.activity = activity;
        this.page = page;
        this.progressHud = progressHud;
        this.kind = kind;
    }

    private static JSONArray entries(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!"0".equals(json.optString("status"))) LikeCardUtilities.saveUserBalanceInfo(null, json);
            JSONArray data = json.optJSONArray("data");
            return data == null ? new JSONArray() : data;
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    @Override
    public void onResponse(String response) {
        LikeCardUtilities.dismissProgress(progressHud);
        JSONArray data = entries(response);
        switch (kind) {
            case 5: {
                RechargeActivity recharge = (RechargeActivity) activity;
                recharge.balanceLoading = false;
                if (page <= 1) recharge.items.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    if (o == null) continue;
                    recharge.items.add(new LikeCardLogItem(o.optString("logId"), o.optString("lcVoucherCode"), o.optString("lcVoucherDate"),
                            o.optString("lcVoucherAmount"), o.optString("lcVoucherCurrency"), o.optString("lcVoucherStatusMessage"),
                            o.optBoolean("isVipPlus"), o.optString("lcVoucherStatus"), o.optString("logoImageUrl"),
                            o.optString("moreDetails"), o.optString("senderNickname")));
                }
                if (page <= 1 || recharge.itemsList.getAdapter() == null)
                    recharge.itemsList.setAdapter(new LikeCardLogAdapter(recharge, recharge.items));
                else recharge.itemsList.getAdapter().notifyDataSetChanged();
                recharge.noDataView.setVisibility(recharge.items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            case 6: {
                TransactionsActivity transactions = (TransactionsActivity) activity;
                if (page <= 1) transactions.items.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    if (o == null) continue;
                    transactions.items.add(new TransactionItem(o.optString("amount"), o.optString("logDate"), o.optString("logOrderId"),
                            o.optString("logStatus"), o.optString("logStatusType")));
                }
                if (page <= 1 || transactions.listAdapter == null) {
                    transactions.listAdapter = new TransactionsAdapter(transactions, transactions.items);
                    transactions.itemsList.setAdapter(transactions.listAdapter);
                } else {
                    transactions.listAdapter.notifyDataSetChanged();
                }
                transactions.noDataView.setVisibility(transactions.items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default:
        }
    }

    /** A coupons request has finished (ResultObserver kind 4); the balance logs have nothing to do then. */
    public void onRequestDone() {
    }
}
