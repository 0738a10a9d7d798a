package com.like.likecard.common.utilities;

import android.util.Base64;

/**
 * The Base64 form the store API sends card codes in: 1 is the plain alphabet, 2 the URL-safe one.
 * Made with a Google Pay token, it sends the token again once the session is renewed.
 */
public final class HashUtils implements callbacks.FailureCallback {

    private final int flags;
    private com.like.likecard.common.activities.LCActivity activity;
    private org.json.JSONObject tokenData;
    private com.like.likecard.likecard.activities.CardActivity callback;

    public HashUtils(int mode) {
        this.flags = mode == 2 ? Base64.URL_SAFE | Base64.NO_WRAP : Base64.NO_WRAP;
    }

    public HashUtils(com.like.likecard.common.activities.LCActivity activity, org.json.JSONObject tokenData,
                     com.like.likecard.likecard.activities.CardActivity callback) {
        this(1);
        this.activity = activity;
        this.tokenData = tokenData;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String... messages) {
        if (tokenData != null) com.like.likecard.likecard.Utilities.AppUtilities.sendGooglePayToken(activity, tokenData, callback);
    }

    @Override
    public void onFailure(String... messages) {
    }

    public byte[] decode(String text) {
        return Base64.decode(text, flags);
    }

    /** The SHA-256 of text (the sign-in signature). */
    public byte[] hash(String text) throws java.security.NoSuchAlgorithmException {
        return java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** The SHA-256 of text (the keyboard's order signature). */
    public byte[] digest(String text) throws java.security.NoSuchAlgorithmException {
        return hash(text);
    }

    public static String encode(byte[] bytes) {
        return toHexString(bytes);
    }
}
