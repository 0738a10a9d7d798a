/*
 * Requests a payment-card recognition intent from the Play services Wallet API and routes the
 * outcome to two callbacks. On success, ListenerAdapter passes the response to ResultDispatcher
 * kind 0, which hands an IntentSenderRequest to onPending. A failed task reaches onError through
 * ExceptionForwarder, and anything thrown while building the request is caught and checked below.
 */
package app.cardscan;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class WalletScanService implements ScanService {

    public final void recognize(
            final Context context,
            final Function1 onError,
            final Function1 onPending
    ) {
        Object result;
        try {
            final Wallet.WalletOptions options = new Wallet.WalletOptions.Builder().setEnvironment(1).build();
            final PaymentsClient client = Wallet.getPaymentsClient(context, options);
            final PaymentCardRecognitionIntentRequest instance = PaymentCardRecognitionIntentRequest.getDefaultInstance();
            final Task task = client.getPaymentCardRecognitionIntent(instance);
            final ListenerAdapter successListener = new ListenerAdapter(new ResultDispatcher(onPending, 0), 0);
            final ExceptionForwarder failureListener = new ExceptionForwarder(onError, 0);
            result = Result.constructor_impl(task.addOnSuccessListener(successListener).addOnFailureListener(failureListener));
        } catch (final Throwable t) {
            result = app.util.StringJoins.g(t);
        }
        // The try path stores the Task itself, which Result never treats as a failure, so only the
        // catch path can call onError here.
        final Throwable exceptionOrNull = Result.exceptionOrNull_impl(result);
        if (exceptionOrNull != null) {
            onError.invoke(exceptionOrNull);
        }
    }
}
