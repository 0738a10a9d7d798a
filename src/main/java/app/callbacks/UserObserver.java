/*
 * Serves as an RxJava single observer for several user and token requests, choosing its behavior
 * from kind as ResultObserver does, and casting host and callback per kind. Kind 0 stores a
 * fetched user in a UserRepository and reports it. Kind 1 reports a Karaz user and schedules a
 * delayed task after a "timeout" error. Kind 2 finishes a daily click: it reloads HomeViewModel,
 * animates the points views and logs analytics events. Any other kind saves a refreshed game token
 * and continues according to the TabAndTokenCallback's code. The RequestArgs getters expose host,
 * activity and callback to the token-refresh handlers.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.like.likecard.likecard.Utilities.CheckoutResponseListener;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.like.likecard.common.activities.KAActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.Utilities.PointsAnimationListener;
import com.like.likecard.likecard.activities.FollowUpCallback;
import com.like.likecard.likecard.activities.ApiCallback;
import com.like.likecard.shooot.data.model.ResponseData;
import com.like.likecard.shooot.data.model.TokenItem;
import com.like.likecard.shooot.data.model.User;
import com.like.likecard.shooot.data.network.exceptions.UnauthorizedException;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import app.home.DailyClickCallback;
import app.home.HomeFragment;
import app.karaz.KarazUserCallback;
import app.requests.RequestArgs;

import app.upload.SessionUploadHandler;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

import com.like.likecard.superapp.activities.LoginResponseListener;

import ui.competition.HomeViewModel;

public final class UserObserver implements SingleObserver, RequestArgs {
    /**
     * Cast to SHActivity for kinds 0 and 2 and for the default, and to KAActivity for kind 1.
     */
    public final LikeActivity activity;
    // Selects which request this observer handles.
    public final int kind;
    /**
     * A UserCallback (kind 0), KarazUserCallback (1), DailyClickCallback (2) or
     * TabAndTokenCallback (default).
     */
    public final Object callback;
    /**
     * A UserRepository for kind 0 and a HomeViewModel for kind 2; getHandler returns it.
     */
    public final Object host;

    /**
     * Shortcut for the daily-click case; it always sets kind 2.
     */
    public UserObserver(HomeViewModel homeViewModel, SHActivity shActivity, DailyClickCallback dailyClickCallback) {
        this.kind = 2;
        this.host = homeViewModel;
        this.activity = shActivity;
        this.callback = dailyClickCallback;
    }

    private final void logSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable error) {
        int kind = this.kind;
        Object callback = this.callback;
        Object host = this.host;
        switch (kind) {
            case 0:
                Log.d("UserHelper", "onError: Unexpected error", error);
                // Kind 0 acts only on UnauthorizedException: it renews the game token with a
                // CheckoutResponseListener of code 27 that carries this observer and the
                // UserCallback. Other errors are only logged.
                if (error instanceof UnauthorizedException) {
                    SHActivity shActivity = (SHActivity) this.activity;
                    app.helpers.TokenAndFolderHelpers.renewGameToken(shActivity, new CheckoutResponseListener(this, 27, shActivity, (UserCallback) callback));
                    return;
                }
                return;
            case 1:
                Log.d("UserHelper", "onError: Unexpected error", error);
                // Only the exact message "timeout" schedules DelayedTask code 8 on the main thread
                // after 1000 ms; any other error is logged and the callback is not called.
                if ("timeout".equals(error.getMessage())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 8, (KAActivity) this.activity, (KarazUserCallback) callback), 1000L);
                    return;
                }
                return;
            case 2:
                HomeViewModel homeViewModel = (HomeViewModel) host;
                // The loader is hidden before the error is examined, so every branch below leaves
                // it hidden.
                homeViewModel.screen.loader.hide();
                Log.d("HomeViewModel", "onError: Unexpected error", error);
                if (error instanceof UnauthorizedException) {
                    SHActivity homeScreenActivity = (SHActivity) this.activity;
                    app.helpers.TokenAndFolderHelpers.renewGameToken(homeScreenActivity, new LoginResponseListener(this, 3, homeScreenActivity, (DailyClickCallback) callback));
                    return;
                }
                ((SHActivity) this.activity).showErrorDialog(error.getMessage());
                return;
            default:
                // The default kind uses AppUtilities.refreshToken with a SessionUploadHandler of
                // code 9, not renewGameToken.
                if (error instanceof UnauthorizedException) {
                    AppUtilities.refreshToken((SHActivity) this.activity, new SessionUploadHandler(this, 9));
                    return;
                } else {
                    ((SHActivity) this.activity).showErrorDialog(error.getMessage());
                    return;
                }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 0:
                Log.d("UserHelper", "onSubscribe: ");
                return;
            case 1:
                Log.d("UserHelper", "onSubscribe: ");
                return;
            case 2:
                Log.d("HomeViewModel", "onSubscribe: ");
                ((HomeViewModel) host).screen.loader.show();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object callback = this.callback;
        Object host = this.host;
        String pageTypeKey = "page_type";
        switch (kind) {
            case 0:
                ResponseData userResponse = (ResponseData) result;
                User user = (User) userResponse.getData();
                UserRepository userRepository = (UserRepository) host;
                // Stores the user on the repository before notifying, so code run from the
                // callback can read it back.
                userRepository.user = user;
                ((UserCallback) callback).onUserLoaded(user);
                return;
            case 1:
                com.like.likecard.karaz.data.model.ResponseData karazUserResponse = (com.like.likecard.karaz.data.model.ResponseData) result;
                ((KarazUserCallback) callback).onUserLoaded((com.like.likecard.karaz.data.model.User) karazUserResponse.getData());
                return;
            case 2:
                ResponseData dailyClickResponse = (ResponseData) result;
                HomeViewModel homeViewModel = (HomeViewModel) host;
                homeViewModel.screen.loader.hide();
                homeViewModel.reload((SHActivity) this.activity);
                DailyClickCallback dailyClickCallback = (DailyClickCallback) callback;
                HomeFragment homeFragment = dailyClickCallback.fragment;
                // Clears the user cached on the shared UserRepository instance, not on this
                // observer's host.
                UserRepository.INSTANCE.user = null;
                homeFragment.binding.points2.setVisibility(View.VISIBLE);
                // TranslateAnimation takes fromX, toX, fromY, toY. Here points moves down from 0
                // to 70 while points2 slides in from -70 to 0, and pointIc comes in from (100,
                // -100) to (0, 0). All three last 550 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 70.0f);
                translateAnimation.setDuration(550L);
                homeFragment.binding.points.setAnimation(translateAnimation);
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, -70.0f, 0.0f);
                translateAnimation2.setDuration(550L);
                homeFragment.binding.points2.setAnimation(translateAnimation2);
                translateAnimation2.setAnimationListener(new PointsAnimationListener(homeFragment, 2));
                TranslateAnimation translateAnimation3 = new TranslateAnimation(100.0f, 0.0f, -100.0f, 0.0f);
                translateAnimation3.setDuration(550L);
                homeFragment.binding.pointIc.setAnimation(translateAnimation3);
                HomeActivity homeActivity = homeFragment.activity;
                HashMap hashMap = new HashMap<>();
                // Calling getClass() throws NullPointerException at once if the fragment has no
                // activity.
                homeActivity.getClass();
                // Each tracking call sits in its own try block, so a failure in one neither stops
                // the other nor escapes onSuccess; errors are only logged.
                try {
                    Bundle bundle = new Bundle();
                    AnalyticsHelper.mFirebaseAnalytics.logEvent("daily_click", bundle);
                    LikeCardUtilities.loader.trackEvent("daily_click", hashMap);
                } catch (Exception e) {
                    Log.d(homeActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                try {
                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                    adjustEvent.addCallbackParameter(pageTypeKey, "Shoot");
                    adjustEvent.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    adjustEvent.addCallbackParameter("language", LikeCardUtilities.language);
                    adjustEvent.addCallbackParameter("device_type", "mobile");
                    // Without a signed-in user, user_id is sent as an empty string.
                    adjustEvent.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
                    Adjust.trackEvent(adjustEvent);
                } catch (Exception e2) {
                    Log.d(homeActivity.getClass().getSimpleName(), "Unexpected error", e2);
                }
                return;
            default:
                ResponseData tokenResponse = (ResponseData) result;
                // An unsuccessful response is ignored: no token is saved and no continuation runs.
                if (tokenResponse.isSuccess()) {
                    TokenItem token = (TokenItem) tokenResponse.getData();
                    app.helpers.TokenAndNetworkHelpers.saveGameToken(token);
                    com.like.likecard.likecard.activities.TabAndTokenCallback tokenCallback = (com.like.likecard.likecard.activities.TabAndTokenCallback) callback;
                    // Code 24 calls an ApiCallback and code 26 calls a RefreshListener. Any other
                    // code treats owner as an FollowUpCallback whose host is the home activity, and
                    // reopens tab 0.
                    switch (tokenCallback.caseIndex) {
                        case 24:
                            ApiCallback apiCallback = (ApiCallback) tokenCallback.owner;
                            int defaultValue = SHActivity.DEFAULT_VALUE;
                            apiCallback.onSuccess();
                            break;
                        case 26:
                            ((RefreshListener) tokenCallback.owner).onRefresh();
                            break;
                        default:
                            HomeActivity context = (HomeActivity) ((FollowUpCallback) tokenCallback.owner).host;
                            context.setupTabClicks();
                            context.selectTab(0, new HomeFragment());
                            break;
                    }
                }
                return;
        }
    }

    /**
     * Argument order is host, callback, activity, kind; the kind decides how each argument is
     * later cast.
     */
    public UserObserver(Object host, Object callback, LikeActivity likeActivity, int kind) {
        this.kind = kind;
        this.host = host;
        this.callback = callback;
        this.activity = likeActivity;
    }

    /** The token refresh sends the request again through these (SessionUploadHandler case 9). */
    @Override
    public Object getHandler() {
        return host;
    }

    @Override
    public Object getActivity() {
        return activity;
    }

    @Override
    public Object getQuery() {
        // Returns the callback field.
        return callback;
    }
}
