package ui.competition;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.like.likecard.common.activities.SHActivity;

import java.util.List;

import app.callbacks.ResultObserver;
import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The gifts the user won (gift orders), page by page; ResultObserver adds each page to orders.
 */
public class OrdersViewModel extends ViewModel {
    public static final int PAGE_SIZE = 10;

    public int page = 1;
    public final MutableLiveData<List> orders = new MutableLiveData<>();

    public void load(SHActivity activity) {
        ShoootApiClient.getInstance(activity).apis.getGiftsOrders(page, PAGE_SIZE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(this, activity, 7));
    }
}
