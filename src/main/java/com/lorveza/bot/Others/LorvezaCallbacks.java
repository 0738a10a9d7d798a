/*
 * A default LorvezaListener whose callbacks do nothing, so host apps can extend it and override
 * only the ones they need.
 */
package com.lorveza.bot.Others;

import android.app.Activity;

import com.lorveza.bot.MyListeners.Listeners;

import java.util.Map;

public class LorvezaCallbacks implements Listeners.LorvezaListener {
    @Override
    public void lorvezaDataUpdate(String data) {

    }


    @Override
    public boolean onLinkClicked(Activity activity, String url) {
        // Returns true for every url, without using the activity.
        return true;
    }

    @Override
    public void createPost(Activity activity, Map<String, Object> paramsMap, Listeners.CompletionListener listener) {

    }


}
