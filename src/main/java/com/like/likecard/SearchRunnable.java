/*
 * Runs a debounced search on the UI thread, resetting the activity's paging and order list before
 * requesting results for the typed text and the current status.
 */
package com.like.likecard;

import android.widget.Toast;

import com.like.likecard.ja.OrdersLogAdapter;
import com.like.likecard.g.UiUtils;

import java.util.ArrayList;

class SearchRunnable implements Runnable {

    final SearchDebounceTask task;

    @Override
    public void run() {

        // Search keyword
        if (UiUtils.isConnected(task.watcher.activity)) {

            // Reached only when online with a non-null editable. The scroll listener is reset so
            // endless paging counts from the start for the new results, and the load passes the
            // activity's page field without the HUD.
            if (task.editable != null) {

                // Set search text
                task.watcher.activity.searchText = task.editable.toString();

                // Reset scroll listener
                task.watcher.activity.scrollListener.resetState();

                // Clear list
                task.watcher.activity.orders = new ArrayList<>();
                task.watcher.activity.adapter = new OrdersLogAdapter(task.watcher.activity, task.watcher.activity.orders);
                task.watcher.activity.logList.setAdapter(task.watcher.activity.adapter);

                // Load orders
                task.watcher.activity.loadOrders(task.watcher.activity.selectedStatus == null ? "" : task.watcher.activity.selectedStatus.statusId, task.watcher.activity.searchText, false, task.watcher.activity.page);
                return;
            }
        }

        // Shown when offline, and also when the editable is null.
        Toast.makeText(task.watcher.activity, task.watcher.activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    SearchRunnable(SearchDebounceTask task) {
        this.task = task;
    }
}
