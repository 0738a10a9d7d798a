/*
 * Fetches the settings list once and caches it in state, so the shared INSTANCE answers later
 * requests from memory. The same class also serves as the FailureCallback for the login that
 * ResultObserver kind 0 starts; there, state holds that observer instead of a list.
 * requestSettings either calls back with the cached list or sends a request whose ResultObserver
 * of kind 1 writes the list back to state. After a login succeeds, it refreshes the token and
 * reaches the original RefreshListener through TabAndTokenCallback code 26. After a login fails,
 * it clears both preference stores and opens the home activity.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import callbacks.FailureCallback;
import app.shoootapi.ShoootApiClient;
import app.storage.BaseUrls;

import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.ResponseHandler;
import com.like.likecard.shooot.data.model.requests.SettingRequest;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import ui.competition.HomeViewModel;

public final class SettingsFetcher implements FailureCallback {
    public static final SettingsFetcher INSTANCE = new SettingsFetcher();
    /**
     * Holds either the cached settings List (null until the first success) or the ResultObserver
     * that started a login, so one instance should be used for only one of these roles.
     */
    public Object state;

    public static void loadSettingsFor(SHActivity activity, String text) {
        // Wraps the text and the activity in a ResponseHandler with code 22, which serves as the
        // settings callback.
        ResponseHandler responseHandler = new ResponseHandler(text, activity, 22);
        INSTANCE.requestSettings(activity, responseHandler);
    }

    public void requestSettings(SHActivity activity, SettingsListCallback callback) {
        List list = (List) this.state;
        // Only null triggers a request, so a cached empty list is answered from memory. Calls made
        // before the first response each send their own request, because state is set only in
        // ResultObserver's onSuccess.
        if (list == null) {
            ShoootApiClient apiClient = ShoootApiClient.getInstance(activity);
            SettingRequest settingRequest = new SettingRequest();
            settingRequest.setAgent("android");
            settingRequest.setApp(2);
            try {
                // If converting languageId fails, the request uses language 0 and the error is
                // only logged.
                settingRequest.setLang(Integer.valueOf(LikeCardUtilities.languageId));
            } catch (Exception e) {
                settingRequest.setLang(0);
                Log.d(SettingsFetcher.class.getSimpleName(), "Unexpected error", e);
            }
            // A push token that was never stored is sent as an empty string.
            settingRequest.setFirebaseRegistrationToken(LikeCardUtilities.prefs.getString("fcm_token", ""));
            settingRequest.setHuaweiRegistrationToken(LikeCardUtilities.prefs.getString("hcm_token", ""));
            settingRequest.setDeviceId(LikeCardUtilities.deviceId);
            apiClient.apis.settings(settingRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(this, callback, 1));
            return;
        }
        callback.onSettingsLoaded(list);
    }

    @Override
    public void onFailure(String... values) {
        // commit() writes synchronously, so both stores are empty before the home activity starts.
        BaseUrls.preferences.edit().clear().commit();
        LikeCardUtilities.secondaryPrefs.edit().clear().commit();
        // This cast holds only when the instance was created by ResultObserver kind 0, which put
        // itself into state.
        SHActivity activity = (SHActivity) ((ResultObserver) this.state).owner;
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    @Override
    public void onSuccess(String... values) {
        HomeViewModel homeViewModel = new HomeViewModel();
        ResultObserver observer = (ResultObserver) this.state;
        SHActivity activity = (SHActivity) observer.owner;
        RefreshListener refreshListener = (RefreshListener) observer.payload;
        // Code 26 makes UserObserver's token branch call this RefreshListener's onRefresh once the
        // new token is saved.
        homeViewModel.refreshToken(activity, new com.like.likecard.likecard.activities.TabAndTokenCallback(refreshListener, 26));
    }
}
