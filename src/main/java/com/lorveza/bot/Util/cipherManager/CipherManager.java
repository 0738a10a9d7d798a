/*
 * Builds one EnCryptor and one DeCryptor when it is constructed and returns those same two
 * instances from its getters, so every caller of one CipherManager shares one encryptor and one
 * decryptor.
 */
package com.lorveza.bot.Util.cipherManager;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class CipherManager {


    private final EnCryptor enCrypto;
    private final DeCryptor deCryptor;

    public CipherManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        enCrypto = new EnCryptor();
        deCryptor = new DeCryptor();
    }

    public DeCryptor getDeCrypto(){
        return deCryptor;
    }


    public EnCryptor getEnCrypto(){
        return enCrypto;
    }
}
