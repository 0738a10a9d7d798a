package app.home;

import androidx.fragment.app.Fragment;

import com.like.likecard.R;
import com.like.likecard.shooot.ui.activities.HomeActivity;

/**
 * Opens a page over the current tab of the game's home; back returns to the tab.
 */
public final class Pages {
    private Pages() {
    }

    public static void show(HomeActivity activity, Fragment page) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.containerView, page).addToBackStack(null).commit();
    }
}
