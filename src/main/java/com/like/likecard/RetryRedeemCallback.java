/*
 * On confirmation, resends the redemption with the code RedeemErrorListener kept: a
 * LuckyRedeemActivity gets redeemVoucher, and any other activity is cast to LCChargePocketActivity
 * and gets redeemCode; cancelling does nothing.
 */
package com.like.likecard;

import com.like.likecard.la.ResultCallback;

class RetryRedeemCallback implements ResultCallback {
    private final RedeemErrorListener listener;

    RetryRedeemCallback(RedeemErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... result) {
        if (listener.activity instanceof LuckyRedeemActivity) ((LuckyRedeemActivity) listener.activity).redeemVoucher(listener.code);
        else ((LCChargePocketActivity) listener.activity).redeemCode(listener.code);
    }

    @Override
    public void onCancel(String... result) {}
}
