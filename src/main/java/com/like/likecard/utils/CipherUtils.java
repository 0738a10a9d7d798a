package com.like.likecard.utils;

import android.util.Base64;

import com.like.likecard.likecard.Utilities.ApiConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request signature cipher of the older screens: AES keyed by the SHA-256 of the API secret,
 * in the mode given (Cipher.ENCRYPT_MODE or DECRYPT_MODE); encode gives the Base64 text sent.
 */
public class CipherUtils {
    private final int mode;

    public CipherUtils(int mode) {
        this.mode = mode;
    }

    public byte[] encrypt(String text) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(ApiConfig.apiSecret.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"));
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
