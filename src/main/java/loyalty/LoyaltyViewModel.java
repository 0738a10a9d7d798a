/*
 * Starts loyalty API requests and exposes their results as LiveData for the UI to observe. Each
 * load method runs its Single on the io scheduler, delivers it on the Android main thread and
 * subscribes a LoyaltyObserver whose kind picks the LiveData field to fill. The callback must be
 * assigned before a request starts, because the observer's error path uses it.
 */
package loyalty;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ResultCallback2;

import com.like.likecard.likecard.Utilities.ApiProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoyaltyViewModel
extends ViewModel {
    /**
     * Receives start, success and failure notifications from the observers; it is public and
     * non-final, so the owner assigns it.
     */
    public ResultCallback2 callback;
    public final MutableLiveData rewardsCategories;
    public final MutableLiveData drawLog;
    public final MutableLiveData loyaltyCatalog;
    public final MutableLiveData customerLevel;
    public final MutableLiveData specialGiftOrder;
    public final MutableLiveData defaultGiftOrder;

    public LoyaltyViewModel() {
        this.rewardsCategories = new MutableLiveData();
        this.drawLog = new MutableLiveData();
        this.loyaltyCatalog = new MutableLiveData();
        this.customerLevel = new MutableLiveData();
        this.specialGiftOrder = new MutableLiveData();
        this.defaultGiftOrder = new MutableLiveData();
    }

    /**
     * Kind 2 publishes the response data to loyaltyCatalog as a List, and the request is bracketed
     * by onStarted and onSuccess.
     */
    public final void loadCustomerRewards(Activity activity, int categoryId) {
        ApiProvider.getInstance(activity).api.getCustomerRewards(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoyaltyObserver(this, 2));
    }

    /**
     * Kind 1 publishes to drawLog as a DrawLogItem, and page is passed to getDrawsLog unchanged;
     * no onStarted or onSuccess is sent.
     */
    public final void loadDrawLog(Activity activity, int page) {
        ApiProvider.getInstance(activity).api.getDrawsLog(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoyaltyObserver(this, 1));
    }

    /**
     * Kind 0 publishes to rewardsCategories as a RewardsCategoryListItem, without onStarted or
     * onSuccess.
     */
    public final void loadLoyaltyCatalog(Activity activity) {
        ApiProvider.getInstance(activity).api.getLoyaltyCatalog().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoyaltyObserver(this, 0));
    }

    /**
     * Kind 5 matches no case, so the observer's default branches run: onStarted, then onSuccess,
     * with defaultGiftOrder filled when the status is 1. The three strings go to the API as given.
     */
    public final void redeemPoints(Activity activity, String giftId, String type, String points) {
        ApiProvider.getInstance(activity).api.redeemLoyaltyPoints(giftId, type, points).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoyaltyObserver(this, 5));
    }
}
