/*
 * Starts recording sessions and restores the state around them. The public start methods store an
 * app key or config, reset sessionRepository and pass a trigger to launchSession. launchSession
 * runs the verification state machine on an IO coroutine and sends its result to handleEvent. A
 * success ends in startSession, which lazily builds the shared SdkCore singleton, applies frame
 * settings under its lock, begins the session and marks the repository started.
 * validateAndStartVerification is the automatic path: it checks verificationStatus, a killed key,
 * opt-out and stop state before it picks a trigger, then syncs the stored user id and opt-out
 * flag.
 */
package app.recording

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import com.like.likecard.likecard.activities.StateMachineHolder
import com.uxcam.datamodel.UXConfig
import com.uxcam.internals.vi_2
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.occlusion.Source

import config.ConfigProvider
import config.ConfigProvider as ConfigStore
import app.recording.SdkComponents as SdkCore
import app.recording.ProcessingState as StartTrigger
import app.recording.DefaultLogger as AutoTrigger
import core.SessionModule
import device.DeviceInfoProvider as DataProvider
import support.OcclusionListFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray

/**
 * callbacks and tracker are handed to the ActivityTracker built in attach, sessionLauncher runs
 * the activity phase in startSession, and stateHolder backs the verification machine through
 * StateMachineHolder.
 */
internal class SessionStarter(
    private val sessionRepository: SessionManager2,
    private val application: Application,
    private val configStore: ConfigStore,
    sessionModule: SessionModule,
    private val callbacks: OcclusionOptions,
    private val tracker: ActivityTracker2,
    private val eventSink: OcclusionOptions,
    private val sessionLauncher: SessionInitializer,
    private val stateHolder: SessionStateMachine,
) {

    private val activityHelper = StateMachineHolder(stateHolder)
    /**
     * Built on first use, so every getStateMachine call and waitForVerification poll on one
     * starter share a single StartVerificationMachine and see the same state.
     */
    private val stateMachineLazy: Lazy<StartVerificationMachine> = lazy { StartVerificationMachine(activityHelper) }
    private val occlusionLazy = lazy { OcclusionController(this) }
    private val eventCollectorLazy = lazy { SessionEventCollector(this) }

    /**
     * launchSession and handleEvent launch here, so the state machine's start and startSession run
     * on IO threads and not on the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // Static cache and companion
    companion object {
        // Lives in the companion, so it is shared by every starter in the process. It becomes true
        // only after the engine initializes, so a failed initialization is retried on the next
        // applyConfig that carries an AI text occlusion.
        private var textOcclusionReady = false

        // Called after a successful verification. activity is null when the start came from a
        // background or non-manual trigger, and then the activity phase is skipped.
        suspend fun startSession(activity: Activity?, context: SessionContext, starter: SessionStarter) {
            // Builds the singletons in dependency order: ConfigProvider and DeviceInfoProvider
            // first, because SdkCore takes both in its constructor.
            if (SdkCore.instance == null) {
                if (ConfigProvider.instance == null) {
                    ConfigProvider.instance = ConfigProvider(0)
                }
                val configProvider = ConfigProvider.instance!!
                if (DataProvider.instance == null) {
                    DataProvider.instance = DataProvider()
                }
                val dataProvider = DataProvider.instance!!
                SdkCore.instance = SdkCore(configProvider, dataProvider)
            }
            val sdkCore = SdkCore.instance!!
            val videoSettings = context.videoConfig
            // Holding the SdkCore lock keeps reading the current settings, comparing them and
            // applying them as one step when several starts run on IO threads at once.
            synchronized(sdkCore) {
                val settingsRef = sdkCore.videoRecorder.controller.state.settings
                // Without a videoConfig the current settings are reapplied. If there are none
                // either, return@synchronized leaves only this block, and the session still begins
                // below without frame settings applied.
                val frameSettings = if (videoSettings != null) {
                    // Worked example: frameRate 0.5 truncates to 0 and is raised to 1, giving a
                    // 1000 ms interval.
                    val fps = videoSettings.frameRate.toInt().coerceAtLeast(1)
                    // Interval between frames, falling back to the default interval
                    val frameIntervalMs = fps.takeIf { it > 0 }?.let { 1000L / it }
                        ?: try {
                            com.uxcam.datamodel.c_2.g.toLong()
                        } catch (e: Throwable) {
                            0L
                        }
                    // The timeout is twice the frame interval, clamped to 150..5000 ms. At 30 fps,
                    // 1000/30 = 33 ms, doubled to 66 and raised to 150. At 1 fps, 1000 doubled
                    // gives 2000, which is kept.
                    val timeoutMs = ((if (frameIntervalMs <= 0L) 1000L else frameIntervalMs) * 2).coerceIn(150L, 5000L)
                    FrameSettings(videoSettings.width, videoSettings.height, fps, timeoutMs)
                } else {
                    settingsRef.get()?.frameSettings ?: return@synchronized
                }
                val currentFrameSettings = settingsRef.get()?.frameSettings
                // changed is true when nothing is stored yet or when the stored frame settings
                // differ from the new ones.
                val changed = !(currentFrameSettings != null && currentFrameSettings == frameSettings)
                // needsApply is false only when settings exist and match, so applyFrameSettings is
                // still called but told nothing changed.
                val needsApply = settingsRef.get() == null || changed
                sdkCore.applyFrameSettings(sdkCore.captureCallback ?: CaptureCallback(), frameSettings, needsApply)
            }

            // Runs after the frame settings are in place, so the session begins with the capture
            // rate already configured.
            starter.getStateMachine().beginSession(context)

            activity?.let { starter.sessionLauncher.runActivityPhase(context, it) }

            // The started flag is set before startInProgress is cleared, so no moment exists where
            // the session looks neither started nor in progress.
            starter.sessionRepository.sessionStarted = true
            starter.sessionRepository.startInProgress.set(false)

            // The context is published as current last, after the session has begun and the
            // repository flags are updated.
            CurrentSession.current.set(context)
        }


        // Polls every 100 ms while the state is InitializingState or Verifying. It returns when the
        // state leaves those, or when timeoutMs of wall-clock time has passed. A timeoutMs of zero
        // or less returns without checking.
        suspend fun waitForVerification(starter: SessionStarter, timeoutMs: Long) {
            // Wall-clock time is used, so a change to the device clock can shorten or stretch the
            // wait.
            val wallStart = System.currentTimeMillis()

            try {
                while ((System.currentTimeMillis() - wallStart) < timeoutMs) {
                    // The state is read fresh on each pass, so a transition made on another
                    // coroutine ends the loop within about 100 ms.
                    val currentState = starter.getStateMachine().stateMachineHolder.stateMachine.state.value
                    val isVerifying = currentState is InitializingState || currentState is Verifying

                    if (!isVerifying) { break }

                    delay(100)
                }
            } catch (e: Exception) {
                // Waiting ends on any failure, including cancellation
            }
        }

        // Exposed helpers if needed externally
        fun getStateMachine(starter: SessionStarter): StartVerificationMachine = starter.stateMachineLazy.value

        // Event handling used by other components
        fun handleEvent(starter: SessionStarter, event: SessionTask) {
            // Routes the state machine's result from launchSession. Only successful and
            // background-skipped starts go on to startSession.
            val sessionRepository = starter.sessionRepository
            val scope = starter.scope

            when (event) {
                is SessionSuccess -> {
                    // Only a ManualTrigger carries an activity. Any other trigger, or a
                    // ManualTrigger built without one, gives null.
                    val activity = (event.trigger as? ManualTrigger)?.activity
                    // Launched rather than awaited, so handleEvent returns while the session
                    // starts.
                    scope.launch { startSession(activity, event.sessionContext, starter) }
                }
                is TaggingFailure -> {
                    // Ordinal 0 sets status 1, and every other ordinal sets 2. Status 1 later
                    // makes validateAndStartVerification treat the key as verified, and
                    // ensureAppKey turns a 2 back into 0 so another start can run.
                    when (event.reason.ordinal) {
                        0 ->
                            sessionRepository.verificationStatus = 1
                        6 ->
                            sessionRepository.verificationStatus = 2
                        else ->
                            sessionRepository.verificationStatus = 2
                    }

                    // Listeners are called after the status is written, so they read the new
                    // value.
                    starter.notifyVerificationListeners()
                }
                is Skipped -> {
                    // Log skipped reason
                    Verbose.Companion.i("Session start skipped: ${event.reason}", Verbose.LogTag.SESSION)
                    // A start skipped while the app is in background is continued asynchronously
                    if (event.reason == vi_2.APP_IN_BACKGROUND) {
                        // A skip with no session context starts nothing.
                        event.sessionContext?.let { ctx ->
                            scope.launch { startSession(null, ctx, starter) }
                        }
                    }
                }
                is AlreadyInProgress -> {
                    // Only logged. The start already running continues on its own.
                    Verbose.Companion.i("Session start already in progress", Verbose.LogTag.SESSION)
                }
            }
        }
    }
    /*
    * Private internal methods
    * */

    private fun getStateMachine(): StartVerificationMachine {
        return stateMachineLazy.value
    }

    /**
     * Only the first call wires the lifecycle tracker, but every call runs
     * validateAndStartVerification with true, which selects a ManualTrigger with no activity.
     */
    fun attach(activity: Activity) {
        if (!sessionRepository.isAttached) {
            sessionRepository.isAttached = true
            val activityTracker = ActivityTracker(sessionRepository, callbacks, tracker)
            // The tracker is stored as the repository's config, so the lifecycle callbacks and the
            // repository share one instance.
            sessionRepository.config = activityTracker
            HashUtils.bindActivity(activityTracker, activity)
            activity.application.registerActivityLifecycleCallbacks(activityTracker)
            ActivityCounter.track(sessionRepository)
        }
        validateAndStartVerification(true)
    }

    /**
     * Starts UXCam with app key and specific activity
     */
    fun startWithKeyAndActivity(activity: Activity, key: String) {
        // The order matters: the key is stored, then a missing key is filled from manifest
        // meta-data, and only then is the repository reset and a trigger built from the updated
        // config.
        try {
            configStore.setAppKey(key)
            ensureAppKey()
            sessionRepository.reset()

            val currentConfig = configStore.getConfig()
            val trigger = ManualTrigger(currentConfig, activity)

            // validateAppKey is true, so an empty key sets status 3 and no start runs.
            launchSession(trigger, true)
        }
        catch (e: Exception) {
            Verbose.Companion.debugE(
                "Failed to start with key and activity: ${e.message}",
            )
        }
    }

    /**
     * Starts UXCam with config
     */
    fun startWithConfig(config: UXConfig) {
        // applyConfig runs first so that ensureAppKey sees the configured key before it falls back
        // to manifest meta-data.
        try {
            applyConfig(config)
            ensureAppKey()
            sessionRepository.reset()

            // The trigger carries the passed config object, not the merged stored config.
            val trigger = ManualTrigger(config, null)

            launchSession(trigger, true)
        }
        catch (e: Exception) {
            Verbose.Companion.debugE(
                "Failed to start with configuration: ${e.message}",
            )
        }
    }

    /**
     * Starts UXCam with app key
     */
    fun startWithKey(key: String) {
        // The same order as startWithKeyAndActivity, but with no activity, so startSession skips
        // the activity phase.
        try {
            configStore.setAppKey(key)
            ensureAppKey()
            sessionRepository.reset()

            val currentConfig = configStore.getConfig()
            val trigger = ManualTrigger(currentConfig, null)

            launchSession(trigger, true)
        }
        catch (e: Exception) {
            Verbose.Companion.debugE(
                "Failed to start with key: ${e.message}",
            )
        }
    }

    /**
     * Starts UXCam with configuration and activity
     */
    fun startWithConfigAndActivity(config: UXConfig, activity: Activity) {
        // Any exception from config, key or launch setup is logged, and no start happens.
        try {
            applyConfig(config)
            ensureAppKey()
            sessionRepository.reset()

            val trigger = ManualTrigger(config, activity)

            launchSession(trigger, true)
        } catch (e: Exception) {
            Verbose.Companion.debugE(
                "Failed to start with configuration and activity: ${e.message}",
            )

            return
        }
    }

    private fun applyConfig(config: UXConfig) {
        // The incoming config is handed to the stored config's apply. The checks below then read
        // the stored config, so the logs show the merged result.
        configStore.getConfig().apply(config)

        if (config.isExperimentalForceQuitVideoRecoveryEnabled()) {
            // Writes a process-wide feature flag. Nothing here clears it, so it stays set for
            // later sessions.
            StorageSpec.featureFlags["crash_safe_video"] = java.lang.Boolean.TRUE
            Verbose.Companion.i(
                "Experimental force quit video recovery enabled",
                Verbose.LogTag.DEFAULT
            )
        }

        val currentConfig = configStore.getConfig()

        if (currentConfig.isAutomaticScreenNameTaggingEnabled)
            Verbose.Companion.i(
                "AutomaticScreenNameTagging has been enabled.",
                Verbose.LogTag.DEFAULT
            )
        if (currentConfig.multiSessionRecordStatus == UXConfig.MultiSessionRecordStatus.ENABLED)
            Verbose.Companion.i("MultiSessionRecord has been enabled.", Verbose.LogTag.DEFAULT)
        if (currentConfig.isCrashHandlingEnabled) Verbose.Companion.i(
            "CrashHandling has been enabled.",
            Verbose.LogTag.DEFAULT
        )
        if (currentConfig.honorFlagSecure()) Verbose.Companion.i(
            "HonorFlagSecure has been enabled.",
            Verbose.LogTag.DEFAULT
        )
        if (currentConfig.isImprovedScreenCaptureEnabled) Verbose.Companion.i(
            "ImprovedScreenCapture has been enabled.",
            Verbose.LogTag.DEFAULT
        );

        if (!currentConfig.occlusions.isNullOrEmpty())
            Verbose.Companion.i("Occlusion has been enabled.", Verbose.LogTag.DEFAULT)

        if (currentConfig.environment != null)
            Verbose.Companion.i("Environment: ${currentConfig.environment}", Verbose.LogTag.DEFAULT)

        // Makes sure the ConfigProvider singleton exists before occlusions are added to its
        // repository.
        if (ConfigProvider.instance == null) {
            ConfigProvider.instance = ConfigProvider(0)
        }
        val configProvider = ConfigProvider.instance!!
        config.isImprovedScreenCaptureEnabled

        // Each non-null occlusion becomes a list tagged Source.CONFIG in the shared occlusion
        // repository. Null entries are skipped.
        for (occlusion in config.occlusions) {
            if (occlusion != null) {
                val occlusionList = OcclusionListFactory.create(occlusion, Source.CONFIG)
                configProvider.occlusionHolder.repository.d(occlusionList)
            }
            // The AI text occlusion is recognised by its class name string, so a renamed class
            // would no longer match here.
            if (occlusion?.javaClass?.name == "com.uxcam.screenshot.model.UXCamAITextOcclusion") {
                com.uxcam.screenshot.capture.g.a["ai_text_occlusion"] = java.lang.Boolean.TRUE
                // The text engine is initialized at most once per process. Failures are only
                // logged, and the flag stays false.
                if (!textOcclusionReady) {
                    try {
                        if (ConfigProvider.instance == null) {
                            ConfigProvider.instance = ConfigProvider(0)
                        }
                        val provider = ConfigProvider.instance!!
                        provider.textOcclusionEngine.initialize(application)
                        textOcclusionReady = true
                    } catch (e: Exception) {
                        Verbose.Companion.debugE(
                            "Failed to initialize Text Occlusion Engine: " + e.message + ": " + e.message
                        )
                    }
                }
            }
        }
        config.honorFlagSecure()
    }

    private fun ensureAppKey() {
        // Only fills a missing key. An existing key, even an empty one, is kept. The manifest
        // value uxcam_app_key may be an Int, which is turned into its digits, or a String. Any
        // other type gives null, and a lookup failure gives an empty string.
        if (configStore.getConfig().appKey == null) {
            val ctx = application

            val str = try {
                val ai = ctx.packageManager.getApplicationInfo(
                    ctx.packageName, PackageManager.GET_META_DATA
                )
                val key = ai.metaData["uxcam_app_key"]
                when (key) {
                    is Int -> key.toString()
                    is String -> key
                    else -> null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

            configStore.setAppKey(str)
        }

        // Turns status 2 back into 0 so the next verification is allowed. Statuses 1 and 3 are
        // left as they are.
        if (sessionRepository.verificationStatus == 2) sessionRepository.verificationStatus = 0

        val appKey = configStore.getConfig().appKey
        // A null or empty key is logged as it is. Any other key is masked.
        Verbose.Companion.debugW("App key is ${if (appKey.isNullOrEmpty()) appKey else "****"}")
    }

    /**
     * Starts a new session when verification may run, then restores the user id and opt-out state.
     */
    @Synchronized
    fun validateAndStartVerification(isFromApplicationLifecycleCallbacks: Boolean) {
        Verbose.Companion.i(
            "validateAndStartVerification called with manual=$isFromApplicationLifecycleCallbacks",
            Verbose.LogTag.SESSION
        )

        // Status 3, which is set after a missing key or a start exception, blocks every later
        // verification until something resets it.
        val shouldStart = sessionRepository.verificationStatus != 3
        val multiSessionRecordStatus = configStore.getConfig().multiSessionRecordStatus
        // Both ENABLED and DISABLED_BUT_NOT_STARTED allow a start without an activity context.
        val isStartedWithoutActivityContext = (
                multiSessionRecordStatus ==
                        UXConfig.MultiSessionRecordStatus.ENABLED ||
                        multiSessionRecordStatus ==
                        UXConfig.MultiSessionRecordStatus.DISABLED_BUT_NOT_STARTED
                )
        if (multiSessionRecordStatus ==
            UXConfig.MultiSessionRecordStatus.DISABLED_BUT_NOT_STARTED
        ) {
            // DISABLED_BUT_NOT_STARTED is downgraded to DISABLED after its first pass, so only one
            // call gets the start-without-activity allowance from it.
            configStore.getConfig().multiSessionRecordStatus =
                UXConfig.MultiSessionRecordStatus.DISABLED
        }

        Verbose.Companion.debugD(
            "UXCamStarterImplV2 validateAndStartVerification sessionRepository.isVerifying():  ${sessionRepository.isVerifying}",
            Verbose.LogTag.VERIFY
        )
        if (!sessionRepository.isVerifying && shouldStart && !sessionRepository.isStartSkipped) { // will not start verification if UXCam.Start returns errors..
            // A stored killed key that matches the current key, ignoring case, suppresses the
            // start. With no stored value the comparison is against an empty string, which the
            // non-empty check excludes.
            val sKilledAppKey = application.getSharedPreferences(
                "UXCamPreferences", 0
            )?.getString("killed_app_key", null) ?: ""

            if (!configStore.getConfig().appKey.isNullOrEmpty() && configStore.getConfig().appKey.equals(
                    sKilledAppKey,
                    ignoreCase = true
                )
            ) {
                Verbose.Companion.debugD("App key is killed")
            } else {
                try {
                    var allowStartWithoutActivity =
                        isStartedWithoutActivityContext || isFromApplicationLifecycleCallbacks

                    ensureAppKey()


                    val isOptoutFromVerificationService = (application.getSharedPreferences(
                        "UXCamPreferences", 0
                    )?.getBoolean("opt_out", false) ?: false)

                    if (isOptoutFromVerificationService) Verbose.Companion.debugD(" : Opt out status TRUE")

                    // Only status 1 counts as verified. Statuses 0 and 2 both allow a new start.
                    val isUnVerified = sessionRepository.verificationStatus != 1

                    // Start only when not opted out, not stopped, not yet verified and starting is allowed
                    if (!isOptoutFromVerificationService && !HashUtils.isStopped && isUnVerified && allowStartWithoutActivity) {
                        // The key is checked again after ensureAppKey, which may have filled it
                        // from meta-data.
                        if (configStore.getConfig().appKey != null && !configStore.getConfig().appKey.isNullOrEmpty()) {
                            if (SdkCore.instance == null) {
                                if (ConfigProvider.instance == null) {
                                    ConfigProvider.instance = ConfigProvider(0)
                                }
                                val configProvider = ConfigProvider.instance!!
                                if (DataProvider.instance == null) {
                                    DataProvider.instance = DataProvider()
                                }
                                val dataProvider = DataProvider.instance!!
                                SdkCore.instance = SdkCore(configProvider, dataProvider)
                            }
                            val sdkCore = SdkCore.instance!!
                            // A new JSONArray drops any events buffered from an earlier session
                            // before the new one starts.
                            sdkCore.eventBuffer.events = JSONArray()
                            // A lifecycle call always gives a ManualTrigger with no activity.
                            // Otherwise ENABLED multi-session gives ForegroundEvent and anything
                            // else gives the default trigger.
                            val trigger: StartTrigger = if (isFromApplicationLifecycleCallbacks)
                                ManualTrigger(configStore.getConfig(), null)
                            else
                                if (multiSessionRecordStatus ==
                                    UXConfig.MultiSessionRecordStatus.ENABLED
                                ) ForegroundEvent else AutoTrigger()

                            // validateAppKey is false because the key was checked just above.
                            launchSession(trigger, false)
                        }
                        else
                        {
                            Verbose.Companion.e("UXCam app key is not configured. Please call UXCam.startWithConfiguration() with a valid app key.", Verbose.LogTag.SESSION)
                            // Status 3 blocks this method's start path on later calls.
                            sessionRepository.verificationStatus = 3
                        }
                    } else if (!allowStartWithoutActivity) {
                        // Remember that starting is not allowed
                        sessionRepository.isStartSkipped = true
                    }
                } catch (e: Exception) {
                    Verbose.Companion.e("UXCamStarterImplV2 Exception while starting UXCam :" + e.message)
                    // Any exception during setup sets status 3, which also stops later automatic
                    // starts.
                    sessionRepository.verificationStatus = 3
                    e.printStackTrace()
                }
            }
        }
        // Persist or restore the user id
        try {
            // A user id held in memory is saved to preferences. If there is none, the saved one is
            // loaded back, or null if none was saved.
            val userIdentity = sessionRepository.userIdentity
            val userId = userIdentity.userId

            if (userId != null) {
                application
                    .getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)?.edit()
                    ?.putString("user_id", userId)?.apply()

            } else {
                val preferences = application.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                userIdentity.userId = if (preferences == null) "" else preferences.getString("user_id", null)
                sessionRepository.userIdentity = userIdentity
            }
        } catch (e: Exception) {
            Verbose.Companion.debugW(
                "Failed to initialize user: ${e.message}"
            )
        }
        try {
            // Persist a pending opt-out change
            when (com.uxcam.datamodel.c_2.t) {
                0 -> {
                    application
                        .getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)?.edit()
                        ?.putBoolean("opt_out", false)?.apply()

                    com.uxcam.datamodel.c_2.t = -1

                }

                1 -> {

                    application
                        .getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)?.edit()
                        ?.putBoolean("opt_out", true)?.apply()

                    com.uxcam.datamodel.c_2.t = -1

                }
            }
        } catch (e: Exception) {
            Verbose.Companion.debugW(
                "Failed to initialize opt-out status: ${e.message}"
            )
        }
    }

    /**
     * Shared by the manual and automatic paths. It registers the foreground counter once per
     * process, then runs the state machine asynchronously and passes its outcome to handleEvent.
     */
    fun launchSession(trigger: StartTrigger, validateAppKey: Boolean) {
        // A ForegroundEvent trigger is reported to the state machine as a foreground start.
        val isForeground = trigger is ForegroundEvent

        // Validate app key before starting session
        if (validateAppKey) {
            val appKey = configStore.getConfig().appKey
            // An empty key sets status 3 and returns before any callback is registered or a
            // coroutine is launched.
            if (appKey.isNullOrEmpty()) {
                Verbose.Companion.e("UXCam app key is not configured. Please call UXCam.startWithConfiguration() with a valid app key.", Verbose.LogTag.SESSION)
                sessionRepository.verificationStatus = 3
                return
            }
        }

        application?.let { ctx ->
            try {
                val app = ctx.applicationContext as? Application

                app?.let {
                    // The RecordingState flag is process-wide, so across all starters only the
                    // first launch registers an ActivityCounter.
                    if (RecordingState.isStateTrackerRegistered) {
                        Verbose.Companion.debugD("Already registered, skipping")
                    } else {
                        it.registerActivityLifecycleCallbacks(ActivityCounter())
                        RecordingState.isStateTrackerRegistered = true
                        Verbose.Companion.debugD("ForegroundStateTracker registered successfully")
                    }
                }
            } catch (e: Exception) {
                Verbose.Companion.debugW("Failed to register ForegroundStateTracker: ${e.message}")
            }
        }

        HashUtils.registerApplication(application)

        scope.launch {
            // start suspends on the IO scope, and its result goes to the companion's handleEvent
            // with this starter.
            handleEvent(this@SessionStarter, getStateMachine().start(trigger, isForeground))
        }
    }

    // === Verification listeners ===

    private fun notifyVerificationListeners() {
        // Each listener runs in its own try, so one failing listener does not stop the rest from
        // being notified.
        sessionRepository.verificationListeners.forEach { listener ->
            try {
                listener.onVerificationCompleted()
            } catch (e: Exception) {
                Verbose.Companion.debugW("Failed to notify verification listener: ${e.message}")
            }
        }
    }
}
