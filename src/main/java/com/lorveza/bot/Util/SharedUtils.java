/*
 * Keeps request headers and a token in private shared preferences, passing each value through the
 * CipherManager encrypt and decrypt calls with its own label. Headers are first turned into JSON
 * with Gson, and reads reverse these steps. Every method catches any exception and prints it. A
 * failed write keeps the old stored value, and a failed read returns the default.
 */
package com.lorveza.bot.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorveza.bot.Others.Lorveza;
import com.lorveza.bot.Util.cipherManager.CipherManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SharedUtils {

    private final SharedPreferences preferences;
    /**
     * Reused across writes; each setter takes a fresh edit() before putting its value.
     */
    private SharedPreferences.Editor editor;

    private final CipherManager cipherManager ;

    public SharedUtils(Context context) {
        preferences = context.getSharedPreferences(PreferencesKeys.MAIN_SHARED_KEY, Context.MODE_PRIVATE);
        // The cipher manager comes from the Lorveza singleton once, at construction.
        this.cipherManager = Lorveza.getInstance().getCipherManager();
    }

    public HashMap<String, String> getHeaders() {
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> headerHashMap = new HashMap<>();
        try {
            // A missing key passes the default to decryptData. The empty map is returned only if
            // decryption or parsing throws; otherwise the result is whatever Gson produces.
            String decryptedHeaders  = this.cipherManager.getDeCrypto().decryptData("LorvezaHeaders",preferences.getString(PreferencesKeys.HEADERS_KEY, ""));
            headerHashMap = new Gson().fromJson(decryptedHeaders, type);

        } catch (Exception e){
            e.printStackTrace();

        }
        return headerHashMap;
    }

    public String getToken() {
        String token = "";
        try {
            // Stays "" when decryption throws.
            token = this.cipherManager.getDeCrypto().decryptData("LorvezaToken", preferences.getString(PreferencesKeys.TOKEN_KEY, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public void setHeaders(Map<String, String> headers) {
        try {
            String jsonHeaders = new Gson().toJson(headers);
            String encryptedHeaders = cipherManager.
                    getEnCrypto().encryptText("LorvezaHeaders",jsonHeaders);
            editor = preferences.edit();
            editor.putString(PreferencesKeys.HEADERS_KEY, encryptedHeaders);
            // apply() writes in the background. If encryption throws, execution never reaches this
            // line, so the old value stays stored.
            editor.apply();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setToken(String token) {
        try {
            String cipherToken = this.cipherManager.getEnCrypto().encryptText("LorvezaToken", token);
            editor = preferences.edit();
            editor.putString(PreferencesKeys.TOKEN_KEY, cipherToken);
            editor.apply();
        } catch (Exception e){
            e.printStackTrace();
        }

    }
}
