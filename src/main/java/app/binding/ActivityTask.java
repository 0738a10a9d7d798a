package app.binding;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.superapp.activities.EmailLoginActivity;
import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.models.AppItem;

import callback.ActionCallback;

/**
 * The app's background-step outcomes, one per case: 9 ends an e-mail sign-in; 11 fills the super-app grid once its content
 * has loaded, then opens the app a link asked for.
 */
public final class ActivityTask implements ActionCallback {

    private final Object target;
    private final int caseIndex;

    public ActivityTask(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onSuccess(String... messages) {
        switch (caseIndex) {
            case 9:
                ((EmailLoginActivity) target).completeLogin();
                return;
            case 11: {
                MainActivity activity = (MainActivity) target;
                if (activity.isDestroyed()) return;
                MainActivity.bindContent(activity);
                if (activity.pendingAppId != null && LikeActivity.appItems != null) {
                    for (AppItem app : LikeActivity.appItems)
                        if (activity.pendingAppId.equals(app.appId)) activity.openApp(app);
                    activity.pendingAppId = null;
                }
                return;
            }
            default:
        }
    }

    @Override
    public void onFailure(String... messages) {
        switch (caseIndex) {
            case 9:
                // Signed in even when the content could not be loaded again.
                ((EmailLoginActivity) target).completeLogin();
                return;
            case 11:
                LikeCardUtilities.showMessageDialog((MainActivity) target, 2, messages.length > 0 ? messages[0] : "", null);
                return;
            default:
        }
    }
}
