/*
 * Holds one product reward list row, binding its view once through ItemLcProductRewardBinding so
 * that adapters reach child views via binding.
 */
package app.cart;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.databinding.ItemLcProductRewardBinding;

public final class ProductRewardViewHolder extends RecyclerView.ViewHolder {
    public final ItemLcProductRewardBinding binding;

    public ProductRewardViewHolder(@NonNull View itemView) {
        super(itemView);
        binding=ItemLcProductRewardBinding.bind(itemView);
    }
}
