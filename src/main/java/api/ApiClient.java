package api;

import android.content.Context;

import com.like.likecard.shooot.data.network.Apis;

import app.shoootapi.ShoootApiClient;

/**
 * The game's API client under the name the home screen imports: service is ShoootApiClient's apis.
 */
public final class ApiClient {
    public final Apis service;

    private ApiClient(Apis service) {
        this.service = service;
    }

    public static ApiClient getInstance(Context context) {
        return new ApiClient(ShoootApiClient.getInstance(context).apis);
    }
}
