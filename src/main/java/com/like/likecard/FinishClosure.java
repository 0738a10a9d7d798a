/*
 * Dialog-library callback that, when run, closes the activity held by the given payment response
 * listener.
 */
package com.like.likecard;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

class FinishClosure implements Closure {
    final PaymentResponseListener listener;

    FinishClosure(PaymentResponseListener listener) {
        this.listener = listener;
    }

    @Override public void exec() {
        listener.activity.finish();
    }
}
