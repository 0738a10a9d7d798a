/*
 * Handles a back click on the eSIM orders screen by navigating up; both kind values do the same,
 * so kind only tells instances apart.
 */
package com.like.likecard.yahala.fragment.profile.myOrders;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

public final class MyOrdersBackClickListener implements View.OnClickListener {

    public final int kind;
    public final EsimMyOrdersFragment fragment;

    public MyOrdersBackClickListener(EsimMyOrdersFragment esimMyOrdersFragment, int kind) {
        this.kind = kind;
        this.fragment = esimMyOrdersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 takes the default branch, which performs the same navigateUp.
        switch (this.kind) {
            case 0:
                FragmentKt.findNavController(this.fragment).navigateUp();
                break;
            default:
                FragmentKt.findNavController(this.fragment).navigateUp();
                break;
        }
    }
}
