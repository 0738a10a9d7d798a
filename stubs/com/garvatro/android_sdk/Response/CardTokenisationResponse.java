/* Stand-in for the card tokenisation SDK (not served): only the members the app calls; it takes no payment, no card is ever tokenised. */
package com.garvatro.android_sdk.Response;

public class CardTokenisationResponse {
    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
