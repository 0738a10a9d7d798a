package app.network;

import android.content.Context;

import com.like.likecard.shooot.data.network.Apis;

import app.shoootapi.ShoootApiClient;

/**
 * The game's API client under the name the gift address screen imports: api is ShoootApiClient's apis.
 */
public final class ApiProvider {
    public final Apis api;

    private ApiProvider(Apis api) {
        this.api = api;
    }

    public static ApiProvider getInstance(Context context) {
        return new ApiProvider(ShoootApiClient.getInstance(context).apis);
    }
}
