package com.like.likecard.likecard.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Loads the next page of the transactions of one tab when the list nears its end. */
public final class EndlessScrollListener extends com.like.likecard.views.EndlessScrollListener {
    private final TransactionsActivity activity;
    private final String tag;

    public EndlessScrollListener(TransactionsActivity activity, TransactionsActivity owner, LinearLayoutManager layoutManager, String tag, int unused) {
        super(activity, layoutManager, null);
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        activity.page = page;
        activity.loadBalance(page, tag);
    }
}
