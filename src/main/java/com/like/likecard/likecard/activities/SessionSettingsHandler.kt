/*
 * Handles several unrelated jobs in one ActionCallback object, with the job picked by which
 * constructor built it. Each constructor stores a mode number and fills the untyped target,
 * payload and extra slots, and every method casts those slots back to the types it expects. For
 * network callbacks, onTokenExpired and onErrorResponse only check whether the mode is 0 and
 * otherwise use one shared path. For the mode 5 object, applySettings writes verified session
 * settings into the c_2 fields, preferences and the session folder, lazily builds the
 * SdkComponents singletons, starts a SessionHelper, queues older log files for upload and advances
 * the SessionManager2 epoch. The mode 3 object keeps a LinkedHashMap in payload so
 * hasHardwareAcceleration and usePixelCopy compute their answers only once.
 */
package com.like.likecard.likecard.activities

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.android.volley.VolleyError
import com.kaopiz.kprogresshud.f_2
import com.like.likecard.R
import com.like.likecard.common.activities.LCActivity
import com.like.likecard.common.utilities.CommonUtils as AppUtils
import com.like.likecard.common.utilities.AppUtils2 as SessionUtils
import com.like.likecard.likecard.Utilities.AppUtilities as AuthUtils
import com.like.likecard.likecard.models.CryptoCurrencyItem
import com.uxcam.datamodel.c_2
import com.uxcam.screenaction.log.Verbose
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import callbacks.ActionCallback
import capture.CaptureSettings
import config.ConfigProvider
import device.DeviceInfoProvider
import handlers.UploadResultHandler
import common.ErrorLogger as ToastHelper
import handlers.RequestHandler as RetryListener
import handlers.RequestHandler as RetryTask
import org.json.JSONObject
import app.recording.ConfigHolder
import sdk.FileUploadQueueExecutor
import sdk.FileUploader
import app.recording.OutcomeDispatcher
import app.recording.ResultState
import app.recording.SdkComponents
import app.recording.SessionContext
import app.recording.SessionManager2
import app.recording.VideoUtils
import app.callbacks2.SessionHelper
import recording.RecordingClock

/**
 * Calling a method with an instance from a different constructor breaks the casts, because the
 * slots hold different types in each mode.
 */
class SessionSettingsHandler : ActionCallback {

    // Selects which of the merged behaviours this instance performs
    @JvmField
    val mode: Int

    /**
     * Slot contents by mode: target holds the f_2 in modes 0 and 2, a Context in modes 3 and 5,
     * the first list in mode 4 and the Glide resource in mode 1. payload and extra are assigned
     * per mode by the constructors below.
     */
    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Mode 4 keeps list in target, set in payload and otherList in extra; otherSet is not kept in
     * any slot.
     */
    constructor(list: List<*>, set: Set<*>, otherList: List<*>, otherSet: Set<*>) {
        mode = 4
        this.target = list
        this.payload = set
        this.extra = otherList
    }

    companion object {
        /**
         * Saves the backend sessionId into the session folder.
         */
        @JvmStatic
        fun saveSessionId(sessionMainFolder: File, sessionId: String) {
            // Errors are logged and swallowed, so applySettings carries on even when the id cannot
            // be written.
            try {
                val outcomeDispatcher = OutcomeDispatcher.getInstance()
                // Passes the folder together with its own name, so the folder name serves as the
                // second argument.
                outcomeDispatcher.fileManager.writeSessionId(sessionMainFolder, sessionMainFolder.name, sessionId)
                Verbose.debugD("[SETTINGS_APPLY] Backend sessionId saved to folder: ${sessionMainFolder.name}")
            } catch (e: Exception) {
                Verbose.debugE(
                    app.util.StringJoins.appendErrorMessage(e, StringBuilder("[SETTINGS_APPLY] Failed to save backend sessionId: "))
                )
            }
        }
    }

    /**
     * Mode 0 calls a() on target and only logs a failure, then refreshes with the
     * SubCategoriesActivity from extra. Every other mode passes target to AppUtils.dismissProgress
     * and refreshes with the LCActivity from payload.
     */
    override fun onTokenExpired() {
        when (mode) {
            0 -> {
                try {
                    (target as f_2).a()
                } catch (e: Exception) {
                    Log.d(SessionSettingsHandler::class.java.simpleName, "Unexpected error", e)
                }
                // The RequestHandler gets this object and the number 14, while the else branch
                // below passes 9, so the handler can tell the two callers apart.
                AuthUtils.refreshToken(extra as SubCategoriesActivity, RetryListener(this, 14))
            }
            else -> {
                AppUtils.dismissProgress(target as f_2)
                AuthUtils.refreshToken(payload as LCActivity, RetryTask(this, 9))
            }
        }
    }

    /**
     * Caches the verification response for a session.
     */
    fun cacheVerificationResponse(sessionId: String, response: JSONObject) {
        // The Context comes from target. A null target skips both writes through the safe calls,
        // and a target of another type throws ClassCastException into the catch below.
        try {
            val sharedPreferences = (target as Context?)?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)

            // Save the response keyed by sessionId
            val responseKey = "verification_response_$sessionId"
            sharedPreferences?.edit()?.putString(responseKey, response.toString())?.apply()

            // Also save session metadata keyed by sessionId
            val sessionData = JSONObject()
            // With an empty app-key list, lastOrNull yields null and org.json leaves appKey out of
            // the object.
            sessionData.put("appKey", ResultState.getAppKeys().lastOrNull() as String?)
            // applySettings sets c_2.b to the local session id before calling this method, so the
            // metadata pairs the backend id key with the local id value.
            sessionData.put("sessionId", c_2.b)
            sessionData.put("timestamp", System.currentTimeMillis())
            sharedPreferences?.edit()?.putString(sessionId, sessionData.toString())?.apply()

            Verbose.debugD("[SETTINGS_APPLY] Cached response for sessionId: $sessionId")
        } catch (e: Exception) {
            Verbose.debugE(
                app.util.StringJoins.appendErrorMessage(e, StringBuilder("[SETTINGS_APPLY] Failed to cache response: "))
            )
        }
    }

    fun cacheOfflineSettings(response: JSONObject) {
        try {
            // A response without a "data" object returns here and nothing is written.
            val dataObj = response.optJSONObject("data") ?: return
            // Only "settings" and "misc" are copied. A response with neither still stores
            // {"data":{}}.
            val payload = JSONObject()

            dataObj.optJSONObject("settings")?.let { payload.put("settings", it) }

            dataObj.optJSONObject("misc")?.let { payload.put("misc", it) }

            val wrapper = JSONObject().apply { put("data", payload) }
            // The last app key decides the entry. A null or empty key skips the write entirely.
            val appKey = ResultState.getAppKeys().lastOrNull() as String?
            if (!appKey.isNullOrEmpty()) {
                (target as Context?)?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                    ?.edit()
                    ?.putString("settings_${appKey.hashCode()}", wrapper.toString())
                    ?.apply()
                Verbose.debugD("[SETTINGS_APPLY] Cached offline settings payload for appKey")
            }
        } catch (e: Exception) {
            Verbose.debugE(
                app.util.StringJoins.appendErrorMessage(e, StringBuilder("[SETTINGS_APPLY] Failed to cache offline settings payload: "))
            )
        }
    }

    /**
     * Requires the mode 5 object: an Application in target, a SessionManager2 in payload and a
     * RecordingClock in extra. Shared ids are set first because the caching helpers read them.
     * Inner try blocks for log upload and tagging only log, but any other exception is logged and
     * rethrown.
     */
    internal fun applySettings(sessionContext: SessionContext) {
        val settings = sessionContext.verifiedSettings
        // sessionId can be null when the settings came from cache, so the log shows a placeholder.
        Verbose.i("Applying verified settings for session: ${settings.sessionId ?: "N/A (cache fallback)"}", Verbose.LogTag.SESSION)

        try {
            // Update shared state with verified values
            c_2.q = false
            c_2.r = false
            c_2.b = sessionContext.localSessionId

            // Determine if this is an offline session
            val isOfflineSession = settings.rawSettings.optBoolean("offlineSession", false)
            c_2.C = isOfflineSession

            // Apply log level
            val appContext = target as Context
            // The same level is stored both in c_2.J and in the "UXCamLog" preferences under
            // "logLevel".
            val logLevel = settings.logLevel.toInt()
            c_2.J = logLevel
            val sharedPref = appContext.getSharedPreferences("UXCamLog", Context.MODE_PRIVATE)
            sharedPref.edit().putInt("logLevel", logLevel).apply()

            // Save backend sessionId
            // Handle null sessionId from cached responses
            if (!settings.sessionId.isNullOrEmpty()) {
                // saveSessionId catches its own errors, so a failed write does not interrupt this
                // method.
                SessionSettingsHandler.saveSessionId(sessionContext.sessionFolder, settings.sessionId)
                Verbose.i("[SETTINGS_APPLY] BackendSessionId saved: ${settings.sessionId}", Verbose.LogTag.SESSION)
            } else {
                Verbose.w("[SETTINGS_APPLY] No sessionId available (cache fallback mode) - sessionId will be obtained before upload", Verbose.LogTag.SESSION)
            }

            // Cache the verification response (only if session ID exists)
            if (!settings.sessionId.isNullOrEmpty()) {
                // rawSettings is cached as the verification response under the backend id.
                cacheVerificationResponse(settings.sessionId, settings.rawSettings)
            }

            // Cache full settings payload for offline fallback
            cacheOfflineSettings(settings.rawSettings)

            // Update session state
            if (!settings.recordingEnabled) {
                (payload as SessionManager2).status = 2
            }

            val controlInfo = settings.rawSettings

            // SdkComponents is built lazily here and twice more below. Each check reuses any
            // existing instance, and ConfigProvider and DeviceInfoProvider singletons are created
            // only when absent.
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
            // The non-null assertion holds because the block above assigns the instance whenever
            // it was null.
            val components = SdkComponents.instance!!
            // Screen capture is created lazily on first use
            var screenCapture = components.screenCapture
            // The capture object is created once and stored back into components, so later calls
            // reuse it.
            if (screenCapture == null) {
                screenCapture = com.uxcam.screenshot.capture.n(
                    components.configProvider.occlusion as com.uxcam.screenshot.occlusion.k
                )
                components.screenCapture = screenCapture
            }

            // Initialize session helper
            val sessionHelper = SessionHelper(
                controlInfo,
                target as Context,
                screenCapture,
                extra as RecordingClock,
                settings.sessionId
            )
            // The SessionHelper gets the raw settings, the capture, the RecordingClock and a
            // backend id that may be null in cache fallback.
            sessionHelper.applySettings()

            // A failure anywhere in this block logs a warning and skips the log upload, but does
            // not abort applySettings.
            try {
                // These results are discarded. The cast of target throws into the catch when
                // target is not a Context.
                ConfigHolder.lazyInstance
                VideoUtils.getConfig()
                ConcurrentHashMap<Any, Any>()
                VideoUtils.getConfig()
                target as Context

                // Upload SDK logs from the sdklogs folder
                if (c_2.m?.has("sdklogs") == true) {
                    // Runs only when c_2.m has an "sdklogs" entry. The old tracking files come
                    // from the sessions folder, with the current local session id c_2.b passed in
                    // alongside.
                    val previousSessionsFiles = ResultState.getOldTrackingFiles(
                        File(app.helpers.TokenAndFolderHelpers.sessionsFolder(true)),
                        c_2.b
                    ) as List<File>
                    previousSessionsFiles.forEach { logFile ->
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
                        val uploadComponents = SdkComponents.instance!!
                        var uploader = uploadComponents.fileUploadQueueExecutor
                        // The upload executor is created once with UploadResultHandler(29) and
                        // cached, so every file in this loop shares one queue.
                        if (uploader == null) {
                            uploader = FileUploadQueueExecutor(
                                uploadComponents.uploaderLazy.value as FileUploader,
                                UploadResultHandler(29)
                            )
                            uploadComponents.fileUploadQueueExecutor = uploader
                        }
                        uploader.enqueue(logFile)
                    }
                }
            } catch (e: Exception) {
                Verbose.debugW("Failed to upload debug logs: ${e.message}")
            }

            // Disabled recording sets two shared flags here. The status still ends at 5, replacing
            // the 2 assigned earlier in this path.
            val currentState = sessionContext
            if (!currentState.verifiedSettings.recordingEnabled) {
                c_2.f = false
                c_2.D = true
            }
            (payload as SessionManager2).status = 5

            // Initialize screen tagging coordinator for a new epoch
            try {
                // Failures in the tagging setup are logged only, so settings still count as
                // applied.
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
                val taggingComponents = SdkComponents.instance!!
                val coordinator = taggingComponents.getScreenTaggingCoordinator()

                val sessionManager = payload as SessionManager2
                // The epoch is incremented before use, so every applySettings call hands the
                // coordinator a new value. For example, epoch 3 becomes 4, and both resetSession and
                // onSessionStart receive 4.
                sessionManager.epoch += 1L
                val epoch = sessionManager.epoch

                // resetSession runs before onSessionStart, and both receive the same new epoch.
                coordinator.resetSession(epoch)
                coordinator.onSessionStart(epoch)

                Verbose.debugD("Screen tagging coordinator initialized for epoch $epoch")
            } catch (e: Exception) {
                Verbose.debugE("Failed to initialize screen tagging coordinator: ${e.message}")
            }

            Verbose.i("Settings applied successfully", Verbose.LogTag.SESSION)
        } catch (e: Exception) {
            Verbose.debugE(app.util.StringJoins.appendErrorMessage(e, StringBuilder("Failed to apply settings: ")))
            // Rethrown after logging, unlike the inner blocks, so the caller sees the failure.
            throw e
        }
    }

    /**
     * Caches the answer under "hardware_acceleration" in the payload map from the mode 3
     * constructor. It compares reqGlEsVersion against 0x20000, and any exception caches false.
     */
    fun hasHardwareAcceleration(): Boolean =
        (payload as LinkedHashMap<String, Any>).getOrPut("hardware_acceleration") {
            try {
                val activityManager = (target as Context).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.deviceConfigurationInfo.reqGlEsVersion >= 0x20000
            } catch (e: Exception) {
                false
            }
        } as Boolean

    /**
     * True from API 26 up, except Samsung exactly on API 26 and Huawei on API 28 or lower.
     * Manufacturer names are compared ignoring case, so a Huawei device on API 28 gives false and
     * on API 29 gives true. The result is cached under "pixelcopy".
     */
    fun usePixelCopy(): Boolean =
        (payload as LinkedHashMap<String, Any>).getOrPut("pixelcopy") {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    !(Build.MANUFACTURER.equals("samsung", true) && Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
                    && !(Build.MANUFACTURER.equals("HUAWEI", true) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
        } as Boolean

    /**
     * A 422 with connectivity resets the login when the current user has a null token, then
     * retries the original request. A 422 without connectivity shows a no-connection message. Any
     * other error, including one with no network response, shows an error dialog with type 2.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (mode) {
            0 -> {
                val activity = extra as SubCategoriesActivity
                try {
                    (target as f_2).a()
                } catch (e: Exception) {
                    Log.d(SessionSettingsHandler::class.java.simpleName, "Unexpected error", e)
                }
                val networkResponse = error.networkResponse
                if (networkResponse != null && networkResponse.statusCode == 422) {
                    if (SessionUtils.isNetworkConnected(activity)) {
                        val user = AppUtils.getCurrentUser()
                        if (user != null && user.token == null) {
                            AppUtils.clearAllPreferences()
                            AppUtils.loggedIn = false
                            AuthUtils.requestCount = 0
                            SessionUtils.restartApp(activity)
                        }
                        // The retry sits outside the null-token check, so it runs even after
                        // restartApp has been called.
                        activity.fetchCategories(payload as String)
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show()
                    }
                } else {
                    AppUtils.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, null)
                }
            }
            else -> {
                // In every mode except 0, the activity comes from payload and the
                // CryptoCurrencyItem for the retry from extra.
                val activity = payload as LCActivity
                AppUtils.dismissProgress(target as f_2)
                val networkResponse = error.networkResponse
                if (networkResponse != null && networkResponse.statusCode == 422) {
                    if (SessionUtils.isNetworkConnected(activity)) {
                        val user = AppUtils.getCurrentUser()
                        if (user != null && user.token == null) {
                            AppUtils.clearAllPreferences()
                            AppUtils.loggedIn = false
                            AuthUtils.requestCount = 0
                            SessionUtils.restartApp(activity)
                        }
                        // The same item from extra is sent again through requestPayment.
                        PaymentCryptoCurrenciesActivity.requestPayment(activity, extra as CryptoCurrencyItem)
                    } else {
                        ToastHelper.showToast(activity, R.string.no_connection, activity, 1)
                    }
                } else {
                    AppUtils.showMessageDialog(
                        activity,
                        2,
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.requestErrorText(activity, R.string.error, StringBuilder(), "\n", error),
                        null
                    )
                }
            }
        }
    }

    /**
     * Mode 3 does not keep captureSettings. Its empty map in payload backs the cached capability
     * checks.
     */
    constructor(context: Context, captureSettings: CaptureSettings) {
        mode = 3
        this.target = context
        this.payload = LinkedHashMap<String, Any>()
    }

    /**
     * Mode 5 is the layout that applySettings casts to.
     */
    constructor(application: Application, sessionManager: SessionManager2, recordingClock: RecordingClock) {
        mode = 5
        this.target = application
        this.payload = sessionManager
        this.extra = recordingClock
    }

    /**
     * Mode 2 fills the slots read by the else branches of both callbacks.
     */
    constructor(progressHud: f_2, activity: LCActivity, item: CryptoCurrencyItem) {
        mode = 2
        this.target = progressHud
        this.payload = activity
        this.extra = item
    }

    /**
     * Mode 0 keeps the category id in payload so onErrorResponse can call fetchCategories again.
     */
    constructor(activity: SubCategoriesActivity, progressHud: f_2, categoryId: String) {
        mode = 0
        this.extra = activity
        this.target = progressHud
        this.payload = categoryId
    }

    /**
     * Mode 1 keeps the Glide engine in extra, the request callback in payload and the resource in
     * target.
     */
    constructor(
        engine: com.bumptech.glide.load.engine.r,
        callback: com.bumptech.glide.request.g,
        resource: com.bumptech.glide.load.engine.v
    ) {
        mode = 1
        this.extra = engine
        this.payload = callback
        this.target = resource
    }
}
