package app.cart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.SubCategoriesActivity;
import com.like.likecard.likecard.models.CategoryItem;

import java.util.ArrayList;

/** The row of featured sub-categories under the banners; a tap opens the category. */
public final class SubCategoryListAdapter extends RecyclerView.Adapter<CategoryItemViewHolder> {
    private final SubCategoriesActivity activity;
    private final ArrayList items;

    public SubCategoryListAdapter(SubCategoriesActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(com.like.likecard.R.layout.item_lc_sub_category, parent, false);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        CategoryItem category = (CategoryItem) items.get(position);
        holder.nameText.setText(category.categoryName());
        com.bumptech.glide.b_2.g(activity).l(category.categoryImage()).O(holder.imageView);
        holder.card.setOnClickListener(v -> AppUtilities.onCategoryClicked(activity, category));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
