package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;

/**
 * The store's bottom bar: home, search, cart and account, each remembered as the selected tab;
 * and the answer of the cart's recommended products.
 */
public final class ProductCheckoutCallback implements NavigationBarView.OnItemSelectedListener, com.android.volley.Response.Listener<String> {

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

    /** The cart's recommended products: each one listed under the cart, the list shown when any came. */
    @Override
    public void onResponse(String response) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(response);
            org.json.JSONArray data = json.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                org.json.JSONObject p = data.getJSONObject(i);
                String price = p.optString("productNewPrice", p.optString("productPrice", ""));
                ShoppingCartActivity.recommendedItems.add(new com.like.likecard.likecard.models.ProductWinnerItem("product",
                        p.optString("productId"), p.optString("categoryId"), p.optString("productName"), p.optString("vipPlusPrice"),
                        p.optString("productPrice"), price, "", p.optString("productAmazonImage", p.optString("productImage")),
                        p.optString("productCurrency"), p.optInt("stock", 1) > 0, "1".equals(p.optString("optionalFieldsExist")),
                        new java.util.ArrayList<>(), p.optString("priceWithVat", price), p.optString("productVat"), p.optString("vat_value"),
                        false, false, "", false, new java.util.ArrayList<>(), "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        false, false, false));
            }
        } catch (Exception e) {
            android.util.Log.d("Recommendations", "Unexpected error", e);
        }
        if (ShoppingCartActivity.recommendationAdapter != null) ShoppingCartActivity.recommendationAdapter.notifyDataSetChanged();
        ShoppingCartActivity.recommendationLayout.setVisibility(ShoppingCartActivity.recommendedItems.isEmpty()
                ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
