/*
 * Sets up activity-lifecycle tracking for session recording and also serves as the callback for
 * payment-metadata and phone-verification requests. registerLifecycleCallbacks runs once per
 * SessionManager2 and registers an ActivityTracker, plus backup background observers when the
 * startup initializer is absent. onActivityAvailable runs a fixed sequence for each activity:
 * track it, update AppUtils, prepare touch data, then set up the frame recorder, gesture
 * detectors, the window wrapper and fragment attachment. The ConfigProvider, DeviceInfoProvider
 * and SdkComponents singletons are created lazily on whichever path reaches them first. The
 * network callbacks dismiss the progress HUD and then refresh a token, show an error, or create an
 * order.
 */
package app.callbacks2

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.analytics.GuidProvider
import app.recording.ActivityCountingBackgroundObserver
import app.recording.ActivityStateDispatcher
import app.recording.ActivityTracker
import app.recording.ProcessLifecycleRegistrar
import app.recording.RecordingState
import app.recording.SdkComponents
import app.recording.SessionManager2
import app.recording.SessionQueues
import app.recording.SessionUploadManager
import app.recording.TouchDispatcher
import app.recording.UxWindowCallback
import app.recording.VideoUtils
import com.android.volley.VolleyError
import com.like.likecard.R
import com.like.likecard.common.activities.LCActivity
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.likecard.Utilities.AppUtilities
import com.like.likecard.likecard.activities.PaymentMethodsActivity
import com.like.likecard.likecard.models.PaymentMethodItem
import com.like.likecard.superapp.activities.MobileVerifyActivity
import com.kaopiz.kprogresshud.f_2
import com.uxcam.screenaction.log.Verbose
import config.ConfigProvider
import device.DeviceInfoProvider
import payments.MetadataSettings
import requests.ActionCallback
import callbacks.FailureCallback
import app.AppUtils
import java.lang.ref.WeakReference
import java.util.UUID
import lib.android.paypal.com.magnessdk.Environment
import lib.android.paypal.com.magnessdk.InvalidInputException
import lib.android.paypal.com.magnessdk.MagnesSource
import lib.android.paypal.com.magnessdk.a_2
import lib.android.paypal.com.magnessdk.c.b.c

/**
 * The three properties are typed Any? and hold different objects depending on which path uses
 * them. Each method casts them to the type it needs, so a value of another type makes that method
 * throw ClassCastException. The recording methods read progressHUD as a SessionManager2, while the
 * network callbacks read it as a CartErrorListener or f_2.
 */
class CallbackDispatcher(
    @JvmField val progressHUD: Any?,
    @JvmField val encryptedIccId: Any?,
    @JvmField val activity: Any?
) : ActionCallback, FailureCallback {

    /**
     * Maps the verification-screen arguments onto the primary constructor in a different order:
     * the activity goes into activity, the HUD into progressHUD and the string into
     * encryptedIccId. This is the shape onDismissed and onRequestError expect.
     */
    constructor(activity: MobileVerifyActivity, progressHUD: f_2, encryptedIccId: String) :
            this(progressHUD, encryptedIccId, activity)

    companion object {

        // Static, so it can be called without a dispatcher instance. An exception from building
        // the shared components or from initGestureDetectors is caught and logged as a warning, so
        // it does not reach the caller.
        @JvmStatic
        fun initializeGestureDetectors(activity: Activity) {
            try {
                // Reuse the shared SDK components, creating them on first use
                if (SdkComponents.instance == null) {
                    // The same lazy chain appears in wrapWindowCallback and onActivityAvailable.
                    // Each provider singleton is created only if absent and then passed to a new
                    // SdkComponents, so the first path to run builds the shared instance and later
                    // paths reuse it.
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
                val coordinator = SdkComponents.instance!!

                coordinator.initGestureDetectors()
                Verbose.debugD("Gesture detectors initialized for ${activity.javaClass.simpleName}")
            } catch (e: Exception) {
                Verbose.debugW(
                    app.util.StringJoins.appendErrorMessage(e, StringBuilder("Failed to initialize gesture detectors: "))
                )
            }
        }
    }

    // Step 1: Register Lifecycle Callbacks
    fun registerLifecycleCallbacks() {
        // Here the constructor properties are read as SessionQueues, SessionUploadManager and
        // SessionManager2, and all three are handed to the ActivityTracker below.
        val sessionQueues = activity as SessionQueues
        val sessionUploadManager = encryptedIccId as SessionUploadManager
        // The context must be the Application itself, because registering activity lifecycle
        // callbacks needs that cast. A null context throws before the lock is set.
        val context = AppUtils.getContext()!!
        val application = context as Application
        val sessionManager = progressHUD as SessionManager2

        // Ensure registration happens only once
        if (sessionManager.locked) return
        // The flag is set before any registration work, so a second call returns at once even if
        // the first call later throws. Registering twice would add a second ActivityTracker and
        // duplicate every lifecycle event.
        sessionManager.locked = true

        // Log UXCam initialization
        Verbose.debugD("UXApplicationCallback registered")

        // Check if the startup provider declares the lifecycle initializer
        var hasLifecycleInitializer = false
        try {
            val packageManager = application.packageManager
            val packageName = application.packageName
            // GET_PROVIDERS fills providers with the app's declared content providers. The array
            // can be null when none are declared, hence the check.
            val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            if (providers != null) {
                for (info in providers) {
                    // Only the androidx.startup provider is inspected. It has to be fetched again
                    // with GET_META_DATA because the list above was requested without meta-data.
                    if (info.name == "androidx.startup.InitializationProvider") {
                        val providerInfo = packageManager.getProviderInfo(
                            ComponentName(packageName, info.name),
                            PackageManager.GET_META_DATA
                        )
                        val metaData: BaseBundle? = providerInfo.metaData
                        // The initializer counts as present only when its name is a meta-data key
                        // of that provider, and the loop stops at the first match.
                        if (metaData != null && metaData.containsKey("androidx.lifecycle.ProcessLifecycleInitializer")) {
                            hasLifecycleInitializer = true
                            break
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package leaves the flag false, so the fallback branch below runs.
            Log.d("StartupProviderChecker", "androidx.startup.InitializationProvider not found.")
        }

        // With the initializer present, the tracker plus ProcessLifecycleRegistrar are used alone.
        // Without it, the else branch also adds an activity-counting observer, so background
        // detection does not rest on the process lifecycle only.
        if (hasLifecycleInitializer) {
            VideoUtils.tagFor(this)

            // Create and register ActivityTracker
            val activityTracker = ActivityTracker(sessionManager, sessionUploadManager, sessionQueues)
            // The tracker is kept in sessionManager.config so onActivityAvailable can later pass
            // it to ActivityStateDispatcher.
            sessionManager.config = activityTracker
            application.registerActivityLifecycleCallbacks(activityTracker)

            // Register with ProcessLifecycleOwner
            ProcessLifecycleRegistrar.register(sessionManager)
        } else {
            // Log missing initializer details for debugging
            Verbose.debugI(
                "androidx.lifecycle.ProcessLifecycleInitializer not found, attempting direct initialization.\n" +
                        "For improved app lifecycle detection, Please ensure that you have:\n" +
                        "<provider\n" +
                        "    android:name=\"androidx.startup.InitializationProvider\"\n" +
                        "    android:authorities=\"\$\\{applicationId}.androidx-startup\"\n" +
                        "    tools:node=\"merge\" >\n" +
                        "    <meta-data\n" +
                        "        android:name=\"androidx.lifecycle.ProcessLifecycleInitializer\"\n" +
                        "        android:value=\"androidx.startup\"/>\n" +
                        "</provider>\n" +
                        "under InitializationProvider in your AndroidManifest.xml"
            )

            Verbose.debugI("UXCam 3.8.12[629] : session data sent successfully")
            VideoUtils.tagFor(this)

            // Create and register ActivityTracker
            val activityTracker = ActivityTracker(sessionManager, sessionUploadManager, sessionQueues)
            sessionManager.config = activityTracker
            application.registerActivityLifecycleCallbacks(activityTracker)
            VideoUtils.tagFor(this)

            // Always register the ActivityCountingBackgroundObserver as primary backup mechanism
            Verbose.debugI("Registering ActivityCountingBackgroundObserver (primary) + ProcessLifecycleOwner (secondary) for background detection")
            // Added to the shared RecordingState.backgroundObservers list before the registrar is
            // tried, so an observer is in place even if the next step throws or returns false.
            val activityCountingObserver = ActivityCountingBackgroundObserver(sessionManager)
            RecordingState.backgroundObservers.add(activityCountingObserver)
            Verbose.debugD(")")
            VideoUtils.tagFor(this)
            Verbose.debugD("✓ ActivityCountingBackgroundObserver registered as primary mechanism")

            // Attempt to register with ProcessLifecycleOwner as secondary mechanism
            try {
                // The boolean result only selects which log line is written. An exception here is
                // logged as a warning and the method returns normally.
                val isProcessLifecycleAvailable = ProcessLifecycleRegistrar.register(sessionManager)
                VideoUtils.tagFor(this)

                if (isProcessLifecycleAvailable) {
                    VideoUtils.tagFor(this)
                    Verbose.debugD("✓ ProcessLifecycleOwner registered as secondary mechanism")
                } else {
                    VideoUtils.tagFor(this)
                    Verbose.debugI("ProcessLifecycleOwner not available, ActivityCountingBackgroundObserver will handle all background detection")
                }
            } catch (e: Exception) {
                VideoUtils.tagFor(this)
                e.toString()
                Verbose.debugW(
                    app.util.StringJoins.appendErrorMessage(
                        e,
                        StringBuilder("ProcessLifecycleOwner initialization failed, activity counting observer will handle all background detection: ")
                    )
                )
            }

            VideoUtils.tagFor(this)
        }
    }

    // Step 2: Track Activity
    fun track(activity: Activity?) {
        // Pending activities are held as WeakReference so the list does not keep a finished
        // activity alive. The duplicate check compares referents, and a cleared reference never
        // matches a live activity.
        val sessionManager = progressHUD as SessionManager2

        // Get the pending events list
        val pendingEvents = sessionManager.pendingEvents

        // Check if the activity is already tracked
        val isAlreadyTracked = pendingEvents.any { weakRef -> weakRef.get() == activity }

        // Example: calling track twice with the same activity adds one reference; the second call
        // finds it and adds nothing.
        if (!isAlreadyTracked) {
            if (activity != null) {
                pendingEvents.add(WeakReference(activity))
            }
            Verbose.debugD("added :" + activity!!.javaClass.simpleName)
        }
    }

    // Step 3: Wrap Window Callback
    fun wrapWindowCallback(activity: Activity) {
        // Window.Callback receives key, touch and focus events for the window, so replacing it
        // lets UxWindowCallback see those events.
        val window = activity.window
        // The current callback is read first. If the session has no activity data, the method
        // returns below without replacing it.
        val originalCallback = window.callback

        // Get the necessary data
        val activityData = (progressHUD as SessionManager2).uxcamActivityData ?: return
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
        val coordinator = SdkComponents.instance!!
        // The frame recorder comes from the shared SdkComponents and is handed to each wrapper
        // this method creates.
        val frameRecorder = coordinator.getFrameRecorder()

        // Wrap the callback, unwrapping an existing wrapper first
        val newCallback =
            if (originalCallback is UxWindowCallback) {
                // If it's already wrapped, create a new instance with the original delegate
                val delegate = originalCallback.delegate
                // Taking the existing wrapper's delegate avoids nesting. Calling this twice on one
                // activity leaves a single UxWindowCallback around the window's underlying
                // callback, not a chain of two wrappers.
                UxWindowCallback(delegate, activityData, activity, frameRecorder)
            } else {
                // Create a new wrapper with the original callback
                UxWindowCallback(originalCallback, activityData, activity, frameRecorder)
            }
        window.callback = newCallback
    }

    // Step 4: Execute Activity-Dependent Tasks
    fun onActivityAvailable(activity: Activity) {
        val sessionManager = progressHUD as SessionManager2

        // The inner try blocks keep a failure in the frame recorder or fragment step from skipping
        // the later steps. Any other exception ends the sequence and is logged as an error rather
        // than thrown.
        try {
            // Execute your activity-dependent tasks
            Verbose.debugD("Executing activity-dependent tasks")

            // Track the activity
            track(activity)

            // Update AppUtils
            val previousContext = AppUtils.appContext
            // currentActivity is held weakly, and appContext becomes this activity's application
            // context. previousContext is read before the overwrite.
            AppUtils.currentActivity = WeakReference(activity)
            AppUtils.appContext = activity.applicationContext

            // Initialize and execute touch tracking
            sessionManager.setUXCamActivityData(TouchDispatcher())
            // The data was just set to a new TouchDispatcher. When the stored value is non-null,
            // the gesture-location work is submitted to TouchDispatcher.executor instead of
            // running inline.
            if (sessionManager.uxcamActivityData != null) {
                TouchDispatcher.executor.submit {
                    TouchDispatcher.calculateGestureLocationAsync(activity, true)
                }
            }

            // Coordinate SDK components
            try {
                // Built here if absent, so the shared components already exist when
                // wrapWindowCallback runs below.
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
                val coordinator = SdkComponents.instance!!
                coordinator.getFrameRecorder().recordWindowFocus(activity)
            } catch (e: Exception) {
                Verbose.debugW("Error in coordinator.onActivityAvailable: ${e.message}")
            }

            // Initialize gesture detectors
            initializeGestureDetectors(activity)

            // Wrap window callback
            wrapWindowCallback(activity)

            // Attach fragments
            try {
                // Only FragmentActivity instances are attached; other activities skip this step.
                if (activity is FragmentActivity) {
                    SessionUploadManager.attach(activity)
                }
            } catch (e: Exception) {
                Verbose.debugW("Failed to attach fragment: ${e.message}")
            }

            // Dispatch state changes
            sessionManager.config?.let { ActivityStateDispatcher.dispatchStateChanges(it, activity) }

            // An activity becoming available ends a paused state, and setPaused is called only
            // when the flag is set.
            if (sessionManager.paused) {
                sessionManager.setPaused(false)
            }

            // Reset shadow activity flag
            sessionManager.active = false

        } catch (e: Exception) {
            // Log errors but don't crash
            Verbose.debugE(
                app.util.StringJoins.appendErrorMessage(e, StringBuilder("Failed to execute activity-dependent tasks: "))
            )
        }
    }

    /**
     * Builds a metadata ID and then starts order creation. Here progressHUD is read as a
     * CartErrorListener, encryptedIccId as the LCActivity used as context, and activity as the
     * PaymentMethodItem passed to createOrder.
     */
    override fun onSuccess(vararg params: String) {
        val listener = progressHUD as CartErrorListener
        val lcActivity = encryptedIccId as LCActivity
        val context: Context = lcActivity
        val metadataClient = listener.metadataClient as a_2
        val applicationContext = context.applicationContext

        // Generate a client metadata ID using the MagnesSource.
        val metadataId: String = try {
            MagnesSource.DEFAULT.version
            val liveEnvironment = Environment.LIVE
            val version = MagnesSource.PAYPAL.version
            val environment = listener.environment as Environment
            listener.guidProvider as GuidProvider

            // The app GUID is stored in shared preferences with key "InstallationGUID"
            val appGuid =
                PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("InstallationGUID", null) ?: UUID.randomUUID().toString()
                        .also {
                        // Persist if not already set.
                        PreferenceManager.getDefaultSharedPreferences(context)
                            .edit().putString("InstallationGUID", it).apply()
                    }

            // The elvis applies to the UUID expression with also chained onto it, so a new random
            // UUID is written to preferences only when no GUID is stored. A random UUID string is
            // 36 characters of hex digits and hyphens, so it passes: length 36 is within 30 to 36
            // and every character matches the pattern. A stored value of 29 characters, or one
            // containing an underscore, fails.
            if (appGuid.isEmpty()
                || !appGuid.matches("^[a-zA-Z0-9-]*\$".toRegex())
                || appGuid.length > 36
                || appGuid.length < 30
            ) {
                // This exception is caught below, so a rejected GUID yields an empty metadata ID
                // instead of stopping the order.
                throw InvalidInputException(c.APPGUID_EXCEPTION_MESSAGE.toString())
            }

            // The settings are filled from the MagnesSource.PAYPAL version, the validated GUID,
            // the application context and the listener's environment. They are handed to the
            // metadata client before it is asked for an ID.
            val settings = MetadataSettings()
            settings.version = version
            settings.appGuid = appGuid
            settings.context = applicationContext
            settings.environment = environment
            settings.enabled = true
            metadataClient.c(settings)

            // Collect data and return the metadata ID string.
            metadataClient.a(applicationContext, HashMap<String, String>(emptyMap())).b
        } catch (e: InvalidInputException) {
            // On an invalid GUID the metadata ID becomes an empty string, and createOrder is still
            // called.
            Log.e("Exception", "Error fetching client metadata ID", e)
            ""
        }

        // The ID is stored in savedChargeAmount, a static field of PaymentMethodsActivity, before
        // createOrder reads other static values from the same class.
        PaymentMethodsActivity.savedChargeAmount = metadataId

        // The order uses the session, product, pricing and optional-field values already held as
        // statics on PaymentMethodsActivity. The three nulls and the empty string are passed as
        // written.
        PaymentMethodsActivity.createOrder(
            lcActivity,
            activity as PaymentMethodItem,
            PaymentMethodsActivity.cardSessionId,
            null,
            null,
            null,
            "",
            PaymentMethodsActivity.singleProductId,
            PaymentMethodsActivity.useVipPlusPrice,
            PaymentMethodsActivity.optionalFieldsJson
        )
    }

    /**
     * Failures delivered through this callback are ignored.
     */
    override fun onFailure(vararg params: String) {

    }

    /**
     * The HUD call is wrapped so that an exception there is only logged and the token refresh
     * still runs. The refresh callback is empty.
     */
    override fun onDismissed() {
        try {
            (progressHUD as f_2).a()
        } catch (e: Exception) {
            Log.d(CallbackDispatcher::class.java.simpleName, "Unexpected error", e)
        }
        AppUtilities.refreshToken(activity as MobileVerifyActivity) {

        }
    }

    /**
     * Handles the HUD the same way as onDismissed, then shows an error dialog on the verification
     * screen. The dialog text is the localized error label, a newline and the VolleyError's string
     * form, which reads null when error is null.
     */
    override fun onRequestError(error: VolleyError?) {
        val mobileVerifyActivity = activity as MobileVerifyActivity
        try {
            (progressHUD as f_2).a()
        } catch (e: Exception) {
            Log.d(CallbackDispatcher::class.java.simpleName, "Unexpected error", e)
        }
        LikeCardUtilities.showMessageDialog(mobileVerifyActivity, 2, mobileVerifyActivity.getString(R.string.error) + "\n" + error, null)
    }
}
