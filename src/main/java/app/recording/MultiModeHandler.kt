/*
 * Implements several callback interfaces in one class. The constructor chosen fixes mode and
 * payload, and each override branches on mode and casts payload to the type that mode expects. The
 * Throwable constructor sets mode 1 for crash reports. The Context constructor wraps the context
 * for mode 3 and otherwise fills a JSONObject of integer parameters plus an origin. The
 * no-argument constructor builds an OkHttpClient, and the general constructor stores any payload.
 * onSuccess and onFailure drive login and web view activities, and a mismatched mode and payload
 * surfaces as ClassCastException.
 */
package app.recording

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.superapp.activities.EmailLoginActivity
import com.like.likecard.superapp.activities.GamingWebViewActivity
import com.like.likecard.superapp.activities.LoginActivity
import com.like.likecard.superapp.activities.MainActivity
import com.like.likecard.superapp.activities.MobileVerifyActivity
import com.like.likecard.superapp.activities.WebViewActivity
import j6.ResultCallback
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.callbacks2.CapturedArgs
import java.util.concurrent.TimeUnit

// What this handler does, and the type of [payload], depend on [mode].
class MultiModeHandler : z2.t, z2.h, ResultCallback {
    /**
     * The payload's runtime type must match what the branches for this mode cast it to.
     */
    val mode: Int
    val payload: Any?

    constructor(throwable: Throwable) {
        // Only buildCrashReport reads this Throwable payload.
        mode = 1
        payload = throwable
    }

    constructor(context: Context, mode: Int) {
        this.mode = mode
        // Every mode other than 3 gets the JSON parameter object.
        if (mode == 3) {
            payload = a3.c_2(context)
        } else {
            payload = JSONObject()
            // putParam stores each value as a JSON integer.
            putParam(0, "autoplay")
            putParam(0, "mute")
            putParam(0, "controls")
            putParam(1, "enablejsapi")
            putParam(0, "fs")
            val origin = "https://" + context.packageName
            try {
                (payload as JSONObject).put("origin", origin)
            } catch (e: JSONException) {
                // A JSONException is rethrown as an unchecked RuntimeException naming the value.
                throw RuntimeException("Illegal JSON value origin: $origin")
            }
            putParam(0, "rel")
            putParam(3, "iv_load_policy")
            putParam(0, "cc_load_policy")
        }
    }

    constructor() {
        mode = 0
        // cache(null) turns off the HTTP response cache, and each of the four timeouts is 30 000
        // ms.
        val builder = OkHttpClient.Builder().cache(null)
        val unit = TimeUnit.MILLISECONDS
        payload = builder.connectTimeout(30000L, unit).readTimeout(30000L, unit).writeTimeout(30000L, unit)
            .callTimeout(30000L, unit).build()
    }

    /**
     * The caller must pass a payload whose type matches what the given mode's branches cast to.
     */
    constructor(payload: Any?, mode: Int) {
        this.mode = mode
        this.payload = payload
    }

    // --- z2 ---

    override fun y(factory: z2.a0_2): z2.s = when (mode) {
        // Mode 4 needs a Context payload and every other mode a Resources payload. The factory
        // argument is not used.
        4 -> z2.b_2(payload as Context, this)
        else -> z2.b_2(payload as Resources, z2.c0_2.b)
    }

    /**
     * Both this method and keepSorted have empty bodies and do nothing when called.
     */
    private fun speedUp(vararg params: String) {}

    private fun keepSorted(vararg params: String) {}

    /**
     * a, b and c together describe, release and open raw resources as AssetFileDescriptor values.
     * c throws NullPointerException when resources is null.
     */
    override fun a(): Class<*> = AssetFileDescriptor::class.java

    override fun b(value: Any?) {
        (value as AssetFileDescriptor).close()
    }

    override fun c(resources: Resources?, i: Int, theme: Resources.Theme?): Any? =
            resources!!.openRawResourceFd(i)
    
    /**
     * Valid only for a Throwable payload. A null message becomes "". Stack frames are copied up to
     * index 99, then the marker is appended, so 150 frames give 101 entries, and exactly 100
     * frames also get the marker.
     */
    fun buildCrashReport(): JSONObject {
        val throwable = payload as Throwable
        val name = throwable.javaClass.name
        val reason = throwable.message ?: ""
        val callStack = throwable.stackTrace.map { it.toString() }
        val result = JSONObject()
        result.put("UnhandledExceptionName", name)
        result.put("UnhandledExceptionReason", reason)
        val callStackArray = JSONArray()
        for ((index, line) in callStack.withIndex()) {
            callStackArray.put(line)
            if (index >= 99) {
                callStackArray.put("---BACKTRACE STOPPED AT 100 ENTRIES---")
                break
            }
        }
        result.put("UnhandledExceptionCallStack", callStackArray)
        return result
    }

    /**
     * The payload must be the JSONObject built by the Context constructor.
     */
    fun putParam(value: Int, key: String) {
        try {
            (payload as JSONObject).put(key, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $key: $value")
        }
    }

    override fun onFailure(vararg params: String?) {
        // On failure, modes 6 and 9 do nothing. Mode 8 returns result 2 with logged_in set without
        // calling completeLogin. Modes 7 and the default reopen their page.
        when (mode) {
            6 -> {}
            7 -> {
                val activity = payload as GamingWebViewActivity
                activity.initWebView()
                GamingWebViewActivity.loadPage(activity, activity.pageUrl, activity.buildPageHeaders())
            }
            8 -> {
                val activity = payload as LoginActivity
                activity.setResult(2, Intent().putExtra("logged_in", true))
                activity.finish()
            }
            9 -> {}
            else -> {
                val activity = payload as WebViewActivity
                activity.setupWebView()
                WebViewActivity.openPage(activity, activity.url)
            }
        }
    }

    override fun onSuccess(vararg params: String?) {
        when (mode) {
            6 -> {
                // The four captured values are passed to submitLogin in order, and each must be a
                // String or the cast throws.
                val data = payload as CapturedArgs
                val activity = data.activity as EmailLoginActivity
                activity.submitLogin(
                    data.first as String,
                    data.second as String,
                    data.third as String,
                    data.fourth as String,
                )
            }
            7 -> {
                val activity = payload as GamingWebViewActivity
                // finish() does not stop this method, so the web view is still set up and loaded
                // after it.
                if (LikeActivity.likeId != "") {
                    LikeActivity.billingClient = LikeActivity.loadBillingClient(LikeActivity.likeId)
                }
                if (LikeActivity.billingClient == null) {
                    activity.finish()
                }
                activity.initWebView()
                GamingWebViewActivity.loadPage(activity, activity.pageUrl, activity.buildPageHeaders())
            }
            8 -> {
                val activity = payload as LoginActivity
                activity.completeLogin()
                // The global flag is set after completeLogin and before the result is returned.
                LikeCardUtilities.loggedIn = true
                activity.setResult(2, Intent().putExtra("logged_in", true))
                activity.finish()
            }
            9 -> {
                // The preference defaults to true, so an unset preference opens the super app
                // MainActivity.
                val showSuperAppHome = LikeCardUtilities.prefs.getBoolean("enableSuperAppHome", true)
                val activity = payload as MobileVerifyActivity
                if (showSuperAppHome) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                } else {
                    activity.startActivity(
                        Intent(activity, com.like.likecard.likecard.activities.MainActivity::class.java)
                    )
                }
                activity.finish()
            }
            else -> {
                val activity = payload as WebViewActivity
                // The client is loaded for the activity's accountId, but only when likeId is
                // non-empty.
                if (LikeActivity.likeId.isNotEmpty()) {
                    LikeActivity.billingClient = LikeActivity.loadBillingClient(activity.accountId)
                }
                if (LikeActivity.billingClient == null) {
                    activity.finish()
                }
                activity.setupWebView()
                WebViewActivity.openPage(activity, activity.url)
            }
        }
    }

}
