package app.callbacks2;

import android.content.Intent;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.superapp.activities.EmailLoginActivity;
import com.like.likecard.superapp.activities.MobileVerifyActivity;

/** The OK of the e-mail sign-in's "confirm this device" message (3): the code screen opens. */
public final class DialogCallback implements Closure {
    public final EmailLoginActivity activity;
    public final int kind;

    public DialogCallback(EmailLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void exec() {
        activity.startActivity(new Intent(activity, MobileVerifyActivity.class));
        activity.finish();
    }
}
