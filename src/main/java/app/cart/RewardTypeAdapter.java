package app.cart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.databinding.ItemLcRewardTypeBinding;
import com.like.likecard.likecard.activities.OrderDetailsActivity;
import com.like.likecard.likecard.models.RewardTypeItem;

import app.banner.ItemClickListener;

/**
 * The ways an order's reward can be received (OrderDetailsActivity.orderRewards): logo, title and
 * amount; the selected one asks for its phone number when it needs one. A tap selects it
 * (ItemClickListener case 14).
 */
public final class RewardTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LCActivity activity;

    public RewardTypeAdapter(LCActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ItemLcRewardTypeBinding.inflate(activity.getLayoutInflater(), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardTypeItem type = OrderDetailsActivity.orderRewards.rewardTypes.get(position);
        ItemLcRewardTypeBinding b = ItemLcRewardTypeBinding.bind(holder.itemView);
        b.title.setText(type.optionTitle);
        b.amount.setText(type.optionAmount);
        com.bumptech.glide.b_2.g(activity).l(type.optionLogo).O(b.image);
        boolean selected = Boolean.TRUE.equals(type.isSelected);
        b.container.setSelected(selected);
        b.phoneLabel.setText(type.phoneLabel);
        b.phoneLayout.setVisibility(selected && Boolean.TRUE.equals(type.phoneRequired) ? View.VISIBLE : View.GONE);
        b.rememberMe.setVisibility(selected && Boolean.TRUE.equals(type.rememberMeEnable) ? View.VISIBLE : View.GONE);
        b.rememberMe.setChecked(Boolean.TRUE.equals(type.isRememberMe));
        b.poweredByRedeemlyLayout.setVisibility(Boolean.TRUE.equals(type.isRedeemly) ? View.VISIBLE : View.GONE);
        b.container.setOnClickListener(new ItemClickListener(this, position, 14));
    }

    @Override
    public int getItemCount() {
        return OrderDetailsActivity.orderRewards == null ? 0 : OrderDetailsActivity.orderRewards.rewardTypes.size();
    }
}
