package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;

/** The store's bottom bar: home, search, cart and account, each remembered as the selected tab. */
public final class ProductCheckoutCallback implements NavigationBarView.OnItemSelectedListener {

    private final LCActivity activity;

    public ProductCheckoutCallback(LCActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.home) {
            LCActivity.openHome(activity);
        } else if (id == R.id.search) {
            AppUtilities.requestCount = 1;
            activity.startActivity(new Intent(activity, SearchProductsActivity.class));
        } else if (id == R.id.cart) {
            AppUtilities.requestCount = 2;
            activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
        } else if (id == R.id.account) {
            AppUtilities.requestCount = 3;
            activity.startActivity(new Intent(activity, AccountActivity.class));
        } else {
            return false;
        }
        return true;
    }
}
