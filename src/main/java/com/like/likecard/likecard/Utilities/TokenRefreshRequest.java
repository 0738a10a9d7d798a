/*
 * Supplies the body parameters for a token refresh call: the current user's refresh token and
 * stored email, plus a userBodyParam hash computed over them.
 */
package com.like.likecard.likecard.Utilities;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;

import callbacks.ActionCallback;

import java.util.HashMap;
import java.util.Map;

public final class TokenRefreshRequest extends BaseRequest {

    public TokenRefreshRequest(AppCompatActivity activity, int method, String url, Response.Listener listener, ActionCallback callback) {
        super(activity, method, url, listener, callback);
    }

    @Override
    public final Map getParams() {
        Map<String, String> p = new HashMap<>();
        // With no current user, the map is empty when hashed, so only userBodyParam is sent; email
        // falls back to "" if none is stored.
        if(LikeCardUtilities.getCurrentUser() != null){
            p.put("refreshToken", LikeCardUtilities.getCurrentUser().token.refresh_token());
            p.put("email", LikeCardUtilities.prefs.getString("email", ""));
        }
        // Generate hashKey and add it to the params
        String hashKey = AppUtilities.generateRequestHash(p);
        // The hash is taken before this put, so it covers only the refresh token and email
        // entries; nothing here catches an exception from hashing, so it reaches the caller.
        p.put("userBodyParam", hashKey);
        return p;
    }
}
