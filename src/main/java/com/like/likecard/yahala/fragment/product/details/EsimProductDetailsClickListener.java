/*
 * Dispatches clicks on the eSIM product details screen to one of eleven static handlers on
 * EsimProductDetailsFragment, picked by the caseIndex given at construction, so that one listener
 * class can serve many views. Each handler receives the fragment and the clicked view. Indexes 0
 * through 9 map to the handler with the matching number.
 */
package com.like.likecard.yahala.fragment.product.details;

import android.view.View;

public final class EsimProductDetailsClickListener implements View.OnClickListener {
    public final EsimProductDetailsFragment fragment;

    public final int caseIndex;

    public EsimProductDetailsClickListener(EsimProductDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(caseIndex) {
        case 0:
            EsimProductDetailsFragment.onClickCase0(fragment, view);
            return;
        case 1:
            EsimProductDetailsFragment.onClickCase1(fragment, view);
            return;
        case 2:
            EsimProductDetailsFragment.onClickCase2(fragment, view);
            return;
        case 3:
            EsimProductDetailsFragment.onClickCase3(fragment, view);
            return;
        case 4:
            EsimProductDetailsFragment.onClickCase4(fragment, view);
            return;
        case 5:
            EsimProductDetailsFragment.onClickCase5(fragment, view);
            return;
        case 6:
            EsimProductDetailsFragment.onClickCase6(fragment, view);
            return;
        case 7:
            EsimProductDetailsFragment.onClickCase7(fragment, view);
            return;
        case 8:
            EsimProductDetailsFragment.onClickCase8(fragment, view);
            return;
        case 9:
            EsimProductDetailsFragment.onClickCase9(fragment, view);
            return;
        // Any index outside 0 to 9, such as 10 or -1, runs onClickCase10.
        default:
            EsimProductDetailsFragment.onClickCase10(fragment, view);
            return;
        }
    }
}
