/*
 * Handles the results of a token refresh and login for several screens, plus one session-recording
 * cleanup. One object holds a mode and two untyped slots, target and extra, and each method casts
 * them to the types that mode expects. onStart shows progress where needed and refreshes the
 * token, passing this object wrapped in a request handler. onSuccess, onFailure and
 * onErrorResponse then update the shared login flags and notify the screen. cleanupAfterStop
 * resets session state kept in extra, creating the shared singletons whenever they are missing.
 */
package com.like.likecard.likecard.activities

import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import callbacks.ActionCallback
import callbacks.FailureCallback
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.kaopiz.kprogresshud.f_2
import com.like.likecard.R
import com.like.likecard.common.activities.LCActivity
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.common.utilities.AppUtils2 as AppUtils
import com.like.likecard.common.utilities.CommonUtilities
import com.like.likecard.likecard.Utilities.AppUtilities
import com.uxcam.screenaction.log.Verbose
import config.ConfigProvider
import device.DeviceInfoProvider
import handlers.RequestHandler
import handlers.RequestHandler as RetryCallback
import app.recording.ResultState
import app.recording.SdkComponents
import session.SessionLog
import app.recording.SessionStore as SessionManager
import session.SessionMetrics
import session.SessionTimer
import app.state.PollState
import java.util.concurrent.CopyOnWriteArrayList

class ApiCallback2 : ActionCallback, FailureCallback {
    /**
     * Chooses which casts and branches the callbacks use: 0 and 5 are the only values matched by
     * name, and any other value, including 5, takes the else branch in onStart and
     * onErrorResponse.
     */
    @JvmField
    val mode: Int

    /**
     * Mode 0 expects the crypto payments activity here; elsewhere it must be a LikeActivity for
     * onSuccess, a String for the recommendations reload, or the session store for
     * cleanupAfterStop.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val target: Any?

    constructor(target: String, extra: ArrayList<*>?) {
        // Objects built this way are for toString formatting; onStart would fail casting the
        // String target to LCActivity.
        mode = 5
        this.target = target
        this.extra = extra
    }

    constructor(target: Any?, extra: Any?, mode: Int) {
        this.mode = mode
        this.target = target
        this.extra = extra
    }

    // Note the argument order: the callback is stored as extra, the second argument as target
    constructor(callback: KeyEvent.Callback?, target: Any?, mode: Int) {
        this.mode = mode
        this.extra = callback
        this.target = target
    }

    override fun onStart() {
        when (mode) {
            0 -> {
                // The matching dismiss is the first step of the mode 0 error path.
                CommonUtilities.showProgress(target as f_2)
                // RetryCallback and RequestHandler are one class under two import names; this path
                // passes code 11, the else branch 12.
                AppUtilities.refreshToken(extra as PaymentCryptoCurrenciesActivity, RetryCallback(this, 11))
            }

            else -> {
                // Needs target to be an LCActivity.
                AppUtilities.refreshToken(target as LCActivity, RequestHandler(this, 12))
            }
        }
    }

    override fun onFailure(vararg ss: String?) {
        // The in-progress flag is cleared on both outcomes before the target hears of the result.
        CommonUtilities.isLoggingIn = false
        (target as FailureCallback).onFailure()
    }

    override fun onSuccess(vararg ss: String?) {
        CommonUtilities.isLoggingIn = false
        (extra as LikeActivity).onLoggedIn()
        // Set after onLoggedIn returns, so onLoggedIn still sees the previous value.
        CommonUtilities.loggedIn = true
        // An empty pending list leaves any earlier pendingItemsData untouched.
        if (!LikeActivity.pendingItems.isEmpty()) LikeActivity.pendingItemsData = LikeActivity.serializeItems(LikeActivity.pendingItems)
        (target as FailureCallback).onSuccess()
    }

    /**
     * Target "x" with list ["a","b"] gives "x ; a;b"; an empty list gives "x " with a trailing
     * space.
     */
    override fun toString(): String = when(mode) { 5 -> "${target as String} ${(extra as ArrayList<*>).let { if(it.isEmpty()) "" else "; ${it.joinToString(";")}"}}"
        else -> super.toString()
    }

    override fun onErrorResponse(error: VolleyError) {
        when (mode) {
            0 -> {
                val activity = extra as PaymentCryptoCurrenciesActivity
                // Dismissed before anything that could throw, so the progress view is cleared on
                // every error path.
                CommonUtilities.dismissProgress(target as f_2)
                try {
                    val networkResponse: NetworkResponse? = error.networkResponse
                    // Only a response with status 422 gets reconnect handling; no response or any
                    // other status opens the error dialog, whose status prints as null when there
                    // is no response.
                    if (networkResponse != null && networkResponse.statusCode == 422) {
                        if (AppUtils.isNetworkConnected(activity)) {
                            val currentUser = CommonUtilities.getCurrentUser()
                            // A stored user without a token causes preferences to be wiped, the
                            // request count to be reset and the app to be restarted.
                            if (currentUser != null && currentUser.token == null) {
                                CommonUtilities.clearAllPreferences()
                                CommonUtilities.loggedIn = false
                                AppUtilities.requestCount = 0
                                AppUtils.restartApp(activity)
                            }
                            // No return follows restartApp, so the request is retried in both
                            // cases.
                            activity.retryRequest()
                        } else Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show()
                    } else CommonUtilities.showMessageDialog(
                        activity, 2,
                        activity.getString(R.string.error) + ": " + error.message + ": " + networkResponse?.statusCode, null
                    )
                } catch (e: Exception) {
                    // Exceptions from the handling above are only logged, never rethrown.
                    Log.d(ApiCallback2::class.java.simpleName, "Unexpected error", e)
                }
            }

            else -> {
                val activity = target as LCActivity
                val networkResponse: NetworkResponse? = error.networkResponse
                // Unlike mode 0, errors other than 422 produce no message here, and no progress
                // view is dismissed.
                if (networkResponse != null && networkResponse.statusCode == 422) if (AppUtils.isNetworkConnected(activity)) {
                    val currentUser = CommonUtilities.getCurrentUser()
                    if (currentUser != null && currentUser.token == null) {
                        CommonUtilities.clearAllPreferences()
                        CommonUtilities.loggedIn = false
                        AppUtilities.requestCount = 0
                        AppUtils.restartApp(activity)
                    }
                    // extra must hold the String that the recommendations reload takes.
                    ShoppingCartActivity.loadRecommendations(activity, extra as String)
                } else Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show()
            }
        }
    }

    // Resets the session state held in extra once the session has stopped
    fun cleanupAfterStop(markStopped: Boolean) {
        Verbose.debugI(
            "[COORDINATOR_CLEANUP] ServiceRunning=" + ResultState.isServiceRunning + " VerificationStarted=false",
            Verbose.LogTag.SESSION
        )
        // SdkComponents is built on first use from the ConfigProvider and DeviceInfoProvider
        // singletons, each created with defaults if absent; the same guard repeats below so each
        // step finds an instance.
        if (SdkComponents.instance == null) {
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val configProvider = ConfigProvider.instance!!
            if (DeviceInfoProvider.instance == null) {
                DeviceInfoProvider.instance = DeviceInfoProvider()
            }
            val deviceInfoProvider = DeviceInfoProvider.instance!!
            SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
        }
        val components = SdkComponents.instance!!
        // The timer may have no job yet, in which case nothing is cancelled.
        val timerJob = (components.sessionTimerLazy.value as SessionTimer).job
        timerJob?.cancel(null)
        (extra as SessionManager).startTime = 0L
        (extra as SessionManager).isActive = false

        Verbose.debugD("Clearing UXCam activity data")

        // A held activity reference only adds log lines; nothing is released here.
        if ((extra as SessionManager).activityReference != null) {
            try {
                Verbose.debugD("Activity cleanup for session stop", Verbose.LogTag.DEFAULT)
            } catch (e: Exception) {
                Verbose.debugD("Error in activity cleanup: " + (e.message ?: e.toString()), Verbose.LogTag.DEFAULT)
            }
            Verbose.debugI("[COORDINATOR_CLEANUP] OnStopTaskCalled=true", Verbose.LogTag.SESSION)
        }

        (extra as SessionManager).setMediaProjection(null)

        if (ConfigProvider.instance == null) {
            ConfigProvider.instance = ConfigProvider(0)
        }
        // The poll position is reset to -1 and the store's state is set to 2.
        val provider = ConfigProvider.instance!!
        (provider.pollState as PollState).position = -1
        val sessionManager = extra as SessionManager
        sessionManager.state = 2
        // stopRequested is only ever set here, never cleared, so a false argument keeps any
        // earlier request.
        if (markStopped) {
            sessionManager.stopRequested = true
        }

        if (SdkComponents.instance == null) {
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val configProvider = ConfigProvider.instance!!
            if (DeviceInfoProvider.instance == null) {
                DeviceInfoProvider.instance = DeviceInfoProvider()
            }
            val deviceInfoProvider = DeviceInfoProvider.instance!!
            SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
        }
        // The current metrics are logged first, then marked ended and inactive with start time 0.
        val sessionMetrics = SessionMetrics.provider.current()
        Verbose.debugD(SessionLog.describe(sessionMetrics) + "metrics: " + sessionMetrics.metricValues)
        sessionMetrics.isEnded = true
        sessionMetrics.isActive = false
        sessionMetrics.startTime = 0L

        // Gestures are cleared only when the store's state reads 1 at this point.
        if ((extra as SessionManager).state == 1) {
            if (SdkComponents.instance == null) {
                if (ConfigProvider.instance == null) {
                    ConfigProvider.instance = ConfigProvider(0)
                }
                val configProvider = ConfigProvider.instance!!
                if (DeviceInfoProvider.instance == null) {
                    DeviceInfoProvider.instance = DeviceInfoProvider()
                }
                val deviceInfoProvider = DeviceInfoProvider.instance!!
                SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
            }
            // The gesture list is cast to CopyOnWriteArrayList before clearing, so any other list
            // type fails the cast.
            val gestureComponents = SdkComponents.instance!!
            (gestureComponents.getGestureStore().gestures as CopyOnWriteArrayList<*>).clear()
        }
    }
}
