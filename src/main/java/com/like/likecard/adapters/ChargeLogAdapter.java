package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.UnconfirmedChargePocketLogItem;

import java.util.List;

/** The wholesaler's payments that wait for confirmation: order, total, deposit, paid and captured. */
public class ChargeLogAdapter extends ArrayAdapter<UnconfirmedChargePocketLogItem> {
    private final int layout;

    public ChargeLogAdapter(Context context, int layout, List<UnconfirmedChargePocketLogItem> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        UnconfirmedChargePocketLogItem item = getItem(position);
        ((TextView) view.findViewById(R.id.order_id)).setText(item.order_id);
        ((TextView) view.findViewById(R.id.final_total)).setText(item.final_total);
        ((TextView) view.findViewById(R.id.deposit)).setText(item.deposit);
        ((TextView) view.findViewById(R.id.wh_paid)).setText(item.wh_paid);
        ((TextView) view.findViewById(R.id.total_capture)).setText(item.total_capture);
        return view;
    }
}
