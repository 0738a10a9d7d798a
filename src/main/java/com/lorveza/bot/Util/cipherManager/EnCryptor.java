/*
 * Encrypts text with an RSA public key kept in the Android keystore under an alias chosen by the
 * caller, and creates that key pair the first time the alias is used. encryptText gets the pair
 * and runs a PKCS#1-padded RSA cipher in encrypt mode. It Base64-encodes the result, stores it in
 * a field and returns it. getEncryption hands back the stored value from the latest call.
 * DeCryptor decrypts the output with the private key under the same alias.
 */
package com.lorveza.bot.Util.cipherManager;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EnCryptor {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private String encryption;

    /**
     * Reuses the existing pair when the keystore already holds the alias. Otherwise it generates a
     * new pair inside the Android keystore, which stores it under that alias for later calls.
     * Keystore loading and lookup failures are wrapped in an unchecked ProviderException.
     */
    @NonNull
    private KeyPair getKeyPair(final String alias) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                return new KeyPair(keyStore.getCertificate(alias).getPublicKey(),
                        (PrivateKey) keyStore.getKey(alias, null));
            }
        } catch (KeyStoreException | CertificateException | IOException | UnrecoverableKeyException e) {
            throw new ProviderException(e);
        }

        KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);

        // Limits the key to encrypt and decrypt use with ECB mode and PKCS#1 padding, the same
        // settings named by TRANSFORMATION here and in DeCryptor.
        KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build();

        kpg.initialize(parameterSpec);

        return kpg.genKeyPair();
    }

    public String encryptText(final String alias, String plainText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        PublicKey publicKey = getKeyPair(alias).getPublic();

        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // getBytes() uses the platform default charset. With PKCS#1 padding, input longer than the
        // RSA block allows makes doFinal throw IllegalBlockSizeException. Base64.DEFAULT output
        // can contain line breaks, and Base64.decode on the decrypting side accepts them.
        String cypherText = Base64.encodeToString(cipher.doFinal(plainText.getBytes()), Base64.DEFAULT);


        encryption = cypherText;

        return cypherText;

    }

    /**
     * Returns null until encryptText has run once. After that it returns the ciphertext from the
     * most recent call, which each new call overwrites.
     */
    public String getEncryption() {
        return encryption;
    }
}
