package com.like.likecard.d;

import android.content.Context;

import com.like.likecard.items.ReferralLogItem;

import java.util.List;

/** adapters.ReferralLogAdapter under the name these screens import. */
public class ReferralLogAdapter extends com.like.likecard.adapters.ReferralLogAdapter {
    public ReferralLogAdapter(Context context, int layout, List<ReferralLogItem> items) {
        super(context, layout, items);
    }
}
