package com.like.likecard.ja;

import android.content.Context;

import com.like.likecard.items.RegCountryItem;

import java.util.List;

/** adapters.CountryAdapter2 under the name the registration screen imports. */
public class CountryAdapter2 extends com.like.likecard.adapters.CountryAdapter2 {
    public CountryAdapter2(Context context, int layout, List<RegCountryItem> items) {
        super(context, layout, items);
    }
}
