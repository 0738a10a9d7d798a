package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.like.likecard.superapp.activities.CoinsLogActivity;

/** The app's screen-opening clicks, one per case: 16 opens the coins log from the grid. */
public final class ActivityClickListener implements View.OnClickListener {

    private final Object target;
    private final int caseIndex;

    public ActivityClickListener(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 16: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, CoinsLogActivity.class));
                return;
            }
            default:
        }
    }
}
