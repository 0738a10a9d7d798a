/*
 * Builds the Retrofit client for the Apis interface and keeps one shared instance. The constructor
 * puts together an OkHttp client with a chain of interceptors, points Retrofit at the configured
 * base URL with Gson conversion and a custom call adapter, then creates the Apis proxy. Callers
 * reach it through getInstance, which builds it on first use.
 */
package app.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.karaz.data.network.Apis;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.yahala.util.PlaceholderInterceptor;

import app.config2.AppConfig;

import calladapter.CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApisRepository {

    /**
     * Lazily created by getInstance and reused afterwards.
     */
    public static ApisRepository instance;
    public final Apis apis;


    public ApisRepository(Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies as well as headers; used only in debuggable builds.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // OkHttp runs interceptors in the order they are added. Logging comes first, so it shows
        // the request before later interceptors rewrite it.
        httpClient.addInterceptor(httpLoggingInterceptor);
        // Added before the connectivity check and body rewrite, so it sees the response they pass
        // back and can turn status codes into exceptions.
        httpClient.addInterceptor(new ResponseCodeInterceptor());
        httpClient.addInterceptor(new ConnectivityInterceptor(context));
        httpClient.addInterceptor(new BodyInterceptor());

        UserItem user = LikeCardUtilities.getCurrentUser();
        // Only whether a user is signed in is logged, never the token itself
        Log.d("ApisRepository", "ApisRepository: " + (user != null ? "token set" : ""));

        httpClient.addInterceptor(new PlaceholderInterceptor(3));


        // The base URL is read from AppConfig when the first instance is built; later changes do
        // not reach an existing instance.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.endpointText)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapterFactory())
                .client(httpClient.build())
                .build();


        apis = retrofit.create(Apis.class);
    }

    public static ApisRepository getInstance(Context context) {
        if (instance == null)
            instance = new ApisRepository(context.getApplicationContext());
        return instance;
    }
}
