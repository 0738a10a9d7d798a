package app.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.like.likecard.databinding.ViewLcCategoriesHeaderBinding;

/** The categories' header (view_lc_categories_header): banners with their dots and the sub-category row. */
public final class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final View container, tabContainer;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final RecyclerView subCategoryList;

    public CategoryHeaderViewHolder(View view) {
        super(view);
        ViewLcCategoriesHeaderBinding b = ViewLcCategoriesHeaderBinding.bind(view);
        container = b.container;
        tabContainer = b.pagerContainer;
        tabLayout = b.tabLayout;
        viewPager = b.overlapPager;
        subCategoryList = b.featuredList;
    }
}
