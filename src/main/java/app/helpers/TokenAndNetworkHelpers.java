package app.helpers;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.shooot.data.model.TokenItem;

/**
 * The app's merged static helpers: saveGameToken keeps the game token of the signed-in user.
 */
public final class TokenAndNetworkHelpers {
    private TokenAndNetworkHelpers() {
    }

    /** Keeps token as the signed-in user's game token (UserItem.sh_token). */
    public static void saveGameToken(TokenItem token) {
        UserItem user = LikeCardUtilities.getCurrentUser();
        if (user == null) return;
        user.sh_token = token;
        LikeCardUtilities.prefs.edit().putString("user", LikeCardUtilities.gson.toJson(user)).commit();
    }

    /** Whether the device has a connected network (the session recorder's check before a request). */
    public static boolean isConnected(android.content.Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the active network is a connected mobile data network. */
    public static boolean isOnMobileData(android.content.Context context) {
        android.net.ConnectivityManager cm =
                (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_MOBILE;
    }
}
