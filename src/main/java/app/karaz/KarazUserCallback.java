package app.karaz;

import com.like.likecard.karaz.data.model.User;

/**
 * Receives the coupons app's user from UserObserver kind 1.
 */
public interface KarazUserCallback {
    void onUserLoaded(User user);
}
