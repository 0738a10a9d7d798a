/* Stand-in for the card tokenisation SDK (not served): only the members the app calls; it takes no payment, no card is ever tokenised. */
package com.garvatro.android_sdk.Response;

public class CardTokenisationFail {
    private final String errorType;

    public CardTokenisationFail(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
