package com.like.likecard.ja;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.items.CountryItem;

import java.util.List;

/** The store countries of the country picker, one name a row. */
public class CountryAdapter extends ArrayAdapter<CountryItem> {
    public CountryAdapter(Context context, int layout, List<CountryItem> items) {
        super(context, layout, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        CountryItem item = getItem(position);
        row.setText(item.countryName);
        return row;
    }
}
