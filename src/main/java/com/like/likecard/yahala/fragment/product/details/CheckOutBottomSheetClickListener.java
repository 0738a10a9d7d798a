/*
 * Routes a click on the checkout bottom sheet to one of two static handlers on
 * CheckOutBottomSheet, chosen by the caseIndex fixed at construction, and passes along the sheet,
 * its view binding and the clicked view.
 */
package com.like.likecard.yahala.fragment.product.details;

import android.view.View;

import com.like.likecard.databinding.FragmentYaCheckOutBottomSheetBinding;

public final class CheckOutBottomSheetClickListener implements View.OnClickListener {
    public final CheckOutBottomSheet sheet;

    public final FragmentYaCheckOutBottomSheetBinding binding;

    public final int caseIndex;

    public CheckOutBottomSheetClickListener(CheckOutBottomSheet sheet,
            FragmentYaCheckOutBottomSheetBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = sheet;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects the promo handler, and every other value, negative ones included, falls
        // through to the buy handler.
        switch(caseIndex) {
        case 0:
            CheckOutBottomSheet.onApplyPromoClick(sheet, binding, view);
            return;
        default:
            CheckOutBottomSheet.onBuyClick(sheet, binding, view);
            return;
        }
    }
}
