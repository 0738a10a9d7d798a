package com.like.likecard.ja;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.like.likecard.LCGuessWinActivity;
import com.like.likecard.LCProductsActivity;
import com.like.likecard.LCSubCategoriesActivity;
import com.like.likecard.LCWebViewActivity;
import com.like.likecard.R;
import com.like.likecard.items.CategoryItem;

import app.cart.CategoryItemViewHolder;

import java.util.ArrayList;

/**
 * The store home's categories: position 0 (the empty first item) is a header with the banners and
 * a row of the featured categories, every later position a category tile. A tap opens the
 * category's link, its sub-categories, the guess-and-win puzzles (196) or its products. offset is
 * the number of positions the header adds before the list (0 here: it takes the empty item's place).
 */
public class HomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Activity activity;
    protected ArrayList<CategoryItem> categories;
    protected ArrayList<CategoryItem> featured;
    public ArrayList<com.like.likecard.items.ImageAdItem> imageAds;
    protected int offset;

    public HomeCategoryAdapter(Activity activity, ArrayList<CategoryItem> categories, ArrayList<CategoryItem> featured) {
        this.activity = activity;
        this.categories = categories;
        this.featured = featured;
    }

    public void update(ArrayList<CategoryItem> categories, ArrayList<CategoryItem> featured) {
        this.categories = categories;
        this.featured = featured;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            row.setLayoutParams(params);
            return new RecyclerView.ViewHolder(row) {
            };
        }
        return new CategoryItemViewHolder(activity.getLayoutInflater().inflate(R.layout.item_lc_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            LinearLayout header = (LinearLayout) holder.itemView;
            header.removeAllViews();
            if (imageAds != null && !imageAds.isEmpty()) {
                androidx.viewpager.widget.ViewPager banners = new androidx.viewpager.widget.ViewPager(activity);
                banners.setId(View.generateViewId());
                banners.setAdapter(new com.like.likecard.adapters.ImageAdsAdapter(activity, imageAds));
                header.addView(banners, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * activity.getResources().getDisplayMetrics().density)));
            }
            LinearLayout row = new LinearLayout(activity);
            header.addView(row);
            for (CategoryItem category : featured) {
                View tile = activity.getLayoutInflater().inflate(R.layout.item_lc_sub_category, row, false);
                bind(new CategoryItemViewHolder(tile), category);
                row.addView(tile, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            return;
        }
        bind((CategoryItemViewHolder) holder, categories.get(position - offset));
    }

    private void bind(CategoryItemViewHolder holder, CategoryItem category) {
        holder.nameText.setText(category.categoryName);
        com.bumptech.glide.b_2.g(activity).l(category.categoryImage).O(holder.imageView);
        holder.card.setOnClickListener(v -> open(category));
    }

    private void open(CategoryItem category) {
        if (!category.categoryLink.isEmpty())
            activity.startActivity(new Intent(activity, LCWebViewActivity.class).putExtra("url", category.categoryLink));
        else if (!category.childs.isEmpty() || !category.featured_childs.isEmpty())
            activity.startActivity(new Intent(activity, LCSubCategoriesActivity.class).putExtra("parentCategory", category));
        else if (category.id.equals("196"))
            activity.startActivity(new Intent(activity, LCGuessWinActivity.class).putExtra("parentCategory", category));
        else
            activity.startActivity(new Intent(activity, LCProductsActivity.class).putExtra("categoryId", category.id).putExtra("parentCategory", category));
    }

    @Override
    public int getItemCount() {
        return categories.size() + offset;
    }
}
