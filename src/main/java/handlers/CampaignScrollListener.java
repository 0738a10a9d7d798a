package handlers;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.common.activities.LCActivity;

/** While the list scrolls the campaign shows its small button, at rest its large one. */
public final class CampaignScrollListener extends RecyclerView.OnScrollListener {

    private final LCActivity activity;
    private final ImageButton scrolling;
    private final ImageButton resting;

    public CampaignScrollListener(LCActivity activity, ImageButton scrolling, ImageButton resting) {
        this.activity = activity;
        this.scrolling = scrolling;
        this.resting = resting;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
        resting.setVisibility(idle ? View.VISIBLE : View.GONE);
        scrolling.setVisibility(idle ? View.GONE : View.VISIBLE);
    }
}
