package repositories;

import com.like.likecard.karaz.ui.activities.HomeActivity;

import app.callbacks.ResultObserver;
import app.karaz.KarazSettingsCallback;
import app.karaz.KarazSettingsHelper;
import app.network.ApisRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the coupons app settings once and keeps them: later loads answer from memory.
 */
public final class SettingsRepository extends KarazSettingsHelper {
    public static final SettingsRepository INSTANCE = new SettingsRepository();

    public void load(HomeActivity activity, KarazSettingsCallback callback) {
        if (settings != null) {
            callback.onSettingsLoaded(settings);
            return;
        }
        ApisRepository.getInstance(activity).apis.getSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(this, callback, 2));
    }
}
