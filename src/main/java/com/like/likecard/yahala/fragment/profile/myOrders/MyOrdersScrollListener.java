/*
 * Loads further pages of the eSIM orders list as the user scrolls to its end. A drag arms the
 * fragment's loadingMore flag. The next downward scroll that reaches the last item then asks the
 * view model for the fragment's current page and disarms the flag until another drag.
 */
package com.like.likecard.yahala.fragment.profile.myOrders;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MyOrdersScrollListener extends RecyclerView.OnScrollListener {
    public final EsimMyOrdersFragment fragment;
    public final LinearLayoutManager layoutManager;

    public MyOrdersScrollListener(EsimMyOrdersFragment esimMyOrdersFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = esimMyOrdersFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        recyclerView.getClass();
        super.onScrollStateChanged(recyclerView, newState);
        // Only a user drag arms loadingMore. onScrolled calls caused by layout never load on their
        // own.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.fragment.loadingMore = true;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getClass();
        super.onScrolled(recyclerView, dx, dy);
        Log.d("dy", String.valueOf(dy));
        // Upward scrolls (negative dy) never load, while a dy of 0 is still checked.
        if (dy >= 0) {
            int childCount = this.layoutManager.getChildCount();
            int itemCount = this.layoutManager.getItemCount();
            int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
            EsimMyOrdersFragment esimMyOrdersFragment = this.fragment;
            // The end is reached when the visible children plus the first visible position cover
            // all items, for example 4 + 6 >= 10. page must also not exceed totalCount.
            if (esimMyOrdersFragment.loadingMore && childCount + firstVisiblePosition >= itemCount && esimMyOrdersFragment.page <= esimMyOrdersFragment.totalCount) {
                ((EsimMyOrdersViewModel) esimMyOrdersFragment.viewModel.getValue()).loadOrders(String.valueOf(esimMyOrdersFragment.page), "", String.valueOf(esimMyOrdersFragment.pageSize), "", null);
                // Clearing the flag right after the request keeps one drag from sending several
                // requests.
                esimMyOrdersFragment.loadingMore = false;
            }
        }
    }
}
