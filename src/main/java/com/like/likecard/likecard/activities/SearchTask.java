package com.like.likecard.likecard.activities;

/** The delayed steps of a search: 0 runs the search of the typed word, 1 closes the suggestion list. */
public final class SearchTask implements Runnable {
    public final SearchProductsActivity activity;
    public final int kind;

    public SearchTask(SearchProductsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) activity.reloadProducts(true);
        else activity.searchBar.clearFocus();
    }
}
