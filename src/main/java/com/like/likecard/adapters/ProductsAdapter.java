package com.like.likecard.adapters;

import android.app.Activity;

import com.like.likecard.items.ProductWinnerItem;

import java.util.ArrayList;

/** The G2 product list (ProductAdapter) under the name and arguments the older search screen uses; its rows show the price as given (vatApplied is not read). */
public class ProductsAdapter extends ProductAdapter {
    public ProductsAdapter(Activity activity, ArrayList<ProductWinnerItem> items, String vatApplied, boolean isFavourites) {
        super(activity, items, isFavourites, null, null);
    }
}
