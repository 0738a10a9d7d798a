package app.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.like.likecard.R;
import com.like.likecard.likecard.activities.BuyRiyalProductsActivity;
import com.like.likecard.likecard.models.BuyRiyalProductWinnerItem;
import com.like.likecard.likecard.models.ImageAdItem;

import app.banner.ItemClickListener;

import java.util.ArrayList;

/**
 * The 1-riyal list: the empty first row shows the category's banners, offer rows their old and
 * new price with Buy (ItemClickListener case 6 through a SliderHost over the same list), winner
 * rows the winner and the gift.
 */
public final class BuyRiyalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BuyRiyalProductsActivity activity;
    public final ArrayList<BuyRiyalProductWinnerItem> items;
    public ArrayList<ImageAdItem> imageAds;

    public BuyRiyalAdapter(BuyRiyalProductsActivity activity, ArrayList<BuyRiyalProductWinnerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type.isEmpty() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 0 ? new ViewPager(activity) : activity.getLayoutInflater().inflate(R.layout.item_lc_product, parent, false);
        if (viewType == 0) view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * activity.getResources().getDisplayMetrics().density)));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuyRiyalProductWinnerItem item = items.get(position);
        if (item.type.isEmpty()) {
            ViewPager banners = (ViewPager) holder.itemView;
            banners.setAdapter(new LikeCardBannerAdapter(activity, imageAds == null ? new ArrayList() : imageAds));
            return;
        }
        View row = holder.itemView;
        boolean winner = "pyOneWinner".equals(item.type);
        ((TextView) row.findViewById(R.id.title)).setText(winner ? item.winner_name + " - " + item.gift_desc : item.productName);
        ((TextView) row.findViewById(R.id.price2)).setText(winner ? item.win_date : item.oldPrice + " / " + item.newPriceWithVat);
        ((TextView) row.findViewById(R.id.price_currency)).setText(winner ? "" : item.productCurrency);
        View buy = row.findViewById(R.id.buy);
        buy.setVisibility(winner ? View.GONE : View.VISIBLE);
        buy.setEnabled(!item.isDisabled && item.in_stock);
        buy.setOnClickListener(new ItemClickListener(new SliderHost(activity, items), position, 6));
        row.findViewById(R.id.add_cart).setVisibility(View.GONE);
        row.findViewById(R.id.fav).setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
