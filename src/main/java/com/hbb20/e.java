package com.hbb20;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.hub.SearchFragment;

/**
 * Merged text watchers; the case picks the owner. 4: each change of the coupon search text searches
 * again.
 */
public final class e implements TextWatcher {
    public final Object owner;
    public final int type;

    public e(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (type == 4) {
            SearchFragment fragment = (SearchFragment) owner;
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            fragment.viewModel.searchCoupons(fragment.homeActivity, text.toString().trim());
        }
    }
}
