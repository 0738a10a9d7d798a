package com.like.likecard.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.like.likecard.LCSavedShoppingCartDetailsActivity;
import com.like.likecard.R;
import com.like.likecard.items.SavedCartListItem;

import java.util.ArrayList;

/** The saved carts: name and date; a tap opens the cart's products. */
public class SavedCartsAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<SavedCartListItem> carts;

    public SavedCartsAdapter(Activity activity, ArrayList<SavedCartListItem> carts) {
        this.activity = activity;
        this.carts = carts;
    }

    @Override
    public int getCount() {
        return carts.size();
    }

    @Override
    public SavedCartListItem getItem(int position) {
        return carts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(activity).inflate(R.layout.list_item_saved_cart, parent, false);
        SavedCartListItem cart = carts.get(position);
        ((TextView) view.findViewById(R.id.cart_name)).setText(cart.name);
        ((TextView) view.findViewById(R.id.cart_date)).setText(cart.created_on);
        view.setOnClickListener(v -> activity.startActivity(new Intent(activity, LCSavedShoppingCartDetailsActivity.class)
                .putExtra("cartId", cart.cartId)));
        return view;
    }
}
