/*
 * Decides what happens to a recording session when the app moves to the background and back. When
 * a short-break delay is stored, onBackground records a pause and waits instead of stopping.
 * Otherwise it launches a stop job, which onForeground cancels. onForeground then compares the
 * time spent away with the delay, either continuing or stopping the session, or relaunches a
 * session that is STOPPED. The two handlers share startedAt, pausedAt, lastTouchedAt and the
 * initialized flag on the SessionManager2 behind state, so onBackground must run first for a break
 * window to exist.
 */
package app.recording

import com.uxcam.internals.BackgroundStopJob
import com.uxcam.internals.ForegroundResumeCallback
import com.uxcam.internals.kh_2 as LifecycleState
import com.uxcam.screenaction.log.Verbose
import config.ConfigProvider
import device.DeviceInfoProvider
import app.recording.SdkComponents as SdkServices
import app.callbacks2.EventLogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.state.PollState

/**
 * state must be a SessionManager2 at runtime, because both handlers cast it and keep their shared
 * break fields on it.
 */
internal class SessionLifecycle(
    val state: AppInBackgroundCallback,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") tag: String,
) {
    /**
     * Holds the BackgroundStopJob coroutine. A new onBackground or any onForeground cancels and
     * clears it.
     */
    private var stopJob: Job? = null

    @Suppress("SwallowedException")
    fun onBackground(source: String) {
        Verbose.debugI(
            "[LIFECYCLE_BACKGROUND] Event=onBackground WillStopSession=true Source=$source",
            Verbose.LogTag.SESSION,
        )
        Verbose.debugD("App moved to background, initiating session stop (source: $source)")
        // startedAt is read as the short-break delay in milliseconds. A positive value means a
        // short break is allowed.
        val sessionManager = state as SessionManager2
        val backgroundedAtDuration = sessionManager.startedAt
        // Flags that a background transition happened. onForeground keeps the flag only when the
        // session is STOPPED and uses it to decide on a relaunch.
        sessionManager.initialized.set(true)
        stopJob?.cancel()
        stopJob = null
        if (backgroundedAtDuration > 0) {
            try {
                // Builds the shared service container from config and device info if none exists
                // yet. The same block repeats in onForeground and accumulateShortBreak.
                if (SdkServices.instance == null) {
                    if (ConfigProvider.instance == null) {
                        ConfigProvider.instance = ConfigProvider(0)
                    }
                    val config = ConfigProvider.instance!!
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = DeviceInfoProvider()
                    }
                    val device = DeviceInfoProvider.instance!!
                    SdkServices.instance = SdkServices(config, device)
                }
                val services = SdkServices.instance!!
                val sm = services.getSensorProvider()
                val nowClock = sm.clock.invoke().toLong()
                // Sets the sensor provider's pause time only once, so an existing value is kept.
                // Errors in this block are ignored so that the pause bookkeeping below still runs.
                if (sm.enabled && sm.pausedAt <= 0L) sm.pausedAt = nowClock
            } catch (e: Exception) {
            }
            // Copies the delay into lastTouchedAt, which onForeground prefers over startedAt
            // whenever it is positive.
            sessionManager.lastTouchedAt = backgroundedAtDuration
            val now = System.currentTimeMillis()
            // Wall-clock pause time. onForeground subtracts it from the current time to get the
            // time spent away.
            sessionManager.pausedAt = now
            sessionManager.setPaused(true)
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val config = ConfigProvider.instance!!
            (config.pollState as PollState).finished = true
            Verbose.debugI(
                "[LIFECYCLE_BACKGROUND] ShortBreakDelay=${backgroundedAtDuration}ms WaitingForForeground=true Source=$source",
                Verbose.LogTag.SESSION,
            )
            val backgroundEvent = EventLogBuilder(7)
            backgroundEvent.template = (backgroundEvent.template as String).replace("#event#", "allowShortBreak.background")
            backgroundEvent.putInt("pauseDelay", backgroundedAtDuration.toInt())
            backgroundEvent.putString("timestamp", now.toString())
            backgroundEvent.log(1)
            // Returns without scheduling a stop, so the session stays open until onForeground
            // decides between continuing and restarting.
            return
        }
        // With a delay of zero or less, stopping is handed to BackgroundStopJob on the given
        // scope.
        stopJob = scope.launch(block = BackgroundStopJob(source, this))
    }

    @Suppress("TooGenericExceptionCaught", "LongMethod", "NestedBlockDepth")
    fun onForeground(source: String) {
        if (SdkServices.instance == null) {
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val config = ConfigProvider.instance!!
            if (DeviceInfoProvider.instance == null) {
                DeviceInfoProvider.instance = DeviceInfoProvider()
            }
            val device = DeviceInfoProvider.instance!!
            SdkServices.instance = SdkServices(config, device)
        }
        val services = SdkServices.instance!!
        val sessionManager = services.getSessionManager()
        val stateMachine = sessionManager.getStateMachine()
        val sessionStopper = sessionManager.getOcclusionManager()
        // currentState is captured once here and drives every branch below.
        val currentState = (stateMachine as SessionManager).appState.currentState()
        val sessionState = state as SessionManager2
        val pausedAt = sessionState.pausedAt
        var backgroundedAt = sessionState.startedAt
        val lastTouchedAt = sessionState.lastTouchedAt
        // A positive lastTouchedAt replaces startedAt as the delay used below.
        if (lastTouchedAt > 0L) {
            backgroundedAt = lastTouchedAt
        }
        // A break window needs both a positive delay and a positive pause time, which onBackground
        // sets together on its short-break path.
        val hasActiveBreakWindow = backgroundedAt > 0 && pausedAt > 0

        // A delay without a pause time is stale. It is cleared and reported, and the method then
        // continues as a normal foreground.
        if (backgroundedAt > 0L && !hasActiveBreakWindow) {
            sessionState.startedAt = 0L
            sessionState.pausedAt = 0L
            sessionState.setPaused(false)
            val params = HashMap<String, Any>()
            val resetEvent = "[ #event# ]".replace("#event#", "allowShortBreak.resetOnForeground")
            params["reason"] = "no_background_window"
            RecordingUtils.reportError(resetEvent, params)
        }

        // Clears the flag unless the session is STOPPED, so only a stopped session can reach the
        // relaunch branch below.
        if (currentState != LifecycleState.STOPPED && sessionState.initialized.get()) {
            sessionState.initialized.set(false)
        }
        Verbose.debugI(
            "[LIFECYCLE_FOREGROUND] Event=onForeground CurrentState=$currentState CancellingStopJob=${stopJob != null} ShortBreakActive=$hasActiveBreakWindow Source=$source",
            Verbose.LogTag.SESSION,
        )
        Verbose.debugD("App moved to foreground, current state: $currentState (source: $source)")
        stopJob?.cancel()
        stopJob = null

        if (hasActiveBreakWindow) {
            val now = System.currentTimeMillis()
            // Time spent away in milliseconds, floored at zero. For example, pausedAt 1000 and now
            // 6000 give 5000.
            val backgroundDuration = if (now > pausedAt) now - pausedAt else 0L
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val config = ConfigProvider.instance!!
            (config.pollState as PollState).finished = false
            // All break fields are reset before branching, so neither outcome sees this window
            // again.
            sessionState.pausedAt = 0L
            sessionState.startedAt = 0L
            sessionState.lastTouchedAt = 0L

            // Returning sooner than the delay continues the session. With a delay of 30000, 5000
            // ms away continues, while 45000 ms away falls through to a restart.
            if (backgroundDuration < backgroundedAt) {
                val continueEvent = EventLogBuilder(7)
                continueEvent.template = (continueEvent.template as String).replace("#event#", "allowShortBreak.foreground")
                continueEvent.putInt("pauseDelay", backgroundedAt.toInt())
                continueEvent.putString("backgroundDuration", backgroundDuration.toString())
                continueEvent.putString("action", "continue_session")
                continueEvent.log(1)
                Verbose.debugI(
                    "[LIFECYCLE_FOREGROUND] ShortBreakResume=true Duration=${backgroundDuration}ms Delay=${backgroundedAt}ms Source=$source",
                    Verbose.LogTag.SESSION,
                )
                // Closes the sensor pause, deducting the time spent away from the paused span.
                accumulateShortBreak(backgroundDuration)
                sessionState.setPaused(false)
                // Skipped when no time was measured away, for example when the clock went
                // backwards.
                if (backgroundDuration > 0L) {
                    // Runs the callback now if the gate is ready, otherwise queues it
                    val gate = ResultState.execGate()
                    val callback = ForegroundResumeCallback(backgroundDuration)
                    if (gate.isReady.get()) {
                        callback.invoke(gate.target.get())
                    } else {
                        gate.enqueue(callback)
                    }
                }
                // Clearing the flag keeps this return from triggering a relaunch later.
                sessionState.initialized.set(false)
                return
            }

            val restartEvent = EventLogBuilder(7)
            restartEvent.template = (restartEvent.template as String).replace("#event#", "allowShortBreak.foreground")
            restartEvent.putInt("pauseDelay", backgroundedAt.toInt())
            restartEvent.putString("backgroundDuration", backgroundDuration.toString())
            restartEvent.putString("action", "restart_session")
            restartEvent.log(1)
            Verbose.debugI(
                "[LIFECYCLE_FOREGROUND] ShortBreakRestart=true Duration=${backgroundDuration}ms Delay=${backgroundedAt}ms Source=$source",
                Verbose.LogTag.SESSION,
            )
            // A long break stops the session on AppScope, not on this class's scope, and passes
            // ForegroundResumeListener as stopSession's last argument.
            val onStopped = ForegroundResumeListener(this, sessionManager, source)
            AppScope.scope.launch { sessionStopper.stopSession(false, "", false, onStopped) }
            return
        }

        // A relaunch happens only when the captured state is STOPPED and onBackground's flag
        // survived the clearing above.
        if (currentState == LifecycleState.STOPPED && sessionState.initialized.get()) {
            Verbose.i("[LIFECYCLE_FOREGROUND] TriggeringForegroundResume=true Reason=SessionInStoppedState Source=$source", Verbose.LogTag.SESSION)
            Verbose.debugD("Restarting session after background stop")
            // active is cleared before launchSession. A failure to launch is only logged, and the
            // upload rescheduling below still runs.
            sessionState.active = false
            try {
                sessionManager.launchSession(ForegroundEvent, false)
                Verbose.i("[LIFECYCLE_FOREGROUND] ForegroundResumeDispatched=true Source=$source", Verbose.LogTag.SESSION)
                Verbose.debugD("Session restart triggered successfully")
            } catch (e: Exception) {
                Verbose.debugE("Error restarting session on foreground: ${e.message}")
                Verbose.e("[LIFECYCLE_FOREGROUND] ForegroundResumeFailed=true Error=${e.javaClass.simpleName} Message=${e.message} Source=$source", Verbose.LogTag.SESSION)
            }
        } else {
            Verbose.i("[LIFECYCLE_FOREGROUND] SkippingRestart=true CurrentState=$currentState Source=$source", Verbose.LogTag.SESSION)
            Verbose.debugD("Skipping session restart, current state: $currentState")
        }

        // In ACTIVE state any open sensor pause is closed with nothing deducted, so the whole
        // paused span counts.
        if (currentState == LifecycleState.ACTIVE) {
            accumulateShortBreak(0L)
        }

        // Re-schedule pending uploads
        try {
            // Reached only when no break window was found, because both short-break paths return
            // earlier. Failures are logged and ignored.
            val outcomeDispatcher = OutcomeDispatcher.getInstance()
            outcomeDispatcher.executor.execute(SessionUploadTask(outcomeDispatcher, 1))
        } catch (e: Exception) {
            Verbose.debugW("Failed to re-schedule pending uploads on foreground: ${e.message}")
        }
    }

    companion object {
        @Suppress("SwallowedException")
        fun accumulateShortBreak(breakMillis: Long) {
            try {
                if (SdkServices.instance == null) {
                    if (ConfigProvider.instance == null) {
                        ConfigProvider.instance = ConfigProvider(0)
                    }
                    val config = ConfigProvider.instance!!
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = DeviceInfoProvider()
                    }
                    val device = DeviceInfoProvider.instance!!
                    SdkServices.instance = SdkServices(config, device)
                }
                val services = SdkServices.instance!!
                val sm = services.getSensorProvider()
                val now = sm.clock.invoke().toLong()
                if (sm.enabled && sm.pausedAt != 0L) {
                    sm.accumulatedBreak += (now - sm.pausedAt).coerceAtLeast(0L).minus(breakMillis).coerceAtLeast(0L)
                    sm.pausedAt = 0L
                }
            } catch (e: Exception) {
            }
        }
    }
}
