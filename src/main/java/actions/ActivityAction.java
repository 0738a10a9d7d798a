package actions;

import com.like.likecard.superapp.activities.SplashActivity;

/** An activity's action kept for later, one per case: 16 routes the splash once it is ready. */
public final class ActivityAction implements Runnable {

    private final Object activity;
    private final int kind;

    public ActivityAction(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((SplashActivity) activity).handleDeepLink();
                return;
            default:
        }
    }
}
