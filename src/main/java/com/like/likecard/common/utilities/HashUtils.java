package com.like.likecard.common.utilities;

import android.util.Base64;

/** The Base64 form the store API sends card codes in: 1 is the plain alphabet, 2 the URL-safe one. */
public final class HashUtils {

    private final int flags;

    public HashUtils(int mode) {
        this.flags = mode == 2 ? Base64.URL_SAFE | Base64.NO_WRAP : Base64.NO_WRAP;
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
