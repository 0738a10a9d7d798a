package app.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.likecard.activities.DispatchRunnable;
import com.like.likecard.shooot.data.model.SettingItem;

import java.util.List;

import app.callbacks.SettingsListCallback;

/**
 * Settings, swipe-to-refresh and paging on scroll for the game's home.
 */
public final class HomeScrollListener implements SettingsListCallback, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {
    public final HomeFragment fragment;

    public HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /** "Learn more" of the guide shows only when the settings hold its link. */
    @Override
    public void onSettingsLoaded(List list) {
        if (fragment.binding == null) return;
        boolean hasLink = false;
        for (Object o : list) hasLink |= "how_to_get_guesses".equals(((SettingItem) o).getKey());
        fragment.binding.learnMore.setVisibility(hasLink ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.resetPaging();
        if (fragment.getActivity() != null) {
            fragment.viewModel.loadHome(fragment.activity);
            fragment.viewModel.loadData(fragment.activity);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.binding.scrollUp.setVisibility(scrollY == 0 ? View.GONE : View.VISIBLE);
        List competitions = fragment.viewModel.competitions.getValue();
        // The next page loads at the bottom while more competitions remain and none is loading.
        if (competitions != null && !fragment.binding.swipeRefreshHome.isRefreshing()
                && fragment.binding.progressBar.getVisibility() == View.GONE && fragment.viewModel.totalCount > competitions.size()
                && scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            fragment.viewModel.page++;
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            // The page loads after a moment (DispatchRunnable case 28), as on "my competitions".
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(fragment, 28), 1000L);
        }
    }
}
