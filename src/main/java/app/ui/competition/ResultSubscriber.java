package app.ui.competition;

import android.util.Log;

import app.cart.ActivityAction;
import app.home.AddressSelectionHost;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The app's merged request observers, one per case. 2: once the gift's address is taken the
 * action runs; a refusal is shown on the gift's screen.
 */
public final class ResultSubscriber implements SingleObserver<Object> {
    public final Object target;
    public final int caseIndex;

    public ResultSubscriber(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
        switch (caseIndex) {
            case 2:
                ((ActivityAction) target).run();
                return;
            default:
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (caseIndex) {
            case 2:
                Log.d("ResultSubscriber", "onError: Unexpected error", error);
                ((AddressSelectionHost) ((ActivityAction) target).host).activity.showErrorDialog(error.getMessage());
                return;
            default:
        }
    }
}
