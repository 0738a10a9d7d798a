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
}
