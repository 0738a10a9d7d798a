package actions;

import callbacks.FailureCallback;

/** A check whose outcome needs nothing more (case 13: the coupons app's start check). */
public final class ProceedCallback implements FailureCallback {

    private final int kind;

    public ProceedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
    }

    @Override
    public void onFailure(String... messages) {
    }
}
