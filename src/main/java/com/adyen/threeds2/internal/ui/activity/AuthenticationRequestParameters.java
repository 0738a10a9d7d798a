/*
 * Shows the 3DS2 progress dialog as a non-cancelable fragment with a transparent window. Both the
 * static factory and onCreateView route through one dispatcher, which mixes its integer arguments
 * through a_2.d and a_2.f. Depending on that result, it either inflates the progress layout using
 * the fragment, inflater, container and state packed in args, or it creates a new fragment
 * instance. Each branch also steps one of two static counters, deriving it from the other.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.security.crypto.a_2;

import atd.bb.ChallengeResultCancelled;
import atd.bb.ChallengeStatusHandler;
import atd.bb.CompletionEvent;
import atd.bb.cancelled;
import atd.bb.protocolError;
import atd.bb.runtimeError;
import atd.bb.timedout;

import com.adyen.threeds2.R;

public final class AuthenticationRequestParameters extends DialogFragment {

    private static int getSDKReferenceNumber;
    private static int getSDKTransactionID = 1;

    /**
     * Passes an empty args array, so the cast relies on the dispatcher taking the new-instance
     * branch. The other branch reads args[0] through args[3].
     */
    public static AuthenticationRequestParameters getSDKTransactionID() {
        Object[] args = new Object[0];
        int referenceNumber = runtimeError.getSDKReferenceNumber();
        int transactionId = protocolError.getSDKTransactionID();
        return (AuthenticationRequestParameters) getSDKReferenceNumber(timedout.getSDKTransactionID(),
                referenceNumber, transactionId, -189509642, cancelled.AuthenticationRequestParameters(),
                189509643, args);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                   @Nullable Bundle savedInstanceState) {
        // Packs values in the order the dispatcher reads them back: fragment, inflater, container,
        // saved state.
        Object[] args = {this, layoutInflater, viewGroup, savedInstanceState};
        int deviceData = ChallengeResultCancelled.getDeviceData();
        int sdkAppId = ChallengeStatusHandler.getSDKAppID();
        return (View) getSDKReferenceNumber(CompletionEvent.getSDKAppID(), deviceData, sdkAppId, -718253007,
                cancelled.AuthenticationRequestParameters(), 718253007, args);
    }

    public static Object getSDKReferenceNumber(int noise,
                                               int mask,
                                               int salt,
                                               int selector,
                                               int state,
                                               int offset,
                                               Object[] args) {
        int notSelector = ~selector;
        int notMask = ~mask;
        int noneSet = ~(mask | (offset | selector));
        int mixed = ~(~offset | notSelector) | ~(notSelector | notMask) | noneSet;
        int notMaskOrOffset = notMask | offset;
        int hash = a_2.d(state, -1891258303, 112060874 * noise + (offset + selector + salt));
        // Any result other than 1 inflates the progress view; 1 creates a new fragment instance.
        if (a_2.f(hash, -203030528,
                state * -198941581 + (noise * -1582645698 + (salt * -1669306445
                + (notMaskOrOffset * 564 + (noneSet * -1128 + (mixed * 564 + (selector * -1669307009 + (offset * -1669307009 - 1771304782))))))),
                -2008154112,
                159514624 * hash + (1712848896 * state + (-1427111936 * noise + (-535298048 * salt + (-1821943044 * notMaskOrOffset
                + (-651081208 * noneSet + (mixed * -1821943044 + (1286644997 * selector + (offset * 1286644997 + 1783103488))))))))) != 1) {
            DialogFragment fragment = (AuthenticationRequestParameters) args[0];
            LayoutInflater inflater = (LayoutInflater) args[1];
            ViewGroup group = (ViewGroup) args[2];
            Bundle bundle = (Bundle) args[3];
            // A transparent window background leaves only the inflated layout visible.
            fragment.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Prevents dismissal by the back button or an outside touch while progress is shown.
            fragment.setCancelable(false);

            // attachToRoot is false because the fragment adds the returned view to its container
            // itself; the container supplies only the layout parameters.
            View view = inflater.inflate(R.layout.a3ds2_widget_progress_dialog, group, false);
            // Derives this counter from the other one. With the initial value 1, it becomes (1 +
            // 117) % 128 = 118.
            getSDKReferenceNumber = (getSDKTransactionID + 117) % 128;
            return view;
        }
        return getSDKTransactionID(args);
    }

    private static Object getSDKTransactionID(Object[] args) {

        AuthenticationRequestParameters progressDialogFragment = new AuthenticationRequestParameters();
        int x = getSDKReferenceNumber;
        // (x & 61) + (x | 61) equals x + 61. For example, x = 118 gives 179, so the counter
        // becomes 179 % 128 = 51.
        int y = ((x & 61) + (x | 61));
        getSDKTransactionID = y % 128;
        if (y % 2 == 0) {
            int trap = 97 / 0;
        }
        return progressDialogFragment;
    }


}
