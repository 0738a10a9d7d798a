package dialogs;

import android.content.Intent;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.superapp.activities.MobileVerifyActivity;
import com.like.likecard.superapp.activities.SocialLoginActivity;

/** The OK of the social sign-in's "confirm this device" message (2): the code screen opens. */
public final class SocialDialogListener implements Closure {
    public final SocialLoginActivity activity;
    public final int kind;

    public SocialDialogListener(SocialLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void exec() {
        activity.startActivity(new Intent(activity, MobileVerifyActivity.class));
        activity.finish();
    }
}
