package app.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.databinding.ItemLcSubCategoryBinding;

/** A category tile (item_lc_sub_category) under the names SubCategoriesAdapter binds. */
public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    public final View card;
    public final ImageView imageView;
    public final TextView nameText;

    public CategoryItemViewHolder(View view) {
        super(view);
        ItemLcSubCategoryBinding b = ItemLcSubCategoryBinding.bind(view);
        card = b.container;
        imageView = b.image;
        nameText = b.title;
    }
}
