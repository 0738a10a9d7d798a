/*
 * Builds one Retrofit instance per activity over an OkHttp client. That client adds auth and
 * device headers, body and response handling, token refresh through the activity, logging,
 * timeouts and an optional disk cache. createService then turns any Retrofit interface into a
 * working client bound to ApiConfig.BASE_URL. The headers are read again for every request, so a
 * token or language change takes effect on the next call.
 */
package com.like.likecard.yahala.util

import com.like.likecard.MyApplication
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.common.utilities.AppUtils2
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.likecard.Utilities.ApiConfig

import app.network.BodyInterceptor

import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

  class EsimServiceGenerator(activity: LikeActivity) {
    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    private val retrofit: Retrofit
    /**
     * Stamps each outgoing request with the current language, access token, store id, device id
     * and app version code. getToken yields an empty string when nobody is logged in, so the Token
     * header is still sent.
     */
    private var headerInterceptor: Interceptor = Interceptor { chain: Interceptor.Chain ->
        val request = chain.request()
            .newBuilder()
            .addHeader(
                "Accept-Language",
                LikeCardUtilities.language
            )
            .addHeader("Token", getToken())
            .addHeader("storeId", LikeCardUtilities.prefs.getString("storeId", "")!!)
            .addHeader("Device", LikeCardUtilities.deviceId)
            .addHeader("appVersion", AppUtils2.getVersionCode(MyApplication.appContext).toString())
            .addHeader("Agent", "android")
        chain.proceed(request.build())
    }

    private val json: Json
        get() = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }

    init {
        // OkHttp calls the authenticator only on 401 responses, and the retried request passes
        // through the interceptors again.
        okHttpBuilder.authenticator(TokenAuthenticator(activity))
        okHttpBuilder.addInterceptor(BodyInterceptor())
        okHttpBuilder.addInterceptor(ResponseInterceptor())
        okHttpBuilder.addInterceptor(headerInterceptor)
        // The logger is added after the header interceptor, so its output shows the added headers;
        // the Token header is redacted from those logs.
        okHttpBuilder.addInterceptor(getLogger())

        okHttpBuilder.connectTimeout(TIMEOUT_CONNECT.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)

        // When appContext is null the cache is null, and responses are simply not cached.
        val okHttpClient = okHttpBuilder.cache(
            MyApplication.appContext?.let { Cache(Objects.requireNonNull(it.cacheDir), cacheSize.toLong()) }
        ).build()
        retrofit = Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    private fun getLogger(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        interceptor.redactHeader("Token")
        return interceptor
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }


}

/**
 * The cache limit in bytes: 5 × 1024 × 1024 = 5,242,880. It is read only when a generator is
 * constructed.
 */
var cacheSize = 5 * 1024 * 1024

/**
 * Connect and read timeouts, in seconds.
 */
private const val TIMEOUT_CONNECT = 60

private const val TIMEOUT_READ = 60
