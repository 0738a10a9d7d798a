/*
 * Lets OkHttp retry a request after an authentication challenge by refreshing the token and
 * resending the request with a Token header. authenticate blocks on refreshTokenAsync, which
 * starts AppUtilities.refreshToken and waits on a latch until either callback fires, so it must
 * not run on the thread that delivers those callbacks. Returning null tells OkHttp to stop
 * retrying.
 */
package com.like.likecard.yahala.util

import android.os.Handler
import android.os.Looper

import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.likecard.Utilities.AppUtilities

import callbacks.FailureCallback

import java.util.concurrent.CountDownLatch

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val activity: LikeActivity) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val newToken = refreshTokenAsync()
        return if (newToken != null) {
            response.request.newBuilder()
                .header("Token", newToken)
                .build()
        } else {
            null
        }
    }

    private fun refreshTokenAsync(): String? {
        var newToken: String? = null
        val latch = CountDownLatch(1)

        AppUtilities.refreshToken(activity,object :FailureCallback{
            override fun onFailure(vararg msg: String?) {
                newToken = null
                latch.countDown()
            }

            override fun onSuccess(vararg msg: String?) {

                // The first callback argument is taken as the token; if there are no arguments,
                // the token stays null.
                if (msg.isNotEmpty()) newToken = msg[0]
                latch.countDown()
            }

        })
        latch.await()

        // Posts an empty task to the main thread
        Handler(Looper.getMainLooper()).post { }
        return newToken
    }


}
