package com.like.likecard.adapters;

import android.content.Context;

import android.widget.ArrayAdapter;

import com.like.likecard.items.CXCountryItem;

import java.util.List;

/** The countries of the country picker, one name a row. */
public class CountriesAdapter extends ArrayAdapter<CXCountryItem> {
    public CountriesAdapter(Context context, int layout, List<CXCountryItem> countries) {
        super(context, layout, countries);
    }
}
