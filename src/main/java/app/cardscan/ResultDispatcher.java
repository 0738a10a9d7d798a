/*
 * Dispatches a single-argument call by kind. Some cases turn the argument into a new object, hand
 * it to callback and return Unit; the others pass callback and argument to a static helper and
 * return that helper's result. Each case casts the argument without checking, so a mismatched kind
 * and argument throws ClassCastException. WalletScanService uses kind 0 to turn a card-recognition
 * response into a launch request.
 */
package app.cardscan;

import android.app.PendingIntent;

import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import com.garvatro.frames.view.InputFieldKt;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.evaluation.LogicalKt;
import com.stripe.android.customersheet.e0_2;
import com.stripe.android.customersheet.f0_2;
import com.stripe.android.customersheet.g0_2;
import com.stripe.android.customersheet.t;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function1 {

    // Selects which callback body invoke runs.
    public final int kind;

    /**
     * Cases 0 and 5 to 9 give this the converted value; the other cases pass it on to their helper
     * as it is.
     */
    public final Function1 callback;

    public ResultDispatcher(final Function1 callback, final int arg) {
        this.kind = arg;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                // Takes the PendingIntent from the response and wraps its IntentSender in an
                // IntentSenderRequest, a form an activity result launcher accepts. A null
                // PendingIntent or IntentSender throws NullPointerException before callback runs.
                final PaymentCardRecognitionIntentResponse response = (PaymentCardRecognitionIntentResponse) obj;
                final PendingIntent pendingIntent = response.getPaymentCardRecognitionPendingIntent();
                final PendingIntent it = pendingIntent;

                final IntentSenderRequest build = new IntentSenderRequest.Builder(Objects.requireNonNull(it.getIntentSender())).build();
                this.callback.invoke(build);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 4 and the default return whatever their helper returns, which need
                // not be Unit.
                final SnapshotIdSet ids = (SnapshotIdSet) obj;

                return SnapshotKt.b(this.callback, ids);
            case 2:
                final SQLiteStatement stmt = (SQLiteStatement) obj;

                return RoomRawQuery.b(this.callback, stmt);
            case 3:
                final MutableDocument immDoc = (MutableDocument) obj;

                return LogicalKt.b(this.callback, immDoc);
            case 4:
                final MutableDocument deloc = (MutableDocument) obj;

                return LogicalKt.d(this.callback, deloc);
            case 5:
                // Cases 5 to 9 each wrap the argument in a fresh object of that case's type before
                // calling callback, so callback never receives the raw value.
                final PaymentSelection paymentSelection = (PaymentSelection) obj;
                this.callback.invoke((Object) new f0_2(paymentSelection));
                return Unit.INSTANCE;
            case 6:
                final com.stripe.android.paymentsheet.p stripePaymentOptionsState = (com.stripe.android.paymentsheet.p) obj;
                this.callback.invoke((Object) new g0_2(stripePaymentOptionsState));
                return Unit.INSTANCE;
            case 7:
                final com.stripe.android.lpmfoundations.luxe.d shippingInfo = (com.stripe.android.lpmfoundations.luxe.d) obj;

                this.callback.invoke((Object) new t(shippingInfo));
                return Unit.INSTANCE;
            case 8:
                final com.stripe.android.paymentsheet.forms.b_2 formSelection = (com.stripe.android.paymentsheet.forms.b_2) obj;
                this.callback.invoke((Object) new e0_2(formSelection));
                return Unit.INSTANCE;
            case 9:
                final String updatedValue = (String) obj;

                this.callback.invoke((Object) new com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.a0_2(updatedValue));
                return Unit.INSTANCE;
            default:
                // Every kind above 9, and any negative kind, lands here and treats the argument as
                // a FocusState.
                final FocusState state = (FocusState) obj;
                return InputFieldKt.e(this.callback, state);
        }
    }
}
