package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.TutorialItem;

import java.util.List;

/** The tutorial videos, one title a row. */
public class TutorialListAdapter extends ArrayAdapter<TutorialItem> {
    private final int layout;

    public TutorialListAdapter(Context context, int layout, List<TutorialItem> tutorials) {
        super(context, layout, tutorials);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ((TextView) row.findViewById(R.id.title)).setText(getItem(position).title);
        return row;
    }
}
