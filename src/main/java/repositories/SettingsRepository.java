package repositories;

import com.like.likecard.karaz.ui.activities.HomeActivity;
import com.like.likecard.karaz.data.model.SettingsData;

import app.karaz.KarazSettingsCallback;
import app.network.ApisRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the coupons app settings once and keeps them: later loads answer from memory.
 */
public final class SettingsRepository {
    public static final SettingsRepository INSTANCE = new SettingsRepository();

    public SettingsData settings;

    public void load(HomeActivity activity, KarazSettingsCallback callback) {
        if (settings != null) {
            callback.onSettingsLoaded(settings);
            return;
        }
        ApisRepository.getInstance(activity).apis.getSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    settings = response.getData();
                    callback.onSettingsLoaded(settings);
                }, error -> activity.showError(error.getMessage()));
    }
}
