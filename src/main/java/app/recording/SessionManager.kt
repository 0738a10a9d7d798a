/*
 * Starts recording sessions. startSession checks the state machine and the preconditions while
 * holding a shared mutex, then returns either an Immediate result or a RunVerification plan.
 * runVerification carries out that plan outside the lock. A queued plan first waits up to 30
 * seconds until the state machine is verifying its local id. The verify request then runs on the
 * IO dispatcher, and its response is handled under the mutex again, which resets
 * sessionState.started whatever the outcome. A success becomes a SessionContext, subject to a
 * foreground check and an offline-session limit; a failure is reported to the state machine and
 * broadcast as an event.
 */
package app.recording

import android.app.Application
import android.content.Context
import android.text.TextUtils
import recorder.ComponentProvider as BundleBuilder
import com.like.likecard.likecard.activities.AppStateHolder
import com.like.likecard.likecard.activities.SessionSettingsHandler
import com.like.likecard.likecard.activities.VideoConfigOptions
import com.uxcam.datamodel.UXConfig
import com.uxcam.datamodel.c_2
import com.uxcam.internals.hl
import com.uxcam.internals.hm
import com.uxcam.internals.kh_2
import app.recording.OfflineReason as qz
import com.uxcam.internals.ta_2
import config.ConfigProvider as ConfigStore
import com.uxcam.internals.vi_2
import com.uxcam.screenaction.log.Verbose
import java.io.File
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import recorder.ComponentProvider as ActivityTask
import video.VideoConfigFactory

/**
 * Verification entry point built from injected collaborators. offlineCounter and cancelQueue have
 * the same underlying ComponentProvider type under two import aliases: offlineCounter's session
 * store holds the offline counter preferences and is also used as a lock, while cancelQueue's
 * session store receives backend cancel requests.
 */
class SessionManager(
    private val context: Application,
    private val apiClient: ApiClient2,
    private val settingsHandler: SessionSettingsHandler,
    private val sessionState: SessionManager2,
    private val configHolder: ConfigStore,
    private val dataBuilder: SessionInfoProvider,
    private val offlineCounter: ActivityTask,
    private val eventDispatcher: LaunchEventBus,
    val appState: AppStateHolder,
    private val cancelQueue: BundleBuilder,
    private val stateMachine: SessionStateMachine,
    private val scope: CoroutineScope,
) : VerificationMachine {

    /**
     * The lock belongs to appState, so these methods are serialized with any other code that locks
     * appState.mutex. kotlinx Mutex is not reentrant, so a method that locks it must not be called
     * from inside another withLock block here.
     */
    private val mutex: Mutex = appState.mutex

    /**
     * Local session ids whose settings have already been applied.
     * Thread-safe using Collections.synchronizedSet.
     */
    private val activeKeys: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /**
     * Wait, with a 30 second timeout, until this queued session is the one being verified.
     * On timeout the session is removed from the pending queue.
     *
     * @param localSessionId The session ID to wait for
     * @return true if the session reached verification, false if cancelled/timed out
     */
    override suspend fun waitForVerification(
        localSessionId: String,
    ): Boolean {
        // A null result means the 30000 ms ran out before any matching state arrived; the timeout
        // cancels the flow collection.
        val verificationResult = withTimeoutOrNull(30000L) {
            // Only two kinds of state end the wait: Verifying for this same local id, or
            // StopEvent. Verifying for a different session is ignored, so a queue of several
            // sessions keeps waiting in turn.
            stateMachine.state
                .filter { state ->
                    when (state) {
                        is Verifying -> state.session == localSessionId
                        is StopEvent -> true
                        is RunningState -> false
                        is InitializingState -> false
                        else -> false
                    }
                }
                .first()
        }

        // On timeout the session is still pending in the state machine, so it is removed there.
        // Otherwise it could later be promoted to verification with nobody waiting for it.
        return if (verificationResult == null) {
            stateMachine.clearPendingSession(localSessionId)
            false
        } else {
            // A StopEvent reaches here and gives false. A Verifying state passed the filter only
            // for this id, so that branch gives true.
            when (verificationResult) {
                is Verifying -> verificationResult.session == localSessionId
                else -> false
            }
        }
}

    /**
     * Register and initialize a session from pre-built context.
     * Settings are applied only once per local session id.
     *
     * @param context Pre-built SessionContext with all identifiers and return target
     */
    override suspend fun registerSession(context: SessionContext) {
        // The early return inside withLock leaves registerSession, and withLock still releases the
        // mutex on the way out.
        mutex.withLock {
            val key = context.localSessionId

            // Check and add both happen under the mutex, so two concurrent calls with the same id
            // cannot both apply the settings.
            if (activeKeys.contains(key)) {
                return
            }

            // The key is recorded only after applySettings returns. If that call throws, the id
            // stays unregistered and a later call retries it.
            settingsHandler.applySettings(context)

            activeKeys.add(key)
        }
    }
    /**
     * Turns an ApiResponse into a SessionTask while holding the mutex. UploadSuccess2 goes to
     * verifySession and FailureResult goes to handleVerificationFailure.
     */
    private suspend fun completeVerification(
        trigger: ProcessingState,
        appKey: String,
        verificationResult: ApiResponse,
        localSessionId: String,
    ): SessionTask = mutex.withLock {
        try {
            when (verificationResult) {
                is UploadSuccess2 -> {
                    verifySession(
                        verifyResponse = verificationResult,
                        trigger = trigger,
                        appKey = appKey,
                        localSessionId = localSessionId,
                    )
                }
                is FailureResult -> {
                    handleVerificationFailure(
                        failure = verificationResult,
                        trigger = trigger,
                        appKey = appKey,
                        localSessionId = localSessionId,
                    )
                }
            }
        } finally {
            // The reset runs in finally, so the started flag set by startSession or
            // runVerification is cleared even when verifySession or the failure handler throws.
            sessionState.started = false
        }
    }

    /**
     * Called with the mutex held. Builds the SessionContext, then proceeds with the session only
     * if the app is in the foreground or ModelScreen.isSuspended is false. Proceeding stores the
     * app key, applies the offline limit, broadcasts a launch event and applies a manual config.
     * Otherwise the backend session is cancelled and the state machine is stopped.
     */
    private suspend fun verifySession(
        verifyResponse: UploadSuccess2,
        trigger: ProcessingState,
        appKey: String,
        localSessionId: String,
    ): SessionTask {
        val triggerName = getTriggerName(trigger)

        var context = createSessionContext(
            verifyResponse = verifyResponse,
            localSessionId = localSessionId,
        )

        var effectiveVerifyResponse = verifyResponse
        // Foreground is judged from ModelScreen's started-activity counter: any count above zero
        // counts as foreground.
        val hasSignal = ModelScreen.isSuspended
        val activityCount = ModelScreen.startCount.get()
        val isInForeground = activityCount > 0

        Verbose.debugD("Foreground check: $isInForeground (activity count: $activityCount)")


        Verbose.i(
            "[VERIFY_FOREGROUND_CHECK] HasSignal=$hasSignal IsInForeground=$isInForeground" +
            " Trigger=$triggerName AppKey=${appKey.take(8)}",
            Verbose.LogTag.VERIFY
        )

        // Example: isSuspended true with a count of 0 gives !true || false, which is false, so the
        // session is skipped. isSuspended false proceeds even with no activity started.
        val shouldProceed = !hasSignal || isInForeground

        return if (shouldProceed) {
            // The fallback text is used only for log lines; the SessionContext takes its backend
            // id from createSessionContext.
            val sessionId = verifyResponse.data.sessionId
                ?: "N/A (cache fallback)"

            Verbose.debugI(
                "[SESSION_VERIFY_SUCCESS] Trigger=$triggerName AppKey=${appKey.take(8)} SessionId=$sessionId " +
                    "RecordingEnabled=${verifyResponse.data.recordingEnabled} " +
                    "UploadEnabled=${verifyResponse.data.uploadEnabled} IsOfflineSession=${verifyResponse.meta.isOfflineSession} " +
                    "CacheFallback=${verifyResponse.meta.fallbackFromCache}",
                Verbose.LogTag.SESSION
            )

            Verbose.i("Session verified successfully", Verbose.LogTag.SESSION)

            // Remember the app key in the comma-separated list of known keys
            try {
                // Known keys are read as a list, the current key is appended only if it is
                // missing, and the whole list is written back as one comma-joined string. So
                // "k1,k2" plus k1 stays "k1,k2".
                val appKeys = ResultState.loadAppKeys()
                if (!appKeys.contains(appKey)) {
                    appKeys.add(appKey)
                }
                ResultState.storeAppKeys(TextUtils.join(",", appKeys))
            } catch (e: Exception) {
                // A failure to store the key is reported as an error event and then ignored, so
                // verification still succeeds.
                val params = HashMap<String, String?>()
                val event = "[ #event# ]".replace("#event#", "EXCEPTION")
                params["site_of_error"] = "AppKeyStorage::saveAppKey()"
                params["reason"] = e.message
                RecordingUtils.reportError(event, params)
            }

            // Offline here means createSessionContext found no backend session id or a cache
            // fallback.
            val isOffline = context.isOffline

            if (isOffline) {
                // The limit is maxOfflineVideos if present, else maxPendingSessions, else 5.
                // Example: a stored count of 5 against a limit of 5 fails 5 < 5, so recording is
                // disabled for this session.
                val maxAllowedSessions = verifyResponse.meta.verifyLimits?.maxOfflineVideos
                    ?: verifyResponse.meta.verifyLimits?.maxPendingSessions
                    ?: 5

                Verbose.debugD("[SESSION_OFFLINE_CHECK] Checking offline limits: maxAllowed=$maxAllowedSessions")

                var canCreateOfflineSession: Boolean
                // The check and the later increment each lock offlineCounter in a separate block.
                // The counter lives in its prefs under current_offline_session_count and reads as
                // 0 when prefs is null.
                synchronized(offlineCounter) {
                    val currentOfflineCount = offlineCounter.sessionStore.prefs?.getInt("current_offline_session_count", 0) ?: 0
                    canCreateOfflineSession = currentOfflineCount < maxAllowedSessions
                    Verbose.debugD("")
                }

                // Reaching the limit does not skip the session. It continues with recordingEnabled
                // forced to false.
                if (!canCreateOfflineSession) {
                    Verbose.debugW(
                        "[SESSION_OFFLINE_LIMIT] Trigger=$triggerName MaxOffline=$maxAllowedSessions Result=SKIPPED Reason=MAX_OFFLINE_SESSIONS_REACHED",
                        Verbose.LogTag.SESSION
                    )
                    Verbose.debugW(
                        "[SESSION_OFFLINE_LIMIT] Max offline sessions reached: $maxAllowedSessions"
                    )

                    // The response is copied with recording turned off, so the launch event below
                    // carries the reduced settings.
                    effectiveVerifyResponse = verifyResponse.copy(
                        data = verifyResponse.data.copy(recordingEnabled = false)
                    )
                    // The context is rebuilt from the modified response because verifiedSettings
                    // inside it must match. This calls createSessionContext a second time, which
                    // also stamps a new createdTime.
                    context = createSessionContext(
                        verifyResponse = effectiveVerifyResponse,
                        localSessionId = localSessionId,
                    )
                    Verbose.debugW(
                        "[SESSION_OFFLINE_LIMIT] Continue session recording with video recording disabled"
                    )
                } else {
                    // Increments the counter only when the session was allowed. If prefs is null,
                    // the edit is skipped and nothing is stored.
                    synchronized(offlineCounter) {
                        val currentCount = offlineCounter.sessionStore.prefs?.getInt("current_offline_session_count", 0) ?: 0
                        val newCount = currentCount + 1

                        offlineCounter.sessionStore.prefs?.edit()
                            ?.putInt("current_offline_session_count", newCount)
                            ?.apply()

                        Verbose.debugD("Incremented offline count: $currentCount → $newCount")
                    }
                    Verbose.debugD("[SESSION_OFFLINE_INCREMENT] Incremented offline session counter")
                }
            }

            // The launch event is fire-and-forget on the injected scope. runCatching only guards
            // the launch call itself; an exception thrown inside the coroutine goes to the scope,
            // not here.
            runCatching {
                val settings = effectiveVerifyResponse.data
                scope.launch {
                    eventDispatcher.broadcastLaunchEvent(
                        appKey = appKey,
                        settings = settings,
                        response = effectiveVerifyResponse
                    )
                }
            }


            // Only a manual trigger carries its own UXConfig. Other triggers keep whatever config
            // the holder already has.
            if (trigger is ManualTrigger) {
                Verbose.debugI(
                    "[SESSION_CONFIG_APPLY] Trigger=Manual ConfigApplied=true",
                    Verbose.LogTag.SESSION
                )
                val config = trigger.configuration
                // A config is built and stored first when the holder is empty, so the non-null
                // assertion below cannot fail.
                if (configHolder.config == null) {
                    configHolder.config = UXConfig.Builder("").build()
                }
                // Merges the trigger's configuration into the stored config, then applies its
                // verbose-logging flags to the Verbose logger.
                configHolder.config!!.apply(config)
                Verbose.configure(
                    config.isVerboseLogEnabled,
                    config.isVerboseDebugModeEnabled
                )
            }

            Verbose.debugI(
                "[SESSION_READY] Trigger=$triggerName SessionId=$sessionId " +
                    "State=VERIFIED Result=SUCCESS CacheFallback=${verifyResponse.meta.fallbackFromCache} " +
                    "IsOffline=${context.isOffline}",
                Verbose.LogTag.SESSION
            )

            SessionSuccess(
                sessionContext = context,
                trigger = trigger
            )
        } else {
            // Background branch: the backend may already have opened a session for this verify
            // call, and nothing will record into it.
            val orphanedSessionId = verifyResponse.data.sessionId

            Verbose.w(
                "[VERIFY_SKIPPED_BACKGROUND] App is in background, skipping session start. Trigger=$triggerName AppKey=${appKey.take(8)} SessionId=$orphanedSessionId",
                Verbose.LogTag.VERIFY
            )

            // A backend cancel is queued only when the response carried a session id. A
            // cache-fallback response without one has nothing to cancel.
            if (orphanedSessionId != null) {
                cancelQueue.sessionStore.enqueueCancel(
                    orphanedSessionId,
                    4
                )
                Verbose.i(
                    "[VERIFY_CANCEL_ORPHANED] Enqueued backend cancel for orphaned session. SessionId=$orphanedSessionId Reason=ALREADY_IN_BACKGROUND",
                    Verbose.LogTag.VERIFY
                )
            }else if(orphanedSessionId != null){
                Verbose.w(
                    "[VERIFY_CANCEL_ORPHANED] Cannot cancel orphaned session - CancelStateManager not available. SessionId=$orphanedSessionId",
                    Verbose.LogTag.VERIFY
                )

            }

            // The state machine is stopped and then told the stop is complete, so it leaves
            // verification before the Skipped result is returned.
            stateMachine.stopSession()
            stateMachine.stopCompleted()

            // The skipped result still carries the built context, whose session folder has already
            // been created on disk.
            Skipped(
                reason = vi_2.APP_IN_BACKGROUND,
                message = "Verification succeeded but app is in background",
                trigger = trigger,
                sessionContext = context
            )
        }
    }

    /**
     * Builds the SessionContext for a verified response. It creates the folder
     * sessionsFolder/<localSessionId> if it is missing and tries to build a video config from the
     * response's videoQuality.
     */
    private fun createSessionContext(
        verifyResponse: UploadSuccess2,
        localSessionId: String,
    ): SessionContext {
        val settings = verifyResponse.data
        // Online needs both a backend id and a fresh response. Example: sessionId "abc" with
        // fallbackFromCache true gives an offline context with backendSessionId null.
        val isOnline = settings.sessionId != null &&
                !verifyResponse.meta.fallbackFromCache

        // Base directory for session data
        val baseDataDir = app.helpers.TokenAndFolderHelpers.sessionsFolder(true)
        // The mkdirs result is not checked, so a folder that could not be created still ends up in
        // the context.
        val sessionDirectory = File(baseDataDir, localSessionId).apply {
            if (!exists()) mkdirs()
        }

        // A failure to build the video config is logged and turned into null; the context is still
        // created.
        val videoConfig = try {
            val quality = settings.videoQuality
            val config = VideoConfigFactory(context, VideoConfigOptions(7)).create(quality)
            Verbose.debugD("[VIDEO_CONFIG_CREATE] Created VideoSessionConfig: $config")
            config
        } catch (e: Exception) {
            Verbose.debugE(
                "[VIDEO_CONFIG_CREATE] Failed to create VideoSessionConfig, video recording may use fallback settings: $e")
            null
        }

        // Both branches share the settings, folder and video config. They differ only in
        // backendSessionId and offlineReason.
        return if (isOnline) {
            // The assertion cannot fail: isOnline already requires settings.sessionId to be
            // non-null.
            val backendSessionId = settings.sessionId!!
            Verbose.debugD(
                "[SESSION_CONTEXT_CREATE] Creating ONLINE session context: local=$localSessionId backend=$backendSessionId, videoConfig=$videoConfig")
            SessionContext(
                localSessionId = localSessionId,
                backendSessionId = backendSessionId,
                verifiedSettings = settings,
                sessionFolder = sessionDirectory,
                createdTime = System.currentTimeMillis(),
                videoConfig = videoConfig,
                offlineReason = null
            )
        } else {
            Verbose.debugD(
                "[SESSION_CONTEXT_CREATE] Creating OFFLINE session context: local=$localSessionId, videoConfig=$videoConfig")
            // Every offline context gets NETWORK_ERROR as its reason, including the case where a
            // backend id exists but came from the cache.
            SessionContext(
                localSessionId = localSessionId,
                backendSessionId = null,
                verifiedSettings = settings,
                sessionFolder = sessionDirectory,
                createdTime = System.currentTimeMillis(),
                videoConfig = videoConfig,
                offlineReason = qz.NETWORK_ERROR
            )
        }
    }

    /**
     * Called with the mutex held. Maps the failure reason, tells the state machine that this local
     * session failed, broadcasts a failure event in the background, and returns a TaggingFailure
     * for the caller.
     */
    private suspend fun handleVerificationFailure(
        failure: FailureResult,
        trigger: ProcessingState,
        appKey: String,
        localSessionId: String,
    ): TaggingFailure {
        // Only three reasons map one-to-one; any other reason is reported as VERIFICATION_FAILED.
        val failureReason = when (failure.reason) {
            hl.VERIFICATION_FAILED -> hm.VERIFICATION_FAILED
            hl.PRECONDITION_FAILED -> hm.PRECONDITION_FAILED
            hl.NETWORK_ERROR -> hm.NETWORK_ERROR
            else -> hm.VERIFICATION_FAILED
        }

        Verbose.e("Session verification failed: ${failure.message}", Verbose.LogTag.SESSION)
        Verbose.debugW(
            "[SESSION_VERIFY_FAILED] FailureReason=$failureReason Exception=${failure.exception?.javaClass?.simpleName}"
        )

        // The state machine is updated before the result is returned, so the session has left the
        // verifying state by the time the caller sees the failure.
        stateMachine.verificationFailed(
            localSessionId = localSessionId,
            status = ta_2.VERIFICATION_FAILED,
            error = failure.message
        )

        // The reason name is taken here, before the coroutine starts, so the event carries the raw
        // reason rather than the mapped failureReason.
        val storedReason = failure.reason.name
        runCatching {
            scope.launch {
                eventDispatcher.broadcastFailureEvent(
                    appKey = appKey,
                    reason = storedReason,
                    failure = failure
                )
            }
        }

        // The result carries the mapped reason, while the broadcast event above carries the raw
        // one.
        return TaggingFailure(
            reason = failureReason,
            message = failure.message,
            exception = failure.exception,
            trigger = trigger
        )
    }

    /**
     * Handles an exception thrown by the verify request itself. It takes the mutex, so it must be
     * called outside startSession's lock, as runVerification does.
     */
    private suspend fun handleVerificationError(
        trigger: ProcessingState,
        localSessionId: String,
        exception: Exception,
    ): TaggingFailure = mutex.withLock {
        // Cleared here directly, because this path never reaches completeVerification's finally
        // block.
        sessionState.started = false

        stateMachine.verificationFailed(
            localSessionId = localSessionId,
            status = ta_2.VERIFICATION_FAILED,
            error = exception.message
        )

        TaggingFailure(
            reason = hm.UNKNOWN,
            message = "Unexpected error: ${exception.message}",
            exception = exception,
            trigger = trigger
        )
    }

    /**
     * Used only to label log lines. Triggers that are not listed fall back to their class's simple
     * name.
     */
    private fun getTriggerName(trigger: ProcessingState): String {
        return when (trigger) {
            is ManualTrigger -> "Manual"
            is ForegroundEvent -> "ForegroundResume"
            is DefaultLogger -> "NewSession"
            is InternalTrigger -> "Internal(validateAndStartVerification)"
            else -> trigger.javaClass.simpleName
        }
    }

    /**
     * Only a manual trigger supplies its own key. Every other trigger reads the stored config and
     * gets null while no config has been set.
     */
    fun getAppKey(trigger: ProcessingState): String? {
        return when (trigger) {
            is ManualTrigger -> trigger.configuration.appKey
            is ForegroundEvent -> configHolder.config?.appKey
            is DefaultLogger -> configHolder.config?.appKey
            is InternalTrigger -> configHolder.config?.appKey
            else -> configHolder.config?.appKey
        }
    }


    /**
     * Runs the start checks in a fixed order and returns the first failing result, or null when
     * all pass. The order is: manual stop, user opt-out, the multi-session setting for
     * ForegroundEvent, and finally sessionState.status.
     */
    private fun checkPreconditions(trigger: ProcessingState): SessionTask? {
        val triggerName = getTriggerName(trigger)

        // The manual-stop state is read from sessionState.active.
        val isStoppedManually = sessionState.active
        Verbose.debugI(
            "[PRECONDITION_CHECK_STOPPED] Trigger=$triggerName IsStoppedManually=$isStoppedManually",
            Verbose.LogTag.SESSION
        )
        // A stopped state blocks every trigger except DefaultLogger, which continues on to the
        // remaining checks.
        if (isStoppedManually) {
            if (trigger is DefaultLogger) {
                // DefaultLogger explicitly requests a new session, so allow it to proceed
                Verbose.debugW(
                    "[PRECONDITION_BYPASS_STOPPED] Trigger=$triggerName Reason=EXPLICIT_NEW_SESSION Result=CONTINUE",
                    Verbose.LogTag.SESSION
                )
            } else {
                Verbose.debugW(
                    "[PRECONDITION_FAILED_STOPPED] Trigger=$triggerName Reason=MANUALLY_STOPPED Result=SKIPPED",
                    Verbose.LogTag.SESSION
                )
                return Skipped(
                    reason = vi_2.MANUALLY_STOPPED,
                    message = "SDK has been manually stopped",
                    trigger = trigger,
                    sessionContext = null
                )
            }
        }

        // Opt-out is read from the UXCamPreferences shared preferences; a missing opt_out entry
        // counts as not opted out.
        val prefs = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        val hasOptedOut = prefs?.getBoolean("opt_out", false) ?: false
        Verbose.debugI(
            "[PRECONDITION_CHECK_OPTOUT] Trigger=$triggerName HasOptedOut=$hasOptedOut",
            Verbose.LogTag.SESSION
        )
        // Opt-out is the only check that returns a TaggingFailure; the other checks return
        // Skipped.
        if (hasOptedOut) {
            Verbose.e("User has opted out of tracking", Verbose.LogTag.SESSION)
            return TaggingFailure(
                reason = hm.USER_OPTED_OUT,
                message = "User has opted out",
                exception = null,
                trigger = trigger
            )
        }

        // Only foreground resumes depend on the multi-session setting. Manual, new-session and
        // internal triggers skip this check.
        if (trigger is ForegroundEvent) {
            val multiSessionStatus = configHolder.config?.multiSessionRecordStatus
            Verbose.debugI(
                "[PRECONDITION_CHECK_MULTISESSION] Trigger=$triggerName MultiSessionStatus=$multiSessionStatus",
                Verbose.LogTag.SESSION
            )
            // A missing config gives a null status, which is not ENABLED, so foreground resumes
            // are skipped until a config exists.
            if (multiSessionStatus != UXConfig.MultiSessionRecordStatus.ENABLED) {
                Verbose.debugW(
                    "[PRECONDITION_FAILED_MULTISESSION] Trigger=$triggerName MultiSessionStatus=$multiSessionStatus Reason=MULTI_SESSION_DISABLED Result=SKIPPED",
                    Verbose.LogTag.SESSION
                )
                return Skipped(
                    reason = vi_2.MULTI_SESSION_DISABLED,
                    message = "Multi-session recording is disabled",
                    trigger = trigger,
                    sessionContext = null
                )
            }
        }

        val uxCamState = sessionState.status

        // State 4 means the app key has been killed
        var isKillSwitchKilled = false
        if (uxCamState == 4) isKillSwitchKilled = true

        Verbose.debugI(
            "[PRECONDITION_CHECK_APPKEY] Trigger=$triggerName UXCamState=$uxCamState" +
                    " IsAppKeyKilled=$isKillSwitchKilled",
            Verbose.LogTag.SESSION
        )
        // This is the last check, so it runs only when the earlier checks have passed.
        if (isKillSwitchKilled) {
            Verbose.debugW(
                "[PRECONDITION_FAILED_APPKEY] Trigger=$triggerName Reason=APP_KEY_KILLED Result=SKIPPED",
                Verbose.LogTag.SESSION
            )
            return Skipped(
                reason = vi_2.APP_KEY_KILLED,
                message = "App key is killed",
                trigger = trigger,
                sessionContext = null
            )
        }

        Verbose.debugI(
            "[PRECONDITION_PASSED] Trigger=$triggerName AllChecksPass=true",
            Verbose.LogTag.SESSION
        )
        // Null is the success signal that startSession tests for.
        return null
    }


    /**
     * First half of a start, run entirely under the mutex. It returns Immediate for every refusal.
     * Otherwise it returns a RunVerification plan, queued when the state machine deferred the
     * session. It sets sessionState.started and builds the verification context only when
     * verification can start at once.
     */
    override suspend fun startSession(trigger: ProcessingState): VerificationBase =
        mutex.withLock {
        val triggerName = getTriggerName(trigger)

        val currentAppState = appState.currentState()
        Verbose.debugI("[SESSION_START_REQUEST] Trigger=$triggerName State=$currentAppState", Verbose.LogTag.SESSION)

        // A var, because the desync repair below can replace the state that was read.
        var currentState = stateMachine.state.value
        // Detects a mismatch: appState says ACTIVE, the state machine has not stopped, yet the
        // service is not running. The state machine is then reset so that a fresh start is
        // possible.
        if (currentAppState == kh_2.ACTIVE &&
            currentState !is StopEvent &&
            !ResultState.isServiceRunning) {
            Verbose.debugW(
                "[SESSION_STATE_DESYNC] Trigger=$triggerName State=ACTIVE ServiceRunning=false " +
                    "Action=ResetToIdle Reason=StateDesynchronization",
                Verbose.LogTag.SESSION
            )
            // The state is read again after the reset so the checks below see the reset value
            // rather than the stale one.
            stateMachine.forceReset()
            currentState = stateMachine.state.value
        }

        // A running session is skipped, while a session that is verifying or initializing is
        // reported as already in progress. Other states go on to the precondition checks.
        when (currentState) {
            is RunningState -> {
                Verbose.debugW(
                    "[SESSION_ALREADY_ACTIVE] Trigger=$triggerName State=RUNNING Result=SKIPPED Reason=SESSION_ALREADY_ACTIVE",
                    Verbose.LogTag.SESSION
                )
                return@withLock Immediate(Skipped(
                    reason = vi_2.SESSION_ALREADY_ACTIVE,
                    message = "Session is already active",
                    trigger = trigger,
                    sessionContext = null
                ))
            }
            is Verifying -> {
                Verbose.debugW(
                    "[SESSION_IN_PROGRESS] Trigger=$triggerName State=VERIFYING Result=ALREADY_IN_PROGRESS",
                    Verbose.LogTag.SESSION
                )
                return@withLock Immediate(AlreadyInProgress(trigger))
            }
            is InitializingState -> {
                Verbose.debugW(
                    "[SESSION_INITIALIZING] Trigger=$triggerName State=INITIALIZING Result=ALREADY_IN_PROGRESS",
                    Verbose.LogTag.SESSION
                )
                return@withLock Immediate(AlreadyInProgress(trigger))
            }
            else -> {
            }
        }

        // A precondition result is passed through unchanged inside Immediate. The two safe casts
        // only pick out whichever reason field it has for the log line.
        val preconditionFailure = checkPreconditions(trigger)
        if (preconditionFailure != null) {
            val skipReason = (preconditionFailure as? Skipped)?.reason
            val failureReason = (preconditionFailure as? TaggingFailure)?.reason
            Verbose.debugW(
                "[SESSION_PRECONDITION_FAILED] Trigger=$triggerName SkipReason=${skipReason} FailureReason=${failureReason}",
                Verbose.LogTag.SESSION
            )
            return@withLock Immediate(preconditionFailure)
        }
        // A null key stops the start before any state-machine call, so no local id is created or
        // queued.
        val appKey = getAppKey(trigger)
        val key = appKey

        if (key == null) {
            Verbose.e("App key is missing or invalid", Verbose.LogTag.SESSION)
            return@withLock Immediate(TaggingFailure(
                reason = hm.INVALID_CONFIGURATION,
                message = "No app key provided",
                exception = null,
                trigger = trigger
            ))
        }

        // Example id shape: a random UUID, a dash, then the Int hash of the current millisecond
        // time. Long.hashCode folds the high 32 bits into the low 32 bits and can be negative.
        val localSessionId = UUID.randomUUID().toString() + "-" + System.currentTimeMillis().hashCode()

        // The state machine decides whether this id starts now or is queued behind another
        // session. Every other status ends the request here.
        val startResult = stateMachine.startSession(localSessionId)

        Verbose.debugD("[LIFECYCLE] startSession($localSessionId) result: $startResult")

        val shouldStartVerification: Boolean

        // Only StartingStatus and QueuedStatus continue. A status not listed here throws instead
        // of being silently ignored.
        when (startResult) {
            is StartingStatus -> {
                shouldStartVerification = true
            }
            is QueuedStatus -> {
                Verbose.debugI("[LIFECYCLE] Session $localSessionId queued, deferring verification")
                shouldStartVerification = false
            }
            is AlreadyStartingStatus -> {
                Verbose.debugW("[LIFECYCLE] Session already starting, skipping")
                return@withLock Immediate(AlreadyInProgress(trigger))
            }
            is RunningStatus -> {
                Verbose.debugW("[LIFECYCLE] Session already running, skipping")
                return@withLock Immediate(Skipped(
                    reason = vi_2.SESSION_ALREADY_ACTIVE,
                    message = "Session is already running",
                    trigger = trigger,
                    sessionContext = null
                ))
            }
            is PendingStatus -> {
                Verbose.debugW("[LIFECYCLE] Session already queued, skipping")
                return@withLock Immediate(AlreadyInProgress(trigger))
            }
            is StoppingStatus -> {
                Verbose.debugW("[LIFECYCLE] Session start rejected: Cannot restart session being stopped")
                return@withLock Immediate(Skipped(
                    reason = vi_2.SESSION_START_REJECTED,
                    message = "Cannot restart session being stopped",
                    trigger = trigger,
                    sessionContext = null
                ))
            }
            else -> throw IllegalStateException("Unknown status $startResult")
        }

        // Marked started only for an immediate start. A queued session is marked in
        // runVerification once it gets its turn.
        if (shouldStartVerification) {
            sessionState.started = true
        }

        // For a queued session the context is built later, at verification time, so it reflects
        // the state at that point.
        val verificationContext = if (shouldStartVerification) {
            dataBuilder.buildSessionForState(trigger)
        } else null

        // The last argument is the queued flag, which tells runVerification whether to wait for
        // its turn first.
        return@withLock RunVerification(trigger, triggerName, key, verificationContext, localSessionId, !shouldStartVerification)
    }

    /**
     * Convenience for callers that run both halves back to back. The mutex is released between
     * startSession and runVerification.
     */
    override suspend fun startAndVerify(trigger: ProcessingState): SessionTask {
        val startOutcome = startSession(trigger)

        // Every refusal from startSession is returned directly as its SessionTask, with no request
        // sent.
        if (startOutcome is Immediate) {
            return startOutcome.result
        }

        // startSession returns either Immediate or RunVerification. Any other subtype would throw
        // ClassCastException here.
        val planned = startOutcome as RunVerification

        return runVerification(planned)
    }

    /**
     * Second half of a start, called without the mutex. A queued plan waits its turn, then the
     * verify request runs on the IO dispatcher. The response goes to completeVerification, or to
     * handleVerificationError if the request throws.
     */
    override suspend fun runVerification(run: RunVerification): SessionTask {
        val trigger = run.trigger
        val appKey = run.appKey
        val verificationContext = run.verificationContext
        val localSessionId = run.localSessionId

        // The wait happens outside the mutex, so other startSession calls are not blocked during
        // the up-to-30-second wait for a queued session.
        if (run.queued) {
            // A false result means the wait timed out or a stop arrived. On a timeout the pending
            // entry was already removed by waitForVerification.
            val verified = waitForVerification(
                localSessionId = localSessionId
            )

            if (!verified) {
                Verbose.debugW(
                    "[LIFECYCLE] Queued session $localSessionId no longer pending; skipping verification"
                )
                return AlreadyInProgress(trigger)
            }

            // The flag is set here only after the wait succeeds, which mirrors what startSession
            // does for an immediate start.
            sessionState.started = true
        }

        // An immediate start reuses the context built under the lock; a queued start builds its
        // context now.
        val currentVerificationContext = verificationContext
            ?: dataBuilder.buildSessionForState(trigger)
        c_2.b = localSessionId

        // Only the blocking request runs on IO. Both completeVerification and
        // handleVerificationError lock the mutex afterwards, on the caller's dispatcher.
        val verificationResult = try {
            withContext(Dispatchers.IO) {
                VerifyRequest(
                    sInf = currentVerificationContext,
                    appK = appKey,
                    apiImpl = apiClient
                )
            }
        } catch (exception: Exception) {
            Verbose.e("Session verification failed: $exception", Verbose.LogTag.SESSION)
            // The exception path never reaches completeVerification, so handleVerificationError
            // clears the started flag itself.
            return handleVerificationError(trigger, localSessionId, exception)
        }

        // Both response types end up here, and this call resets sessionState.started when it
        // finishes.
        return completeVerification(
            trigger = trigger,
            appKey = appKey,
            verificationResult = verificationResult,
            localSessionId = localSessionId
        )
    }

}
