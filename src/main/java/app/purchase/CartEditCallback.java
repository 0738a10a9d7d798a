package app.purchase;

import android.widget.Toast;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

import callbacks.FailureCallback;

/** 4: the product is in the cart: the server's message shows and the cart badge counts it; a refusal shows the message. */
public final class CartEditCallback implements FailureCallback {
    public final LCActivity activity;
    public final int kind;

    public CartEditCallback(LCActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
        if (messages.length > 0 && !messages[0].isEmpty()) Toast.makeText(activity, messages[0], Toast.LENGTH_SHORT).show();
        LCActivity.updateCartBadge();
    }

    @Override
    public void onFailure(String... messages) {
        if (messages.length > 0 && !messages[0].isEmpty()) LikeCardUtilities.showMessageDialog(activity, 2, messages[0], null);
    }
}
