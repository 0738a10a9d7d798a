package com.like.likecard.yahala.fragment.shop;

import androidx.fragment.app.Fragment;

import adapter.CategoryAdapter;
import adapter.SubCategoryAdapter;
import provider.ConfirmationRequest;

public final class ShopLazyProvider implements ConfirmationRequest {
    public final Fragment fragment;
    public final int type;

    public ShopLazyProvider(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return switch (type) {
            case 0 -> {
                EsimShopFragment shopFragment = (EsimShopFragment) fragment;
                yield new CategoryAdapter(shopFragment);
            }
            case 1 -> {
                EsimShopFragment shopFragment = (EsimShopFragment) fragment;
                // Taps on shop rows go to ShopObserver type 1. It logs analytics and then uses the
                // shop's selected category as the id.
                yield new SubCategoryAdapter(shopFragment.getViewModel().displayedSubCategories, new ShopObserver(shopFragment, 1));
            }
            default -> {
                SearchFragment searchFragment = (SearchFragment) fragment;
                // Taps on search results go to SearchObserver type 1, which takes the category id
                // from the tapped item.
                yield new SubCategoryAdapter(searchFragment.searchResults, new SearchObserver(searchFragment, 1));
            }
        };
    }
}
