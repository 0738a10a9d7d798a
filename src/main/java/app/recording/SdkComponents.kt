/*
 * Builds and caches the recording SDK's component graph on first use. Each getter checks a
 * nullable field, builds the component with its dependencies the first time, stores it and returns
 * the same instance afterwards. Getters call one another, so one request can create a whole chain:
 * getEngine, for example, also creates the shared Pipeline, encoder helper, ProfileErrorListener,
 * clock, sensor hub and event hub. startRecording is the only synchronized entry point; it wires a
 * new RecordingJob and swaps it into the executor. Only the first call of a getter builds objects.
 */
package app.recording

import android.app.Application
import android.os.Build
import android.os.SystemClock
import android.util.TypedValue

import app.AppUtils
import app.cart.ActivityAction as CallbackFactory
import app.recording.DebugLogs as BackgroundLoop
import app.recording.TouchDetectors as SensorHub
import app.recording.internal.ActivityTask
import app.recording.internal.RecordingState
import com.like.likecard.likecard.activities.ApiCallback
import com.like.likecard.likecard.activities.ApiCallback2
import app.recording.internal.DialogErrorListener
import com.like.likecard.likecard.activities.GestureDispatcher
import app.recording.internal.ProfileErrorListener
import com.like.likecard.likecard.activities.RecordingExecutor
import com.uxcam.internals.eo
import com.uxcam.internals.ep
import com.uxcam.internals.eq
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.capture.n
import config.ConfigProvider as AppConfig
import encoding.EncoderHelper
import events.EventHub
import events.ScheduleTask
import gate.SessionGate
import ids.IdSource
import keys.KeyProvider
import device.DeviceInfoProvider as HttpClient
import offline.OfflineConfig
import pipeline.ComponentFactory
import pipeline.Pipeline
import pipeline.RecorderHelper
import pipeline.SessionLogger
import state.StateStore
import storage.StorageProvider
import touch.TouchHandler
import tracking.TrackingProvider
import upload.UploadService

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

class SdkComponents(
    private val appConfig: AppConfig,
    private val httpClient: HttpClient,
) {
    private var data: SessionUploadManager? = null
    @JvmField var buffer: SessionUploadManager? = null
    private var cache: SessionUploadManager? = null
    @JvmField
    var appQueue: SessionUploadManager? = null
    private var logger: SessionLogger? = null
    private var engine: Pipeline? = null
    private var sessionManager: SessionCoordinator? = null
    @JvmField var sessionBuilder: SessionBuilder? = null
    private var sessionStore: SessionStore? = null
    private var uploadService: UploadService? = null
    private var gestureTracker: GestureTracker? = null
    @JvmField
    var touchSession: TouchSession? = null
    private var touchDetector: TouchDetector? = null
    private var gestureController: ActivityTask? = null
    private var gestureConfig: GestureConfig? = null
    private var frameRecorder: FrameRecorder? = null
    private var sensorHub: SensorHub? = null
    private var preferences: SdkPreferences? = null
    @JvmField
    var scheduler: ScheduleTask? = null
    private var perfMonitor: PerfMonitor? = null
    private var recordingPipeline: Pipeline? = null
    private var encoderHelper: EncoderHelper? = null
    @JvmField
    var screenshotCapturer: n? = null
    var eventLogger: EventHub? = null
    @JvmField
    var hub: EventHub? = null
    private var keyProvider: KeyProvider? = null
    private var sensorProvider: SensorProvider? = null
    private var ticket: ProfileErrorListener? = null
    private var userStore: UserStore? = null
    private var recorderHelper: RecorderHelper? = null
    private var activityHelper: ApiCallback2? = null
    private var recordingState: RecordingState? = null
    private var fileUploadCleaner: FileUploadCleaner? = null
    @JvmField var store: StateStore? = null
    @JvmField
    var listener: SessionGate? = null
    private var gate: SessionGate? = null
    private var ids: IdSource? = null
    private var clock: ClockSource? = null
    @JvmField
    var screenTracker: ScreenTracker? = null
    @JvmField
    var bridge: ScreenBridge? = null

    /**
     * Init blocks and property initializers run in declaration order, so memory management is set
     * up before dispatchQueue and fallbackQueue below create their SessionUploadManager instances.
     */
    init {
        // Initialize data management features
        try {
            val context: Application = AppUtils.getApplication()
            val offlineSupport = OfflineConfig.getInstance().isEnabled(context)
            SessionUploadManager.initMemoryManagement(context, offlineSupport)
        } catch (e: Exception) {
            // Only Exception is caught; the failure is logged and construction goes on without
            // memory management.
            Verbose.debugW("Failed to initialize DataFlowFeatureFacade: ${e.message}")
        }
    }

    /**
     * These two queues feed the only SessionBuilder this instance caches.
     */
    private val dispatchQueue = SessionUploadManager()
    private val fallbackQueue = SessionUploadManager()
    /**
     * The value is cast to FeatureConfig where it is read, in getEngine and getSensorHub.
     */
    private val fcProvider: Lazy<Any?> = lazy(eq(this))
    /**
     * API level 33 (TIRAMISU) and above gets ApiLevelStrategy(0); lower levels get
     * ApiLevelStrategy(1).
     */
    private val uiHandler = DialogErrorListener(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ApiLevelStrategy(0) else ApiLevelStrategy(1)
    )
    /**
     * The value is cast to BackgroundLoop and shared by the touch detector and its
     * FileUploadCleaner.
     */
    private val backgroundLoop: Lazy<Any?> = lazy(eo.a)
    val executor = RecordingExecutor()
    @JvmField
    val lazyRecorder: Lazy<Any?> = lazy(ep.a)

    fun getBuffer(): SessionUploadManager {
        return buffer ?: SessionUploadManager().also { this.buffer = it }
    }

    /**
     * Synchronized so that two callers can't both pass the early-return check and install jobs at
     * the same time.
     */
    @Synchronized
    fun startRecording(session: TouchSession, config: RecordingConfig, restart: Boolean) {
        // Returns without changes when the job reference reached through the executor's
        // scheduleTask already holds a job and restart is false.
        if ((((executor.scheduleTask as ScheduleTask).value as RecordingExecutor).current as AtomicReference<*>).get() != null && !restart) return
        // Read before touchSession is replaced, and passed on to the new RecordingJob.
        val startDelay = getSessionStore().startDelay
        this.touchSession = session
        try {
            val monitor = getPerfMonitor()
            val fps = config.fps
            // For example, fps 30 gives 1000/30 = 33 ms, and fps 2000 gives 0, which is raised to
            // 1 ms; fps of 0 or less keeps the current duration.
            if (fps > 0) monitor.frameDurationMs = (1000L / fps).coerceAtLeast(1L)
        } catch (e: Throwable) {
            // Frame interval stays unchanged
        }

        // The event builder and screen recorder built here are shared by the capture loop and the
        // job, so all of them work on the same session and config.
        val eb = ScreenEventBuilder(this.getSessionBuilder(), this.getSessionStore())
        val sess = ScreenRecorder(eb, this.getSessionStore(), session, config)
        val sched = ScheduleTask(config, session, 5)
        val fr = CaptureLoop(sess, sched, config, session)
        val ev = RecordingJob(eb, sess, fr, config, startDelay)
        // A job that hasn't started yet is flagged so that its start can happen later.
        if (!ev.started) ev.pendingStart = true
        val recorder = executor
        SystemClock.uptimeMillis()
        // getAndSet installs the new job and returns the old one in one atomic step; an old job is
        // wrapped in RecorderTask and handed to the executor's service, so this thread doesn't run
        // it.
        val previous = (recorder.current as AtomicReference<Any?>).getAndSet(ev) as RecordingJob?
        if (previous != null) {
            (recorder.service as ExecutorService).submit(RecorderTask(previous, 1))
        }
    }

    /**
     * Built from the touch detector on first call. The same TouchHandler reaches both the
     * dispatcher's forwarder and the ActivityTask, and the secondary queue wraps the primary one.
     */
    fun getGestureController(): ActivityTask {
        return this.gestureController ?: run {
            val que = this.getTouchDetector()
            val primary = SessionUploadManager()
            val secondary = SessionUploadManager(primary)
            val handler = TouchHandler(que, 7)

            ActivityTask(
                primary,
                secondary,
                GestureDispatcher(TouchFilter(), TouchForwarder(handler, 3), SessionUploadManager()),
                handler,
                SessionUploadManager(),
            ).also {
                this.gestureController = it
            }
        }
    }

    /**
     * The filter, queue and listener are built on every call, but only a first build passes them
     * into the TouchDetector; later calls return the cached detector with its original listener.
     */
    fun getTouchDetector(): TouchDetector {
        val que = SessionUploadManager()
        val filter = TouchFilter()
        val lis = ApiCallback(filter, que, 7)
        return this.touchDetector ?: run {
            // The cleaner is cached in its own field, so a later rebuild of the detector would
            // reuse it.
            val cleaner =
                this.fileUploadCleaner ?: FileUploadCleaner(backgroundLoop.value as BackgroundLoop, CallbackFactory(29)).also {
                    fileUploadCleaner = it
                }
            TouchDetector(lis, cleaner, backgroundLoop.value as BackgroundLoop).also { touchDetector = it }
        }
    }

    fun getData(): SessionUploadManager {
        return data ?: SessionUploadManager().also { data = it }
    }

    /**
     * Repeated calls do nothing once the queue exists.
     */
    fun initAppQueue() {
        if (appQueue == null) {
            AppUtils.getApplication()
            appQueue = SessionUploadManager()
        }
    }

    /**
     * Reads a threshold array that needs at least three entries: index 0 is the gesture type,
     * index 1 a time in milliseconds turned into seconds (300 gives 0.3), and index 2 millimetres
     * turned into pixels from the display metrics and truncated (2 mm at an xdpi of 320 gives
     * about 25.2, so 25).
     */
    fun getGestureConfig(): GestureConfig {
        if (gestureConfig == null) {
            val thresholds = com.uxcam.datamodel.c_2.z
            val gestType = thresholds[0]
            val time = thresholds[1].toFloat() / 1000.0f
            val distThreshold =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, thresholds[2].toFloat(), AppUtils.getContext().resources.displayMetrics)
                    .toInt()
            Verbose.debugD(
                "minGesture: " + gestType
                        + ", time: " + time
                        + ", distance: " + distThreshold
            )
            gestureConfig = GestureConfig(time, gestType, distThreshold)
        }
        return gestureConfig!!
    }

    fun getGestureTracker(): GestureTracker {
        if (gestureTracker != null) return gestureTracker!!
        return GestureTracker(sessionGateOr(), appConfig.storage as StorageProvider)
            .also { gestureTracker = it }
    }

    /**
     * A storage object that isn't a StorageProvider makes the cast throw ClassCastException.
     */
    private fun sessionGateOr(): SessionGate {
        return gate ?: SessionGate(appConfig.storage as StorageProvider, 3).also {
            this.gate = it
        }
    }

    /**
     * Builds the one SessionBuilder over this instance's two queues, an IdSource and a registry
     * whose b field holds a fresh SessionData and whose c, d and e fields start as empty lists.
     */
    fun getSessionBuilder(): SessionBuilder {
        if (sessionBuilder != null) return sessionBuilder!!

        if (ids == null) {
            // Called for its side effect, so the preferences exist before the IdSource is made.
            getPreferences()
            ids = IdSource(2).also { it.value = "" }
        }

        val idSource = this.ids!!
        val sessionData = SessionData()
        val registry = io.grpc.t1().apply {
            b = sessionData; c = ArrayList(); d = ArrayList(); e = ArrayList()
        }

        return SessionBuilder(dispatchQueue, fallbackQueue, idSource, registry).also {
            sessionBuilder = it
        }
    }

    /**
     * Uses the executor's scheduleTask, so frame recording and startRecording's early-return check
     * reach the same task.
     */
    fun getFrameRecorder(): FrameRecorder {
        return frameRecorder ?: FrameRecorder(
            this.getSensorHub(),
            this.getSessionStore(),
            ComponentFactory(7),
            executor.scheduleTask as ScheduleTask
        ).also { frameRecorder = it }
    }

    fun getSessionStore(): SessionStore {
        return sessionStore ?: SessionStore().also { this.sessionStore = it }
    }

    fun getSensorProvider(): SensorProvider {
        return sensorProvider ?: SensorProvider().also { sensorProvider = it }
    }

    /**
     * Returns the UploadService. The first call also builds a separate recording Pipeline from the
     * shared base pipeline, encoder helper, ProfileErrorListener, clock, perf monitor and session
     * builder. That Pipeline is cached, and the upload queue uses it.
     */
    fun getEngine(): UploadService {
        return uploadService ?: run {
            UploadQueue.Companion
            val lis = getData()
            if (recordingPipeline == null) {
                val base = getEngineOrNew()
                if (encoderHelper == null) {
                    encoderHelper = EncoderHelper(getEngineOrNew(), 6)
                }
                val encoder = encoderHelper!!
                if (ticket == null) {
                    val ticketEngine = getEngineOrNew()
                    val stateStore = getStore()
                    val builder = getSessionBuilder()
                    if (clock == null) {
                        clock = ClockSource(0)
                    }
                    ticket = ProfileErrorListener(ticketEngine, stateStore, builder, clock!!)
                }
                val test = ticket!!
                // Reached only when the listener already existed, for example after getSensorHub
                // created it; in that case the clock comes from that earlier call.
                if (clock == null) {
                    clock = ClockSource(0)
                }
                val clockSource = clock!!
                recordingPipeline = Pipeline(base, encoder, test, clockSource, getPerfMonitor(), getSessionBuilder())
            }
            val pipeline = recordingPipeline!!
            val queue = UploadQueue(lis, uiHandler, pipeline)
            val engine = getEngineOrNew()
            val preferences = getPreferences()
            val sessionBuilder = getSessionBuilder()
            if (cache == null) {
                // Builds the sensor hub and everything it depends on before the upload cache is
                // first created.
                getSensorHub()
                cache = SessionUploadManager()
            }
            checkNotNull(cache)

            // Shares the event hub with getSensorHub and getLogger; whichever of them runs first
            // creates it.
            val elog = eventLogger ?: run {
                EventHub(getEngineOrNew(), 5).also { eventLogger = it }
            }
            UploadService(queue, engine, preferences, sessionBuilder, elog, fcProvider.value as FeatureConfig).also { uploadService = it }
        }
    }

    /**
     * This single Pipeline is the base that the encoder helper, listener, event hub, sensor hub,
     * upload service and logger all receive.
     */
    fun getEngineOrNew(): Pipeline {
        return engine ?: Pipeline(6).also { engine = it }
    }

    /**
     * Assembles eleven dependencies. The encoder helper, key provider, ProfileErrorListener, clock
     * and event hub are each created only when missing, so they are shared with getEngine.
     * ComponentFactory is not cached and is new for each hub built.
     */
    fun getSensorHub(): SensorHub {
        return sensorHub ?: run {
            val base = getEngineOrNew()
            if (encoderHelper == null) {
                encoderHelper = EncoderHelper(getEngineOrNew(), 6)
            }
            val encoder = encoderHelper!!
            val asm = getSessionBuilder()
            val tracking = appConfig.tracking as TrackingProvider
            val storage = appConfig.storage as StorageProvider
            val store = ComponentFactory(7)
            val config = getGestureConfig()
            val fc = fcProvider.value as FeatureConfig
            if (keyProvider == null) {
                keyProvider = KeyProvider(SessionLogger.NAME, httpClient.getClient())
            }
            val keyGen = keyProvider!!
            if (ticket == null) {
                val ticketEngine = this.getEngineOrNew()
                val stateStore = getStore()
                val builder = getSessionBuilder()
                if (clock == null) {
                    clock = ClockSource(0)
                }
                ticket = ProfileErrorListener(ticketEngine, stateStore, builder, clock!!)
            }
            val test = ticket!!
            if (eventLogger == null) {
                eventLogger = EventHub(getEngineOrNew(), 5)
            }

            val eventHub = this.eventLogger!!
            SensorHub(base, encoder, asm, tracking, storage, store, config, fc, keyGen, test, eventHub).also {
                sensorHub = it
            }
        }
    }

    /**
     * Building the ApiCallback2 helper calls getEngine, so the first call to getLogger also builds
     * the whole upload stack and the sensor hub.
     */
    fun getLogger(): SessionLogger {
        return logger ?: run {
            val sessionStore = this.getSessionStore()
            val ctx = AppUtils.getApplication()
            val helper = activityHelper
                ?: ApiCallback2(this.getEngine(), this.getSessionStore(), 8)
                    .also { activityHelper = it }

            val preferences = this.getPreferences()
            if (cache == null) {
                getSensorHub()
                cache = SessionUploadManager()
            }
            val uploadManager = cache!!
            val engine = this.getEngineOrNew()
            val eventHub = eventLogger ?: EventHub(this.getEngineOrNew(), 5).also { this.eventLogger = it }
            SessionLogger(sessionStore, ctx, helper, preferences, uploadManager, engine, eventHub).also {
                this@SdkComponents.logger = it
            }
        }
    }

    /**
     * recorderHelperOrNew and getRecordingStateOrNew are also called by getUserStoreOrNew, so the
     * coordinator and the user store get the same helper and state.
     */
    fun getSessionManager(): SessionCoordinator {
        if (sessionManager != null) return sessionManager!!
        return SessionCoordinator(
            getSessionStore(),
            AppUtils.getApplication(),
            getPreferences(),
            recorderHelperOrNew(),
            getBuffer(),
            getSessionBuilder(),
            getData(),
            getUserStoreOrNew(),
            getRecordingStateOrNew(),
        ).also { sessionManager = it }
    }

    /**
     * Calls getEngine, so the user store's creation builds the upload stack if it doesn't exist
     * yet.
     */
    private fun getUserStoreOrNew(): UserStore {
        return userStore ?: UserStore(
            getSessionStore(),
            AppUtils.getApplication(),
            recorderHelperOrNew(),
            getEngine(),
            getRecordingStateOrNew()
        ).also { userStore = it }
    }

    private fun recorderHelperOrNew(): RecorderHelper {
        return recorderHelper ?: RecorderHelper(
            getSessionStore(),
            getBuffer(),
            getSessionBuilder()
        ).also { recorderHelper = it }
    }

    private fun getRecordingStateOrNew(): RecordingState {
        return recordingState ?: RecordingState().also {
            recordingState = it
            // Sets the global RecordingStatus.active flag once, from the mode at creation; this
            // getter doesn't update it afterwards.
            RecordingStatus.active = it.mode.value is ActiveMode
        }
    }

    fun getStore(): StateStore {
        return this.store ?: StateStore().also {
            // A new store starts disabled.
            it.enabled = false
            this.store = it
        }
    }

    fun getPreferences(): SdkPreferences {
        return preferences ?: SdkPreferences().also { this.preferences = it }
    }

    /**
     * startRecording writes frameDurationMs on this monitor.
     */
    fun getPerfMonitor(): PerfMonitor {
        return perfMonitor ?: PerfMonitor(this.getSensorProvider()).also {
            this.perfMonitor = it
        }
    }

    companion object {
        @JvmField
        var instance: SdkComponents? = null

        @JvmStatic
        fun getInstance(): SdkComponents {
            return ComponentRegistry.getComponents()
        }
    }

    // The session timer, made on first use; ApiCallback2 cancels its job when a session stops.
    val sessionTimerLazy: Lazy<Any?> = lazy { session.SessionTimer() }

    /**
     * Built with the object, unlike the lazy members, and returned as-is by getGestureStore.
     */
    private val gestureStore = session.GestureStore()

    // The screen capture and the log-file upload queue, made by SessionSettingsHandler on first use.
    @JvmField
    var screenCapture: com.uxcam.screenshot.capture.n? = null

    @JvmField
    var fileUploadQueueExecutor: sdk.FileUploadQueueExecutor? = null

    /**
     * The FileUploader is created on the first read of value; callers cast it.
     */
    val uploaderLazy: Lazy<Any?> = lazy { sdk.FileUploader() }

    /**
     * Exposes the constructor's config to callers outside this class.
     */
    val configProvider: AppConfig
        get() = appConfig

    fun getGestureStore(): session.GestureStore = gestureStore

    // The session controller SessionStopper makes on first use.
    @JvmField
    var sessionController: com.like.likecard.likecard.activities.SessionController? = null

    // Members SessionStarter and SessionInitializer reach (k3start hunk): the video recorder's
    // frame settings, the capture callback, the buffered events and the debug log listener.
    val videoRecorder = VideoRecorder()
    var captureCallback: CaptureCallback? = null
    val eventBuffer = EventBuffer()
    var gestureDetection: com.like.likecard.likecard.activities.LogListener? = null

    /**
     * Delegates to the video recorder and returns its result.
     */
    fun applyFrameSettings(callback: CaptureCallback, frameSettings: FrameSettings, needsApply: Boolean) =
        videoRecorder.apply(callback, frameSettings, needsApply)

    // The session timer as SessionStopper reads it.
    fun sessionTimer(): session.SessionTimer = sessionTimerLazy.value as session.SessionTimer

    // Fragment tracking needs the screen tracker; SessionUploadManager.registerFragmentCallbacks calls this once.
    fun prepareFragmentTracking() {
        // Does nothing when a tracker already exists, so extra calls keep the first tracker.
        if (screenTracker == null) screenTracker = ScreenTracker()
    }

    // The session state the screen-tagging coordinator gates on, and the coordinator, made on first use
    // over the timeline and the pipeline state of the recording executor.
    @JvmField
    val sessionState = SessionManager2()
    private var screenTaggingCoordinator: ScreenTaggingCoordinator? = null

    /**
     * On the first call, one EventLogBuilder is shared by the TimelineHandler and the coordinator,
     * and the upload handler wraps the executor handler's payload.
     */
    internal fun getScreenTaggingCoordinator(): ScreenTaggingCoordinator {
        return screenTaggingCoordinator ?: app.callbacks2.EventLogBuilder(7).let { logger ->
            ScreenTaggingCoordinator(TimelineHandler(logger), sessionState, logger, app.upload.SessionUploadHandler(executor.handler.payload, 0))
        }.also { screenTaggingCoordinator = it }
    }
}
