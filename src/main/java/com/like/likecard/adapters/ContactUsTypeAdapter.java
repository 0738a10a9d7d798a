package com.like.likecard.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.items.ContactUsTypeItem;

import java.util.List;

/** The complaint types of the type picker, one name a row. */
public class ContactUsTypeAdapter extends ArrayAdapter<ContactUsTypeItem> {
    public ContactUsTypeAdapter(Context context, int layout, List<ContactUsTypeItem> types) {
        super(context, layout, types);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).name);
        return row;
    }
}
