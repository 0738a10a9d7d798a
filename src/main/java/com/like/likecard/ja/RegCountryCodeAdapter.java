package com.like.likecard.ja;

import android.content.Context;

import com.like.likecard.items.RegCountryItem;

import java.util.List;

/** adapters.RegCountryCodeAdapter under the name the registration screen imports. */
public class RegCountryCodeAdapter extends com.like.likecard.adapters.RegCountryCodeAdapter {
    public RegCountryCodeAdapter(Context context, int layout, List<RegCountryItem> items) {
        super(context, layout, items);
    }
}
