/*
 * Timer task fired after the typing pause; it runs on the Timer's background thread, so it hands
 * the work to SearchRunnable on the UI thread, where views may be touched.
 */
package com.like.likecard;

import android.text.Editable;

import java.util.TimerTask;

/**
 * Search debounce task
 */
class SearchDebounceTask extends TimerTask {

    final SearchTextWatcher watcher;
    final Editable editable;

    @Override
    public void run() {
        watcher.activity.runOnUiThread(new SearchRunnable(this));
    }

    SearchDebounceTask(SearchTextWatcher watcher, Editable editable) {
        this.watcher = watcher;
        this.editable = editable;
    }
}
