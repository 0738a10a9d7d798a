package com.like.likecard.likecard.activities;

import android.view.View;
import android.widget.AdapterView;

import com.like.likecard.likecard.models.TopupAmountItem;

import java.util.ArrayList;

/** An amount of the chosen top-up product is picked: the picker closes and its price is asked for. */
public final class AmountSelectListener implements AdapterView.OnItemClickListener {
    public final TopupActivity activity;
    public final ArrayList amounts;

    public AmountSelectListener(TopupActivity activity, ArrayList amounts) {
        this.activity = activity;
        this.amounts = amounts;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        activity.loadProductPrice(((TopupAmountItem) amounts.get(position)).price);
    }
}
