/*
 * Debounces typing in the search field: each change cancels the pending timer, and a new timer
 * fires SearchDebounceTask 2000 ms after the latest edit.
 */
package com.like.likecard;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

class SearchTextWatcher implements TextWatcher {

    /**
     * Debounce timer
     */
    private Timer debounceTimer;
    final OrdersLogActivity activity;

    SearchTextWatcher(OrdersLogActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (debounceTimer != null) {
            debounceTimer.cancel();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

        debounceTimer = new Timer();
        // Typing a, b and c quickly cancels the first two timers, so only one search, for abc,
        // runs two seconds after the c.
        debounceTimer.schedule(new SearchDebounceTask(this, editable), 2000);
    }

}
