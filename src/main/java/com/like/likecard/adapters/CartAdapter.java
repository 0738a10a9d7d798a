package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.items.CartItem;

import java.util.ArrayList;

/** The cart's rows (G1 and G2 cart screens): name, quantity and total, with VAT when it applies. */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.Holder> {
    final Context context;
    final ArrayList<CartItem> items;
    final boolean vatApplied;

    public CartAdapter(Context context, ArrayList<CartItem> items, String vatApplied) {
        this.context = context;
        this.items = items;
        this.vatApplied = "1".equals(vatApplied);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title, quantity, price;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            quantity = view.findViewById(R.id.quantity);
            price = view.findViewById(R.id.price);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_lc_fav_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CartItem item = items.get(position);
        holder.title.setText(item.itemName);
        holder.quantity.setText("x" + item.quantityOrdered);
        holder.price.setText(vatApplied ? item.totalWithVat : item.itemTotalPrice);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
