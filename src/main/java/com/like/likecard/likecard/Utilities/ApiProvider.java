package com.like.likecard.likecard.Utilities;

import android.content.Context;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.AppUtils2;

import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The store API for the Retrofit calls, on ApiConfig.baseUrl. Every call carries the app's request
 * headers (AppUtils2.buildRequestHeaders: language, store, device, the user's token or guest marks).
 */
public class ApiProvider {

    private static ApiProvider instance;
    public final LoyaltyApi api;

    protected ApiProvider(Context context) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request.Builder request = chain.request().newBuilder();
            Map<String, String> headers = AppUtils2.buildRequestHeaders(context);
            headers.remove("Content-Type");
            for (Map.Entry<String, String> header : headers.entrySet()) request.header(header.getKey(), header.getValue());
            return chain.proceed(request.build());
        }).build();
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(LikeCardUtilities.gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(LoyaltyApi.class);
    }

    public static synchronized ApiProvider getInstance(Context context) {
        if (instance == null) instance = new ApiProvider(context.getApplicationContext());
        return instance;
    }
}
