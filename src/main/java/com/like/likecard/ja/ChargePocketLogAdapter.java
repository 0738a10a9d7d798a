package com.like.likecard.ja;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.ChargePocketLogItem;

import java.util.List;

/** The balance history: date, description, amount and the balance after it. */
public class ChargePocketLogAdapter extends ArrayAdapter<ChargePocketLogItem> {
    private final int layout;

    public ChargePocketLogAdapter(Context context, int layout, List<ChargePocketLogItem> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ChargePocketLogItem item = getItem(position);
        ((TextView) view.findViewById(R.id.charge_date)).setText(item.chargeDate);
        ((TextView) view.findViewById(R.id.charge_description)).setText(item.chargeDescription);
        ((TextView) view.findViewById(R.id.charge_credit)).setText(item.chargeCredit);
        ((TextView) view.findViewById(R.id.wallet_credit)).setText(item.walletCredit);
        return view;
    }
}
