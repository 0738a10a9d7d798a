package com.like.likecard.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.items.ImageAdItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.likecard.activities.ProductsActivity;

import java.util.ArrayList;

/**
 * The products of a G2 list (category, search, favourites): name and price a row; winner rows show
 * the winner and the gift. A product's buy, cart and favourite buttons open its category in the
 * store's product list (ProductsActivity), where they are done.
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<ProductWinnerItem> items;
    public final boolean isFavourites;
    public final String cacheKey;
    public ArrayList<ImageAdItem> imageAds;

    public ProductAdapter(Activity activity, ArrayList<ProductWinnerItem> items, boolean isFavourites, String cacheKey, ArrayList<ImageAdItem> imageAds) {
        this.activity = activity;
        this.items = items;
        this.isFavourites = isFavourites;
        this.cacheKey = cacheKey;
        this.imageAds = imageAds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_lc_product, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductWinnerItem item = items.get(position);
        View row = holder.itemView;
        boolean winner = "winner".equals(item.type);
        ((TextView) row.findViewById(R.id.title)).setText(winner ? item.winner_name + " - " + item.gift_desc : item.productName);
        ((TextView) row.findViewById(R.id.price2)).setText(winner ? item.win_date : item.productNewPrice);
        ((TextView) row.findViewById(R.id.price_currency)).setText(winner ? "" : item.productCurrency);
        for (int id : new int[]{R.id.buy, R.id.add_cart, R.id.fav}) {
            View button = row.findViewById(id);
            button.setVisibility(winner ? View.GONE : View.VISIBLE);
            button.setOnClickListener(v -> activity.startActivity(new Intent(activity, ProductsActivity.class).putExtra("categoryId", item.categoryId)));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
