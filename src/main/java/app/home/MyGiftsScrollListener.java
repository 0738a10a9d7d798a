package app.home;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.common.activities.SHActivity;

import ui.competition.GiftsViewModel;

/**
 * Handles swipe-to-refresh and paging on scroll for the My Gifts fragment.
 */
public final class MyGiftsScrollListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {

    public final MyGiftsFragment fragment;

    public MyGiftsScrollListener(final MyGiftsFragment f) {
        fragment = f;
    }

    @Override
    public void onRefresh() {
        final MyGiftsFragment fragment = this.fragment;
        final GiftsViewModel viewModel = fragment.viewModel;
        // A refresh always restarts at page 1.
        viewModel.page = 1;
        viewModel.load((SHActivity)fragment.requireActivity());
    }

    @Override
    public void onScrollChange(final NestedScrollView nestedScrollView, final int n, final int n2, final int n3, final int n4) {
        final MyGiftsFragment fragment = this.fragment;
        // Load the next page once the bottom is reached
        if (fragment.viewModel.gifts.getValue() != null && !fragment.binding.swipeRefresh.isRefreshing() && fragment.binding.progressBar.getVisibility() != View.VISIBLE && n2 == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // This runs only at the exact bottom of the content, once gifts has a value and no
            // refresh or page load is running. Page is raised before load, so page 1 becomes 2.
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            final GiftsViewModel viewModel = fragment.viewModel;
            ++viewModel.page;
            viewModel.load((SHActivity)fragment.requireActivity());
        }
    }
}
