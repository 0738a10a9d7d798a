package app.helpers;

import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.shooot.data.model.requests.RefreshTokenRequest;

import app.callbacks.RefreshListener;
import app.callbacks.ResultObserver;
import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's merged static helpers: renewGameToken renews the game token after a 401.
 */
public final class TokenAndFolderHelpers {
    private TokenAndFolderHelpers() {
    }

    /**
     * Renews the game token with the refresh token, then lets listener repeat its request.
     * ResultObserver kind 0 signs in again when the refresh token is refused too.
     */
    public static void renewGameToken(SHActivity activity, RefreshListener listener) {
        UserItem user = LikeCardUtilities.getCurrentUser();
        RefreshTokenRequest request = new RefreshTokenRequest();
        if (user != null && user.sh_token != null) {
            request.setToken(user.sh_token.getToken());
            request.setRefreshToken(user.sh_token.getRefreshToken());
        }
        ShoootApiClient.getInstance(activity).apis.refreshToken(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(activity, listener, 0));
    }

    /** The session recorder's folder of session data, made when create is set. */
    public static String sessionsFolder(boolean create) {
        java.io.File root = new java.io.File(app.AppUtils.appContext().getFilesDir(), "UXCam");
        if (create) root.mkdirs();
        return root.getPath();
    }

    /** The folder of one session in it. */
    public static String sessionFolder(String sessionId) {
        return new java.io.File(sessionsFolder(true), sessionId == null ? "" : sessionId).getPath();
    }

    /** kotlin-reflect's parameter of an annotation class by name; the stand-in descriptors hold none. */
    public static kotlin.reflect.jvm.internal.impl.descriptors.y0_2 annotationParameter(kotlin.reflect.jvm.internal.impl.name.h name,
            kotlin.reflect.jvm.internal.impl.descriptors.f_2 annotationClass) {
        return null;
    }

    /** Whether a session folder's file is its video (video.mp4, or video.zip once packed). */
    public static boolean isVideoFile(String name) {
        return name.startsWith("video");
    }
}
