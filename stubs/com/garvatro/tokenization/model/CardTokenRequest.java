/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.garvatro.tokenization.model;

/** A card to tokenize; the stand-in gateway answers it through the failure callback. */
public final class CardTokenRequest {
    public final Object onSuccess;
    public final Object onFailure;

    public CardTokenRequest(Card card, Object onSuccess, Object onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
