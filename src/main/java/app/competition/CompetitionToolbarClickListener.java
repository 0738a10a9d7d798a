/*
 * Routes toolbar taps to actions on the stored CompetitionActivity by an int type fixed at
 * construction. The clicked view is never read.
 */
package app.competition;

import android.view.View;

import com.like.likecard.shooot.ui.activities.CompetitionActivity;

final public class CompetitionToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final CompetitionActivity activity;


    public CompetitionToolbarClickListener(CompetitionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        int type = this.type;
        CompetitionActivity activity = this.activity;
        switch (type) {
            case 0:
                // Goes through the back-pressed dispatcher, so any registered back callbacks run
                // first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // Scrolls the tab list to the last tab, whose index is the tab count minus one.
                activity.binding.tabsList.smoothScrollToPosition(activity.tabs.size() - 1);
                break;
            case 2:
                // Passing false collapses the app bar.
                activity.binding.htabAppbar.setExpanded(false);
                break;
            default:
                // Every type above 2 refreshes the view, with false as its argument.
                activity.refreshView(false);
                break;
        }
    }
}
