package com.like.likecard.ja;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.items.OrderStatusItem;

import java.util.List;

/** The order statuses to filter the orders log by, shown by their titles. */
public class StatusListAdapter extends ArrayAdapter<OrderStatusItem> {
    public StatusListAdapter(Context context, int layout, List<OrderStatusItem> items) {
        super(context, layout, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = super.getView(position, view, parent);
        if (row instanceof TextView) ((TextView) row).setText(getItem(position).statusTitle);
        return row;
    }
}
