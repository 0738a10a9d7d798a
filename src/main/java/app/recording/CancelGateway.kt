/*
 * Cancels a recording session and tracks per-session cancel state. cancelSessionWithLock is the
 * entry point: it takes the session id from c_2.b, uses an atomic state pre-check and a
 * per-session Mutex so one cancel runs at a time, then calls cancelSession. cancelSession marks
 * stored metadata when an orchestrator is present, stops a running verification, and either sends
 * the cancel RPC at once or queues it in the upload store. Every state change goes through
 * updateSessionState, which writes the per-session maps and, for the current session, the global
 * state and flow. Progress is reported as events through dispatcher and returned as CancelResult
 * subtypes.
 */
package app.recording

import ae.SessionFiles
import analytics.SessionStore
import android.app.Application
import com.uxcam.datamodel.c_2
import com.uxcam.internals.cg_2
import com.uxcam.internals.ct
import com.uxcam.internals.dg_2
import com.uxcam.internals.vk
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenaction.log.Verbose.LogTag.SESSION
import com.uxcam.screenaction.log.Verbose.LogTag.SESSION_UPLOAD
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.upload.BundleBuilder

/**
 * application and sessionManager are plain constructor parameters, not properties, so nothing
 * below can reach them.
 */
class CancelGateway(
    application: Application,
    sessionManager: SessionManager2,
    val dataStore: BundleBuilder,
    val rpcClient: SessionCanceller,
    val orchestrator: OutcomeDispatcher?,
    val verifier: VerificationMachine?,
    val sessionRecorder: SessionStopper,
    val dispatcher: CancelEventLogger
) {

    /**
     * These two mirror only the current session; updateSessionState writes them when the id
     * matches c_2.b, so cancels of other sessions leave them unchanged.
     */
    val globalState = AtomicReference(dg_2.IDLE)
    val stateFlow = MutableStateFlow(dg_2.IDLE)
    /**
     * One Mutex per local session id, created on demand; cleanupSessionResources removes an entry
     * only if it is unlocked at that moment.
     */
    val sessionLocks = ConcurrentHashMap<String, Mutex>()
    /**
     * Read by the lock-free pre-check in cancelSessionWithLock; entries start as IDLE and are
     * never removed here.
     */
    val sessionStates = ConcurrentHashMap<String, AtomicReference<dg_2>>()
    val sessionStateFlows = ConcurrentHashMap<String, MutableStateFlow<dg_2>>()
    /**
     * Time of a session's latest move to CANCELLED or FAILED.
     */
    val cancelTimestamps = ConcurrentHashMap<String, Long>()

    /**
     * With SupervisorJob, a failing child such as a cleanup coroutine does not cancel the other
     * coroutines in this scope.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * Never throws to the caller: a failed Result is queued only when its error is cg_2, otherwise
     * just logged, and a thrown call is always queued.
     */
    suspend fun sendCancelRpc(backendSessionId: String, reason: ct) {
        Verbose.i(
            "[CANCEL_GATEWAY] Executing immediate cancel RPC for backend=$backendSessionId, reason=$reason",
            SESSION
        )

        try {
            val result = rpcClient.sendCancelRpc(backendSessionId, reason)

            if (result.isSuccess) {
                Verbose.i(
                    "[CANCEL_GATEWAY] Cancel RPC succeeded for backend=$backendSessionId",
                    SESSION
                )
            } else {
                // When error is null or not an Exception, the check below tests a plain substitute
                // Exception against cg_2 instead.
                val error = result.exceptionOrNull()
                Verbose.w(
                    "[CANCEL_GATEWAY] Cancel RPC failed for backend=$backendSessionId: ${error?.message}",
                    SESSION
                )

                // Only retryable failures are handed over to the upload flow
                if ((error as? Exception) ?: Exception("Unknown error") is cg_2) {
                    Verbose.i(
                        "[CANCEL_GATEWAY] Enqueueing for retry via upload flow",
                        SESSION
                    )
                    enqueueCancelMapping(backendSessionId, reason)
                }
            }
        } catch (e: Exception) {
            Verbose.e(
                "[CANCEL_GATEWAY] Exception during cancel RPC: ${e.message}",
                SESSION
            )
            enqueueCancelMapping(backendSessionId, reason)
        }
    }


    /**
     * Does the cancel for one session, called by cancelSessionWithLock under the session mutex.
     * With a backend id, the server hears of it by the immediate RPC only for a current session
     * that is not being stopped; stopped or non-current sessions are queued, and with no backend
     * id nothing is sent. notifyCancelled runs right away, or after the recorder reports the stop,
     * so it may run after this method returns.
     */
    suspend fun cancelSession(
        localId: String,
        backendId: String?,
        reason: ct,
        isCurrent: Boolean,
        stopSession: Boolean,
        isVerifyingSession: Boolean
    ) {
        // Metadata is written only when the store finds both the session file and readable
        // metadata; otherwise nothing is persisted, yet the logs still run.
        orchestrator?.let {
            val reasonCode = reason.a
            val fileStore = it.stateManager.fileStore as SessionFileStore
            fileStore.findSessionFile(localId)?.let { session ->
                fileStore.readMetadata(session)?.let { state ->
                    state.cancelled = true
                    state.cancelReason = reasonCode
                    state.updatedAt = System.currentTimeMillis()
                    fileStore.writeMetadata(session, state)
                }
            }

            Verbose.debugD(
                "[STATE-MANAGER] Marked session as cancelled: local=$localId reason=$reasonCode",
                SESSION_UPLOAD
            )
        }

        Verbose.i(
            "[CANCEL_GATEWAY] Marked session as cancelled locally: local=$localId, reason=$reason",
            SESSION
        )

        if (isVerifyingSession) {
            verifier?.let {
                // The config is disabled before cancelVerification is launched on the machine's
                // own scope, so this method does not wait for it and its failure is only logged.
                val machine = it as DefaultVerificationMachine
                if ((machine.stateMachine.holder as VerificationStateHolder).state.value is VerifyingState) {
                    machine.verificationConfig.enabled = false
                    machine.scope.launch {
                        try {
                            machine.cancelVerification()
                        } catch (e: Exception) {
                            Verbose.w("cancel verification failed: ${e.message}", SESSION)
                        }
                    }
                }
            }
            Verbose.d("[CANCEL_GATEWAY] Cancelled verification", SESSION)
        }

        // Both must hold: isCurrent as passed in and the id still matching c_2.b at this moment.
        if (isCurrent && isCurrentSession(localId)) {
            c_2.q = true
            Verbose.d("[CANCEL_GATEWAY] Set global cancel flag for current session $localId", SESSION)
        }

        // Example: stopSession false with isCurrent true sends the RPC; isCurrent false queues;
        // stopSession true queues whatever isCurrent is.
        if (backendId != null) {
            if (stopSession) {
                enqueueCancelMapping(backendId, reason)
            } else if (isCurrent) {
                sendCancelRpc(backendId, reason)
            } else {
                enqueueCancelMapping(backendId, reason)
            }
        }

        if (stopSession) {
            val onStopped: (Boolean) -> Unit = {
                notifyCancelled(localId, reason, isCurrent, stopSession, isVerifyingSession, backendId)
            }
            try {
                // A new coroutine on the main dispatcher, so the stop and the notify after it
                // happen after this method has moved on.
                scope.launch(Dispatchers.Main) {
                    sessionRecorder.stopWithoutUpload(onStopped)
                }
                Verbose.i("[CANCEL_GATEWAY] Triggered stop (without upload) for session $localId", SESSION)
            } catch (e: Exception) {
                Verbose.w("[CANCEL_GATEWAY] Failed to trigger stop: ${e.message}", SESSION)
                // If launching throws, the orchestrator is still notified so the cancel is
                // recorded.
                onStopped(false)
            }
        } else {
            notifyCancelled(localId, reason, isCurrent, stopSession, isVerifyingSession, backendId)
        }
    }

    // Tells the orchestrator about the cancel and logs which cancel path was taken
    private fun notifyCancelled(
        localId: String,
        reason: ct,
        isCurrent: Boolean,
        stopSession: Boolean,
        isVerifyingSession: Boolean,
        backendId: String?
    ) {
        orchestrator?.let { target ->
            val reasonCode = reason.a
            // markSessionCancelled runs on the orchestrator's executor, not on the calling thread.
            target.executor.execute {
                target.markSessionCancelled(localId, reasonCode)
            }
        }
        Verbose.d("[CANCEL_GATEWAY] Notified orchestrator of cancel for local=$localId", SESSION)

        logCancelPath(isCurrent, localId, stopSession, isVerifyingSession, backendId)
    }

    /**
     * Cancels the session whose id is in c_2.b at call time. Returns InProgressResult when another
     * caller holds CANCELLING, SkippedResult when the current session is already CANCELLED,
     * CancelledResult on success and FailedResult when any step throws. Example: a call after a
     * completed cancel finds CANCELLED, passes the pre-check, waits for the mutex, then returns
     * SkippedResult.
     */
    suspend fun cancelSessionWithLock(
        trigger: CancelTrigger,
        reason: ct?
    ): CancelResult {
        val localId = c_2.b ?: ""
        val currentState = sessionStates.getOrPut(localId) { AtomicReference(dg_2.IDLE) }

        // CANCELLING returns at once, without taking the lock. FAILED is forced back to
        // CANCELLING, so a repeated cancel after failure runs the whole flow again. CANCELLED is
        // left for the check under the lock.
        when (currentState.get()) {
            dg_2.CANCELLING -> {
                Verbose.w("[CANCEL_GATEWAY] Cancel already in progress for session $localId", SESSION)
                try {
                    dispatcher.emit(CancelInProgressEvent(localId))
                } catch (e: Exception) {
                }
                return InProgressResult(localId)
            }

            dg_2.IDLE -> {

                // The loop repeats only while the state is still IDLE; if another caller won and
                // set CANCELLING this one reports in progress, and any other state falls through
                // to the lock.
                var acquired: Boolean
                do {
                    acquired = currentState.compareAndSet(dg_2.IDLE, dg_2.CANCELLING)
                } while (!acquired && currentState.get() == dg_2.IDLE)

                if (!acquired && currentState.get() == dg_2.CANCELLING) {
                    try {
                        dispatcher.emit(CancelInProgressEvent(localId))
                    } catch (e: Exception) {
                    }
                    return InProgressResult(localId)
                }
            }

            dg_2.FAILED -> {
                // A plain set, so two callers seeing FAILED both pass and then run one after the
                // other under the mutex; the second then sees CANCELLED and is skipped if the
                // session is current.
                currentState.set(dg_2.CANCELLING)
            }

            else -> {}
        }

        // Kotlin's getOrPut on a ConcurrentMap goes through putIfAbsent, so racing callers end up
        // sharing one Mutex.
        val lock = sessionLocks.getOrPut(localId) { Mutex() }

        return lock.withLock {
            try {
                val startTime = System.currentTimeMillis()

                // A caller that arrived in IDLE has just set CANCELLING, so this mainly catches
                // callers that arrived in CANCELLED.
                val skipReason = if (isCurrentSession(localId)) {
                    val session = sessionStates[localId]?.get() ?: dg_2.IDLE
                    if (session == dg_2.CANCELLED) {
                        SkippedResult()
                    } else {
                        null
                    }
                } else {
                    null
                }

                if (skipReason != null) {
                    Verbose.i("[CANCEL_GATEWAY] Cancel skipped: ${vk.ALREADY_CANCELLED}", SESSION)
                    dispatcher.emit(CancelSkippedEvent())
                    return@withLock skipReason
                }

                updateSessionState(localId, dg_2.CANCELLING)
                // A null reason is derived from the trigger; an unmapped trigger throws in
                // reasonToCode and the catch below records FAILED.
                val normalizedReason = reason ?: reasonToCode(trigger)
                // In-memory backend id first, then resolveBackendId; a null result means
                // cancelSession neither sends nor queues anything.
                val backendId = if (isCurrentSession(localId)) {
                    val currentBackendId = BackendSessionHolder.current.get()?.backendSessionId
                    if (currentBackendId.isNullOrEmpty()) resolveBackendId(localId) else currentBackendId
                } else {
                    resolveBackendId(localId)
                }

                Verbose.i(
                    "[CANCEL_GATEWAY] Cancelling session: local=$localId, backend=$backendId, reason=$normalizedReason",
                    SESSION
                )

                dispatcher.emit(CancelStartedEvent(localId, normalizedReason, trigger))

                cancelSession(
                    localId = localId,
                    backendId = backendId,
                    reason = normalizedReason,
                    isCurrent = isCurrentSession(localId),
                    stopSession = backendId != null && isCurrentSession(localId) && CancelResult.sessionActive,
                    isVerifyingSession = isCurrentSession(localId) && verifier != null &&
                        ((verifier as DefaultVerificationMachine).stateMachine.holder as VerificationStateHolder)
                            .state.value is VerifyingState
                )

                // Set as soon as cancelSession returns, even if the RPC failed; a recorder stop
                // and orchestrator notify it launched may still be pending, and durationMs leaves
                // them out.
                updateSessionState(localId, dg_2.CANCELLED)
                val durationMs = System.currentTimeMillis() - startTime

                dispatcher.emit(
                    CancelCompletedEvent(
                        localId,
                        backendId,
                        normalizedReason,
                        durationMs
                    )
                )

                // Only the mutex is dropped, once no caller holds or waits on it, and a later
                // cancel gets a fresh one from getOrPut.
                // State, flow and timestamp entries stay.
                scope.launch {
                    cleanupSessionResources(localId)
                }

                return@withLock CancelledResult(localId, normalizedReason)

            } catch (e: Exception) {
                updateSessionState(localId, dg_2.FAILED)

                // Carries the caller's reason, which may be null, and a backend id resolved again
                // here.
                dispatcher.emit(
                    CancelFailedEvent(
                        localId,
                        resolveBackendId(localId),
                        reason,
                        e.message
                    )
                )

                scope.launch {
                    cleanupSessionResources(localId)
                }

                return@withLock FailedResult(e.message ?: "Unknown error")
            }
        }
    }



    /**
     * Missing entries are created as IDLE before being set; any exception is logged and swallowed,
     * so callers cannot tell whether the state changed.
     */
    fun updateSessionState(sessionId: String, newState: dg_2) {
        try {
            sessionStates.getOrPut(sessionId) { AtomicReference(dg_2.IDLE) }.set(newState)

            val flow = sessionStateFlows.getOrPut(sessionId) {
                MutableStateFlow(dg_2.IDLE)
            }
            flow.value = newState

            if (isCurrentSession(sessionId)) {
                globalState.set(newState)
                stateFlow.value = newState
            }

            if (newState == dg_2.CANCELLED || newState == dg_2.FAILED) {
                // Only terminal states stamp the time; CANCELLING leaves an earlier stamp in
                // place.
                cancelTimestamps[sessionId] = System.currentTimeMillis()
            }

        } catch (e: Exception) {
            Verbose.e("[CANCEL_GATEWAY] Error updating state for session $sessionId: ${e.message}", SESSION)
        }
    }

    private fun cleanupSessionResources(localId: String) {
        // Returning null from computeIfPresent removes the entry.
        sessionLocks.computeIfPresent(localId) { _, lock -> if (lock.isLocked) lock else null }
    }

    /**
     * Queues the backend id with reason.a for later retry; used for stopped and non-current
     * sessions and for failed RPCs.
     */
    fun enqueueCancelMapping(backendSessionId: String, reason: ct) {
        val code = reason.a

        (dataStore.store as SessionStore).enqueueCancel(backendSessionId, code)

        Verbose.d(
            "[CANCEL_GATEWAY] Enqueued cancel mapping for backend=$backendSessionId, reason=$reason",
            SESSION
        )
    }



    companion object {
        @JvmStatic
        fun reasonToCode(trigger: CancelTrigger): ct {
            // CancelTrigger types other than these four throw.
            return when (trigger) {
                is ApiCallTrigger -> ct.API_CALL
                is DataFilterTrigger -> ct.DATA_FILTER
                is BackgroundTrigger -> ct.ALREADY_IN_BACKGROUND
                is TechFaultTrigger -> ct.TECH_FAULT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun logCancelPath(
            isCurrent: Boolean,
            localId: String,
            stopSession: Boolean,
            isVerifyingSession: Boolean,
            backendId: String?
        ) {
            // Order decides: stopSession beats verifying, so both true logs ActiveSession.
            val path = when {
                stopSession -> "ActiveSession"
                isVerifyingSession -> "VerifyingSession"
                isCurrent -> "CurrentSessionPending"
                else -> "OfflineSession"
            }
            Verbose.i("[CANCEL_GATEWAY] Cancel path: $path (local=$localId, backend=$backendId)", SESSION)
        }

        @JvmStatic
        fun isCurrentSession(sessionId: String): Boolean {
            // While c_2.b is null no id matches, so every session counts as non-current.
            return c_2.b == sessionId
        }

        @JvmStatic
        fun resolveBackendId(sessionId: String): String? {
            return try {
                val currentBackendId = if (isCurrentSession(sessionId)) {
                    BackendSessionHolder.current.get()?.backendSessionId
                } else {
                    null
                }
                if (!currentBackendId.isNullOrEmpty()) {
                    currentBackendId
                } else {
                    // Falls back to the id stored in the session's own folder; an empty stored
                    // value, or any exception on the way, gives null.
                    val sessionDir = File(app.helpers.TokenAndFolderHelpers.sessionsFolder(true), sessionId)
                    SessionFiles.readBackendId(sessionDir).takeIf { it.isNotEmpty() }
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
