/*
 * Callback that receives the user loaded by UserObserver kind 0.
 */
package app.callbacks;

import com.like.likecard.shooot.data.model.User;

public interface UserCallback {
    void onUserLoaded(User user);
}
