/* Stand-in for Google Pay's AutoResolveHelper (the wallet library is not served): the error code and status reader. */
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
    }

    /** No payment sheet opens here: the activity gets no payment data. */
    public static <T> void resolveTask(com.google.android.gms.tasks.Task<T> task, android.app.Activity activity, int requestCode) {
    }
}
