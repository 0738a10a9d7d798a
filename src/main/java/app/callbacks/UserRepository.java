package app.callbacks;

import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.shooot.data.model.User;

import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Keeps the signed-in user's game account once loaded (UserObserver kind 0 fills user).
 * UserLoader is the same instance under the name the competition screen uses.
 */
public final class UserRepository {
    public static final UserRepository INSTANCE = new UserRepository();
    public static final UserRepository UserLoader = INSTANCE;
    public User user;

    /** Hands over the kept user, or loads it first. */
    public void loadUser(SHActivity activity, UserCallback callback) {
        if (user != null) {
            callback.onUserLoaded(user);
            return;
        }
        reload(activity, callback);
    }

    /** Loads the account from the server; a 401 renews the token and loads again. */
    public void reload(SHActivity activity, UserCallback callback) {
        ShoootApiClient.getInstance(activity).apis.getMyProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserObserver(this, callback, activity, 0));
    }
}
