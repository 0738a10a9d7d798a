/*
 * Decrypts Base64 text with the RSA private key stored under a given alias in the Android
 * keystore. The constructor loads the keystore once and keeps it in a field. decryptData looks up
 * the key pair for the alias and sets up a PKCS#1-padded RSA cipher in decrypt mode with the
 * private half. It then Base64-decodes the input and decrypts it into a String. It reads back text
 * produced by EnCryptor for the same alias.
 */
package com.lorveza.bot.Util.cipherManager;

import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class DeCryptor {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    private KeyStore keyStore;

    public DeCryptor() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        initKeyStore();
    }

    /**
     * Returns a pair only when both the private key and the certificate's public key exist under
     * the alias. A missing key or a missing certificate gives null.
     */
    private KeyPair getKeyPair(String alias) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
        PublicKey publicKey = keyStore.getCertificate(alias) != null ? keyStore.getCertificate(alias).getPublicKey() : null;

        if (privateKey != null && publicKey != null) {
            return new KeyPair(publicKey, privateKey);
        } else {
            return null;
        }
    }

    private void initKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The keystore must be loaded before it can be queried, and a null parameter is how the
        // Android keystore is loaded. Calling getKey or getCertificate on an unloaded KeyStore
        // throws KeyStoreException.
        keyStore.load(null);
    }

    public String decryptData(final String alias, String encryptedData) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getKeyPair(alias).getPrivate());

        byte[] decodedBytes = Base64.decode(encryptedData, Base64.DEFAULT);
        byte[] cipherText = cipher.doFinal(decodedBytes);


        // Turns the bytes into text with the platform default charset, which matches the plain
        // getBytes() call on the encrypting side.
        return new String(cipherText);
    }
}
