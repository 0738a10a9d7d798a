/*
 * Fills CompetitionActivity's winner panel (side 0) or loser panel (any other side) with a loaded
 * user's display name, plus either the photo or two-letter initials when there is no photo URL.
 */
package app.competition;

import app.callbacks.UserCallback;
import com.like.likecard.shooot.data.model.User;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

public final class PlayerInfoCallback implements UserCallback {
    public final int side;
    public final CompetitionActivity activity;

    public PlayerInfoCallback(CompetitionActivity activity, int side) {
        this.side = side;
        this.activity = activity;
    }

    @Override
    public final void onUserLoaded(User user) {
        switch (side) {
            case 0: {
                CompetitionActivity activity = this.activity;
                activity.binding.nameWon.setText(user.getDisplayName());
                if (user.getPhotoUrl() == null) {
                    String name;
                    // The initials are the first two characters, so "Sam" gives "Sa". A
                    // one-character or null name throws, and the catch falls back to "us".
                    try {
                        name = user.getDisplayName().substring(0, 2);
                    } catch (Exception exception) {
                        name = "us";
                    }
                    activity.binding.nameCodeWon.setText(name);
                } else {
                    // When a photo URL is present the initials text is cleared, so initials left
                    // from an earlier load do not remain beside the avatar.
                    activity.binding.nameCodeWon.setText("");
                    com.bumptech.glide.b_2.b(activity).c(activity).l(user.getPhotoUrl()).O(activity.binding.avatarWon);
                }
                break;
            }
            // Repeats the side 0 steps against the loser-panel views: nameLost, nameCodeLost and
            // avatarLost.
            default: {
                CompetitionActivity activity = this.activity;
                activity.binding.nameLost.setText(user.getDisplayName());
                if (user.getPhotoUrl() == null) {
                    String name;
                    try {
                        name = user.getDisplayName().substring(0, 2);
                    } catch (Exception exception) {
                        name = "us";
                    }
                    activity.binding.nameCodeLost.setText(name);
                } else {
                    activity.binding.nameCodeLost.setText("");
                    com.bumptech.glide.b_2.b(activity).c(activity).l(user.getPhotoUrl()).O(activity.binding.avatarLost);
                }
            }
        }
    }
}
