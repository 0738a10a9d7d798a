package app.shoootapi;

import android.content.Context;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.shooot.data.network.Apis;
import com.like.likecard.shooot.data.network.exceptions.BlockedUserException;
import com.like.likecard.shooot.data.network.exceptions.GeneralException;
import com.like.likecard.shooot.data.network.exceptions.NoContentException;
import com.like.likecard.shooot.data.network.exceptions.UnauthorizedException;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import urls.BaseUrls;

/**
 * The game's Retrofit client, made once: apis talks to the game API (BaseUrls.apiUrl), newsApis
 * to the news site (BaseUrls.siteUrl). Requests carry the game token of the signed-in user, and
 * the error codes become the game's exceptions.
 */
public final class ShoootApiClient {
    private static ShoootApiClient instance;
    public final Apis apis;
    public final Apis newsApis;

    private ShoootApiClient(Context context) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ShoootApiClient::intercept).build();
        apis = create(BaseUrls.apiUrl, client);
        newsApis = create(BaseUrls.siteUrl, client);
    }

    private static Apis create(String url, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(url.endsWith("/") ? url : url + "/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(Apis.class);
    }

    public static synchronized ShoootApiClient getInstance(Context context) {
        if (instance == null) instance = new ShoootApiClient(context.getApplicationContext());
        return instance;
    }

    private static Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("Accept-Language", LikeCardUtilities.language);
        UserItem user = LikeCardUtilities.getCurrentUser();
        if (user != null && user.sh_token != null && user.sh_token.getToken() != null)
            builder.header("Authorization", "Bearer " + user.sh_token.getToken());
        Response response = chain.proceed(builder.build());
        int code = response.code();
        if (code == 204 || code == 401) response.close();
        if (code == 204) throw new NoContentException("There is no content");
        if (code == 401) throw new UnauthorizedException("Unauthorized");
        if (code == 403) throw new BlockedUserException(response.body().string());
        if (code == 400 || code == 409) throw new GeneralException(response.body().string());
        return response;
    }
}
