/*
 * Converts text to and from Base64 without line breaks, returning the input text unchanged
 * whenever conversion throws.
 */
package com.lorveza.bot.Util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Utils {

    public static String base64ToString(String text) {
        try {
            byte[] data = Base64.decode(text, Base64.NO_WRAP);
            // Decoded bytes are turned into text with the platform default charset, while encoding
            // reads the text as UTF-8.
            return new String(data);
        }catch (Exception e) {
            e.printStackTrace();
            // For malformed Base64 the caller gets the original string back instead of an error.
            return text;
        }
    }

    public static String stringToBase64(String text) {
        String base64 = "";
        try {
            byte[] data = text.getBytes("UTF-8");
            base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            base64 = text;
        }
        return base64;
    }

}
