package com.like.likecard.likecard.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next search page when the list is scrolled to within threshold rows of its end, while
 * the server reports more pages and no page is loading.
 */
public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final SearchProductsActivity activity;
    public final LinearLayoutManager layoutManager;
    public final int threshold;
    private int requestedPage = 1;
    private int requestedItemCount = -1;

    public InfiniteScrollListener(SearchProductsActivity context, SearchProductsActivity activity, LinearLayoutManager layoutManager, int threshold) {
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) return;
        int last = layoutManager.findLastVisibleItemPosition();
        if (last + threshold < layoutManager.getItemCount()) return;
        if (activity.currentPage < SearchProductsActivity.pageCount && requestedPage == activity.currentPage
                && layoutManager.getItemCount() != requestedItemCount) {
            activity.currentPage++;
            requestedPage = activity.currentPage;
            requestedItemCount = layoutManager.getItemCount();
            activity.loadProducts(activity.currentPage, activity.keyWord);
        }
    }
}
