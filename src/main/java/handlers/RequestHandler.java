package handlers;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.ApiCallback2;
import com.like.likecard.likecard.activities.ShoppingCartActivity;

import callbacks.FailureCallback;

/**
 * What follows a renewed session token, one case per caller: 12 the cart's recommendations
 * (ApiCallback2 holding the screen and the product ids) are loaded again.
 */
public final class RequestHandler implements FailureCallback {
    public final Object target;
    public final int kind;

    public RequestHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
        ApiCallback2 callback = (ApiCallback2) target;
        ShoppingCartActivity.loadRecommendations((LCActivity) callback.target, (String) callback.extra);
    }

    @Override
    public void onFailure(String... messages) {
    }
}
