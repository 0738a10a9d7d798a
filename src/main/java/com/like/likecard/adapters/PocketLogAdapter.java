package com.like.likecard.adapters;

import android.content.Context;

import com.like.likecard.items.UnconfirmedChargePocketLogItem;

import java.util.List;

/** ChargeLogAdapter (the payments waiting for confirmation) under the name the G1 screen imports. */
public class PocketLogAdapter extends ChargeLogAdapter {
    public PocketLogAdapter(Context context, int layout, List<UnconfirmedChargePocketLogItem> items) {
        super(context, layout, items);
    }
}
