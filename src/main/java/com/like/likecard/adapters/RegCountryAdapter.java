package com.like.likecard.adapters;

import android.content.Context;

import com.like.likecard.items.RegCountryItem;

import java.util.List;

/** CountryAdapter2 under the name the profile screen imports. */
public class RegCountryAdapter extends CountryAdapter2 {
    public RegCountryAdapter(Context context, int layout, List<RegCountryItem> items) {
        super(context, layout, items);
    }
}
