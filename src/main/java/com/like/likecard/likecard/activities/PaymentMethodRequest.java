package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.widget.Toast;

import com.andrognito.pinlockview.PinLockListener;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;

import callbacks.FailureCallback;

/**
 * The passcode pad of AppUtilities.showPasscodeDialog: "prompt" hands the typed passcode to the
 * caller; "set" and "reset" ask for it again; "confirm_set" and "confirm_reset" save it when both
 * match.
 */
public final class PaymentMethodRequest implements PinLockListener {
    public final String action;
    public final LikeActivity activity;
    public final String passcode;
    public final Dialog dialog;
    public final FailureCallback callback;

    public PaymentMethodRequest(String action, LikeActivity activity, String passcode, Dialog dialog, FailureCallback callback) {
        this.action = action;
        this.activity = activity;
        this.passcode = passcode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onComplete(String pin) {
        switch (action) {
            case "prompt":
                dialog.dismiss();
                if (callback != null) callback.onSuccess(pin);
                return;
            case "set":
            case "reset":
                dialog.dismiss();
                AppUtilities.showPasscodeDialog(activity, "confirm_" + action, pin, callback);
                return;
            default:
                if (!pin.equals(passcode)) {
                    Toast.makeText(activity, activity.getString(R.string.passcode_not_match), Toast.LENGTH_LONG).show();
                    return;
                }
                dialog.dismiss();
                AppUtilities.setOrResetPasscode(activity, action.replace("confirm_", ""), pin, "");
                if (callback != null) callback.onSuccess(pin);
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }

    /** The payment kept for later (TaskDispatcher case 11): method, reference and details. */
    public Object paymentMethod, reference, payload;
}
