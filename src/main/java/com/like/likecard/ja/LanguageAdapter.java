package com.like.likecard.ja;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.items.LangItem;

import java.util.List;

/** The languages of the language picker, one a row. */
public class LanguageAdapter extends ArrayAdapter<LangItem> {
    public LanguageAdapter(Context context, int layout, List<LangItem> items) {
        super(context, layout, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        LangItem item = getItem(position);
        row.setText(item.langName.equals("en") ? "English" : "العربية");
        return row;
    }
}
