package com.like.likecard.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.items.RegCountryItem;

import java.util.List;

/** The registration countries of the country picker: name and dialling code. */
public class RegCountryCodeAdapter extends ArrayAdapter<RegCountryItem> {
    public RegCountryCodeAdapter(Context context, int layout, List<RegCountryItem> items) {
        super(context, layout, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        RegCountryItem item = getItem(position);
        row.setText(item.name + " (+" + item.code + ")");
        return row;
    }
}
