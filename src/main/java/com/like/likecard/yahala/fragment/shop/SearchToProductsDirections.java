package com.like.likecard.yahala.fragment.shop;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.like.likecard.R;

/**
 * Safe-Args action from the country search to a country's plans; like the shop's action, it opens
 * the plans with no eSIM to top up.
 */
public final class SearchToProductsDirections implements NavDirections {
    private final String catId;
    private final String iso;
    private final String subName;

    public SearchToProductsDirections(String catId, String iso, String subName) {
        this.catId = catId;
        this.iso = iso;
        this.subName = subName;
    }

    @Override
    public int getActionId() {
        return R.id.action_searchFragment_to_lcEsimProductsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("iso", iso);
        bundle.putString("sub_name", subName);
        bundle.putString("iccid", null);
        return bundle;
    }
}
