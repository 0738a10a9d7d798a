/*
 * Serves the My Competitions fragment in three roles, all working through its view model and
 * binding. As the refresh listener it resets paging and reloads. As the scroll listener it toggles
 * the scroll-up button and schedules the next page at the bottom. As the user callback it hands a
 * loaded user to the adapter.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.likecard.activities.DispatchRunnable;
import com.like.likecard.shooot.data.model.User;

import java.util.List;

import adapters.CompetitionAdapter;
import app.callbacks.UserCallback;

/**
 * Handles user loading, swipe-to-refresh and paging on scroll for the My Competitions fragment.
 */
public final class MyCompetitionsScrollListener implements UserCallback, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {

    public final MyCompetitionsFragment fragment;

    public MyCompetitionsScrollListener(final MyCompetitionsFragment f) {
        fragment = f;
    }

    @Override
    public void onRefresh() {

        final MyCompetitionsFragment fragment = this.fragment;
        // Paging is reset before the reload, and the reload is skipped while the fragment is
        // detached.
        fragment.viewModel.resetPaging();
        if (fragment.getActivity() != null) {
            fragment.viewModel.loadMyCompetitions(fragment.activity);
        }
    }

    @Override
    public void onScrollChange(final NestedScrollView nestedScrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        final MyCompetitionsFragment fragment = this.fragment;

        // The scroll-up button shows for any offset other than the very top.
        if (scrollY == 0) {
            fragment.binding.scrollUp.setVisibility(View.GONE);
        }
        else {
            fragment.binding.scrollUp.setVisibility(View.VISIBLE);
        }

        // Load the next page once the bottom is reached and more items remain
        if (fragment.viewModel.competitions.getValue() != null) {
            // Fires only at the exact bottom, where scrollY equals content height minus viewport
            // height: 3000 px of content in a 1200 px view fires at 1800. The progress bar must be
            // GONE, so repeated bottom events do nothing while it shows, and totalCount must
            // exceed the current list size.
            if (!fragment.binding.swipeRefresh.isRefreshing() && fragment.binding.progressBar.getVisibility() == View.GONE && fragment.viewModel.totalCount > ((List) fragment.viewModel.competitions.getValue()).size() && scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                ++fragment.viewModel.page;

                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                // page has already been raised; DispatchRunnable runs one second later on the main
                // thread.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(fragment, 29), 1000L);
            }
        }
    }

    @Override
    public void onUserLoaded(final User user) {
        // Skipped while detached, so a late user response does not touch the adapter.
        if (fragment.getActivity() != null) {
            final CompetitionAdapter adapter = fragment.adapter;
            adapter.user = user;
            adapter.notifyDataSetChanged();
        }
    }
}
