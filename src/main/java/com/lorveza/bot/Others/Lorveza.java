/*
 * Process-wide singleton that holds the host app's callback, a lazily created CipherManager and a
 * NegativeKeywords object. Its static and instance helpers forward parameters and headers to other
 * stores, clear chat state and open the chat or pre-chat screen. getInstance creates the instance
 * on first use and returns that same one afterwards.
 */
package com.lorveza.bot.Others;

import android.content.Context;
import android.content.Intent;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Activities.PrechatActivity;
import com.lorveza.bot.Models.NegativeKeywords;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Util.SharedUtils;
import com.lorveza.bot.Util.cipherManager.CipherManager;

import java.util.Map;

public class Lorveza {
    private LorvezaCallbacks lorvezaListener = null;
    public NegativeKeywords negativeKeywords = new NegativeKeywords();
    private static Lorveza instance;
    private CipherManager cipherManager = null;


    public static Lorveza getInstance() {
        instance = instance == null ? new Lorveza() : instance;
        return instance;
    }


    /**
     * Creates the manager once. If the constructor throws, the trace is printed and null is
     * returned, and the next call tries again.
     */
    private CipherManager initializeCipher() {
        try {
            if (cipherManager == null) {
                cipherManager = new CipherManager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipherManager;
    }


    public CipherManager getCipherManager() {
        return initializeCipher();
    }


    public LorvezaCallbacks getLorvezaCallback() {
        return lorvezaListener;
    }

    public void setLorvezaCallback(LorvezaCallbacks callback) {
        this.lorvezaListener = callback;
    }


    public void setParameters(Map<String, Object> data) {

        ProfileData.getInstance().setParamsList(data);
    }

    /**
     * Any failure while storing headers is printed and swallowed, so callers get no error.
     */
    public void setSecurityHeaderParams(Context context, Map<String, String> headerMap) {

        try {

            new SharedUtils(context).setHeaders(headerMap);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Clears only the message history and keeps the stored sender id, unlike clearSession.
     */
    public static void clearHistory(Context context) {
        ChatBotMainActivity.clearChatHistory();

    }


    /**
     * Also clears the sender id kept by Options, so the next conversation starts without it.
     */
    public static void clearSession(Context context) {
        ChatBotMainActivity.clearChatHistory();
        new Options(context).clearSenderId();

    }


    /**
     * Open the Main Activity
     */

    public static void createConversation(Context context) {
        Intent i = new Intent(context, ChatBotMainActivity.class);
        context.startActivity(i);
    }

    public static void createConversationWithPreChatForm(Context context) {
        Intent i = new Intent(context, PrechatActivity.class);
        context.startActivity(i);
    }


}
