package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.items.SavedCartProductItem;

import java.util.ArrayList;

/** The products of a saved cart: name, saved quantity and price, with VAT when it applies. */
public class CartProductAdapter extends RecyclerView.Adapter<CartProductAdapter.Holder> {
    final Context context;
    final ArrayList<SavedCartProductItem> items;
    final boolean vatApplied;

    public CartProductAdapter(Context context, ArrayList<SavedCartProductItem> items, String vatApplied) {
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
        SavedCartProductItem item = items.get(position);
        holder.title.setText(item.productName);
        holder.quantity.setText("x" + item.savedCartQty);
        String price = item.productNewPrice == null || item.productNewPrice.isEmpty() ? item.productPrice : item.productNewPrice;
        holder.price.setText((vatApplied ? item.priceWithVat : price) + " " + item.productCurrency);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
