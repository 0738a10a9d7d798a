/*
 * Adapts two static callbacks of EsimProductDetailsFragment to Kotlin's one-argument function
 * type: index 0 casts its input to ResultWrapper for handleResult, and any other index casts it to
 * String for handleText.
 */
package com.like.likecard.yahala.fragment.product.details;

import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper;

import kotlin.jvm.functions.Function1;

public final class EsimProductDetailsFunction implements Function1 {
    public final EsimProductDetailsFragment fragment;

    public final int caseIndex;

    public EsimProductDetailsFunction(EsimProductDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong type for the chosen index fails its cast with ClassCastException.
        switch(caseIndex) {
        case 0:
            return EsimProductDetailsFragment.handleResult(fragment, (ResultWrapper)value);
        default:
            return EsimProductDetailsFragment.handleText(fragment, (String)value);
        }
    }
}
