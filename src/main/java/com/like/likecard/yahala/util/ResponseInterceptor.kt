package com.like.likecard.yahala.util

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs the status of each eSIM API answer and hands it on (401 is left to TokenAuthenticator). */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Log.d("EsimApi", "${chain.request().url.encodedPath} -> ${response.code}")
        return response
    }
}
