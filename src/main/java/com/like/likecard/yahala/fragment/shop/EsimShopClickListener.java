/*
 * One click listener serves both the eSIM shop screen and the search screen, and its type picks
 * the action. Type 0 opens search from the shop, type 1 finishes the activity that hosts the shop,
 * and any other value goes up from the search screen.
 */
package com.like.likecard.yahala.fragment.shop;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.like.likecard.R;

public final class EsimShopClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int type;

    public EsimShopClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The cast in each branch must match the type. Types 0 and 1 need an EsimShopFragment and
        // any other value needs a SearchFragment; a mismatch throws ClassCastException on the
        // first click.
        switch (type) {
            case 0 -> {
                EsimShopFragment shopFragment = (EsimShopFragment) fragment;
                NavController navController = FragmentKt.findNavController(shopFragment);
                navController.navigate(R.id.action_lcEsimShopFragment_to_searchFragment);
            }
            case 1 -> {
                EsimShopFragment shopFragment = (EsimShopFragment) fragment;
                // This ends the whole hosting activity instead of popping one destination.
                shopFragment.requireActivity().finish();
            }
            default -> {
                SearchFragment searchFragment = (SearchFragment) fragment;
                NavController navController = FragmentKt.findNavController(searchFragment);
                navController.navigateUp();
            }
        }
    }
}
