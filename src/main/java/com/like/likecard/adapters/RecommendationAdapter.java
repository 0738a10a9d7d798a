package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.items.ProductWinnerItem;

import java.util.ArrayList;

/** The products recommended under the G2 cart: name and price (the new price when there is one). */
public class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.Holder> {
    final Context context;
    final ArrayList<ProductWinnerItem> items;

    public RecommendationAdapter(Context context, ArrayList<ProductWinnerItem> items) {
        this.context = context;
        this.items = items;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title, price;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_lc_fav_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductWinnerItem product = items.get(position);
        holder.title.setText(product.productName);
        String price = product.productNewPrice == null || product.productNewPrice.isEmpty() ? product.productPrice : product.productNewPrice;
        holder.price.setText(price + " " + product.productCurrency);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
