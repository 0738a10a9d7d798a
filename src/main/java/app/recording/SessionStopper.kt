/*
 * Stops a recording session under a shared mutex and reports the outcome as a Boolean, and
 * optionally through a StateListener. requestStop holds lockHolder.mutex for the whole call and
 * reads lockHolder's current state. Only when that state has ordinal 3 and the state machine's
 * value is not already a StopEvent does it hand over to stopSession. Every other case logs a skip,
 * passes false to the listener and returns false. stopSession asks sessionHandler for a stop
 * transition, clears recordingState.started, stamps the session timer's stop time and runs the
 * SessionController stop on Dispatchers.Default, then completes or fails the state machine.
 */
package app.recording

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.like.likecard.likecard.activities.SessionController
import com.like.likecard.likecard.activities.AppStateHolder as SessionStateHolder
import com.uxcam.datamodel.c_2
import com.uxcam.internals.kh_2
import com.uxcam.internals.ta_2
import com.uxcam.screenaction.log.Verbose
import config.ConfigProvider as CoreComponents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import device.DeviceInfoProvider as PlatformComponents

/** Stops the current recording session. */
class SessionStopper(
    application: Application,
    val lockHolder: SessionStateHolder,
    val recordingState: SessionManager2,
    val sessionHandler: SessionStateMachine
) {
    val appContext: Context = application
    /**
     * Builds the SdkComponents singleton on first use, creating CoreComponents and
     * PlatformComponents first if they are absent. It then caches one SessionController in
     * components.sessionController, so later SessionStopper instances reuse the same controller.
     */
    val sessionController: SessionController = run {
        if (SdkComponents.instance == null) {
            if (CoreComponents.instance == null) {
                CoreComponents.instance = CoreComponents(0)
            }
            val core = CoreComponents.instance!!
            if (PlatformComponents.instance == null) {
                PlatformComponents.instance = PlatformComponents()
            }
            val platform = PlatformComponents.instance!!
            SdkComponents.instance = SdkComponents(core, platform)
        }
        val components = SdkComponents.instance!!
        if (components.sessionController == null) {
            components.sessionController =
                SessionController(components.getSessionStore(), components.getSessionManager(), 8)
        }
        components.sessionController!!
    }
    val dispatcher = Dispatchers.Default
    
    suspend fun stopSession(
        sessionClosed: Boolean,
        sessionCloseReason: String,
        isStopMethodCalled: Boolean,
        listener: StateListener?
    ): Boolean {
        // A null c_2.b becomes an empty string, so the listener always receives a non-null value.
        val sessionId = c_2.b ?: ""
        Verbose.debugI("[SESSION_STOPPING] State=ACTIVE " +
                "Stopping=true " +
                "IsManual=$sessionClosed " +
                "SkipUpload=$isStopMethodCalled " +
                "TriggeringUpload=${!isStopMethodCalled}", Verbose.LogTag.SESSION)
        
        // The state machine decides whether this stop may go ahead; a transition that is neither
        // PendingSuccess nor Cancelling means a stop is already under way.
        val transition = sessionHandler.stopSession()
        // Only a PendingSuccess or Cancelling transition proceeds; any other result returns
        // false before recordingState or the timer is touched.
        if (transition !is PendingSuccess && transition !is Cancelling) {
            SessionStopper.logStopSkip(kh_2.ACTIVE, "AlreadyStopping")
            listener?.onChanged(sessionId, false)
            return false
        }
        
        recordingState.started = false

        // Record the session's stop time once
        try {
            // Repeats the lazy SdkComponents setup from the sessionController initializer, so the
            // timer can be reached even if the singleton was cleared.
            if (SdkComponents.instance == null) {
                if (CoreComponents.instance == null) {
                    CoreComponents.instance = CoreComponents(0)
                }
                val core = CoreComponents.instance!!
                if (PlatformComponents.instance == null) {
                    PlatformComponents.instance = PlatformComponents()
                }
                val platform = PlatformComponents.instance!!
                SdkComponents.instance = SdkComponents(core, platform)
            }
            val sessionTimer = SdkComponents.instance!!.sessionTimer()
            val endTime = sessionTimer.clock().toLong()
            // The stop time is set only while the timer runs and has no stop time yet. For
            // example, a stopTime of 0 becomes endTime, but an existing 1500 is kept. Any
            // exception from the timer is swallowed so the stop still proceeds.
            if (sessionTimer.isRunning && sessionTimer.stopTime <= 0L) {
                sessionTimer.stopTime = endTime
            }
        } catch (ignored: Exception) {}

        try {
            // With no listener, null is passed on to the controller; otherwise the listener is
            // paired with a Handler bound to the main looper, and the controller reports through
            // that.
            val handlerDispatcher = listener?.let { HandlerDispatcher(Handler(Looper.getMainLooper()), it) }
            // Suspends until the controller's stop finishes on the default dispatcher. Its return
            // value is discarded, and the mutex from requestStop stays held meanwhile.
            withContext(dispatcher) {
                sessionController.stopSession(sessionClosed, sessionCloseReason, isStopMethodCalled, handlerDispatcher)
            }
            
            Verbose.i("[SESSION_STOPPED] State=STOPPED SessionEnded=true", Verbose.LogTag.SESSION)
            
            // Check for pending session start
            val pending = sessionHandler.stopCompleted()
            // The value returned by stopCompleted is only logged here; nothing in this method
            // starts that session.
            if (pending != null) {
                Verbose.debugI("[SESSION_PENDING_START] Starting queued session: $pending", Verbose.LogTag.SESSION)
            }
            
            return true
        } catch (e: Exception) {
            Verbose.e("[SESSION_STOP_ERROR] Error=${e.javaClass.simpleName} " +
                    "Message=${e.message} Stack=${e.stackTraceToString()}", Verbose.LogTag.SESSION)
            // Any failure in the controller stop or afterwards moves the state machine to failed
            // with INTERNAL_ERROR and the exception message, which may be null.
            sessionHandler.transitionToFailed(ta_2.INTERNAL_ERROR, e.message)
            listener?.onChanged(sessionId, false)
            // A cancelled stop still leaves the stopping state as failed, then the cancellation
            // goes on to the caller.
            if (e is CancellationException) throw e
            return false
        }
    }
    
    /**
     * Request to stop the current recording session.
     * All state validation and logging happens inside the lock.
     * 
     * @param sessionClosed Whether the stop was requested manually
     * @param sessionCloseReason Non-empty when the session ends because of a crash
     * @param isStopMethodCalled Skip the upload when true
     * @param listener Optional callback for stop result
     * @return true if the session was stopped, false otherwise
     */
    suspend fun requestStop(
        sessionClosed: Boolean,
        sessionCloseReason: String,
        isStopMethodCalled: Boolean,
        listener: StateListener?
    ): Boolean = lockHolder.mutex.withLock {
        val currentState = lockHolder.currentState()
        val currentSessionState = sessionHandler.state.value
        // Any non-empty reason counts as a crash. Both this flag and serviceRunning only feed the
        // log line below.
        val isCrashed = sessionCloseReason.length > 0
        val serviceRunning = ResultState.isServiceRunning
        
        Verbose.debugI("[SESSION_STOP_REQUEST] State=$currentState " +
                    "IsManual=$sessionClosed " +
                    "IsCrashed=$isCrashed " +
                    "ServiceRunning=$serviceRunning " +
                    "SkipUpload=$isStopMethodCalled", Verbose.LogTag.SESSION)
        
        // Branches follow the declaration order of the session states
        when (currentState.ordinal) {
            0 -> {
                SessionStopper.logStopSkip(currentState, "AlreadyStopped")
                listener?.onChanged(c_2.b ?: "", false)
                false
            }
            1 -> {
                SessionStopper.logStopSkip(currentState, "SessionNotActive")
                listener?.onChanged(c_2.b ?: "", false)
                false
            }
            2 -> {
                SessionStopper.logStopSkip(currentState, "NotRecording")
                listener?.onChanged(c_2.b ?: "", false)
                false
            }
            3 -> {
                // With ordinal 3, a StopEvent already in the state machine means a stop is
                // pending. The call returns false instead of starting a second stop.
                val stopAlreadyRequested = currentSessionState is StopEvent
                if (stopAlreadyRequested) {
                    SessionStopper.logStopSkip(currentState, "AlreadyStopping")
                    listener?.onChanged(c_2.b ?: "", false)
                    false
                } else {
                    stopSession(
                        sessionClosed = sessionClosed,
                        sessionCloseReason = sessionCloseReason,
                        isStopMethodCalled = isStopMethodCalled,
                        listener = listener
                    )
                }
            }
            4 -> {
                SessionStopper.logStopSkip(currentState, "AlreadyStopped")
                listener?.onChanged(c_2.b ?: "", false)
                false
            }
            5 -> {
                SessionStopper.logStopSkip(currentState, "AlreadyStopped")
                listener?.onChanged(c_2.b ?: "", false)
                false
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    
    companion object {
        @JvmStatic
        fun logStopSkip(currentState: kh_2, reason: String) {
            Verbose.w("[SESSION_STOP_SKIP] State=$currentState " +
                        "Reason=$reason Result=false", Verbose.LogTag.SESSION)
        }
    }
}
