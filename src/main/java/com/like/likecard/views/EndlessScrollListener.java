package com.like.likecard.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the list is scrolled near its end. Pages count from 1; the first
 * page is the one the screen loads itself.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD = 4;
    private final RecyclerView.LayoutManager layoutManager;
    private int currentPage = 1;
    private int previousTotal = 0;
    private boolean loading = true;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager, Object tag) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int nextPage, int totalItemsCount, RecyclerView view);

    /** Starts over after the list has been replaced. */
    public void resetState() {
        currentPage = 1;
        previousTotal = 0;
        loading = true;
    }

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
        if (total < previousTotal) resetState();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && lastVisible() + THRESHOLD > total) {
            currentPage++;
            onLoadMore(currentPage, total, view);
            loading = true;
        }
    }
}
