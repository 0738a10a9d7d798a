/*
 * Serves as an RxJava single observer for several unrelated requests, choosing its behavior in
 * each callback from the kind given at construction. The owner and payload fields are untyped and
 * are cast differently for each kind. Kind 0 saves a game token, kind 1 caches a settings list in
 * a SettingsFetcher, kind 2 caches settings in a KarazSettingsHelper, kinds 3 and 4 complete a
 * request on a KarazHomeViewModel, kind 5 loads home data and chains a slider request, kind 6
 * reports a favorite change, and any other kind appends a page of orders. Passing objects of the
 * wrong type for a kind fails with ClassCastException only when a callback runs.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.hub.CompletionCallback;
import app.karaz.KarazSettingsCallback;
import app.karaz.KarazSettingsHelper;
import app.karazhome.HomeObserver;
import app.karazhome.KarazHomeViewModel;
import app.network.ApisRepository;

import com.like.likecard.R;
import com.like.likecard.common.activities.KAActivity;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.karaz.data.model.SettingsData;
import com.like.likecard.karaz.data.model.home.HomeData;
import com.like.likecard.karaz.data.network.exceptions.NoContentException;
import com.like.likecard.karaz.ui.activities.HomeActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.shooot.data.model.DataList;
import com.like.likecard.shooot.data.model.ResponseData;
import com.like.likecard.shooot.data.model.TokenItem;
import com.like.likecard.shooot.data.network.exceptions.UnauthorizedException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.competition.OrdersViewModel;

public final class ResultObserver implements SingleObserver {
    // Selects which request this observer handles.
    public final int kind;
    /**
     * The object whose state the response updates: an SHActivity for kind 0 and for the orders
     * default, a SettingsFetcher for kind 1, a KarazSettingsHelper for kind 2, and a
     * KarazHomeViewModel for kinds 3 to 6.
     */
    public final Object owner;
    /**
     * The caller's callback or argument: a RefreshListener (kind 0), SettingsListCallback (1),
     * KarazSettingsCallback (2), CompletionCallback (3), BalanceLogListener (4), KAActivity (5),
     * action string (6), or OrdersViewModel (default).
     */
    public final Object payload;

    public ResultObserver(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    private final void logError(Throwable error) {
    }

    private final void logFailure(Throwable error) {
    }

    private final void logSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable error) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 reacts only to UnauthorizedException; any other error is dropped.
                if (!(error instanceof UnauthorizedException)) {
                    return;
                }
                SHActivity shActivity = (SHActivity) owner;
                // The new SettingsFetcher keeps this observer in its state, so its onSuccess and
                // onFailure can read back the activity and the RefreshListener after login.
                SettingsFetcher settingsFetcher = new SettingsFetcher();
                settingsFetcher.state = this;
                AppUtilities.login(shActivity, settingsFetcher);
                return;
            // For kinds 1 and 2 an error is dropped, so the waiting settings callback gets no
            // call.
            case 1:
                return;
            case 2:
                return;
            case 3:
                KarazHomeViewModel karazViewModel = (KarazHomeViewModel) owner;
                // NoContentException counts as completion, so the CompletionCallback still fires;
                // any other error is shown to the user. The loader shown in onSubscribe is hidden
                // in both cases.
                if (error instanceof NoContentException) {
                    ((CompletionCallback) this.payload).onComplete();
                } else {
                    karazViewModel.activity.showError(error.getMessage());
                }
                karazViewModel.activity.hideLoading();
                return;
            case 4:
                KarazHomeViewModel karazViewModel2 = (KarazHomeViewModel) owner;
                if (error instanceof NoContentException) {
                    ((com.like.likecard.likecard.activities.BalanceLogListener) this.payload).onRequestDone();
                } else {
                    karazViewModel2.activity.showError(error.getMessage());
                }
                karazViewModel2.activity.hideLoading();
                return;
            // Kind 5 shows the error but leaves the loader alone, because its onSubscribe never
            // shows it.
            case 5:
                KarazHomeViewModel karazViewModel3 = (KarazHomeViewModel) owner;
                karazViewModel3.activity.showError(error.getMessage());
                return;
            case 6:
                KarazHomeViewModel karazViewModel4 = (KarazHomeViewModel) owner;
                karazViewModel4.activity.hideLoading();
                karazViewModel4.activity.showError(error.getMessage());
                return;
            default:
                // Orders: an UnauthorizedException renews the game token and passes this observer
                // and the activity through a ResponseCallbacks with code 11; any other error opens
                // an error dialog.
                Log.d("OrdersViewModel", "onError: Unexpected error", error);
                SHActivity ordersActivity = (SHActivity) owner;
                if (error instanceof UnauthorizedException) {
                    app.helpers.TokenAndFolderHelpers.renewGameToken(ordersActivity, new ResponseCallbacks(this, ordersActivity, 11));
                    return;
                } else {
                    ordersActivity.showErrorDialog(error.getMessage());
                    return;
                }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                return;
            case 1:
                Log.d("SettingsHelper", "onSubscribe: ");
                return;
            case 2:
                Log.d("SettingsHelper", "onSubscribe: ");
                return;
            // Kinds 3, 4 and 6 show the loader here, and their onSuccess or onError hides it
            // again; kind 5 only logs.
            case 3:
                ((KarazHomeViewModel) owner).activity.loader.show();
                return;
            case 4:
                ((KarazHomeViewModel) owner).activity.loader.show();
                return;
            case 5:
                Log.d("HomeViewModel", "onSubscribe: home");
                return;
            case 6:
                Log.d("HomeViewModel", "onSubscribe: home");
                KarazHomeViewModel karazViewModel = (KarazHomeViewModel) owner;
                karazViewModel.activity.loader.show();
                return;
            default:
                Log.d("OrdersViewModel", "onSubscribe: getOrders");
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // The token is saved before onRefresh runs, so the caller's reload already uses
                // the new token.
                app.helpers.TokenAndNetworkHelpers.saveGameToken((TokenItem) ((ResponseData) result).getData());
                ((RefreshListener) payload).onRefresh();
                return;
            case 1:
                ResponseData responseData = (ResponseData) result;
                ((SettingsFetcher) owner).state = (List) responseData.getData();
                ((SettingsListCallback) payload).onSettingsLoaded((List) responseData.getData());
                Log.d("SettingsHelper", "onSuccess: ==================");
                return;
            case 2:
                com.like.likecard.karaz.data.model.ResponseData settingsResponse = (com.like.likecard.karaz.data.model.ResponseData) result;
                SettingsData settingsData = (SettingsData) settingsResponse.getData();
                ((KarazSettingsHelper) owner).settings = settingsData;
                ((KarazSettingsCallback) payload).onSettingsLoaded(settingsData);
                Log.d("SettingsHelper", "onSuccess: ==================");
                return;
            case 3:
                // The response body is not read; a successful response alone triggers the
                // completion.
                com.like.likecard.karaz.data.model.ResponseData completionResponse = (com.like.likecard.karaz.data.model.ResponseData) result;
                KarazHomeViewModel karazViewModel = (KarazHomeViewModel) owner;
                ((CompletionCallback) payload).onComplete();
                karazViewModel.activity.hideLoading();
                return;
            case 4:
                com.like.likecard.karaz.data.model.ResponseData mediaResponse = (com.like.likecard.karaz.data.model.ResponseData) result;
                KarazHomeViewModel karazViewModel2 = (KarazHomeViewModel) owner;
                ((com.like.likecard.likecard.activities.BalanceLogListener) payload).onRequestDone();
                karazViewModel2.activity.hideLoading();
                return;
            case 5:
                com.like.likecard.karaz.data.model.ResponseData homeResponse = (com.like.likecard.karaz.data.model.ResponseData) result;
                KarazHomeViewModel karazViewModel3 = (KarazHomeViewModel) owner;
                HomeData homeData = (HomeData) homeResponse.getData();
                // Posts the home data first, then starts the slider request with a HomeObserver of
                // kind 3 on the same view model. The KAActivity payload only supplies the
                // application context that ApisRepository needs.
                karazViewModel3.homeData.setValue(homeData);
                ApisRepository.getInstance(((KAActivity) payload).getApplicationContext()).apis.getSlider().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeObserver(karazViewModel3, 3));
                return;
            case 6:
                com.like.likecard.karaz.data.model.ResponseData favoriteResponse = (com.like.likecard.karaz.data.model.ResponseData) result;
                KarazHomeViewModel karazViewModel4 = (KarazHomeViewModel) owner;
                String action = (String) payload;
                HomeActivity homeActivity = karazViewModel4.activity;
                // Calling getClass() throws NullPointerException right away if the activity is
                // null, before any toast is built.
                homeActivity.getClass();
                // An action other than "add" or "remove" shows no toast but still hides the
                // loader.
                if (action.equals("add")) {
                    Toast.makeText(homeActivity, R.string.favorite_added, Toast.LENGTH_SHORT).show();
                } else if (action.equals("remove")) {
                    Toast.makeText(homeActivity, R.string.favorite_removed, Toast.LENGTH_SHORT).show();
                }
                karazViewModel4.activity.hideLoading();
                return;
            default:
                // The merged list is always a new object, so LiveData observers receive a fresh
                // value. On page 1 the stored list is first reset to empty. Example: page 2 with
                // 10 stored orders and 10 new ones posts 20. Page 3 with no new items steps page
                // back to 2 and reposts the 20 stored orders.
                ArrayList arrayList = new ArrayList();
                ResponseData ordersResponse = (ResponseData) result;
                OrdersViewModel ordersViewModel = (OrdersViewModel) payload;
                int page = ordersViewModel.page;
                MutableLiveData mutableLiveData = ordersViewModel.orders;
                if (page == 1) {
                    mutableLiveData.setValue(arrayList);
                } else if (((DataList) ordersResponse.getData()).getItems().isEmpty()) {
                    ordersViewModel.page--;
                }
                if (mutableLiveData.getValue() != null) {
                    arrayList.addAll((Collection) mutableLiveData.getValue());
                }
                arrayList.addAll(((DataList) ordersResponse.getData()).getItems());
                mutableLiveData.setValue(arrayList);
                return;
        }
    }

    /**
     * The argument order differs from the other constructor: the payload comes first and the
     * activity becomes the owner.
     */
    public ResultObserver(Object payload, SHActivity activity, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = activity;
    }
}
