package app.home;

import android.view.View;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

import app.callbacks.SettingsFetcher;
import urls.BaseUrls;

/**
 * The buttons of the game's home: 0 back, 1 close the guide, 2 take the daily free guess, 3 how to
 * get guesses, 4 support chat, 5 the account, 6 scroll up, 7 clear the search, 8 the filter.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int mode;

    public HomeClickListener(HomeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.activity.finish();
                return;
            case 1:
                // The guide is not shown again once closed.
                BaseUrls.preferences.edit().putBoolean("start_state", true).apply();
                fragment.binding.constraintLayoutGuide.setVisibility(View.GONE);
                return;
            case 2:
                fragment.viewModel.claimGuess(fragment.activity, new DailyClickCallback(fragment));
                return;
            case 3:
                SettingsFetcher.loadSettingsFor(fragment.activity, "how_to_get_guesses");
                return;
            case 4:
                LikeCardUtilities.openSupportChat(fragment.activity, LikeActivity.currentApp);
                return;
            case 5:
                fragment.activity.selectTab(4, new HomeFragmentTwo());
                return;
            case 6:
                fragment.binding.scrollAll.smoothScrollTo(0, 0);
                return;
            case 7:
                fragment.binding.editTextSearch.setText("");
                return;
            default:
                fragment.filterHelper.show(fragment.activity, fragment, fragment.viewModel, fragment);
        }
    }
}
