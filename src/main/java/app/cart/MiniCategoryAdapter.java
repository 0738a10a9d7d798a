package app.cart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.likecard.models.MiniCategoryItem;

import app.banner.ItemClickListener;

import java.util.ArrayList;

/** A named strip of small category tiles; a tap logs it and opens the category (ItemClickListener case 11). */
public final class MiniCategoryAdapter extends RecyclerView.Adapter<CategoryItemViewHolder> {
    public final LikeActivity activity;
    public final ArrayList<MiniCategoryItem> items;
    public final String listName;

    public MiniCategoryAdapter(LikeActivity activity, ArrayList<MiniCategoryItem> items, String listName) {
        this.activity = activity;
        this.items = items;
        this.listName = listName;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(com.like.likecard.R.layout.item_lc_sub_category, parent, false);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        MiniCategoryItem category = items.get(position);
        holder.nameText.setText(category.categoryName());
        com.bumptech.glide.b_2.g(activity).l(category.amazonImage()).O(holder.imageView);
        holder.card.setOnClickListener(new ItemClickListener(this, position, 11));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
