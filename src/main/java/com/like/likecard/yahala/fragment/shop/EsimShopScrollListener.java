package com.like.likecard.yahala.fragment.shop;

import androidx.core.widget.NestedScrollView;


public final class EsimShopScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final EsimShopFragment fragment;

    public EsimShopScrollListener(EsimShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load more sub-categories once the bottom of the content is reached
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            EsimShopFragment shopFragment = this.fragment;
            // The value 8 is View.GONE. Paging runs only while fewer items are shown than have
            // been loaded and the loader is hidden.
            if (shopFragment.getViewModel().displayedCount < shopFragment.subCategories.size() && shopFragment.getBinding().load.getVisibility() == 8) {
                shopFragment.loadMoreSubCategories();
            }
        }
    }
}
