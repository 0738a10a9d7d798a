/*
 * Builds the form body for a POST that updates the profile from the edit screen. The passcode is
 * fixed at construction, and everything else is read from the activity when Volley calls
 * getParams, so the values sent are those present at send time; password and nickname are trimmed.
 */
package com.like.likecard.likecard.activities;

import android.util.Log;

import com.android.volley.Request;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

public final class ProfileUpdateRequest extends BaseRequest {

    public final String passcode;
    public final UpdateProfileActivity activity;

    public ProfileUpdateRequest(UpdateProfileActivity activity, UpdateProfileActivity context,
                                String url, ProfileResponseListener listener, ProfileErrorListener errorListener, String passcode) {

        super(context, Request.Method.POST, url, listener, errorListener);

        this.activity = activity;
        this.passcode = passcode;
    }

    @Override
    public Map getParams() {
        final String passcode = this.passcode;
        final UpdateProfileActivity activity = this.activity;

        final Map params = new HashMap();
        try {
            // The passcode goes in only when non-empty; a null passcode throws and leaves the map
            // empty.
            if (!passcode.isEmpty()) {
                params.put("passcode", passcode);
            }
            // The subscription checkbox becomes "1" when checked and "0" otherwise.
            params.put("userMailList", activity.subscribeCheckBox.isChecked() ? "1" : "0");
            params.put("password", activity.passwordField.getText().toString().trim());
            // Full name and the userMobile value come from the activity's pending fields rather
            // than from input views, so the activity has to fill them before the request goes out.
            params.put("fullName", activity.pendingFullName);
            params.put("userName", activity.nicknameField.getText().toString().trim());
            params.put("userMobile", activity.pendingEmail);
            // This is computed last so the hash covers every parameter above; if an earlier step
            // throws, the catch returns the map without the hash.
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
