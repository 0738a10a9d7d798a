package com.like.likecard.adapters;

import android.content.Context;

import com.like.likecard.items.RegCountryItem;

import java.util.List;

/** RegCountryCodeAdapter under the name the profile screen imports. */
public class RegCountryAdapter extends RegCountryCodeAdapter {
    public RegCountryAdapter(Context context, int layout, List<RegCountryItem> items) {
        super(context, layout, items);
    }
}
