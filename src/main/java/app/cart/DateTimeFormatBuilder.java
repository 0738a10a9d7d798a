package app.cart;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;

import callbacks.FailureCallback;

/** The app's check outcomes, one per case: 24 ends a store screen's start check and makes it ready. */
public final class DateTimeFormatBuilder implements FailureCallback {

    private final Object target;
    private final int caseIndex;

    public DateTimeFormatBuilder(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onSuccess(String... messages) {
        switch (caseIndex) {
            case 24:
                AppUtilities.isBusy = false;
                ((LCActivity) target).onReady();
                return;
            default:
        }
    }

    @Override
    public void onFailure(String... messages) {
        switch (caseIndex) {
            case 24:
                AppUtilities.isBusy = false;
                return;
            default:
        }
    }
}
