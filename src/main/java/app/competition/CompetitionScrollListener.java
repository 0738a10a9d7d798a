/*
 * Hides the activity's scroll-to-end tab button once the last tab is fully visible and shows it
 * otherwise, rechecking on every scroll event.
 */
package app.competition;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.shooot.ui.activities.CompetitionActivity;

public final class CompetitionScrollListener extends RecyclerView.OnScrollListener {
    public final CompetitionActivity activity;

    public CompetitionScrollListener(CompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A layout manager that is not a LinearLayoutManager throws ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        CompetitionActivity activity = this.activity;
        // A null layout manager keeps the button visible. With an empty tab list the target is -1,
        // which equals RecyclerView.NO_POSITION, so the button is hidden.
        if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == activity.tabs.size() - 1) {
            activity.binding.toEndTab.setVisibility(View.INVISIBLE);
        } else {
            activity.binding.toEndTab.setVisibility(View.VISIBLE);
        }
    }
}
