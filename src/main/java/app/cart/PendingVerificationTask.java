package app.cart;

import androidx.fragment.app.Fragment;

import com.like.likecard.R;
import com.like.likecard.shooot.ui.activities.HomeActivity;

/**
 * The app's merged tasks, one per case. 10: shows a tab of the game's home once the screen can
 * change its fragments again.
 */
public final class PendingVerificationTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int caseIndex;

    public PendingVerificationTask(Object first, Object second, int caseIndex) {
        this.first = first;
        this.second = second;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 10: {
                HomeActivity activity = (HomeActivity) first;
                if (activity.getSupportFragmentManager().isStateSaved()) return;
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.containerView, (Fragment) second).commit();
                return;
            }
            default:
        }
    }
}
