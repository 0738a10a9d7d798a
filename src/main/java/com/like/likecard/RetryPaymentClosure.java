/*
 * Dialog callback that retries the activity's last PayFort order. An order with a non-empty
 * token_name reopens the saved-card picker for the listener's payment method; otherwise it pays
 * again, passing false.
 */
package com.like.likecard;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

class RetryPaymentClosure implements Closure {
    final PaymentResponseListener listener;

    RetryPaymentClosure(PaymentResponseListener listener) {
        this.listener = listener;
    }

    @Override public void exec() {
        try {
            if(listener.activity.lastOrder.has("token_name") &&
                    !listener.activity.lastOrder.getString("token_name").equals("")) {
                listener.activity.showPayfortSelectCardDialog(
                        listener.activity.lastOrder,
                        listener.paymentMethod
                );
            } else {
                listener.activity.payWithPayFort(listener.activity.lastOrder, false);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
