package com.like.likecard.likecard.activities;

/** Gets the redeemed lucky card's data (JSON text). */
public interface RedeemLuckyCallback {
    void onSuccess(String data);
}
