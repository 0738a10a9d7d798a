package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.superapp.activities.LoginActivity;

/** A provider sign-in failed (0 a new one, 3 one left pending): the reason is shown. */
public final class SignInFailureListener implements OnFailureListener {
    public final LoginActivity activity;
    public final int kind;

    public SignInFailureListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        common.ViewAndLogHelpers.logError(activity, "Sign-in failed", e);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + ": " + e.getMessage(), null);
    }
}
