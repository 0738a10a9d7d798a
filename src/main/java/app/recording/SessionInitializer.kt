/*
 * Runs two start-up phases for a recording session, both keyed by the session's local id. Each
 * phase first asks the phase handler whether the session may proceed and skips work the session
 * store already marks as done. On success it records completion in the store before notifying the
 * handler. The activity phase hands the activity to the tracker and service controller, while the
 * context phase publishes the session, sets up touch and gesture components, logs a start event
 * and registers lifecycle callbacks.
 */
package app.recording

import android.app.Activity
import android.app.Application
import com.uxcam.screenaction.log.Verbose.Companion.debugD
import com.uxcam.screenaction.log.Verbose.Companion.debugE
import config.ConfigProvider
import device.DeviceInfoProvider
import events.EventTracker
import service.ServiceController
import tracking.ActivityTracker
import app.recording.ResultState.isServiceRunning as isServiceStarted
import app.recording.VideoUtils.logInfo
import app.recording.VideoUtils.logger
import app.recording.SessionStateMachine as SessionPhaseHandler

internal class SessionInitializer(
    private val sessionStore: SessionStore,
    application: Application,
    private val activityTracker: ActivityTracker,
    private val serviceController: ServiceController,
    private val phaseHandler: SessionPhaseHandler
) {

    /**
     * Run the activity phase of session initialization.
     *
     * @param session The immutable session context
     * @param startActivity The current activity
     */
    suspend fun runActivityPhase(session: SessionContext, startActivity: Activity) {
        val localId = session.localSessionId

        // Check if cancelled
        if (!phaseHandler.shouldProceed(localId)) {
            debugD("[SESSION_INIT_ACTIVITY] Session $localId was cancelled, skipping activity phase")
            // Returning here leaves the phase unmarked, so a later call for the same id runs it
            // again if the handler then allows it.
            return
        }

        // Check if already completed
        if (sessionStore.activityPhaseCompleted[localId] == true) {
            debugD("Activity phase already completed for session: $localId")
            return
        }

        try {
            debugD("[ACTIVITY_PHASE] activity=${startActivity::class.java.simpleName} thread=${Thread.currentThread().name}")

            // Notify activity tracker
            activityTracker.onActivityAvailable(startActivity)

            // Prepare service with activity
            serviceController.prepare(startActivity)

            // Check cancellation again before starting service
            if (!phaseHandler.shouldProceed(localId)) {
                debugD("[SESSION_INIT_ACTIVITY] Session $localId was cancelled before service start, aborting")
                // By this point the tracker and service already hold the activity; aborting only
                // skips the service start and the completion marking.
                return
            }

            // Start service (guarded to run only once)
            if (!isServiceStarted) {
                // The shared flag is set before startService runs, so even if that call throws,
                // later calls skip the start while the flag stays true.
                isServiceStarted = true
                debugD("[SESSION_INIT_ACTIVITY] Starting service with context: $localId")
                serviceController.startService(session)
            }

            // Mark phase as completed
            sessionStore.activityPhaseCompleted[localId] = true
            // Cleared only on the path that reaches completion; cancelled or failed runs leave
            // isStopping as it was.
            sessionStore.isStopping.set(false)
            phaseHandler.activityPhaseCompleted(session)
            debugD("Activity phase completed for session: $localId")

        } catch (e: Exception) {
            debugE("Failed to complete activity phase: ${e.message}")
            // Rethrown after logging, so the caller sees the failure and the phase stays unmarked.
            throw e
        }
    }

    /**
     * Run the context phase of session initialization.
     *
     * @param session The immutable session context
     */
    suspend fun runContextPhase(session: SessionContext) {
        // The placeholder appears only in log text and the start event's data; the session itself
        // keeps its null backend id.
        val backendSessionId = session.backendSessionId ?: "N/A (offline)"
        val localId = session.localSessionId

        // Check if cancelled
        if (!phaseHandler.shouldProceed(localId)) {
            debugD("[SESSION_INIT_CONTEXT] Session $localId was cancelled, skipping context phase")
            return
        }

        // Check if already completed
        if (sessionStore.contextPhaseCompleted[localId] == true) {
            debugD("Context phase already completed for session: $localId")
            return
        }

        // Publishing the session comes first, and a failure here ends the whole phase, unlike the
        // component setup below.
        try {
            debugD("[SESSION_INIT_CONTEXT] Starting context phase: local=$localId backend=$backendSessionId offline=${session.isOffline}")

            // Publish the current session context
            CurrentSession.current.set(session)
        } catch (e: Exception) {
            debugE("[SESSION_INIT_CONTEXT] Failed to complete context phase for session: $localId: ${e.message}")
            throw e
        }

        try {
            // Create the SDK components on first use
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
            components.getTouchDetector().start(session)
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
            val currentComponents = SdkComponents.instance!!
            // Replaces the shared logger in VideoUtils with the components' gestureDetection.
            logger = currentComponents.gestureDetection

            debugD("[SESSION_INIT_CONTEXT] Debug log initialized for session: $localId")
        } catch (e: Exception) {
            // If setup fails before the assignment above, logger keeps its old value, but the
            // event, callbacks and completion below still run.
            debugE("[SESSION_INIT_CONTEXT] Failed to initialize debug log: ${e.message}")
            // Not rethrown; the context phase continues
        }

        try {

            EventTracker.flush()
            val extraData: HashMap<String, Any?> = HashMap()
            // The name is built by replacing the #event# marker in a bracketed template. The extra
            // data carries the phase, both session ids (or the offline placeholder) and the
            // offline flag as a string.
            val eventName = "[ #event# ]".replace("#event#", "startUXCam")
            extraData["phase"] = "context"
            extraData["localSessionId"] = localId
            extraData["backendSessionId"] = backendSessionId
            extraData["isOfflineSession"] = session.isOffline.toString()
            logInfo(eventName, extraData)
            // Lifecycle callbacks and the context-ready notice happen before the final
            // cancellation check, so a cancelled session still gets them but is not marked
            // complete.
            activityTracker.registerLifecycleCallbacks()

            serviceController.onContextReady()

            // Check cancellation before final steps
            if (!phaseHandler.shouldProceed(localId)) {
                debugD("[SESSION_INIT_CONTEXT] Session $localId was cancelled during context init, aborting")
                return
            }

            // Mark phase as completed
            sessionStore.contextPhaseCompleted[localId] = true
            // The store is marked first, so the handler already sees the phase as done when
            // notified, and a repeat call returns at the early check.
            phaseHandler.contextPhaseCompleted(session)

            debugD("[SESSION_INIT_CONTEXT] Context phase completed for session: $localId")

        } catch (e: Exception) {
            debugE("[SESSION_INIT_CONTEXT] Failed to complete context phase for session: $localId: ${e.message}")
            throw e
        }
    }

}
