package com.like.likecard.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page (onLoadMore) when the list is scrolled near its end; the page count starts
 * at 1 and is reset with resetState. Works with a list or a staggered grid.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD = 5;
    private final RecyclerView.LayoutManager layoutManager;
    private int currentPage = 1;
    private int previousTotal;
    private boolean loading = true;

    public EndlessScrollListener(Context context, LinearLayoutManager layoutManager, Object unused) {
        this.layoutManager = layoutManager;
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager, Object unused) {
        this(null, layoutManager, unused);
    }

    public EndlessScrollListener(StaggeredGridLayoutManager layoutManager, Object unused) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    private int lastVisible() {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = 0;
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) last = Math.max(last, p);
            return last;
        }
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int total = layoutManager.getItemCount();
        int last = lastVisible();
        if (total < previousTotal) {
            currentPage = 1;
            previousTotal = total;
            loading = total == 0;
        }
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && last + THRESHOLD > total) {
            currentPage++;
            onLoadMore(currentPage, total, view);
            loading = true;
        }
    }

    public void resetState() {
        currentPage = 1;
        previousTotal = 0;
        loading = true;
    }
}
