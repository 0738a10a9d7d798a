/* Stand-in for the card tokenisation SDK (not served): only the members the app calls; it takes no payment, no card is ever tokenised. */
package com.garvatro.android_sdk;

import android.content.Context;

import com.garvatro.android_sdk.Request.CardTokenisationRequest;
import com.garvatro.android_sdk.Response.CardTokenisationFail;
import com.garvatro.android_sdk.Response.CardTokenisationResponse;
import com.garvatro.android_sdk.Utils.Environment;
import com.garvatro.android_sdk.network.NetworkError;

public class CheckoutAPIClient {
    public interface OnTokenGenerated {
        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail fail);

        void onNetworkError(NetworkError error);
    }

    private OnTokenGenerated listener;

    public CheckoutAPIClient(Context context, String publicKey, Environment environment) {
    }

    public void setTokenListener(OnTokenGenerated listener) {
        this.listener = listener;
    }

    /** No tokenisation service here: every request is declined. */
    public void generateToken(CardTokenisationRequest request) {
        if (listener != null) listener.onError(new CardTokenisationFail("card_declined"));
    }
}
