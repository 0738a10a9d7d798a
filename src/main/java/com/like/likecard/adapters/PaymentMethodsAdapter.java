package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.like.likecard.items.PaymentMethodItem;

import java.util.ArrayList;

/** The G1 payment methods grid: the name of each method; a disabled one is dimmed. */
public class PaymentMethodsAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<PaymentMethodItem> items;

    public PaymentMethodsAdapter(Context context, ArrayList<PaymentMethodItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        PaymentMethodItem item = items.get(position);
        TextView name = view.findViewById(android.R.id.text1);
        name.setText(item.methodName);
        view.setAlpha(Boolean.TRUE.equals(item.isDisabled) ? 0.5f : 1f);
        return view;
    }
}
