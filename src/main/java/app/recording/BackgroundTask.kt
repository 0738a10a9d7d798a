/*
 * Runs one of several background jobs on an executor thread, picking the job by kind and casting
 * flag to the object that job needs. The jobs measure elapsed session time, close an old pipeline
 * context, register an app-wide lifecycle observer, initialise a screen-video controller, check a
 * checkpoint threshold, run a batch session upload, or build shared SDK components and pass their
 * upload config to a callback. Most jobs catch and log their own exceptions rather than rethrow
 * them. The batch upload job shares an AtomicBoolean on its manager with PendingVerificationTask,
 * so that only one batch runs at a time.
 */
package app.recording

import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import app.cart.PendingVerificationTask
import app.cart.SessionUploader
import app.upload.BundleBuilder
import com.like.likecard.likecard.activities.SensitiveViewRegistryImpl
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenaction.log.Verbose.LogTag.SESSION_UPLOAD
import config.ConfigProvider as ConfigStore
import device.DeviceInfoProvider as DeviceInfoStore
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import observers.AppInBackgroundObserver
import org.apache.commons.lang3.function.UploadConfigCallback
import app.recording.UploadConfig
import app.recording.ModelScreen.Delegate as BackgroundStateCallback
import uploaders.UploaderFactory

/** Runs one of several SDK background jobs, chosen by [kind], against [flag]. */
class BackgroundTask(
    val flag: Any,
    val kind: Int
) : Runnable {
    /**
     * Each branch casts flag to its own type. A casting failure outside a try block throws
     * ClassCastException out of run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val config = flag as SessionConfig
                // Elapsed time is now minus the last timestamp, and anything not positive is
                // stored as zero. For example, lastTimestamp 1000 and now 4000 store 3000, while
                // lastTimestamp 5000 and now 4000 store 0.
                val sessionDuration = System.currentTimeMillis() - config.lastTimestamp
                if (sessionDuration <= 0L) {
                    config.counters.elapsedMillis = 0L
                } else {
                    config.counters.elapsedMillis = sessionDuration
                }
            }
            1 -> {
                val context = flag as PipelineContext
                try {
                    SystemClock.uptimeMillis()
                    // If closing fails, the error is only logged, so the caller gets no exception.
                    context.close()
                    SystemClock.uptimeMillis()
                } catch (e: Exception) {
                    Verbose.debugE("Error closing old pipeline context: " + e)
                }
            }
            2 -> {
                val callback = flag as BackgroundStateCallback
                try {
                    Verbose.debugD("ProcessLifecycleInit[OBSERVER_REG] Handler executing on thread: " + Thread.currentThread().name)
                    // The process-wide lifecycle from ProcessLifecycleOwner must be given
                    // observers on the main thread. Calling it from another thread throws, and
                    // that lands in the catch below.
                    val lifecycle = ProcessLifecycleOwner.get().lifecycle
                    val observer = AppInBackgroundObserver(callback)
                    lifecycle.addObserver(observer)
                    Verbose.debugD("ProcessLifecycleInit [OBSERVER_REG] ✓ Observer registered successfully (async via Handler)")
                    Verbose.debugD("AppInBackgroundObserver registered successfully (async)")
                } catch (e: Exception) {
                    Verbose.debugE("ProcessLifecycleInit [OBSERVER_REG] ✗ Failed to register observer in Handler " + e)
                    Verbose.debugE("Failed to register AppInBackgroundObserver (async): " + e)
                }
            }
            3 -> {
                val controller = flag as ScreenVideoController2
                try {
                    try {
                        // The session is stored before ready is set to true, so code that sees
                        // ready already finds the session in place.
                        val video = controller.recorder.invoke()
                        controller.session.set(video)
                        controller.ready.set(true)
                        // Pending callbacks are copied and cleared while holding the lock, then
                        // run after it is released. This means no callback runs while holding the
                        // lock, and each queued callback runs once.
                        val toProcess = synchronized(controller.lock) {
                            val callbacks = controller.pendingCallbacks.toList()
                            controller.pendingCallbacks.clear()
                            callbacks
                        }
                        for (callback in toProcess) {
                            // Each callback has its own try, so one failing callback does not stop
                            // the others.
                            try {
                                callback.invoke(video)
                            } catch (e: Exception) {
                                ScreenVideoController2.reportError("Error in initialization callback", e)
                            }
                        }
                    } catch (e: Exception) {
                        ScreenVideoController2.reportError("Failed to initialize ScreenVideoController", e)
                        // Even when initialisation fails, ready is still set and every waiting
                        // callback receives null. No waiter is left queued.
                        controller.ready.set(true)
                        val toProcess = synchronized(controller.lock) {
                            val callbacks = controller.pendingCallbacks.toList()
                            controller.pendingCallbacks.clear()
                            callbacks
                        }
                        for (callback in toProcess) {
                            try {
                                callback.invoke(null)
                            } catch (ex: Exception) {
                                ScreenVideoController2.reportError("Error in failure callback", ex)
                            }
                        }
                    }
                } finally {
                    // The finally block resets started after both the success path and the failure
                    // path.
                    controller.started.set(false)
                }
            }
            4 -> {
                val manager = flag as CheckpointManager
                try {
                    // Any exception from the threshold check is logged and dropped.
                    manager.checkTimeThreshold()
                } catch (e: Exception) {
                    Verbose.debugE("Error in checkpoint task: " + e)
                }
            }
            5 -> {
                val manager = flag as SensitiveViewRegistryImpl
                val activity = manager.activity as AtomicBoolean
                // Only the caller that flips the flag from false to true goes on. A second request
                // made while a batch or its verification step is running returns here.
                if (!activity.compareAndSet(false, true)) {
                    Verbose.debugW("[BATCH-UPLOAD] Batch upload already in progress, skipping duplicate request", SESSION_UPLOAD)
                    return
                }
                // Once verification work is handed to the executor, that task owns resetting the flag.
                var didDelegate = false
                try {
                    Verbose.debugI("[BATCH-UPLOAD] Starting batch processing", SESSION_UPLOAD)
                    val sessionUploader = manager.viewsMap as SessionUploader
                    val sessions = sessionUploader.loadPendingSessions()
                    Verbose.debugI("[BATCH-UPLOAD] Loaded " + sessions.size + " pending sessions", SESSION_UPLOAD)
                    // The order after sorting sets the order of uploads, because the loop below
                    // keeps list order within each group.
                    Collections.sort(sessions, SessionComparator(22))
                    Verbose.debugD("[BATCH-UPLOAD] Sorted sessions by recency (most recent first)", SESSION_UPLOAD)
                    val readySessions = ArrayList<SessionState2?>()
                    val pendingVerification = ArrayList<SessionState2?>()
                    for (entry in sessions) {
                        if (entry.isReady()) {
                            readySessions.add(entry)
                        } else if (!entry.isReady()) {
                            pendingVerification.add(entry)
                        }
                    }
                    Verbose.debugI("[BATCH-UPLOAD] Ready: " + readySessions.size + ", Need verification: " + pendingVerification.size, SESSION_UPLOAD)
                    Verbose.debugI("[BATCH-UPLOAD] Uploading " + readySessions.size + " ready sessions", SESSION_UPLOAD)
                    for (session in readySessions) {
                        // Uploads run one after another on this thread. An exception stops the
                        // remaining uploads, skips verification and goes to the catch.
                        val uploader = manager.attachedViews as BundleBuilder
                        uploader.upload(session)
                    }
                    if (!pendingVerification.isEmpty()) {
                        didDelegate = true
                        // The executor task gets a copy of the list. Returning here still runs
                        // finally, where didDelegate keeps the flag set for that task to clear.
                        val snapshot = ArrayList(pendingVerification)
                        (manager.handler as ExecutorService).execute(PendingVerificationTask(manager, snapshot, 28))
                        return
                    } else {
                        Verbose.debugI("[BATCH-UPLOAD] Batch processing complete", SESSION_UPLOAD)
                    }
                } catch (e: Exception) {
                    // The error is logged and not rethrown, so the flag is still cleared in
                    // finally.
                    Verbose.debugE(e.toString() + "[BATCH-UPLOAD] Error during batch processing", SESSION_UPLOAD)
                } finally {
                    // On every exit that did not hand work to the executor, including no pending
                    // sessions and an exception, the flag is cleared so the next request can run.
                    if (!didDelegate) {
                        activity.set(false)
                    }
                }
            }
            else -> {
                val callback = flag as UploadConfigCallback
                // Shared components are built only on first use. An existing config store or
                // device info store is reused, and only a missing one is created.
                if (SdkComponents.instance == null) {
                    if (ConfigStore.instance == null) {
                        ConfigStore.instance = ConfigStore(0)
                    }
                    val configStore = ConfigStore.instance

                    if (DeviceInfoStore.instance == null) {
                        DeviceInfoStore.instance = DeviceInfoStore()
                    }
                    val deviceInfoStore = DeviceInfoStore.instance

                    SdkComponents.instance = SdkComponents(configStore, deviceInfoStore)
                }
                val components = SdkComponents.instance!!
                // The upload factory's shared instance fills the event logger only when no logger
                // is set yet.
                if (components.eventLogger == null) {
                    components.eventLogger = UploaderFactory.instance
                }
                val uploader = components.eventLogger!!
                // The uploader's config is cast to UploadConfig before it is passed to the
                // callback.
                callback.onConfig(uploader.config as UploadConfig)
            }
        }
    }
}
