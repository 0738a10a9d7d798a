/*
 * Handles a click on one of HomeActivity's tabs by passing a tab index and a newly created
 * fragment to selectTab, chosen from the stored action. Tab 2 and the default case need a
 * signed-in user; a signed-out click calls showLogin(false) instead.
 */
package app.competition;

import android.view.View;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import app.home.HomeFragment;
import app.home.HomeFragmentTwo;
import app.home.MyCompetitionsFragment;
import u7.LeaderBoardLeaguesFragment;
import stats.NewsFragment;

public final class HomeTabClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeTabClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        HomeActivity activity = this.activity;
        switch (action) {
            case 0:
                // A new fragment instance is created on every click, even when the same tab is
                // chosen again.
                activity.selectTab(0, new HomeFragment());
                break;
            case 1:
                activity.selectTab(1, new NewsFragment());
                break;
            case 2:
                if (LikeCardUtilities.getCurrentUser() != null) {
                    activity.selectTab(2, new MyCompetitionsFragment());
                } else {
                    activity.showLogin(false);
                }
                break;
            case 3:
                activity.selectTab(3, new LeaderBoardLeaguesFragment());
                break;
            // Any action outside 0 to 3, not only 4, selects tab 4 with HomeFragmentTwo.
            default:
                if (LikeCardUtilities.getCurrentUser() != null) {
                    activity.selectTab(4, new HomeFragmentTwo());
                } else {
                    activity.showLogin(false);
                }
        }
    }
}
