/*
 * Runs one screen-recording session at a time. startRecording checks the session context and
 * claims isRunning. startEncoding then builds an UploadConfig, either from the context's
 * VideoConfig or from the measured screen size and c_2 values, and registers the output file for
 * recovery. After that it builds a frame source, creates the encoder for currentBackend and
 * launches a FrameScheduler that pumps frames into it. Any exception from encoder setup goes to
 * handleEncoderFailure, which either rebuilds the encoder and scheduler on the JCODEC backend or
 * stops recording and reports the error to the callback's listener. The backend choice is shared
 * process-wide through EncoderRegistry, while videoConfig, frameSource, encoder and frameScheduler
 * are per-instance state that the fallback path reuses.
 */
package app.recording

import android.graphics.Rect
import android.util.Log
import callback.RecordingCallback
import com.like.likecard.likecard.activities.EncoderBackendSelector
import com.like.likecard.likecard.activities.ObjectPair
import com.like.likecard.likecard.activities.StateHolder
import recorder.EncoderRegistry
import com.uxcam.datamodel.c_2
import com.uxcam.internals.gx
import com.uxcam.screenaction.log.Verbose
import app.callbacks2.EventLogBuilder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listener.RecordingErrorListener
import pipeline.PipelineHandle
import platform.PlatformUtils
import config.ConfigProvider as ContextProvider
import device.DeviceInfoProvider as SessionContextRepository
import screen.ScreenSizeCalculator

class ScreenVideoController {
    /**
     * Null until startEncoding creates it; the failure path sets it to null after tearing the
     * failed encoder down, then stores the fallback encoder.
     */
    @JvmField var encoder: RecordingController? = null
    /**
     * startRecording sets it with compareAndSet(false, true) and stopRecording clears it with
     * compareAndSet(true, false), so only one of two racing start or stop calls acts.
     */
    val isRunning = AtomicBoolean(false)
    val isPaused = AtomicBoolean(false)

    /**
     * Used by startEncoding as the session id for the output file when sessionContext is null.
     */
    var currentSessionId: String? = null
    var videoConfig: UploadConfig? = null
    var sessionCallback: RecordingCallback? = null
    /**
     * Its ordinal selects the encoder class and decides whether handleEncoderFailure has a
     * fallback to try.
     */
    var currentBackend: gx? = null
    /**
     * Set to true when startEncoding creates the encoder and cleared in stopRecording's finally
     * block, even when stopping throws.
     */
    var recording = false

    internal var sessionContext: SessionContext? = null

    // The state of the current recording; the encoding listener completes it
    @JvmField var recordingState: common.Holder? = null

    val encoderFactory = OcclusionOptions()

    // Process-wide backend selection, created lazily with double-checked locking
    val backendSelection: ObjectPair = EncoderRegistry.current as ObjectPair?
        ?: synchronized(EncoderRegistry::class.java) {
            // The re-check under the class lock stops two threads that both read null from each
            // building a selector; the first thread in stores the pair and later callers reuse it.
            EncoderRegistry.current as ObjectPair? ?: run {
                val selector = EncoderBackendSelector(7)
                val backend = selector.selectBackend()
                // Keeps the selector and the backend it picked together; backendPolicy reads
                // first, and startEncoding reads second on every start.
                ObjectPair(selector, backend, 7).also { EncoderRegistry.current = it }
            }
        }
    val backendPolicy = backendSelection.first as EncoderBackendSelector
    val scheduler = VideoPipelineHelper(0)
    /**
     * Built by buildFrameSource during startEncoding and shared by the first encoder, any fallback
     * encoder and each FrameScheduler.
     */
    @JvmField var frameSource: FrameSource? = null

    // Telemetry for encoding observability
    val encodingTelemetry = EncoderStats()
    /**
     * On fallback it is replaced only after the old scheduler has stopped; stopRecording stops
     * whichever scheduler is current.
     */
    @JvmField var frameScheduler: FrameScheduler? = null

    /**
     * Builds the frame source: a queue-backed source when the reader pipeline has a context,
     * otherwise the bitmap-based source.
     */
    private fun buildFrameSource(): FrameSource {
        // Try to use queue-backed source if encoding pipeline is ready
        try {
            // SdkComponents and its two dependencies are created on first use and reused
            // afterwards; the fallback block below repeats this setup so it still runs if this
            // block throws first.
            if (SdkComponents.instance == null) {
                if (ContextProvider.instance == null) {
                    ContextProvider.instance = ContextProvider(0)
                }
                val contextProvider = ContextProvider.instance!!
                if (SessionContextRepository.instance == null) {
                    SessionContextRepository.instance = SessionContextRepository()
                }
                val sessionContextRepository = SessionContextRepository.instance!!
                SdkComponents.instance = SdkComponents(contextProvider, sessionContextRepository)
            }
            val components = SdkComponents.instance!!
            val perfMonitor = components.getPerfMonitor()
            val sessionStore = components.getSessionStore()

            // Read the current pipeline state held by the executor
            val currentSnapshot = (((components.executor.handler as PipelineHandle).payload as StateHolder)
                .state as AtomicReference<*>).get() as PipelineContext?
            val encodingContext = currentSnapshot?.contextConfig

            // A null snapshot, or one without contextConfig, means there is no queue pipeline, so
            // control drops to the bitmap path below.
            if (encodingContext != null) {
                // Mark pipeline ready for encode
                val pipeline = (((components.executor.handler as PipelineHandle).payload as StateHolder)
                    .state as AtomicReference<*>).get() as PipelineContext?
                if (pipeline != null) {
                    try {
                        // A closed pipeline is left not ready, but the queue-backed source is
                        // still returned for it.
                        if (!pipeline.closed) pipeline.isReady = true
                    } catch (err: Throwable) {
                        Verbose.debugW("Failed to mark pipeline ready: ${err.message}")
                    }
                }

                return QueueBackedFrameSource(
                    contextProvider = sessionStore,
                    encoderStats = encodingTelemetry,
                    pipelineContext = encodingContext,
                    perfMonitor = perfMonitor
                )
            } else {
                Verbose.debugW(
                    "Pipeline components not available, falling back to BitmapFrameSource",
                    Verbose.LogTag.SCREEN_RECORDING
                )
            }
        } catch (e: Exception) {
            // Any exception here, including a failed cast of the executor's handler, payload or
            // state, is only logged before the bitmap path is tried.
            Verbose.debugE(
                "Failed to create QueueBackedFrameSource, falling back to BitmapFrameSource",
                Verbose.LogTag.SCREEN_RECORDING
            )
        }

        // Fallback to original bitmap-based source
        try {
            if (SdkComponents.instance == null) {
                if (ContextProvider.instance == null) {
                    ContextProvider.instance = ContextProvider(0)
                }
                val contextProvider = ContextProvider.instance!!
                if (SessionContextRepository.instance == null) {
                    SessionContextRepository.instance = SessionContextRepository()
                }
                val sessionContextRepository = SessionContextRepository.instance!!
                SdkComponents.instance = SdkComponents(contextProvider, sessionContextRepository)
            }
            val components = SdkComponents.instance!!
            val monitor = components.getPerfMonitor()
            val frameRate = videoConfig!!.frameRate
            // For example, frameRate 10 gives 100 ms; a rate above 1000 gives 0 through integer
            // division, which is raised to 1 ms; a zero or negative rate leaves the monitor
            // unchanged.
            if (frameRate > 0) {
                val intervalMs = 1000L / frameRate
                // Keep the frame duration at least 1ms
                monitor.frameDurationMs = if (intervalMs < 1L) 1L else intervalMs
            }
        } catch (e: Exception) {
            // Ignore failures in optional perf tagging
        }

        // Outside both try blocks, so a null videoConfig throws through startEncoding to
        // startRecording's catch; startEncoding therefore sets videoConfig before calling this.
        val config = videoConfig!!
        return WindowSnapshot(
            width = config.width,
            height = config.height
        )
    }

    /**
     * Handles an encoder failure: records telemetry, switches MediaCodec backends to the
     * JCodec fallback, and reports a session failure when no encoder can continue.
     */
    fun handleEncoderFailure(e: Exception) {
        // Needs currentBackend, which startEncoding sets before any encoder is built.
        val failedBackend = currentBackend!!
        val reason = e.message
        val telemetry = encodingTelemetry

        // Record the encoding failure
        telemetry.failureCount.incrementAndGet()
        val failures = telemetry.failureCount
        Log.d(
            "EncodingTelemetry",
            "recordEncodingFailure: backend=${failedBackend.name}, reason=$reason, totalFailures=${failures.get()}"
        )
        // Each telemetry step sends a HashMap event through RecordingUtils, with the template's
        // #event# placeholder replaced by the event title.
        val failureAttributes = HashMap<String, String?>()
        val failureEvent = "[ #event# ]".replace("#event#", "Encoding Failure")
        failureAttributes["site_of_error"] = "EncodingTelemetry::recordEncodingFailure()"
        failureAttributes["failed_backend"] = failedBackend.name
        failureAttributes["reason"] = reason
        failureAttributes["total_failures"] = failures.get().toString()
        RecordingUtils.reportError(failureEvent, failureAttributes)

        // The first two backends fall back to JCodec; JCodec has no fallback
        val fallbackBackend = when (currentBackend!!.ordinal) {
            0, 1 -> gx.JCODEC
            else -> null
        }

        // Holds the error the listener will receive; it is replaced by the fallback's own
        // exception if the retry fails.
        var lastError = e
        if (fallbackBackend != null) {
            // Record the fallback activation
            val previousBackend = currentBackend!!
            telemetry.fallbackBackend = fallbackBackend
            val fallbacks = telemetry.fallbackCount
            fallbacks.incrementAndGet()
            Log.d(
                "EncodingTelemetry",
                "recordFallbackActivated: from=${previousBackend.name}, to=${fallbackBackend.name}, totalFallbacks=${fallbacks.get()}"
            )
            val fallbackAttributes = HashMap<String, String?>()
            val fallbackEvent = "[ #event# ]".replace("#event#", "Fallback Encoder Activated")
            fallbackAttributes["site_of_error"] = "EncodingTelemetry::recordFallbackActivated()"
            fallbackAttributes["from_backend"] = previousBackend.name
            fallbackAttributes["to_backend"] = fallbackBackend.name
            fallbackAttributes["total_fallbacks"] = fallbacks.get().toString()
            RecordingUtils.reportWarning(fallbackEvent, fallbackAttributes)

            val attemptAttributes = HashMap<String, String?>()
            val attemptEvent = "[ #event# ]".replace("#event#", "Encoder Failed - Attempting Fallback")
            attemptAttributes["site_of_error"] = "ScreenVideoController::handleEncoderFailure()"
            attemptAttributes["failed_backend"] = currentBackend!!.name
            attemptAttributes["fallback_backend"] = fallbackBackend.name
            attemptAttributes["error"] = e.message
            RecordingUtils.reportWarning(attemptEvent, attemptAttributes)

            try {
                encoder?.let {
                    // Each teardown call has its own catch, so a failing release still lets stop
                    // run, and the encoder reference is cleared either way.
                    try {
                        it.release()
                    } catch (e: Exception) {
                        Verbose.debugW(
                            "Error stopping encoder during release",
                            Verbose.LogTag.SCREEN_RECORDING
                        )
                    }
                    try {
                        it.stop()
                    } catch (e: Exception) {
                        Verbose.debugW("Error releasing encoder", Verbose.LogTag.SCREEN_RECORDING)
                    }
                    encoder = null
                }

                // Clear any interrupt status inherited from the encoder thread before retrying
                if (Thread.interrupted()) {
                    val interruptAttributes = HashMap<String, String?>()
                    val interruptEvent = "[ #event# ]".replace("#event#", "Cleared Thread Interrupt Before Fallback")
                    interruptAttributes["site_of_error"] = "ScreenVideoController::handleEncoderFailure()"
                    interruptAttributes["previous_backend"] = currentBackend!!.name
                    interruptAttributes["fallback_backend"] = fallbackBackend.name
                    RecordingUtils.reportWarning(interruptEvent, interruptAttributes)
                }

                // The backend is switched before the new encoder is built, so currentBackend names
                // the fallback even if its construction throws.
                currentBackend = fallbackBackend
                // Create fallback encoder
                val fallbackEncoder = when (fallbackBackend.ordinal) {
                    0 -> MediaCodecSurfaceEncoder(videoConfig!!, frameSource!!, telemetry)
                    1 -> MediaCodecGlEncoder(videoConfig!!, frameSource!!, telemetry)
                    2 -> JCodecRecordingIO(videoConfig!!, frameSource!!, telemetry)
                    else -> throw IllegalArgumentException("Unknown encoder backend: $fallbackBackend")
                }
                encoder = fallbackEncoder
                // Unlike startEncoding, the fallback encoder is started at once instead of being
                // left paused.
                fallbackEncoder.setConfig(VideoPipelineHelper(this, 2))
                encoder!!.start()
                // runBlocking waits until the old scheduler's stop finishes, so it no longer
                // pushes frames when the new scheduler takes over frameSource.
                frameScheduler?.let { oldScheduler ->
                    runBlocking(Dispatchers.Default) { oldScheduler.stop() }
                }
                val fallbackScheduler = FrameScheduler(frameSource!!, encoder!!, videoConfig!!.frameRate)
                frameScheduler = fallbackScheduler
                // compareAndSet on running lets the loop launch only once per scheduler; runLoop
                // receives the launched coroutine's own Job.
                if (fallbackScheduler.running.compareAndSet(false, true)) {
                    fallbackScheduler.job = fallbackScheduler.scope.launch { fallbackScheduler.runLoop(coroutineContext[kotlinx.coroutines.Job]!!) }
                }
                // A successful fallback returns here, so isRunning stays set and the session
                // callback hears nothing.
                return
            } catch (fallbackError: Exception) {
                lastError = fallbackError
                val errorMsg = fallbackError.message ?: fallbackError.toString()
                Verbose.debugE("Fallback encoder failed: $errorMsg", Verbose.LogTag.SCREEN_RECORDING)
            }
        }

        // No encoder left - report session failure
        val eventLogger = EventLogBuilder(7)
        eventLogger.setSite("ScreenVideoController::handleEncoderFailure()")
        eventLogger.put("reason", "All encoders failed")
        eventLogger.put("last_error", lastError.message)
        eventLogger.log(2)
        // Stopping clears isRunning, which lets a later startRecording begin a new session.
        stopRecording()

        // Runs after stopRecording, so the scheduler and encoder are already stopped when the
        // session end is recorded and the listener is told.
        telemetry.recordSessionEnd(0L, false)
        // The listener gets the fallback's exception if a retry was tried and failed, otherwise
        // the original one; with no stored callback the failure is only logged.
        sessionCallback?.let {
            (it.listener as RecordingErrorListener).onError(lastError)
        }
    }

    /**
     * Start recording with a SessionContext.
     *
     * Requires a non-empty localSessionId; a call while recording is already running is ignored.
     */
    internal fun startRecording(
        sessionContext: SessionContext,
        callback: RecordingCallback
    ) {
        // The cast runs before any check, so a callback whose listener is not a
        // RecordingErrorListener throws before any state changes.
        val errorListener = callback.listener as RecordingErrorListener
        val localId = sessionContext.localSessionId
        if (localId.isEmpty()) {
            val error = IllegalArgumentException(
                "SessionContext with valid localSessionId is required"
            )
            Verbose.debugE("[VIDEO_START] ${error.message}", Verbose.LogTag.SCREEN_RECORDING)
            errorListener.onError(error)
            return
        }

        // Only the caller that moves isRunning from false to true goes on; a call during a running
        // session returns without replacing the stored context or callback.
        if (isRunning.compareAndSet(false, true)) {
            this.sessionContext = sessionContext
            currentSessionId = localId
            sessionCallback = callback
            val backendSessionId = sessionContext.backendSessionId
            val isOffline = sessionContext.isOffline
            val logMessage = "[VIDEO_START_CONTEXT] " +
                "Starting with context: local=$localId, " +
                "backend=$backendSessionId, offline=$isOffline"
            Verbose.debugD(logMessage, Verbose.LogTag.SCREEN_RECORDING)

            // Errors escaping startEncoding, such as a failed require check or a failing
            // buildFrameSource, reset isRunning here; errors from the encoder block go to
            // handleEncoderFailure instead.
            try {
                startEncoding()
            } catch (e: Exception) {
                val message = e.message ?: e.toString()
                Verbose.debugE(message, Verbose.LogTag.SCREEN_RECORDING)
                isRunning.set(false)
                errorListener.onError(e)
            }
        }
    }

    /**
     * Stops the frame scheduler and the encoder if recording is running.
     * Errors are reported to the session callback.
     */
    fun stopRecording() {
        // Acts only on the running-to-stopped transition, so repeated calls are no-ops, including
        // the one made from handleEncoderFailure.
        if (isRunning.compareAndSet(true, false)) {
            try {
                // Stop frame scheduler so no more frames are pumped to the encoder
                frameScheduler?.let { scheduler ->
                    runBlocking(Dispatchers.Default) { scheduler.stop() }
                }

                // Only release is called here, and the encoder field keeps its reference after
                // stopping.
                encoder?.release()
            } catch (e: Exception) {
                Verbose.debugE(
                    "Failed to stop recording: ${e.message ?: e.toString()}",
                    Verbose.LogTag.SCREEN_RECORDING
                )
                sessionCallback?.let {
                    (it.listener as RecordingErrorListener).onError(e)
                }
            } finally {
                recording = false
            }
        }
    }

    /**
     * Builds videoConfig, frameSource, encoder and frameScheduler in that order, because each
     * later step reads the earlier ones.
     */
    fun startEncoding() {
        // Initialize encoder backend from the shared backend selection
        currentBackend = backendSelection.second as gx

        val context = sessionContext
        // The session id comes from the context, then from the stored id, then from c_2.b, so it
        // can still end up null.
        val currentSessionId: String? = context?.localSessionId ?: this.currentSessionId ?: c_2.b

        // Check if we have a SessionContext with a session-specific VideoConfig
        val contextVideoConfig = context?.videoConfig
        // Both a context and its VideoConfig are needed; without either, the size comes from the
        // screen measurement instead.
        if (context != null && contextVideoConfig != null) {
            val videoFile = VideoUtils.getVideoFile(currentSessionId)
            val settingsFlag = c_2.F

            // Apply config values directly
            val builder = UploadConfig()
            builder.width = contextVideoConfig.width
            builder.height = contextVideoConfig.height
            builder.bitrate = contextVideoConfig.bitrate
            // The rate is truncated to an Int and raised to at least 1: 0.5 becomes 1 and 29.97
            // becomes 29.
            builder.frameRate = max(1, contextVideoConfig.frameRate.toInt())
            builder.iFrameInterval = contextVideoConfig.iFrameInterval
            builder.outputFilePath = videoFile
            builder.encrypted = settingsFlag
            // A failing require throws before videoConfig is assigned, and because this is outside
            // the encoder try block it reaches startRecording's catch.
            require(builder.width > 0 && builder.height > 0) { "Width and height must be positive" }
            videoConfig = UploadConfig(builder)

            val msg = "[VIDEO_CONFIG] Using session-specific VideoConfig: " +
                    "quality=${contextVideoConfig.quality}, ${contextVideoConfig.width}x${contextVideoConfig.height}@${max(1, contextVideoConfig.frameRate.toInt())}fps, ${contextVideoConfig.bitrate / 1000}kbps"
            Verbose.debugD(msg, Verbose.LogTag.SCREEN_RECORDING)
        } else {
            // Fall back to SettingsData-based calculation
            val dimensions = ScreenSizeCalculator.getInstance()
            val targetSize = c_2.s
            // cacheKey is reset before update and needsUpdate is cleared after it; the width and
            // height read below come from this update.
            dimensions.cacheKey = -1
            dimensions.update(Rect(), targetSize)
            dimensions.needsUpdate = false

            // Read the measured screen size
            var screenWidth = ScreenSizeCalculator.getInstance().width
            var screenHeight = ScreenSizeCalculator.getInstance().height

            // Use fallback dimensions if values are invalid
            if (screenWidth <= 0 || screenHeight <= 0) {
                val defaultWidth = max(1, c_2.s)
                val defaultHeight = max(1, Math.round(defaultWidth * 16f / 9f))
                screenWidth = PlatformUtils.alignDimension(defaultWidth)
                screenHeight = PlatformUtils.alignDimension(defaultHeight)
            }

            // Aligns every size, so the fallback values above pass through alignDimension twice.
            val finalWidth = PlatformUtils.alignDimension(screenWidth)
            val finalHeight = PlatformUtils.alignDimension(screenHeight)

            // Frame rate derived from the configured frame duration in ms
            val frameDurationMs = c_2.g
            // A duration of 100 ms gives 10 fps and 40 ms gives 25 fps; a zero or negative
            // duration gives 1 fps.
            val frameRate = if (frameDurationMs > 0) max(1, Math.round(1000f / frameDurationMs)) else 1
            val videoFile = VideoUtils.getVideoFile(currentSessionId)

            val builder = UploadConfig()
            builder.width = finalWidth
            builder.height = finalHeight
            // Bitrate scales with the frame area relative to 480x320 at 150 kbps
            builder.bitrate = (Math.sqrt((finalWidth * finalHeight).toDouble() / 153600) * 150000).toInt()
            builder.frameRate = frameRate
            val durationMs = c_2.g
            val keyFrameFps = if (durationMs > 0) max(1, Math.round(1000f / durationMs)) else 1
            // 100 divided by the fps, clamped to 1..10: 10 fps gives 10, 25 fps gives 4, and 200
            // fps gives 0, which is raised to 1.
            builder.iFrameInterval = min(10, max(1, 100 / max(1, keyFrameFps)))
            builder.outputFilePath = videoFile
            builder.encrypted = c_2.F
            require(builder.width > 0 && builder.height > 0) { "Width and height must be positive" }
            videoConfig = UploadConfig(builder)

            val msg = "[VIDEO_CONFIG] Using legacy SettingsData-based config " +
                    "(no SessionContext or VideoConfig)"

            Verbose.debugD(msg, Verbose.LogTag.SCREEN_RECORDING)
        }

        // Register the output file, using the crash-safe location when enabled
        val config = videoConfig
        // Skipped when no session id could be found or no app context is available.
        if (currentSessionId != null && config != null) {
            val appContext = PlatformUtils.getAppContext()
            if (appContext != null) {
                var videoFile = config.outputFilePath
                // The crash-safe file only changes the path stored in the recovery record, with
                // mode 1 for it and 2 for the plain path; config.outputFilePath stays as it is.
                val crashSafeFile = if (FeatureFlags.isEnabled("crash_safe_video")) {
                    RecordingUtils.getCrashSafeFile(videoFile)
                } else {
                    null
                }
                val fileMode: Int
                if (crashSafeFile != null) {
                    videoFile = crashSafeFile
                    fileMode = 1
                } else {
                    fileMode = 2
                }
                VideoUtils.saveRecoveryState(appContext, currentSessionId, videoFile, false, fileMode)
            }
        }

        // Built after videoConfig, because the bitmap source and its frame duration both read it.
        frameSource = buildFrameSource()

        // Record encoding session start for observability
        val telemetry = encodingTelemetry
        val startBackend = currentBackend!!
        Log.d("EncodingTelemetry", "recordSessionStart: backend=${startBackend.name}")
        // The backend and start time are recorded before the encoder exists, so a failure below is
        // counted against this backend.
        telemetry.backend = startBackend
        telemetry.sessionStartTime = System.currentTimeMillis()
        val sessionAttributes = HashMap<String, String?>()
        val sessionEvent = "[ #event# ]".replace("#event#", "Encoding Session Started")
        sessionAttributes["site_of_error"] = "EncodingTelemetry::recordSessionStart()"
        sessionAttributes["backend"] = startBackend.name
        RecordingUtils.reportEvent(sessionEvent, sessionAttributes)

        val eventLogger = EventLogBuilder(7)
        // The builder's default eventName must be a String that contains #event#; otherwise this
        // cast throws.
        eventLogger.eventName = (eventLogger.eventName as String).replace("#event#", "Video Recording Started")
        eventLogger.put("site_of_error", "ScreenVideoController::initializeRecording()")
        eventLogger.put("backend", currentBackend!!.name)
        eventLogger.put("width", videoConfig!!.width.toString())
        eventLogger.put("height", videoConfig!!.height.toString())
        eventLogger.put("frame_rate", videoConfig!!.frameRate.toString())
        eventLogger.put("bitrate", videoConfig!!.bitrate.toString())
        eventLogger.log(1)

        try {
            // Initialize encoder with the selected backend
            val selectedBackend = currentBackend!!
            // The same ordinal-to-encoder mapping is repeated in handleEncoderFailure, so both
            // places must change together.
            encoder = when (selectedBackend.ordinal) {
                0 -> MediaCodecSurfaceEncoder(videoConfig!!, frameSource!!, encodingTelemetry)
                1 -> MediaCodecGlEncoder(videoConfig!!, frameSource!!, encodingTelemetry)
                2 -> JCodecRecordingIO(videoConfig!!, frameSource!!, encodingTelemetry)
                else -> throw IllegalArgumentException("Unknown encoder backend: $selectedBackend")
            }
            encoder!!.setConfig(VideoPipelineHelper(this, 2))
            encoder!!.pause()  // Start paused until FrameScheduler starts the recording

            // Set before the scheduler checks run; stopRecording clears it only if the failure
            // path ends the session.
            recording = true

            // Start FrameScheduler - this is what pumps frames to the encoder
            val newScheduler = FrameScheduler(frameSource!!, encoder!!, videoConfig!!.frameRate)
            frameScheduler = newScheduler
            // A non-positive rate throws into handleEncoderFailure, which treats it as an encoder
            // failure and may retry on the fallback backend.
            if (newScheduler.captureFps <= 0) {
                throw IllegalArgumentException("Frame rate must be positive")
            }
            if (newScheduler.running.compareAndSet(false, true)) {
                newScheduler.job = newScheduler.scope.launch { newScheduler.runLoop(coroutineContext[kotlinx.coroutines.Job]!!) }
            }
            Verbose.debugD(
                "Frame scheduler started at ${videoConfig!!.frameRate} fps",
                Verbose.LogTag.SCREEN_RECORDING
            )
        } catch (e: Exception) {
            // Every setup error in this block, including the frame-rate check, goes to fallback
            // handling instead of reaching startRecording.
            handleEncoderFailure(e)
        }
    }
}
