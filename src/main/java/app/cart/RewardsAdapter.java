package app.cart;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.databinding.ItemLcMyRewardBinding;
import com.like.likecard.likecard.activities.OrderDetailsActivity;
import com.like.likecard.likecard.models.RewardsProductItem;

import java.util.ArrayList;

/** The customer's rewards: image, name and price; a reward with an order opens it. */
public final class RewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LCActivity activity;
    public final ArrayList<RewardsProductItem> items = new ArrayList<>();

    public RewardsAdapter(LCActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLcMyRewardBinding b = ItemLcMyRewardBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new RecyclerView.ViewHolder(b.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardsProductItem reward = items.get(position);
        ItemLcMyRewardBinding b = ItemLcMyRewardBinding.bind(holder.itemView);
        b.title.setText(reward.name);
        b.total.setText(reward.price);
        com.bumptech.glide.b_2.g(activity).l(reward.image).O(b.image);
        boolean hasOrder = reward.orderId != null && !reward.orderId.isEmpty();
        b.viewOrder.setVisibility(hasOrder ? android.view.View.VISIBLE : android.view.View.GONE);
        b.viewOrder.setOnClickListener(v -> activity.startActivity(new Intent(activity, OrderDetailsActivity.class).putExtra("orderNumber", reward.orderId)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
