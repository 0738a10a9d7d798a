/*
 * Receives the results of loyalty API Singles and routes them into a LoyaltyViewModel's LiveData
 * fields and callback, with kind choosing which field a response fills. onSubscribe may report
 * onStarted, onSuccess unwraps a ResponseDataItem and publishes its data only when the status is
 * 1, and onError logs and reports a sanitized message. onError and every non-1 status call the
 * view model's callback, so it must be set before the Single delivers.
 */
package loyalty;

import android.util.Log;

import com.like.likecard.common.utilities.MessageUtils;
import com.like.likecard.likecard.models.CustomerLevelItem;
import com.like.likecard.likecard.models.DrawLogItem;
import com.like.likecard.likecard.models.ResponseDataItem;
import com.like.likecard.likecard.models.RewardsCategoryListItem;
import com.like.likecard.likecard.models.SpecialGiftOrderItem;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class LoyaltyObserver
implements SingleObserver {
    /**
     * Target whose LiveData fields and callback receive every result this observer handles.
     */
    public final LoyaltyViewModel viewModel;
    // Selects which loyalty request this observer handles
    public final int kind;

    public LoyaltyObserver(LoyaltyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    private final void bindDisposable(Disposable disposable) {
    }

    private final void dropDisposable(Disposable disposable) {
    }

    private final void keepDisposable(Disposable disposable) {
    }

    /**
     * Every kind reports the throwable's message through MessageUtils.sanitizeMessage to
     * onFailure; kind 3 logs only the message text, while the others log the whole throwable with
     * its stack trace.
     */
    public void onError(Throwable throwable) {
        switch (this.kind) {
            default: {
                Log.d("LoyaltyViewModel", "onError: Unexpected error", throwable);
                this.viewModel.callback.onFailure(MessageUtils.sanitizeMessage(throwable.getMessage()));
                return;
            }
            case 4: {
                Log.d("LoyaltyViewModel", "onError: Unexpected error", throwable);
                this.viewModel.callback.onFailure(MessageUtils.sanitizeMessage(throwable.getMessage()));
                return;
            }
            case 3: {
                Log.d("LoyaltyViewModel", "onError: " + throwable.getMessage());
                this.viewModel.callback.onFailure(MessageUtils.sanitizeMessage(throwable.getMessage()));
                return;
            }
            case 2: {
                Log.d("LoyaltyViewModel", "onError: Unexpected error", throwable);
                this.viewModel.callback.onFailure(MessageUtils.sanitizeMessage(throwable.getMessage()));
                return;
            }
            case 1: {
                Log.d("LoyaltyViewModel", "onError: Unexpected error", throwable);
                this.viewModel.callback.onFailure(MessageUtils.sanitizeMessage(throwable.getMessage()));
                return;
            }
            // Kind 0 leaves the switch and runs the same handling after it.
            case 0: 
        }
        Log.d("LoyaltyViewModel", "onError: Unexpected error", throwable);
        this.viewModel.callback.onFailure(MessageUtils.sanitizeMessage(throwable.getMessage()));
    }

    public void onSubscribe(Disposable disposable) {
        // Kinds 2 and 4, and any value outside 0 to 4 such as 5, report onStarted once; kinds 0, 1
        // and 3 start without notifying the callback.
        switch (this.kind) {
            default: {
                this.viewModel.callback.onStarted();
                return;
            }
            case 4: {
                // No return here: after onStarted, kind 4 falls into case 3 and returns, so
                // onStarted runs only once.
                this.viewModel.callback.onStarted();
            }
            case 3: {
                return;
            }
            case 0: 
            case 1: {
                return;
            }
            // Kind 2 leaves the switch to reach the onStarted call after it.
            case 2: 
        }
        this.viewModel.callback.onStarted();
    }

    public void onSuccess(Object object) {
        // Mapping by kind: 0 fills rewardsCategories, 1 drawLog, 2 loyaltyCatalog, 3
        // customerLevel, 4 specialGiftOrder, and any other value defaultGiftOrder.
        switch (this.kind) {
            default: {
                ResponseDataItem response = (ResponseDataItem)object;
                // Kinds 2, 4 and the default report onSuccess before checking status, so a failing
                // response gives onSuccess followed by onFailure.
                this.viewModel.callback.onSuccess();
                // Status 1 means success: the data is cast to the field's model type and published
                // with setValue, which LiveData allows only on the main thread, as the
                // observeOn(mainThread) in LoyaltyViewModel provides. Data of another type throws
                // ClassCastException.
                if (response.getStatus() == 1) {
                    this.viewModel.defaultGiftOrder.setValue((SpecialGiftOrderItem)response.getData());
                    return;
                }
                // Any other status sends the server message to onFailure as it came, without the
                // sanitizing that onError applies.
                String message = response.getMessage();
                response.getStatus();
                this.viewModel.callback.onFailure(message);
                return;
            }
            case 4: {
                ResponseDataItem response = (ResponseDataItem)object;
                this.viewModel.callback.onSuccess();
                if (response.getStatus() == 1) {
                    this.viewModel.specialGiftOrder.setValue((SpecialGiftOrderItem)response.getData());
                    return;
                }
                String message = response.getMessage();
                response.getStatus();
                this.viewModel.callback.onFailure(message);
                return;
            }
            case 3: {
                ResponseDataItem response = (ResponseDataItem)object;
                // Kinds 3, 1 and 0 never call onSuccess, in line with their silent onSubscribe;
                // only a status other than 1 reaches the callback.
                if (response.getStatus() == 1) {
                    this.viewModel.customerLevel.setValue((CustomerLevelItem)response.getData());
                    return;
                }
                String message = response.getMessage();
                response.getStatus();
                this.viewModel.callback.onFailure(message);
                return;
            }
            case 2: {
                ResponseDataItem response = (ResponseDataItem)object;
                this.viewModel.callback.onSuccess();
                if (response.getStatus() == 1) {
                    this.viewModel.loyaltyCatalog.setValue((List)response.getData());
                    return;
                }
                String message = response.getMessage();
                response.getStatus();
                this.viewModel.callback.onFailure(message);
                return;
            }
            case 1: {
                ResponseDataItem response = (ResponseDataItem)object;
                if (response.getStatus() == 1) {
                    this.viewModel.drawLog.setValue((DrawLogItem)response.getData());
                    return;
                }
                String message = response.getMessage();
                response.getStatus();
                this.viewModel.callback.onFailure(message);
                return;
            }
            // Kind 0 leaves the switch to the handling after it, which fills rewardsCategories.
            case 0: 
        }
        ResponseDataItem response = (ResponseDataItem)object;
        if (response.getStatus() == 1) {
            this.viewModel.rewardsCategories.setValue((RewardsCategoryListItem)response.getData());
            return;
        }
        String message = response.getMessage();
        response.getStatus();
        this.viewModel.callback.onFailure(message);
    }
}
