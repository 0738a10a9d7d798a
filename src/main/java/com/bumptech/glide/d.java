package com.bumptech.glide;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.shooot.data.model.TokenItem;

/**
 * The app's merged static helpers (not Glide's): x keeps the game token of the signed-in user.
 */
public final class d {
    private d() {
    }

    /** Keeps token as the signed-in user's game token (UserItem.sh_token). */
    public static void x(TokenItem token) {
        UserItem user = LikeCardUtilities.getCurrentUser();
        if (user == null) return;
        user.sh_token = token;
        LikeCardUtilities.prefs.edit().putString("user", LikeCardUtilities.gson.toJson(user)).commit();
    }
}
