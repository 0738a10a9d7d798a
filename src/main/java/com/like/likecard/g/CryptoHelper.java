package com.like.likecard.g;

import javax.crypto.Cipher;

/** utils.CipherUtils under the name these screens import: the request hash and the card fields both go through the API-secret AES. */
public class CryptoHelper extends com.like.likecard.utils.CipherUtils {

    public CryptoHelper(int kind) {
        super(Cipher.ENCRYPT_MODE);
    }

    public byte[] digest(String text) throws Exception {
        return encrypt(text);
    }

    public byte[] hash(String text) throws Exception {
        return encrypt(text);
    }

    public byte[] process(String text) throws Exception {
        return encrypt(text);
    }
}
