package actions;

import com.like.likecard.superapp.activities.SplashActivity;

/** An activity's action kept for later, one per case: 16 routes the splash once it is ready. */
public final class ActivityAction implements Runnable {

    private final Object activity;
    private final int caseIndex;

    public ActivityAction(Object activity, int caseIndex) {
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 16:
                ((SplashActivity) activity).handleDeepLink();
                return;
            default:
        }
    }
}
