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
    public final SubCategoriesActivity context;
    public final ArrayList<CategoryItem> categories;

    public SubCategoryListAdapter(SubCategoriesActivity activity, ArrayList items) {
        this.context = activity;
        this.categories = items;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = context.getLayoutInflater().inflate(com.like.likecard.R.layout.item_lc_sub_category, parent, false);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        CategoryItem category = categories.get(position);
        holder.nameText.setText(category.categoryName());
        com.bumptech.glide.b_2.g(context).l(category.categoryImage()).O(holder.imageView);
        holder.card.setOnClickListener(new app.banner.ItemClickListener(this, position, 8));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
