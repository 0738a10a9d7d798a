package viewmodel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.like.likecard.R;
import com.like.likecard.karaz.data.model.ItemPageList;
import com.like.likecard.karaz.data.model.RequestCoupon;
import com.like.likecard.karaz.data.model.ResponseData;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.data.model.home.Store;
import com.like.likecard.karaz.data.network.Apis;
import com.like.likecard.karaz.data.network.exceptions.NoContentException;
import com.like.likecard.karaz.ui.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.network.ApisRepository;
import callbacks.RefreshableFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The coupons app's data: home sections, categories, sliders, coupon and store pages, search
 * results. Each request runs on the io scheduler and lands on the main thread.
 */
public class MainViewModel extends ViewModel {

    public HomeActivity homeActivity;
    public final MutableLiveData homeData = new MutableLiveData();
    public final MutableLiveData categories = new MutableLiveData();
    public final MutableLiveData sliders = new MutableLiveData();
    public final MutableLiveData subCategories = new MutableLiveData();
    public final MutableLiveData coupons = new MutableLiveData();
    public final MutableLiveData stores = new MutableLiveData();
    public final MutableLiveData store = new MutableLiveData();
    public final MutableLiveData searchResults = new MutableLiveData();
    public String query = "";
    /** While it is 1000 the list observers (ScreenDataObserver cases 11 to 13) leave the screen as it is. */
    public int errorCode;
    public int page = 1;
    public int totalPages = 1;

    protected static Apis apis(HomeActivity activity) {
        return ApisRepository.getInstance(activity).apis;
    }

    protected static <T> void run(HomeActivity activity, Single<ResponseData<T>> call, Consumer<T> onData) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> onData.accept(response.getData()),
                error -> {
                    Log.d("MainViewModel", "request failed", error);
                    activity.hideLoading();
                    // A 201 or 204 (NoContentException) is an answer with nothing in it.
                    if (error instanceof NoContentException) onData.accept(null);
                    else activity.showError(error.getMessage());
                });
    }

    /** Home sections, then the sliders; with withCategories the category strip too. */
    public void loadHome(HomeActivity activity, boolean withCategories) {
        run(activity, apis(activity).getHome(), data -> {
            if (data != null) homeData.setValue(data);
            run(activity, apis(activity).getSlider(), list -> sliders.setValue(list != null ? list : new ArrayList<>()));
        });
        if (withCategories) {
            run(activity, apis(activity).getCategories(), list -> categories.setValue(list != null ? list : new ArrayList<>()));
        }
    }

    public void loadSubCategories(HomeActivity activity, int categoryId) {
        run(activity, apis(activity).getSubCategories(categoryId), list -> subCategories.setValue(list != null ? list : new ArrayList<>()));
    }

    /** One page of the coupons the request selects; page 1 starts the list again. */
    public void loadCoupons(HomeActivity activity, RequestCoupon request, int page) {
        this.page = page;
        run(activity, apis(activity).getCoupons(page, request.category_id, request.subcategory_id, request.store_id,
                request.is_top, request.is_lucky, request.is_favorite, request.is_deal, request.is_daily),
                data -> coupons.setValue(append(coupons, data, page)));
    }

    public void loadStores(HomeActivity activity, RequestCoupon request, int page) {
        this.page = page;
        run(activity, apis(activity).getStores(page, request.is_top), data -> stores.setValue(append(stores, data, page)));
    }

    public void loadStore(HomeActivity activity, String storeId) {
        run(activity, apis(activity).getStore(storeId), data -> store.setValue(data));
    }

    public void rateStore(HomeActivity activity, Store current, int rate) {
        activity.showLoading();
        run(activity, apis(activity).rateStore(current.getStore_id(), rate), data -> {
            activity.hideLoading();
            if (data == null) return;
            current.setRating(data.getRating());
            current.setTotal_reviews(data.getTotal_reviews());
            current.setUser_rate(data.getUser_rate());
            if (activity.currentFragment instanceof RefreshableFragment) {
                ((RefreshableFragment) activity.currentFragment).onRefresh();
            }
        });
    }

    public void searchCoupons(HomeActivity activity, String query) {
        this.query = query;
        page = 1;
        run(activity, apis(activity).search(query, 1), data -> {
            totalPages = data != null ? data.getTotalPages() : 0;
            searchResults.setValue(data != null && data.getCoupons() != null ? data.getCoupons() : new ArrayList<>());
        });
    }

    /** The next page of the last search, added under the results already shown. */
    public void searchMore(HomeActivity activity) {
        if (page >= totalPages) return;
        int next = page + 1;
        run(activity, apis(activity).search(query, next), data -> {
            if (data == null || data.getCoupons() == null) return;
            page = next;
            List<Coupon> all = new ArrayList<>((List<Coupon>) searchResults.getValue());
            all.addAll(data.getCoupons());
            searchResults.setValue(all);
        });
    }

    /** "add" or "remove" one coupon from the user's favourites, then reload the open screen. */
    public void favoriteCoupon(HomeActivity activity, String action, String couponId) {
        activity.showLoading();
        run(activity, apis(activity).favorite(action, couponId), data -> {
            Toast.makeText(activity, action.equals("add") ? R.string.favorite_added : R.string.favorite_removed, Toast.LENGTH_SHORT).show();
            activity.hideLoading();
            if (activity.currentFragment instanceof RefreshableFragment) {
                ((RefreshableFragment) activity.currentFragment).onRefresh();
            }
        });
    }

    public void sendMessage(HomeActivity activity, String name, String email, String message, Runnable done) {
        activity.showLoading();
        run(activity, apis(activity).contact(name, email, message), data -> {
            activity.hideLoading();
            done.run();
        });
    }

    /** Records that the coupon was opened; the answer is not shown. */
    public static void viewCoupon(HomeActivity activity, String couponId) {
        apis(activity).viewCoupon(couponId).subscribeOn(Schedulers.io()).subscribe(
                response -> Log.d("MainViewModel", "coupon view logged"),
                error -> Log.d("MainViewModel", "coupon view not logged", error));
    }

    List append(MutableLiveData holder, ItemPageList data, int page) {
        totalPages = data != null ? data.getTotal_pages() : page;
        List all = new ArrayList();
        if (page > 1 && holder.getValue() != null) all.addAll((List) holder.getValue());
        if (data != null && data.getItems() != null) all.addAll(data.getItems());
        return all;
    }
}
