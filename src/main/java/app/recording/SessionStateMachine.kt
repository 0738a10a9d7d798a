/*
 * Serializes a recording session's lifecycle behind one Mutex, so start, stop and phase-completion
 * calls never interleave, and publishes every state through a read-only StateFlow. A session moves
 * from Verifying to InitializingState in the CONTEXT phase, then the ACTIVITY phase, then
 * RunningState. A StopEvent leads to StoppedState, or straight back to Verifying when a different
 * session was requested in the meantime. That queued id lives in pendingSession, which holds at
 * most one id, so a newer request replaces an older one. Phase-completion methods advance only
 * when the current state names the same session id and the expected phase, so stale callbacks
 * return false.
 */
package app.recording

import com.uxcam.internals.ta_2 as FailureReason
import app.recording.Phase
import com.uxcam.screenaction.log.Verbose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionStateMachine {
    /**
     * Every public method holds this lock for its whole body, so reading _state.value and then
     * calling setState is one atomic step. Mutex is not reentrant, so no method may call another
     * locked method of this class while it holds the lock.
     */
    private val mutex = Mutex()
    /**
     * Starts at IdleState2.INSTANCE, and only setState writes it.
     */
    private val _state = MutableStateFlow<AbstractMarker>(IdleState2.INSTANCE)
    val state = _state.asStateFlow()

    // Queue: next session to verify after stop completes
    private var pendingSession: String? = null

    /**
     * Single atomic entry point for starting a session
     */
    suspend fun startSession(sessionId: String): StatusResult = mutex.withLock {
        // It is read inside the lock, so the branch chosen cannot go stale before setState runs.
        val current = _state.value
        Verbose.debugD("[LIFECYCLE] startSession($sessionId) current=$current")

        return@withLock when (current) {
            // Idle → Start verification
            is IdleState2, is StoppedState, is UploadFailure -> {
                // Idle, stopped and failed states all accept a new session directly, and
                // StartingStatus tells the caller to begin verification.
                setState(Verifying(sessionId))
                Verbose.debugD("[LIFECYCLE] State -> Verifying($sessionId)")
                StartingStatus
            }

            // Already verifying → Check if same session
            is Verifying -> {
                // Ids are compared as strings. For example, startSession("a") while in
                // Verifying("a") returns AlreadyStartingStatus and leaves the state unchanged.
                if (current.session == sessionId) {
                    Verbose.debugD("[LIFECYCLE] Same session already verifying, ignoring")
                    AlreadyStartingStatus.INSTANCE
                } else {
                    Verbose.debugD("[LIFECYCLE] Different session verifying, auto-cancelling and queueing")
                    // This overwrites any earlier queued id, so only the most recent request
                    // survives.
                    pendingSession = sessionId
                    // The queued session does not start here. It reaches Verifying only when
                    // stopCompleted runs after the stop finishes.
                    setState(StopEvent(current.session))
                    QueuedStatus
                }
            }

            // Already initializing → Check if same session
            is InitializingState -> {
                // InitializingState and RunningState hold a SessionContext, so the comparison goes
                // through its localSessionId.
                if (current.session.localSessionId == sessionId) {
                    Verbose.debugD("[LIFECYCLE] Same session already initializing, ignoring")
                    AlreadyStartingStatus.INSTANCE
                } else {
                    Verbose.debugD("[LIFECYCLE] Different session initializing, auto-cancelling and queueing")
                    pendingSession = sessionId
                    setState(StopEvent(current.session.localSessionId))
                    QueuedStatus
                }
            }

            // Already running → Check if same session
            is RunningState -> {
                if (current.session.localSessionId == sessionId) {
                    Verbose.debugD("[LIFECYCLE] Same session already running, ignoring")
                    // A same-session start while running reports RunningStatus rather than
                    // AlreadyStartingStatus.
                    RunningStatus
                } else {
                    Verbose.debugD("[LIFECYCLE] Different session running, auto-stopping and queueing")
                    pendingSession = sessionId
                    setState(StopEvent(current.session.localSessionId))
                    QueuedStatus
                }
            }

            // Stopping - check what we're stopping
            is StopEvent -> {
                // A restart of the session being stopped is refused rather than queued, so it does
                // not resume by itself when stopCompleted runs.
                if (current.sessionId == sessionId) {
                    Verbose.debugW("[LIFECYCLE] REJECTING restart of session being stopped: $sessionId")
                    StoppingStatus()
                } else {
                    // Queue different session - will auto-transition when stop completes
                    if (pendingSession == sessionId) {
                        Verbose.debugD("[LIFECYCLE] Same session already queued, ignoring")
                        PendingStatus
                    } else {
                        Verbose.debugD("[LIFECYCLE] Queueing different session: $sessionId")
                        pendingSession = sessionId
                        QueuedStatus
                    }
                }
            }
            // Every state is one of the branches above (AbstractMarker is a Java class, not sealed).
            else -> throw IllegalStateException("Unknown state $current")
        }
    }

    /**
     * Single atomic entry point for stopping a session
     */
    suspend fun stopSession(): PendingResult = mutex.withLock {
        val current = _state.value
        Verbose.debugD("[LIFECYCLE] stopSession() current=$current")

        return@withLock when (current) {
            // Running → Stop it
            is RunningState -> {
                val session = current.session
                val sessionId = session.localSessionId
                // PendingSuccess carries the running SessionContext back to the caller, along with
                // the move to StopEvent.
                setState(StopEvent(sessionId))
                Verbose.debugD("[LIFECYCLE] State -> Stopping($sessionId)")
                PendingSuccess(current.session)
            }

            // Verifying → Cancel verification
            is Verifying -> {
                val sessionId = current.session
                setState(StopEvent(sessionId))
                Verbose.debugD("[LIFECYCLE] State -> Stopping($sessionId) [cancelling verification]")
                // The context is null here because Verifying holds only an id, while the
                // InitializingState branch passes its SessionContext along.
                Cancelling(sessionId, null)
            }

            // Initializing → Cancel initialization
            is InitializingState -> {
                val context = current.session
                val sessionId = context.localSessionId
                setState(StopEvent(sessionId))
                Verbose.debugD("[LIFECYCLE] State -> Stopping($sessionId) [cancelling init]")
                Cancelling(sessionId, current.session)
            }

            // Already stopping → Cannot stop again
            is StopEvent -> {
                Verbose.debugD("[LIFECYCLE] Already stopping, ignoring")
                // A repeated stop leaves both the state and pendingSession untouched.
                StopState.ALREADY_STOPPING
            }

            // Idle/Stopped → Not running
            else -> {
                Verbose.debugD("[LIFECYCLE] Not running, nothing to stop")
                // This covers IdleState2, StoppedState, UploadFailure and any other marker, and it
                // makes no state change.
                StopState.NOT_RUNNING
            }
        }
    }

    /**
     * Complete the current stop operation and transition to next state
     * @return the pending session ID to verify, or null if there is none
     */
    suspend fun stopCompleted(): String? = mutex.withLock {
        val current = _state.value
        Verbose.debugD("[LIFECYCLE] stopCompleted() current=$current")

        // A call arriving after forceReset or a failure returns null and changes nothing,
        // including pendingSession.
        if (current !is StopEvent) {
            Verbose.debugW("[LIFECYCLE] stopCompleted called but not in Stopping state")
            return@withLock null
        }

        // Check for pending session
        val nextSession = pendingSession
        // The queue is cleared before the transition, so the same id cannot be handed out twice.
        pendingSession = null

        return@withLock if (nextSession != null) {
            // The queued session goes straight to Verifying without passing through StoppedState,
            // and the caller must start verification for the returned id.
            setState(Verifying(nextSession))
            Verbose.debugD("[LIFECYCLE] State -> Verifying($nextSession) [pending session]")
            nextSession
        } else {
            setState(StoppedState.INSTANCE)
            Verbose.debugD("[LIFECYCLE] State -> Stopped")
            null
        }
    }

    /**
     * Complete verification and start initialization
     */
    internal suspend fun verificationCompleted(context: SessionContext): Boolean = mutex.withLock {
        val current = _state.value
        // This rejects completions for a cancelled or replaced session. For example, in
        // Verifying("b") a context for "a" returns false.
        return@withLock if (current is Verifying && current.session == context.localSessionId) {
            setState(InitializingState(context, Phase.CONTEXT))
            Verbose.debugD("[LIFECYCLE] State -> Initializing(${context.localSessionId}, CONTEXT)")
            true
        } else {
            Verbose.debugW("[LIFECYCLE] verificationCompleted ignored - state=$current, expected Verifying(${context.localSessionId})")
            false
        }
    }

    /**
     * Complete context phase
     */
    internal suspend fun contextPhaseCompleted(context: SessionContext): Boolean = mutex.withLock {
        val current = _state.value
        return@withLock if (current is InitializingState &&
            current.session.localSessionId == context.localSessionId && current.phase == Phase.CONTEXT
        ) {

            // The new state stores the context passed in, replacing the one the previous
            // InitializingState held.
            setState(InitializingState(context, Phase.ACTIVITY))
            Verbose.debugD("[LIFECYCLE] State -> Initializing(${context.localSessionId}, ACTIVITY)")
            true
        } else {
            Verbose.debugW("[LIFECYCLE] contextPhaseCompleted ignored - state=$current")
            false
        }
    }

    /**
     * Complete activity phase and start screen means running
     */
    internal suspend fun activityPhaseCompleted(context: SessionContext): Boolean = mutex.withLock {
        val current = _state.value
        // The ACTIVITY phase is required, so calling this before contextPhaseCompleted returns
        // false.
        return@withLock if (current is InitializingState &&
            current.session.localSessionId == context.localSessionId && current.phase == Phase.ACTIVITY
        ) {

            setState(RunningState(context))
            Verbose.debugD("[LIFECYCLE] State -> Running(${context.localSessionId})")
            true
        } else {
            Verbose.debugW("[LIFECYCLE] activityPhaseCompleted ignored - state=$current")
            false
        }
    }

    /**
     * Complete entire operation with failure
     */
    suspend fun transitionToFailed(reason: FailureReason, message: String?) = mutex.withLock {
        val current = _state.value
        Verbose.debugW("[LIFECYCLE] Transition to Failed($reason) from $current")

        // This applies from any state, even StopEvent, and drops the queued session so nothing
        // starts after a failure.
        pendingSession = null
        setState(UploadFailure(reason, message))
    }

    /**
     * Complete final verification with failure
     */
    suspend fun verificationFailed(localSessionId: String, status: FailureReason, error: String?) = mutex.withLock {
        val current = _state.value

        // Unlike transitionToFailed, this acts only on the matching Verifying session and leaves
        // pendingSession as it is.
        if (current is Verifying && current.session == localSessionId) {

            setState(UploadFailure(status, error))
            Verbose.debugD("[LIFECYCLE] State -> Failed($status, $error)")
        } else {
            Verbose.debugW("[LIFECYCLE] verificationFailed ignored - state=$current")
        }
    }

    /**
     * Force reset to IDLE
     */
    suspend fun forceReset() = mutex.withLock {
        val current = _state.value
        Verbose.debugW("[LIFECYCLE] Force reset to IDLE from $current")
        // Clearing the queue means a later stopCompleted finds no StopEvent and returns null.
        pendingSession = null
        setState(IdleState2.INSTANCE)
    }

    /**
     * Check if we should proceed with an operation
     */
    suspend fun shouldProceed(sessionId: String): Boolean = mutex.withLock {
        val current = _state.value
        // StopEvent, idle, stopped and failed states all give false, so work for a session being
        // stopped sees it should not continue.
        val result = when (current) {
            is Verifying -> current.session == sessionId
            is InitializingState -> current.session.localSessionId == sessionId
            is RunningState -> current.session.localSessionId == sessionId
            else -> false
        }

        if (!result) {
            Verbose.debugD("[LIFECYCLE] shouldProceed($sessionId) = false, current=$current")
        }
        return@withLock result
    }

    /**
     * Drop the queued session if it is [sessionId]
     */
    suspend fun clearPendingSession(sessionId: String): Boolean = mutex.withLock {
        // This returns true only when the queued id matched and was removed. The state is
        // untouched, so a StopEvent still ends in StoppedState at stopCompleted.
        if (pendingSession == sessionId) {
            pendingSession = null
            return@withLock true
        }

        return@withLock false
    }

    private fun setState(abstractMarker: AbstractMarker) {
        // The current flag is read first so StopEvent can keep it. For example, Running to
        // StopEvent keeps true, and StopEvent to StoppedState then sets false.
        var isActive = ResultState.isActive
        _state.value = abstractMarker
        // Running marks active, Stopping keeps the previous flag, anything else clears it
        if (abstractMarker is RunningState) {
            isActive = true
        } else if (abstractMarker !is StopEvent) {
            isActive = false
        }
        // The shared flag is written after _state.value, so the two are updated in that order
        // inside the lock.
        ResultState.isActive = isActive
    }
}
