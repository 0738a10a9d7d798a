package com.like.likecard.ja;

import android.app.Activity;

import com.like.likecard.items.ImageAdItem;
import com.like.likecard.items.ProductWinnerItem;

import java.util.ArrayList;

/** The G2 product list (adapters.ProductAdapter) under the name the search screen imports. */
public class ProductAdapter extends com.like.likecard.adapters.ProductAdapter {
    public ProductAdapter(Activity activity, ArrayList<ProductWinnerItem> items, boolean isFavourites, String cacheKey, ArrayList<ImageAdItem> imageAds) {
        super(activity, items, isFavourites, cacheKey, imageAds);
    }
}
