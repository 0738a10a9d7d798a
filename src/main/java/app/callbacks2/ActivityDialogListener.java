package app.callbacks2;

import android.content.Intent;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.superapp.activities.LoginActivity;
import com.like.likecard.superapp.activities.MobileVerifyActivity;

/**
 * The OK of the sign-in screen's "confirm this device" message (0 phone sign-in, 1 social
 * sign-in): the code screen opens in place of the sign-in screen.
 */
public final class ActivityDialogListener implements Closure {
    public final LoginActivity activity;
    public final int kind;

    public ActivityDialogListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void exec() {
        activity.startActivity(new Intent(activity, MobileVerifyActivity.class));
        activity.finish();
    }
}
