package app.analytics;

import com.like.likecard.superapp.activities.LoginActivity;
import com.like.likecard.superapp.activities.SocialLoginActivity;

import callback.ActionCallback;

/**
 * What follows a sign-in once the account's content is loaded, one case per screen: 9 the phone
 * sign-in, 11 the social sign-in. Both end the sign-in and close the screen.
 */
public final class SessionStore implements ActionCallback {
    public final Object target;
    public final int kind;

    public SessionStore(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
        switch (kind) {
            case 9:
                ((LoginActivity) target).completeLogin();
                return;
            case 11:
                ((SocialLoginActivity) target).completeLogin();
                return;
            default:
        }
    }

    @Override
    public void onFailure(String... messages) {
        // The user is signed in even when the content could not be loaded again.
        onSuccess(messages);
    }
}
