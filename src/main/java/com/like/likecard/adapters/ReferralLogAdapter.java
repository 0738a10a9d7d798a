package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.ReferralLogItem;

import java.util.List;

/** The referrals log: the friend's e-mail, the reward, and whether they installed, registered and ordered. */
public class ReferralLogAdapter extends ArrayAdapter<ReferralLogItem> {
    private final int layout;

    public ReferralLogAdapter(Context context, int layout, List<ReferralLogItem> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ReferralLogItem item = getItem(position);
        ((TextView) view.findViewById(R.id.email)).setText(item.email);
        ((TextView) view.findViewById(R.id.bounty)).setText(item.totalBounty + " " + item.bounty_currency);
        ((TextView) view.findViewById(R.id.steps)).setText(
                ("1".equals(item.is_install) ? "✓" : "✗") + " " + getContext().getString(R.string.acc_installed) + "   "
                        + ("1".equals(item.is_register) ? "✓" : "✗") + " " + getContext().getString(R.string.acc_registered) + "   "
                        + ("1".equals(item.is_first_order) ? "✓" : "✗") + " " + getContext().getString(R.string.acc_ordered));
        return view;
    }
}
