package actions;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.ResultListener;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.AddressRetryCallback;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.superapp.activities.EmailVerifyActivity;

import app.callbacks2.SessionHelper;
import callbacks.FailureCallback;

/**
 * What follows a renewed session token for a SessionHelper request (the helper's callers number
 * the step; the helper's own kind says which request it was): the request is sent again with the
 * values the helper kept.
 */
public final class CallbackAction implements FailureCallback {
    public final Object target;
    public final int kind;

    public CallbackAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
        SessionHelper helper = (SessionHelper) target;
        switch (helper.getKind()) {
            case 0:
                ((EmailVerifyActivity) helper.getHolder()).verify((String) helper.getConfig(), (String) helper.getContext());
                return;
            case 2:
                AppUtilities.deleteFavouriteProduct((LCActivity) helper.getContext(), (String) helper.getConfig(),
                        (FailureCallback) helper.getHolder());
                return;
            case 3:
                AppUtilities.redeemLuckyCard((LCActivity) helper.getContext(), (String) helper.getConfig(),
                        (AddressRetryCallback) helper.getHolder());
                return;
            case 4:
                AppUtilities.setUserEmail((LikeActivity) helper.getContext(), (String) helper.getConfig(),
                        (ResultListener) helper.getHolder());
                return;
            default:
                PaymentMethodsActivity.verifyOtp((LCActivity) helper.getContext(), PaymentMethodsActivity.orderId,
                        (String) helper.getConfig(), (PaymentMethodItem) helper.getHolder());
        }
    }

    @Override
    public void onFailure(String... messages) {
    }
}
