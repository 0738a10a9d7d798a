package com.like.likecard.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.like.likecard.R;
import com.like.likecard.items.BuyRiyalProductWinnerItem;
import com.like.likecard.items.ImageAdItem;

import java.util.ArrayList;

/**
 * The buy-for-one-riyal list of the G1/G2 screens: an offer (pyOne) shows its name and old / new
 * price, a winner (pyOneWinner) the winner, the gift and the date; the category's image ads, if any,
 * come first as banners.
 */
public class BuyRiyalProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final ArrayList<BuyRiyalProductWinnerItem> items;
    public ArrayList<ImageAdItem> imageAds;

    public BuyRiyalProductsAdapter(Activity activity, ArrayList<BuyRiyalProductWinnerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public BuyRiyalProductsAdapter(Activity activity, ArrayList<BuyRiyalProductWinnerItem> items, ArrayList<ImageAdItem> imageAds) {
        this(activity, items);
        this.imageAds = imageAds;
    }

    private int offset() {
        return imageAds == null || imageAds.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < offset() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ViewPager banners = new ViewPager(activity);
            banners.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * activity.getResources().getDisplayMetrics().density)));
            return new RecyclerView.ViewHolder(banners) {
            };
        }
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_lc_product, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < offset()) {
            ((ViewPager) holder.itemView).setAdapter(new ImageAdsAdapter(activity, imageAds));
            return;
        }
        BuyRiyalProductWinnerItem item = items.get(position - offset());
        View row = holder.itemView;
        boolean winner = "pyOneWinner".equals(item.type);
        ((TextView) row.findViewById(R.id.title)).setText(winner ? item.winner_name + " - " + item.gift_desc : item.productName);
        ((TextView) row.findViewById(R.id.price2)).setText(winner ? item.win_date : item.oldPrice + " / " + item.newPriceWithVat);
        ((TextView) row.findViewById(R.id.price_currency)).setText(winner ? "" : item.productCurrency);
        row.findViewById(R.id.buy).setVisibility(View.GONE);
        row.findViewById(R.id.add_cart).setVisibility(View.GONE);
        row.findViewById(R.id.fav).setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return offset() + items.size();
    }
}
