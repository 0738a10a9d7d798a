package app.payment;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import callbacks.FailureCallback;

/** 4: the product is in the cart, so the Google Pay prompt opens; a refusal shows the server's message. */
public final class GooglePayCartCallback implements FailureCallback {
    public final LCActivity activity;
    public final int kind;

    public GooglePayCartCallback(LCActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
        AppUtilities.showGooglePayPrompt(activity);
    }

    @Override
    public void onFailure(String... messages) {
        if (messages.length > 0 && !messages[0].isEmpty()) LikeCardUtilities.showMessageDialog(activity, 2, messages[0], null);
    }
}
