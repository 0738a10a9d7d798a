package app.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.databinding.ItemLcTabIvonBinding;

/** One rewards category tab. */
public final class RewardsViewHolder extends RecyclerView.ViewHolder {
    public final ItemLcTabIvonBinding binding;

    public RewardsViewHolder(View view) {
        super(view);
        binding = ItemLcTabIvonBinding.bind(view);
    }
}
