package passcodedialogs;

import com.like.likecard.likecard.activities.UpdateProfileActivity;

/** The passcode typed for a guarded step (15 saving the profile): the step goes on with it. */
public final class PassCodeClickListener implements callbacks.FailureCallback {
    public final Object activity;
    public final int kind;

    public PassCodeClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... values) {
        if (kind == 15) ((UpdateProfileActivity) activity).updateProfile(values.length > 0 ? values[0] : "");
    }

    @Override
    public void onFailure(String... values) {
    }
}
