package app.karazhome;

import com.like.likecard.karaz.ui.activities.HomeActivity;

import java.util.ArrayList;

import app.callbacks.ResultObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import viewmodel.MainViewModel;

/**
 * The coupons home activity's view model: MainViewModel's requests, with the home sections
 * answered through ResultObserver kind 5 (which then asks for the sliders, HomeObserver kind 3).
 */
public class KarazHomeViewModel extends MainViewModel {
    public HomeActivity activity;

    @Override
    public void loadHome(HomeActivity activity, boolean withCategories) {
        this.activity = activity;
        apis(activity).getHome().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(this, activity, 5));
        if (withCategories) {
            run(activity, apis(activity).getCategories(), list -> categories.setValue(list != null ? list : new ArrayList<>()));
        }
    }
}
