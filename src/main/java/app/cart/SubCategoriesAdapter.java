/*
 * Binds a staggered-grid category screen in which position 0 is a full-width header and every
 * later position is a category card. The header holds a banner ViewPager with tab indicators and a
 * horizontal sub-category list, and each is hidden when its list is null or empty. Cards take
 * their image, name and click handler from categories at the same position. Across binds the
 * adapter keeps three things: the banner page to restore, the single live auto-slide Timer, and
 * the highest position already animated.
 */
package app.cart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.SubCategoriesActivity;
import com.like.likecard.likecard.activities.TimerTouchListener;
import com.like.likecard.likecard.models.CategoryItem;

import cache.CacheSignature;
import app.banner.ItemClickListener;

import java.util.ArrayList;
import java.util.Timer;

public final class SubCategoriesAdapter extends RecyclerView.Adapter {
    public final SubCategoriesActivity activity;
    /**
     * Page that each header bind moves the banner pager to. It starts at 0 and is reachable by the
     * page-change listener and slide task, which both receive this adapter.
     */
    public int selectedPage = 0;
    public ArrayList bannerItems;
    public ArrayList subCategories;
    public ArrayList<CategoryItem> categories;
    /**
     * Highest position already animated; starting at -1 lets position 0 animate. For example,
     * after binding 0, 1 and 2 it holds 2, so scrolling back and rebinding 1 plays no animation.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Each banner header bind cancels and replaces this timer, so a rebind leaves one timer
     * running instead of stacking them.
     */
    public Timer autoSlideTimer;

    public SubCategoriesAdapter(SubCategoriesActivity activity, ArrayList categories, ArrayList subCategories, ArrayList bannerItems) {
        this.activity = activity;
        this.bannerItems = bannerItems;
        this.subCategories = subCategories;
        this.categories = categories;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getItemCount() {
        // The count comes only from categories, and the header takes position 0 within that count
        // rather than adding a row.
        return categories.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CategoryHeaderViewHolder) {
            CategoryHeaderViewHolder headerViewHolder = (CategoryHeaderViewHolder) holder;

            TabLayout tabLayout = headerViewHolder.tabLayout;
            View tabLayoutContainer = headerViewHolder.tabContainer;
            ViewPager viewPager = headerViewHolder.viewPager;
            RecyclerView recyclerView = headerViewHolder.subCategoryList;

            // Full span stretches the header across every column of the staggered grid instead of
            // placing it in one column.
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    new StaggeredGridLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            headerViewHolder.container.setLayoutParams(layoutParams);

            if (bannerItems == null || bannerItems.isEmpty()) {
                viewPager.setVisibility(View.GONE);
                tabLayoutContainer.setVisibility(View.GONE);
            } else if (!bannerItems.isEmpty()) {
                viewPager.setVisibility(View.VISIBLE);
                tabLayoutContainer.setVisibility(View.VISIBLE);

                BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(activity, bannerItems);
                viewPager.setAdapter(bannerPagerAdapter);
                viewPager.setClipChildren(false);
                viewPager.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

                viewPager.setCurrentItem(this.selectedPage, true);
                // Clearing before adding keeps a single BannerPageChangeListener on the pager,
                // however many times the header is rebound.
                viewPager.clearOnPageChangeListeners();

                // Indicator tabs are linked only when there are at least two banners. A single
                // banner shows the tab container without linking the tabs.
                if (bannerItems != null && bannerItems.size() > 1) {
                    tabLayout.setupWithViewPager(viewPager, true);
                }

                viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));

                if (autoSlideTimer != null) {
                    autoSlideTimer.cancel();
                }
                autoSlideTimer = new Timer();
                // Both the delay and the period are 5000 ms.
                autoSlideTimer.scheduleAtFixedRate(new BannerAutoSlideTask(this, viewPager), 5000, 5000);
                viewPager.setOnTouchListener(new TimerTouchListener(this, viewPager, 3));
            }

            if (subCategories == null || subCategories.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
            } else if (!subCategories.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                SubCategoryListAdapter horizontalAdapter = new SubCategoryListAdapter(activity, subCategories);
                recyclerView.setAdapter(horizontalAdapter);

                // Reverse layout is on when the saved language code is "ar", so the list starts
                // from the right. The prefetch count lets the nested list prepare all its items
                // when it scrolls into view.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, LikeCardUtilities.savedL.equals("ar"));
                layoutManager.setInitialPrefetchItemCount(subCategories.size());
                recyclerView.setLayoutManager(layoutManager);
            }

            if (position > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.list_item_anim);
                headerViewHolder.itemView.startAnimation(animation);
                lastAnimatedPosition = position;
            }
        } else {
            // Every non-zero position gets view type 1, so this cast holds for the holders made by
            // onCreateViewHolder.
            CategoryItemViewHolder holderBinding =
                    (CategoryItemViewHolder) holder;

            // Glide loads the category image into the card with a signature built from
            // LikeCardUtilities.cacheKey, so a new key bypasses images cached under the old one.
            // An exception while building the request is only logged, and binding goes on to set
            // the name and click handler.
            try {
                com.bumptech.glide.b_2.g(activity)
                        .l(((CategoryItem) categories.get(position)).categoryImage()).C()
                        .X(CacheSignature.of(LikeCardUtilities.cacheKey)).f(com.bumptech.glide.load.engine.l.e)
                        .F(new com.bumptech.glide.load.resource.bitmap.a0_2())
                        .N(com.bumptech.glide.b_2.b(activity).c(activity).j(R.drawable.loading_placeholder))
                        .O(holderBinding.imageView);
            } catch (Exception e) {
                Log.d(SubCategoriesAdapter.class.getSimpleName(), "Unexpected error", e);
            }

            final View frameLayout = holderBinding.card;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();


            int marginInDp = 20;
            // Changes the card's existing layout params in place, setting 20 pixels on each side.
            params.setMargins(marginInDp, marginInDp, marginInDp, marginInDp);

            frameLayout.setBackgroundResource(R.drawable.rounded_corner);

            // The cast expects rounded_corner to inflate as a GradientDrawable; recolouring it
            // white keeps the rounded shape.
            GradientDrawable drawable = (GradientDrawable) frameLayout.getBackground();
            drawable.setColor(ContextCompat.getColor(activity, R.color.white));

            holderBinding.nameText.setText(categories.get(position).categoryName());

            // The click listener receives this adapter and the bound position, so a click maps to
            // the same categories index.
            frameLayout.setOnClickListener(new ItemClickListener(this, position, 15));

            if (position > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.list_item_anim);
                holderBinding.itemView.startAnimation(animation);
                lastAnimatedPosition = position;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 1, so this adapter's own view types never reach the
        // null return.
        if (viewType == 1) {
            View view = common.ViewAndLogHelpers.inflate(parent, R.layout.item_lc_sub_category, parent, false);
            return new CategoryItemViewHolder(view);
        } else if (viewType == 0) {
            View view = common.ViewAndLogHelpers.inflate(parent, R.layout.view_lc_categories_header, parent, false);
            return new CategoryHeaderViewHolder(view);
        }
        return null;
    }

    @Override
    public final int getItemViewType(int position) {
        return (position == 0) ? 0 : 1;
    }


}
