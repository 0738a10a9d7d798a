/*
 * Dialog callback that reloads app data through AppUtils after a payment, but only when the
 * activity's lastStatus is "1" and a current user exists. Without a network, it shows a
 * no-connection toast instead.
 */
package com.like.likecard;

import android.widget.Toast;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;

class ReloadClosure implements Closure {
    final PaymentResponseListener listener;

    ReloadClosure(PaymentResponseListener listener) {
        this.listener = listener;
    }

    @Override public void exec() {
        // equals is called on lastStatus, so it must be non-null when this runs.
        if (listener.activity.lastStatus.equals("1")) {
            if(AppUtils.getCurrentUser() != null) {
                if (UiUtils.isNetworkAvailable(listener.activity)) {
                    AppUtils.reloadData(listener.activity);
                } else {
                    Toast.makeText(listener.activity,
                            listener.activity.getString(R.string.no_connection),
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
