/*
 * Bundles many unrelated roles into one class: the constructor that is called fills the untyped
 * slots payload, config, context and holder and sets kind, and each method casts those slots to
 * the types its role needs, so calling a method meant for another role ends in a
 * ClassCastException or NullPointerException. The roles include Volley request callbacks that
 * refresh a token or retry on HTTP 422, assembling and encrypting a recording bundle, applying
 * server settings to shared static recorder state, EGL surface setup and teardown, a socket
 * exposed as an okio source and sink, lazy phone-metadata loading, annotation argument collection
 * for Kotlin reflection, and a one-shot transport shutdown. The companion object checks whether
 * cached upload links have expired and turns a Duration into a property map. Within a role, calls
 * follow a lifecycle: setUpEgl comes before releaseEgl, and the annotation visit callbacks (E, m0,
 * t0, a) fill a list that l() then consumes.
 */
package app.callbacks2

import actions.CallbackAction
import analytics.TrackedEvent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.util.Log
import android.view.Surface
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import callbacks.FailureCallback as RefreshListener
import callbacks.RequestListener
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.like.likecard.R
import com.like.likecard.common.activities.LCActivity
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.common.utilities.CommonUtils
import com.like.likecard.common.utilities.AppUtils2
import com.like.likecard.likecard.Utilities.AppUtilities
import com.like.likecard.likecard.activities.PaymentCallbackHandler as AnnotationArgumentsVisitor
import com.like.likecard.likecard.activities.DataFile
import com.like.likecard.likecard.activities.EncoderBackendSelector
import com.like.likecard.likecard.activities.ObjectPair as EncoderConfiguration
import com.like.likecard.likecard.activities.MemberAnnotationCollector
import com.like.likecard.likecard.activities.MetadataFile
import com.like.likecard.likecard.activities.MetadataMap
import com.like.likecard.likecard.activities.PaymentMethodsActivity
import com.like.likecard.likecard.activities.AddressRetryCallback as RetryListener
import com.like.likecard.likecard.activities.SessionIdStore
import com.like.likecard.likecard.activities.StreamEncryptor
import com.like.likecard.likecard.models.PaymentMethodItem
import com.like.likecard.likecard.models.UserItem
import com.like.likecard.superapp.activities.EmailVerifyActivity
import com.uxcam.screenaction.log.Verbose
import com.lorveza.bot.Util.LorvezaTools as DeviceInfo
import actions.CallbackAction as ConfirmAction
import reporting.ErrorReporter
import app.AppUtils as FileUtils
import common.ErrorLogger as ViewHelpers
import io.michaelrocks.libphonenumber.android.MetadataLoader
import io.michaelrocks.libphonenumber.android.Phonemetadata
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import recording.RecordingClock as SettingsListener
import metadata.KeyProvider
import metadata.MetadataSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.MetadataParser
import recorder.ComponentProvider
import actions.CallbackAction as DeferredAction
import recorder.EncoderRegistry
import recorder.IconUploader
import recorder.RecorderCore
import recorder.RecordingFlags
import recorder.SessionListener
import recorder.UploadState
import recorder.ValueHolder
import recorder.VideoProfile
import screens.ScreenRegistry
import settings.ConfigResponse
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2 as ElementSource
import app.recording.SessionStore
import okio.Sink as DataSink
import okio.Source as DataSource
import okio.Socket as DuplexConnection
import tasks.MergedTask
import actions.CallbackAction as PendingCall
import tracking.EventScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.Socket
import java.net.URL
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPOutputStream

/**
 * Multi-purpose helper; the role an instance plays is selected by [kind].
 */
class SessionHelper : RequestListener, kotlin.reflect.jvm.internal.impl.load.kotlin.q,
    kotlin.reflect.jvm.internal.impl.load.kotlin.p, DuplexConnection {

    /**
     * Role selector read only by onSuccess, onError, l and toString; every other method ignores it
     * and relies on the slots having been filled by the matching constructor.
     */
    var kind: Int = 0
    /**
     * The meaning of payload, config, context and holder changes per constructor; for example,
     * with kind 15 they hold the data.zip path, the DataFile, the MetadataFile and the MergedTask,
     * while with kind 12 they hold the Socket, a counter, the source wrapper and the sink wrapper.
     */
    var payload: Any? = null
    var config: Any? = null
    var context: Any? = null
    var holder: Any? = null

    /**
     * Recording-bundle role (kind 15) used by writeData and assembleRecording. File(directory,
     * name) only builds paths, so nothing is created on disk by these File calls; the DataFile and
     * MetadataFile receive the same StreamEncryptor instance, so both are encrypted through one
     * object.
     */
    constructor(directory: File) {
        kind = 15
        payload = File(directory, "data.zip")
        val encryptor = StreamEncryptor()
        val dataFile = DataFile(directory, encryptor)
        config = dataFile
        val videoFile = File(directory, "video.aes")
        val metadataFile = MetadataFile(directory, encryptor)
        context = metadataFile
        // MergedTask receives the directory plus the three part files; dataFile.file and
        // metadataFile.file are cast to File, so a non-File value there throws at construction.
        holder = MergedTask(directory, dataFile.file as File, videoFile, metadataFile.file as File)
    }

    /**
     * Volley callback role for kinds 2, 3, 4 and any other number except 0: payload is handed to
     * CommonUtils.dismissProgress, context is the activity, and on an HTTP 422 onError re-sends
     * config as the request value together with holder as the listener or item for that kind.
     */
    constructor(
        hud: com.kaopiz.kprogresshud.f_2?,
        activity: LikeActivity?,
        requestValue: String?,
        target: Any?,
        kind: Int,
    ) {
        this.kind = kind
        payload = hud
        context = activity
        config = requestValue
        holder = target
    }

    /**
     * Generic constructor that stores the five values as given; roles without their own
     * constructor rely on it, for example setUpEgl reads holder as the target Surface, so an EGL
     * instance needs holder set before that call.
     */
    constructor(payload: Any?, config: Any?, context: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.config = config
        this.context = context
        this.holder = holder
    }

    /**
     * Kind 16: keeps the context, task, listener and the response JSON; response.json is cast to
     * JSONObject?, so any other type throws here, and valueHolder is not stored at all.
     */
    constructor(
        appContext: Context,
        response: ConfigResponse,
        task: com.like.likecard.likecard.activities.ProgressCallback?,
        valueHolder: ValueHolder?,
        listener: SessionListener?,
    ) {
        kind = 16
        payload = appContext
        config = task
        context = listener
        holder = response.json as JSONObject?
    }

    /**
     * All slots stay null, so any method that casts a slot to a non-null type throws unless the
     * caller assigns the slot first.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Settings role (kind 17) consumed by applySettings. The appId is written to the shared static
     * field at construction time, before applySettings runs. optJSONObject yields null when "data"
     * is missing, and applySettings would then fail on its first cast of payload.
     */
    constructor(
        response: JSONObject,
        appContext: Context,
        occlusion: com.uxcam.screenshot.capture.n?,
        listener: SettingsListener?,
        sessionId: String?,
    ) {
        kind = 17
        config = sessionId
        com.uxcam.datamodel.c_2.d = response.optString("appId")
        payload = response.optJSONObject("data")
        context = appContext
        holder = occlusion
    }

    /**
     * Event-sending role (kind 7): fireEvent reads only payload (the executor) and config (the
     * request factory); utils and scope are stored but not read by fireEvent.
     */
    constructor(
        executor: com.stripe.android.core.networking.t?,
        requestFactory: com.stripe.android.networking.e?,
        utils: com.stripe.android.core.utils.d,
        scope: EventScope?,
    ) {
        kind = 7
        payload = executor
        config = requestFactory
        context = utils
        holder = scope
    }

    /**
     * Kind 13 stores the four strings in the order config, context, payload, holder, which differs
     * from the parameter order in the generic constructor.
     */
    constructor(configValue: String?, contextValue: String?, payloadValue: String?, holderValue: String?) {
        kind = 13
        config = configValue
        context = contextValue
        payload = payloadValue
        holder = holderValue
    }

    /**
     * Socket role (kind 12): the okio source wrapper goes to context and the sink wrapper to
     * holder, both built around this instance, and the source and sink properties return them;
     * cancel closes the socket and toString delegates to it.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 12
        payload = socket
        config = AtomicInteger()
        context = okio.internal.e(this)
        holder = okio.internal.d(this)
    }

    /**
     * Metadata role (kind 18): holder starts as an empty concurrent map that ensureMetadataLoaded
     * uses as a set of file names already parsed into the container.
     */
    constructor(loader: MetadataLoader?, parser: MetadataParser?, container: MetadataContainer?) {
        kind = 18
        payload = loader
        config = parser
        context = container
        holder = ConcurrentHashMap<String, String>()
    }

    /**
     * Member-annotation role (kind 9): holder and context both point to the collector, payload is
     * the member signature, and config is the list that a() fills and l() stores under that
     * signature.
     */
    constructor(collector: MemberAnnotationCollector?, signature: kotlin.reflect.jvm.internal.impl.load.kotlin.u?) {
        kind = 9
        holder = collector
        context = collector
        payload = signature
        config = ArrayList<Any?>()
    }

    /**
     * Annotation-argument role (kind 10): payload is an empty list that E, m0 and t0 append to in
     * arrival order, and l() converts that list into one argument value for name.
     */
    constructor(
        loader: kotlin.reflect.jvm.internal.impl.load.kotlin.f_2?,
        name: kotlin.reflect.jvm.internal.impl.name.h?,
        visitor: AnnotationArgumentsVisitor?,
    ) {
        kind = 10
        config = loader
        context = name
        holder = visitor
        payload = ArrayList<Any?>()
    }

    /**
     * Email-verification callback role (kind 0): unlike the other callback kinds, the activity
     * sits in holder rather than context; email and code are stored in config and context, but the
     * callbacks here do not read them.
     */
    constructor(activity: EmailVerifyActivity?, hud: com.kaopiz.kprogresshud.f_2?, email: String?, code: String?) {
        kind = 0
        holder = activity
        payload = hud
        config = email
        context = code
    }

    /**
     * Shutdown role (kind 8): payload is a fresh lock object, config an empty set checked by
     * shutdown, and context stays null until shutdown records a status.
     */
    constructor(transport: io.grpc.internal.h3_2?) {
        kind = 8
        holder = transport
        payload = Any()
        config = HashSet<Any?>()
    }

    companion object {

        /** Returns whether the `expiresOn` query parameter of [url] still lies in the future. */
        @JvmStatic
        fun isCancelLinkValid(url: String): Boolean {
            try {
                val query = URL(url).query
                val params = query.split("&").associate {
                    val parts = it.split("=")
                    parts[0] to parts[1]
                }
                val expiresOn = params["expiresOn"]
                if (expiresOn != null) {
                    val expiry = expiresOn.toLongOrNull()
                    if (expiry != null) {
                        // Current milliseconds divided by 1000 gives whole seconds; the comparison
                        // is strict, so a link expiring in the current second already counts as
                        // invalid.
                        if (System.currentTimeMillis() / 1000L < expiry) {
                            return true
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

        @JvmStatic
        fun isCachedResponseValid(response: JSONObject): Boolean {
            try {
                val body = response.getJSONObject("data").getJSONObject("s3").getJSONObject("data")
                    .getJSONObject("body")
                val amzDate = body.getString("X-Amz-Date")
                val expiresSeconds = body.getLong("X-Amz-Expires")
                // A new formatter is built on each call with a fixed US locale and UTC zone, so
                // the compact timestamp is read the same way regardless of device settings; parse
                // throws on a malformed value rather than returning null.
                val format: DateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse(amzDate)
                val s3LinkValid: Boolean
                if (date == null) {
                    s3LinkValid = false
                } else {
                    // The upload link is treated as expired 900 seconds before its real expiry.
                    val expiryDate = Date((expiresSeconds - 900) * 1000 + date.time)
                    // Example: with X-Amz-Expires 3600, the cached response stays valid until 2700
                    // seconds after X-Amz-Date; any expiry of 900 or less makes the link invalid
                    // from the moment it was signed.
                    s3LinkValid = Date().before(expiryDate)
                }
                val cancelUrl = response.getJSONObject("data").optString("cancelledSessionUrl")
                val cancelLinkValid: Boolean
                // optString returns an empty string when the key is absent, so a response without
                // a cancel URL is judged on the upload link alone.
                if (cancelUrl.length > 0) {
                    cancelLinkValid = isCancelLinkValid(cancelUrl)
                } else {
                    cancelLinkValid = true
                }
                var valid = true
                if (!s3LinkValid || !cancelLinkValid) {
                    valid = false
                }
                if (!valid) {
                    // Both flags go into the log, so it shows which of the two links caused the
                    // rejection.
                    Verbose.w(
                        "[REPO_CACHE_INVALID] S3LinkValid=" + s3LinkValid + " CancelLinkValid=" + cancelLinkValid +
                            " Reason=LinksExpired",
                        Verbose.LogTag.VERIFY
                    )
                    Verbose.debugD(
                        "[REPO_CACHE_INVALID] S3 link valid: " + s3LinkValid + ", Cancel link valid: " + cancelLinkValid
                    )
                }
                return valid
            } catch (e: Exception) {
                // Any exception, including a missing JSON key or a parse error, makes the cached
                // response count as invalid instead of propagating.
                Verbose.w(
                    "[REPO_CACHE_VALIDATION_ERROR] Error=" + e.javaClass.simpleName + " Message=" + e.message,
                    Verbose.LogTag.VERIFY
                )
                Verbose.debugW(
                    app.util.StringJoins.appendErrorMessage(
                        e,
                        StringBuilder("[REPO_CACHE_VALIDATION_ERROR] Failed to validate cached response: ")
                    )
                )
                return false
            }
        }

        @JvmStatic
        fun durationProperties(duration: Duration?): Map<String, Float> {
            if (duration != null) {
                val milliseconds = duration.toDouble(DurationUnit.MILLISECONDS).toFloat()
                return mapOf("duration" to milliseconds)
            }
            return emptyMap()
        }
    }

    /**
     * Kind 10 callback for a plain argument value: the value is converted with the loader's c
     * field, and when the conversion yields null, an error constant naming the argument is stored
     * instead, so the payload list still gets exactly one entry per call.
     */
    override fun E(o: Any?) {
        val values = payload as ArrayList<Any?>
        val loader = config as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2
        val name = context as kotlin.reflect.jvm.internal.impl.name.h?
        var constant: kotlin.reflect.jvm.internal.impl.resolve.constants.g? =
            kotlin.reflect.jvm.internal.impl.resolve.constants.h.b(loader.c, o)
        if (constant == null) {
            val message = "Unsupported annotation argument: $name"
            constant = kotlin.reflect.jvm.internal.impl.resolve.constants.j(message)
        }
        values.add(constant)
    }

    /**
     * Success callback for the Volley roles: each branch closes its progress object first and then
     * asks AppUtilities.refreshToken to continue with a CallbackAction that carries this instance
     * and a branch-specific code (6, 5, 5, 6, 11). Kind 0 reads its activity from holder; all
     * other kinds read it from context.
     */
    override fun onSuccess() {
        when (kind) {
            0 -> {
                // The catch only logs, so the token refresh below still runs when closing the
                // progress object fails.
                try {
                    (payload as com.kaopiz.kprogresshud.f_2).a()
                } catch (e: Exception) {
                    Log.d(SessionHelper::class.java.simpleName, "Unexpected error", e)
                }
                AppUtilities.refreshToken(holder as EmailVerifyActivity?, DeferredAction(this, 6))
                return
            }
            2 -> {
                CommonUtils.dismissProgress(payload as com.kaopiz.kprogresshud.f_2?)
                AppUtilities.refreshToken(context as LCActivity?, PendingCall(this, 5))
                return
            }
            3 -> {
                CommonUtils.dismissProgress(payload as com.kaopiz.kprogresshud.f_2?)
                AppUtilities.refreshToken(context as LCActivity?, CallbackAction(this, 5))
                return
            }
            4 -> {
                CommonUtils.dismissProgress(payload as com.kaopiz.kprogresshud.f_2?)
                AppUtilities.refreshToken(context as LikeActivity?, CallbackAction(this, 6))
                return
            }
            else -> {
                // Covers every kind not listed, including the OTP role handled by onError's else
                // branch, and passes code 11.
                CommonUtils.dismissProgress(payload as com.kaopiz.kprogresshud.f_2?)
                AppUtilities.refreshToken(context as LCActivity?, CallbackAction(this, 11))
                return
            }
        }
    }

    override fun a(
        classId: kotlin.reflect.jvm.internal.impl.name.b_2,
        source: ElementSource,
    ): kotlin.reflect.jvm.internal.impl.load.kotlin.o? {
        // Kind 9: asks the collector's loader for an argument visitor that appends into the shared
        // config list, which l() later files under the member signature.
        return ((context as MemberAnnotationCollector).loader as kotlin.reflect.jvm.internal.impl.load.kotlin.b_2)
            .r(classId, source, config as ArrayList<Any?>)
    }

    override fun a0(classId: kotlin.reflect.jvm.internal.impl.name.b_2): kotlin.reflect.jvm.internal.impl.load.kotlin.o? {
        // Each nested annotation gets its own fresh list; the visitor from the loader (config, on
        // a kind-10 instance), this instance and that list are packed into one MergedTask so the
        // nested values can be read back together.
        val list = ArrayList<Any?>()
        val visitor = (config as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2)
            .q<AnnotationArgumentsVisitor>(classId, kotlin.reflect.jvm.internal.impl.descriptors.r0_2.a, list)
        return MergedTask(visitor, this, list)
    }

    /**
     * Kind 15: writes the metadata file, merges the parts and only then deletes the part files and
     * data.zip, returning the merged output. If writing or merging throws a JSON or IO exception,
     * it is reported and null is returned before any deletion, so the parts stay on disk; other
     * exception types propagate.
     */
    fun assembleRecording(): File? {
        val task = holder as MergedTask
        try {
            (context as MetadataFile).write()
            task.merge()
            FileUtils.delete(task.dataPart as File?)
            FileUtils.delete(task.videoPart as File?)
            FileUtils.delete(task.metadataPart as File?)
            FileUtils.delete(payload as File?)
            return task.output as File?
        } catch (e: JSONException) {
            ErrorReporter.report(e)
            return null
        } catch (e: IOException) {
            ErrorReporter.report(e)
            return null
        }
    }

    /**
     * Kind 17: reads payload (the response "data" object) and its "settings" object and copies the
     * values into shared static recorder fields, singletons and preferences. The steps run in
     * order, and the video-profile step returns early for an unknown device type, skipping
     * everything after it.
     */
    fun applySettings() {
        val settingsObject = (payload as JSONObject).optJSONObject("settings")
        // A missing settings object becomes an empty one, so every opt call below falls back to
        // its default.
        val settings = if (settingsObject == null) JSONObject() else settingsObject
        val appContext = context as Context?
        val sharedPreferences: SharedPreferences?
        if (appContext != null) {
            sharedPreferences = appContext.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        } else {
            sharedPreferences = null
        }
        // Without a context there are no preferences, and the user counts as not opted out.
        val optedOut = sharedPreferences != null && sharedPreferences.getBoolean("opt_out_of_video_recording", false)
        val videoRecording = (payload as JSONObject).optBoolean("videoRecording", true)
        // optOutApplied is only raised when the server wants video but the user opted out; it is
        // never cleared here.
        if (videoRecording && optedOut) {
            RecordingFlags.optOutApplied = true
        }
        val dataWriteFrequency = settings.optInt("dataWriteFrequency")
        // Zero, negative or missing frequencies leave the previous static value in place.
        if (dataWriteFrequency > 0) {
            com.uxcam.datamodel.c_2.M = dataWriteFrequency
        }
        // Example: videoRecording true with the user opted out gives false; video is recorded only
        // when the server allows it and the user has not opted out.
        com.uxcam.datamodel.c_2.f = !optedOut && videoRecording
        com.uxcam.datamodel.c_2.y = settings.optBoolean("subscriptionSessionLimitReached", false)
        val screenAction = settings.optBoolean("screenAction", true)
        val accessibilityManager = (context as Context).getSystemService("accessibility") as AccessibilityManager
        // Screen actions are turned off whenever touch exploration is active, even if the server
        // enables them.
        com.uxcam.datamodel.c_2.E = screenAction and !accessibilityManager.isTouchExplorationEnabled
        com.uxcam.datamodel.c_2.F = settings.optBoolean("encrypt", true)
        // Creates the shared ComponentProvider on first use, reusing any existing SessionStore and
        // ScreenRegistry singletons, so later calls keep the same instances.
        if (ComponentProvider.instance == null) {
            if (SessionStore.instance == null) {
                SessionStore.instance = SessionStore(0)
            }
            val sessionStore = SessionStore.instance!!
            if (ScreenRegistry.instance == null) {
                ScreenRegistry.instance = ScreenRegistry()
            }
            val screenRegistry = ScreenRegistry.instance!!
            ComponentProvider.instance = ComponentProvider(sessionStore, screenRegistry)
        }
        val provider = ComponentProvider.instance!!
        provider.fragmentSettings().enabled = settings.optBoolean("isFragmentEnabled", false)
        // When the server orders a stop, the current app key is saved as killed_app_key and the
        // whole sessions folder is deleted.
        if ((payload as JSONObject).optBoolean("stopRecording")) {
            if (ComponentProvider.instance == null) {
                if (SessionStore.instance == null) {
                    SessionStore.instance = SessionStore(0)
                }
                val sessionStore = SessionStore.instance!!
                if (ScreenRegistry.instance == null) {
                    ScreenRegistry.instance = ScreenRegistry()
                }
                val screenRegistry = ScreenRegistry.instance!!
                ComponentProvider.instance = ComponentProvider(sessionStore, screenRegistry)
            }
            val stopProvider = ComponentProvider.instance!!
            val appKey = stopProvider.settingsProvider().getSettings().appKey
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString("killed_app_key", appKey).apply()
            }
            val sessionDirectory = app.helpers.TokenAndFolderHelpers.sessionsFolder(true)
            FileUtils.delete(File(sessionDirectory))
        }
        val rage = settings.optJSONArray("rage")
        if (rage != null) {
            // optInt returns 0 for missing positions, so a two-element array such as [4, 2]
            // becomes [4, 2, 0].
            com.uxcam.datamodel.c_2.z = intArrayOf(rage.optInt(0), rage.optInt(1), rage.optInt(2))
        }
        val eventLimit = settings.optJSONArray("eventLimit")
        if (eventLimit != null) {
            com.uxcam.datamodel.c_2.B = intArrayOf(eventLimit.optInt(0), eventLimit.optInt(1), eventLimit.optInt(2))
        }
        val anr = settings.optJSONArray("anr")
        if (anr != null) {
            com.uxcam.datamodel.c_2.A = intArrayOf(anr.optInt(0), anr.optInt(1))
        }
        (payload as JSONObject).optString("domain")
        com.uxcam.datamodel.c_2.n = (payload as JSONObject).optString("deviceUrl")
        com.uxcam.datamodel.c_2.o = (payload as JSONObject).optString("sessionUrl")
        com.uxcam.datamodel.c_2.p = (payload as JSONObject).optString("misc")
        // The flag is true when appIcon is absent or false; the icon upload at the end runs only
        // when the key exists and is true.
        com.uxcam.datamodel.c_2.e = !(payload as JSONObject).optBoolean("appIcon", false)
        val s3 = (payload as JSONObject).optJSONObject("s3")
        // A missing s3 object is stored as an empty JSONObject, so readers of this field never see
        // null from here.
        com.uxcam.datamodel.c_2.m = if (s3 == null) JSONObject() else s3
        com.uxcam.datamodel.c_2.w = settings.optJSONArray("filtersDataSession")
        com.uxcam.datamodel.c_2.x = settings.optJSONArray("filters")
        settings.optString("url")
        var videoQuality = settings.optInt("videoQuality", 2)
        val backendSelector = EncoderBackendSelector(7)
        val encoderBackend = backendSelector.select()
        EncoderRegistry.current = EncoderConfiguration(backendSelector, encoderBackend, 7)
        // Values outside 1..5 fall back to 3, so 0 and 9 both become 3.
        if (videoQuality > 5 || videoQuality < 1) {
            Verbose.debugD("Screen video quality cannot be greater than 5 or less than 1, using default param 3")
            videoQuality = 3
        }
        val deviceType: com.uxcam.internals.i0_2
        if (DeviceInfo.isTablet(context as Context)) {
            deviceType = com.uxcam.internals.i0_2.TABLET
        } else {
            deviceType = com.uxcam.internals.i0_2.MOBILE
        }
        Verbose.debugD(
            "Video parameters: quality=" + videoQuality + ", encoderBackend=" + encoderBackend + ", deviceType=" +
                deviceType
        )
        val quality = if (videoQuality >= 1 && videoQuality <= 5) videoQuality else 3
        val ordinal = deviceType.ordinal
        val profiles: Array<VideoProfile>
        // Ordinal 0 selects primaryProfiles and ordinal 1 selects secondaryProfiles; any other
        // ordinal stops the method here, so the upload, filter, privacy, session-id and icon
        // settings below are not applied.
        if (ordinal != 0) {
            if (ordinal != 1) {
                com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched()
                return
            }
            profiles = RecorderCore.secondaryProfiles
        } else {
            profiles = RecorderCore.primaryProfiles
        }
        // Quality is 1-based, so quality 3 reads profiles[2].
        val profile = profiles[quality - 1]
        val widthPixels = FileUtils.appContext().resources.displayMetrics.widthPixels
        // Example: a 1080-pixel-wide display with scale 0.5 gives 540; the result never drops
        // below 128 pixels.
        var targetWidth = (widthPixels * profile.scale).toInt()
        if (targetWidth < 128) {
            targetWidth = 128
        }
        com.uxcam.datamodel.c_2.s = targetWidth
        // Frame time is 1000 / fps in milliseconds, so 15 fps gives 66; a frame rate above 1000
        // would round to 0 and is raised to 1.
        var frameTime = (1000 / profile.fps).toInt()
        if (frameTime < 1) {
            frameTime = 1
        }
        com.uxcam.datamodel.c_2.g = frameTime
        Verbose.debugD(
            app.util.StringJoins.builderWithNumber(videoQuality, "Video settings applied: quality=", ", fps=")
                .append(profile.fps)
                .append(", scaleFactor=").append(profile.scale).append(", targetWidth=").append(targetWidth)
                .append(", deviceWidth=")
                .append(widthPixels).append(", frameTime=").append(frameTime).toString()
        )
        // The mobile data limit only takes effect when uploadNetwork is 2; every other setting
        // stores 0.
        if (settings.optInt("uploadNetwork", 1) == 2) {
            com.uxcam.datamodel.c_2.i = settings.optInt("mobileDataLimit", 0)
        } else {
            com.uxcam.datamodel.c_2.i = 0
        }
        com.uxcam.datamodel.c_2.k = settings.optInt("uploadNetwork")
        com.uxcam.datamodel.c_2.j = settings.optBoolean("mobileDataDataOnly", false)
        com.uxcam.datamodel.c_2.l = settings.optBoolean("ignoreMobileDataLimitForData", true)
        // Each call replaces the ignore list with a new sorted, duplicate-free set, so entries
        // from earlier settings do not carry over.
        com.uxcam.datamodel.c_2.G = TreeSet<String>()
        val activitiesToIgnore = settings.optJSONArray("activitiesToIgnore")
        if (activitiesToIgnore != null) {
            val length = activitiesToIgnore.length()
            for (index in 0 until length) {
                // A bad entry is only printed and skipped, and the remaining names are still
                // added.
                try {
                    val activityName = activitiesToIgnore.get(index).toString()
                    com.uxcam.datamodel.c_2.G.add(activityName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        val videoOcclusion = holder as com.uxcam.screenshot.capture.n
        try {
            val videoPrivacy = settings.optJSONArray("videoPrivacy")
            val recordGesture = settings.optBoolean("recordGestureForOccludedScreen", false)
            // Without a videoPrivacy array, the occlusion object gets the whole settings object;
            // with one, it gets only the array.
            if (videoPrivacy == null) {
                videoOcclusion.h(settings, recordGesture)
            } else {
                videoOcclusion.e(videoPrivacy, recordGesture)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val textOcclusion = holder as com.uxcam.screenshot.capture.n
        try {
            val textFieldPrivacy = settings.optJSONArray("textFieldPrivacy")
            if (textFieldPrivacy != null) {
                val recordRules = ArrayList<JSONObject>()
                var defaultRule: JSONObject? = null
                // Each entry is re-parsed from its string form. The last entry marked isDefault is
                // kept aside, "record" rules are collected, "occludeTextFields" rules are applied
                // at once through f, and any other rule name is ignored.
                for (index in 0 until textFieldPrivacy.length()) {
                    val ruleText = textFieldPrivacy.get(index).toString()
                    val rule = JSONObject(ruleText)
                    if (rule.optBoolean("isDefault", false)) {
                        defaultRule = rule
                    } else {
                        val ruleName = rule.optString("rule", "")
                        if (ruleName == "record") {
                            recordRules.add(rule)
                        } else if (ruleName == "occludeTextFields") {
                            textOcclusion.f(rule)
                        }
                    }
                }
                // The default rule matters only when the array has one: with no record rules it is
                // applied through f, otherwise the record rules go to d and the default is
                // dropped.
                if (defaultRule != null) {
                    if (recordRules.isEmpty()) {
                        textOcclusion.f(defaultRule)
                    } else {
                        textOcclusion.d(recordRules)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops the loop at that entry, but rules already passed to f stay
            // applied.
            e.printStackTrace()
        }
        settings.optBoolean("upload_crashed_session", true)
        com.uxcam.datamodel.c_2.a
        com.uxcam.datamodel.c_2.K = settings.optBoolean("recordAppLog")
        com.uxcam.datamodel.c_2.L = settings.optBoolean("bundleFiles")
        // An empty session id is treated like a missing one, and the session history is left
        // untouched.
        var sessionId = config as String?
        if (sessionId == null || sessionId.length <= 0) {
            sessionId = null
        }
        if (sessionId != null) {
            val storeContext = context as Context
            if (SessionIdStore.instance == null) {
                val storePreferences = storeContext.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                SessionIdStore.instance = SessionIdStore(storePreferences)
            }
            val store = SessionIdStore.instance!!
            // The stored history has a fixed number of slots. A known id leaves the order as it
            // is, while a new id shifts every entry one place to the left, dropping the oldest,
            // and goes in the last slot, so [a, b, c] plus d becomes [b, c, d]. Either way, the
            // array is saved as a JSON string under last_session_id.
            if (!sessionId.isEmpty()) {
                val knownIds = store.sessionIds as Array<String?>
                val length = knownIds.size
                var index = 0
                while (true) {
                    if (index >= length) {
                        // Unknown id: drop the oldest entry and append the new one.
                        val storedIds = store.sessionIds as Array<String?>
                        val last = storedIds.size - 1
                        if (last >= 0) {
                            System.arraycopy(storedIds, 1, storedIds, 0, last)
                        }
                        val shiftedIds = store.sessionIds as Array<String?>
                        shiftedIds[last] = ""
                        shiftedIds[shiftedIds.size - 1] = sessionId
                        val sessionArray = JSONArray()
                        for (id in store.sessionIds as Array<String?>) {
                            sessionArray.put(id)
                        }
                        (store.preferences as SharedPreferences).edit()
                            .putString("last_session_id", sessionArray.toString()).apply()
                        sessionArray.toString()
                        break
                    }
                    if (sessionId == knownIds[index]) {
                        val sessionArray = JSONArray()
                        for (id in store.sessionIds as Array<String?>) {
                            sessionArray.put(id)
                        }
                        (store.preferences as SharedPreferences).edit()
                            .putString("last_session_id", sessionArray.toString()).apply()
                        sessionArray.toString()
                        break
                    }
                    index++
                }
            }
        }
        // Renders the launcher icon at its intrinsic size into an ARGB_8888 bitmap, saves it as a
        // PNG at quality 100 in the current session folder, then tracks and uploads that file.
        if ((payload as JSONObject).has("appIcon") && !com.uxcam.datamodel.c_2.e) {
            val iconContext = context as Context
            val applicationIcon: Drawable = iconContext.packageManager.getApplicationIcon(iconContext.applicationInfo)
            val iconDirectory = app.helpers.TokenAndFolderHelpers.sessionFolder(com.uxcam.datamodel.c_2.b)
            val iconFile = File(iconDirectory, "icon.png")
            try {
                val intrinsicWidth = applicationIcon.intrinsicWidth
                val intrinsicHeight = applicationIcon.intrinsicHeight
                val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                applicationIcon.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                applicationIcon.draw(canvas)
                FileOutputStream(iconFile).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                }
            } catch (e: IOException) {
                // A failed write is only logged, and the tracking and upload below still run with
                // whatever file exists.
                Verbose.debugE(
                    StringBuilder("Failed to create icon file: ")
                        .append(if (e.message != null) e.message else e.toString()).toString(),
                    Verbose.LogTag.SESSION_UPLOAD
                )
            }
            val firstHolder = ValueHolder()
            val secondHolder = ValueHolder()
            val innerHolder = ValueHolder()
            val wrappingHolder = ValueHolder(innerHolder)
            val lastHolder = ValueHolder()
            val tracker = RecorderCore.fileTracker()
            val uploadState = UploadState()
            // The uploader receives fresh holders, one of which wraps another, plus a file tracker
            // and upload state.
            val uploader = IconUploader(firstHolder, secondHolder, wrappingHolder, lastHolder, null, tracker, uploadState)
            val iconTracker = RecorderCore.fileTracker()
            iconTracker.track(iconFile)
            uploader.upload(iconContext, iconFile)
        }
    }

    /**
     * Kind 12: closing the socket is the only cancellation step, and any IOException from close
     * propagates to the caller.
     */
    override fun cancel() {
        (payload as Socket).close()
    }

    /**
     * Kind 15: stores the content on the DataFile, then encodes it as content bytes (default
     * charset), gzip, the encryptor stream and finally an in-memory buffer. The nested use blocks
     * close gzip and the cipher stream before the buffer is read, so the gzip trailer and final
     * cipher output are in the bytes written to the file.
     */
    fun writeData(content: String?) {
        val dataFile = config as DataFile
        dataFile.content = content
        try {
            ByteArrayOutputStream().use { byteStream ->
                (dataFile.encryptor as StreamEncryptor).encrypt(byteStream).use { cipherStream ->
                    GZIPOutputStream(cipherStream).use { gzipStream ->
                        gzipStream.write((dataFile.content as String).toByteArray(Charset.defaultCharset()))
                    }
                }
                FileOutputStream(dataFile.file as File).use { fileStream ->
                    fileStream.write(byteStream.toByteArray())
                }
            }
        } catch (e: IOException) {
            // On an IO failure, an EXCEPTION event with the error site and message is logged
            // instead of rethrowing, and the data file may be missing or partly written.
            e.printStackTrace()
            val map = HashMap<String, String?>()
            val event = "[ #event# ]".replace("#event#", "EXCEPTION")
            map["site_of_error"] = "DataFile::generateFileOnSD() -> catch1"
            map["reason"] = e.message
            RecorderCore.logEvent(event, map)
        }
    }

    /**
     * EGL role: stores the display in payload, the context in config and a window surface for the
     * Surface in holder in context. Each failure path calls s.C with its message and returns,
     * leaving the handles created so far in place, and releaseEgl is what clears them.
     */
    fun setUpEgl() {
        val display = EGL14.eglGetDisplay(0)
        payload = display
        if (display != EGL14.EGL_NO_DISPLAY) {
            val version = IntArray(2)
            // eglInitialize writes the major version into version[0] and the minor into
            // version[1].
            if (EGL14.eglInitialize(display, version, 0, version, 1)) {
                // RGBA 8888, OpenGL ES 2 renderable, recordable, terminated by EGL_NONE.
                val attributes = intArrayOf(12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12610, 1, 12344)
                val configs = arrayOfNulls<EGLConfig>(1)
                val configCount = IntArray(1)
                if (EGL14.eglChooseConfig(payload as EGLDisplay?, attributes, 0, configs, 0, 1, configCount, 0)) {
                    val contextAttributes = intArrayOf(12440, 2, 12344)
                    config = EGL14.eglCreateContext(
                        payload as EGLDisplay?,
                        configs[0],
                        EGL14.EGL_NO_CONTEXT,
                        contextAttributes,
                        0
                    )
                    // Surface creation runs only after a non-null context, and both use the first
                    // config that eglChooseConfig returned.
                    if (config != null) {
                        val surfaceAttributes = intArrayOf(12344)
                        context = EGL14.eglCreateWindowSurface(
                            payload as EGLDisplay?,
                            configs[0],
                            holder as Surface?,
                            surfaceAttributes,
                            0
                        )
                        if (context != null) {
                            return
                        }
                        kotlin.jvm.internal.s.C("surface was null")
                        return
                    }
                    kotlin.jvm.internal.s.C("null context")
                    return
                }
                kotlin.jvm.internal.s.C("unable to find a suitable EGLConfig")
                return
            }
            kotlin.jvm.internal.s.C("unable to initialize EGL14")
            return
        }
        kotlin.jvm.internal.s.C("unable to get EGL14 display")
    }

    /**
     * Kind 12: the sink is the wrapper built in the socket constructor; on any other role the cast
     * fails.
     */
    override val sink: DataSink
        get() = holder as okio.internal.d

    override val source: DataSource
        get() = context as okio.internal.e

    /**
     * Unbinds the current context before destroying the surface and the context, then terminates
     * the display, and also releases the Surface passed in holder. The slots are reset to the EGL
     * "no" values and null afterwards, so a second call skips all EGL calls and the Surface
     * release.
     */
    fun releaseEgl() {
        val display = payload as EGLDisplay?
        if (display != EGL14.EGL_NO_DISPLAY) {
            val noSurface = EGL14.EGL_NO_SURFACE
            EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(payload as EGLDisplay?, context as EGLSurface?)
            EGL14.eglDestroyContext(payload as EGLDisplay?, config as EGLContext?)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(payload as EGLDisplay?)
        }
        val surface = holder as Surface?
        if (surface != null) {
            surface.release()
        }
        payload = EGL14.EGL_NO_DISPLAY
        config = EGL14.EGL_NO_CONTEXT
        context = EGL14.EGL_NO_SURFACE
        holder = null
    }

    /**
     * Kind 7: merges the event's own params with the given ones, where the given params win on
     * duplicate keys, builds a request through the config factory and hands it to the payload
     * executor.
     */
    fun fireEvent(event: TrackedEvent, params: Map<String, Any?>) {
        (payload as com.stripe.android.core.networking.t)
            .a((config as com.stripe.android.networking.e).a(event, event.params + params))
    }

    /**
     * Kind 18: uses double-checked locking, an unlocked map lookup followed by a second check
     * inside synchronized(this), so each file is parsed at most once even under concurrent calls.
     * The name is recorded only after all its entries are added, and a read failure is rethrown as
     * IllegalStateException without recording the name, so a later call tries again.
     */
    fun ensureMetadataLoaded(fileName: String): MetadataSource {
        if (!(holder as ConcurrentHashMap<String, String>).containsKey(fileName)) {
            synchronized(this) {
                if (!(holder as ConcurrentHashMap<String, String>).containsKey(fileName)) {
                    val metadataList: Collection<Phonemetadata.PhoneMetadata> = try {
                        val stream = (payload as MetadataLoader).loadMetadata(fileName)
                        MetadataParser.parse(stream)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException("Failed to read file $fileName", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $fileName", e)
                    }
                    for (metadata in metadataList) {
                        val container = context as MetadataContainer
                        val geographicalMap = container.geographicalMap as MetadataMap
                        // "001" is the region code of non-geographical entities.
                        if ((geographicalMap.keyProvider as KeyProvider).getKey(metadata) as String != "001") {
                            geographicalMap.add(metadata)
                            continue
                        }
                        (container.nonGeographicalMap as MetadataMap).add(metadata)
                    }
                    (holder as ConcurrentHashMap<String, String>).put(fileName, fileName)
                }
            }
        }
        // The same container is returned on every call, whether or not this call loaded anything.
        return context as MetadataContainer
    }

    /**
     * End of a visit. Kind 9 stores the collected list under the member signature only if it is
     * non-empty. Otherwise (kind 10), if annotationParameter finds a parameter for the name, the
     * element list is stored with that parameter's type under the name in visitor.arguments; if
     * not, and the loader's p check passes for visitor.orderNumber and the name is "value", the a
     * field of each a_2 element is added to visitor.savedCard while other elements are skipped.
     */
    override fun l() {
        when (kind) {
            9 -> {
                val annotations = config as ArrayList<Any?>
                if (!annotations.isEmpty()) {
                    ((context as MemberAnnotationCollector).memberAnnotations as HashMap<Any?, Any?>)
                        .put(payload as kotlin.reflect.jvm.internal.impl.load.kotlin.u, annotations)
                }
                return
            }
            else -> {
                val visitor = holder as AnnotationArgumentsVisitor
                val name = context as kotlin.reflect.jvm.internal.impl.name.h
                val elements = payload as ArrayList<Any?>
                val parameter: y0_2? = app.helpers.TokenAndFolderHelpers.annotationParameter(
                    name,
                    visitor.sessionId as kotlin.reflect.jvm.internal.impl.descriptors.f_2
                )
                if (parameter != null) {
                    val arguments = visitor.arguments as HashMap<Any?, Any?>
                    val list = kotlin.reflect.jvm.internal.impl.utils.j.d(elements)
                    val type = (parameter as kotlin.reflect.jvm.internal.impl.descriptors.impl.q0_2).type
                    arguments.put(name, kotlin.reflect.jvm.internal.impl.resolve.constants.x_2(list, type))
                } else if ((visitor.merchantId as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2)
                        .p(visitor.orderNumber as kotlin.reflect.jvm.internal.impl.name.b_2) &&
                    name.b() == "value"
                ) {
                    val annotationValues = ArrayList<kotlin.reflect.jvm.internal.impl.resolve.constants.a_2>()
                    for (element in elements) {
                        if (element is kotlin.reflect.jvm.internal.impl.resolve.constants.a_2) {
                            annotationValues.add(element)
                        }
                    }
                    val result = visitor.savedCard as MutableList<Any?>
                    for (annotationValue in annotationValues) {
                        result.add(annotationValue.a as kotlin.reflect.jvm.internal.impl.descriptors.annotations.b_2)
                    }
                }
                return
            }
        }
    }

    /**
     * Walks the chain of parent instances held in payload: returns true when config equals the
     * descriptor at any level and false once a level without a parent also fails to match.
     * Example: with a chain A then B and a descriptor equal to B's config, the result is true.
     */
    fun containsDescriptor(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.u0_2?): Boolean {
        if (!(config as kotlin.reflect.jvm.internal.impl.descriptors.u0_2).equals(descriptor)) {
            val parent = payload as SessionHelper?
            if (if (parent != null) !parent.containsDescriptor(descriptor) else true) {
                return false
            }
        }
        return true
    }

    /**
     * Kind 10: records an enum entry as a constant built from the class id and the entry name,
     * appended after earlier arguments.
     */
    override fun m0(
        enumClassId: kotlin.reflect.jvm.internal.impl.name.b_2,
        enumEntryName: kotlin.reflect.jvm.internal.impl.name.h,
    ) {
        (payload as ArrayList<Any?>).add(
            kotlin.reflect.jvm.internal.impl.resolve.constants.i(enumClassId, enumEntryName)
        )
    }

    /**
     * Kind 8: only the first call records its status, because a later call finds context already
     * set and returns at once. The emptiness of the config set is read under the same lock, and
     * the transport's D is notified outside the lock, only when the set was empty.
     */
    fun shutdown(status: io.grpc.i2_2) {
        val empty = synchronized(payload!!) {
            if (context as io.grpc.i2_2? != null) {
                return
            }
            context = status
            (config as HashSet<*>).isEmpty()
        }
        if (empty) {
            (holder as io.grpc.internal.h3_2).D.e(status)
        }
    }

    /**
     * Kind 9: derives the parameter key by appending "@" and the index to the member signature, so
     * index 2 of "sig" becomes "sig@2". Unlike l(), it stores a list for that key before any
     * argument arrives, so even an empty list ends up in memberAnnotations, and repeated calls for
     * the same key reuse that list.
     */
    fun parameterAnnotationVisitor(
        index: Int,
        classId: kotlin.reflect.jvm.internal.impl.name.b_2,
        source: ElementSource,
    ): AnnotationArgumentsVisitor? {
        val signature = payload as kotlin.reflect.jvm.internal.impl.load.kotlin.u
        val parameterSignature = kotlin.reflect.jvm.internal.impl.load.kotlin.u(signature.a + "@" + index)
        val collector = holder as MemberAnnotationCollector
        val memberAnnotations = collector.memberAnnotations as HashMap<Any?, Any?>
        var list = memberAnnotations.get(parameterSignature) as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            memberAnnotations.put(parameterSignature, list)
        }
        return (collector.loader as kotlin.reflect.jvm.internal.impl.load.kotlin.b_2).r(classId, source, list)
    }

    /**
     * Kind 10: wraps the value in q and then in s before adding it to the argument list.
     */
    override fun t0(value: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2) {
        (payload as ArrayList<Any?>).add(
            kotlin.reflect.jvm.internal.impl.resolve.constants.s(
                kotlin.reflect.jvm.internal.impl.resolve.constants.q(value)
            )
        )
    }

    /**
     * Kind 12 shows the underlying socket's description; every other kind uses the default Object
     * text.
     */
    override fun toString(): String {
        when (kind) {
            12 -> {
                return (payload as Socket).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Failure callback for the Volley roles: each branch closes its progress object, then treats
     * HTTP 422 as a token problem and everything else as an error dialog. A missing network
     * response, such as a timeout, counts as non-422.
     */
    override fun onError(error: VolleyError) {
        when (kind) {
            0 -> {
                val activity = holder as EmailVerifyActivity
                try {
                    (payload as com.kaopiz.kprogresshud.f_2).a()
                } catch (e: Exception) {
                    Log.d(SessionHelper::class.java.simpleName, "Unexpected error", e)
                }
                val networkResponse: NetworkResponse? = error.networkResponse
                // Kind 0 does not retry directly; it asks the activity to refresh the token with
                // action code 10.
                if (networkResponse != null && networkResponse.statusCode == 422) {
                    activity.refreshToken(ConfirmAction(this, 10))
                } else {
                    CommonUtils.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, null)
                }
                return
            }
            2 -> {
                val activity = context as LCActivity
                CommonUtils.dismissProgress(payload as com.kaopiz.kprogresshud.f_2?)
                val networkResponse: NetworkResponse? = error.networkResponse
                if (networkResponse != null && networkResponse.statusCode == 422) {
                    if (AppUtils2.isNetworkConnected(activity)) {
                        val user: UserItem? = CommonUtils.getCurrentUser()
                        // A signed-in user without a token leads to cleared preferences, a
                        // logged-out state, a reset request counter and an app restart; the retry
                        // on the next line runs either way.
                        if (user != null && user.token == null) {
                            CommonUtils.clearAllPreferences()
                            CommonUtils.loggedIn = false
                            AppUtilities.requestCount = 0
                            AppUtils2.restartApp(activity)
                        }
                        // Kind 2 re-sends the request with the stored config value and holder
                        // listener; kind 3 below has the same shape but calls redeemLuckyCard.
                        AppUtilities.deleteFavouriteProduct(activity, config as String?, holder as RefreshListener?)
                    } else {
                        ViewHelpers.showToast(activity, R.string.no_connection, activity, 1)
                    }
                } else {
                    CommonUtils.showMessageDialog(
                        activity,
                        2,
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.requestErrorText(activity, R.string.error, StringBuilder(), "\n", error),
                        null
                    )
                }
                return
            }
            3 -> {
                val activity = context as LCActivity
                CommonUtils.dismissProgress(payload as com.kaopiz.kprogresshud.f_2?)
                val networkResponse: NetworkResponse? = error.networkResponse
                if (networkResponse != null && networkResponse.statusCode == 422) {
                    if (AppUtils2.isNetworkConnected(activity)) {
                        val user: UserItem? = CommonUtils.getCurrentUser()
                        if (user != null && user.token == null) {
                            CommonUtils.clearAllPreferences()
                            CommonUtils.loggedIn = false
                            AppUtilities.requestCount = 0
                            AppUtils2.restartApp(activity)
                        }
                        AppUtilities.redeemLuckyCard(activity, config as String?, holder as RetryListener?)
                    } else {
                        ViewHelpers.showToast(activity, R.string.no_connection, activity, 1)
                    }
                } else {
                    CommonUtils.showMessageDialog(
                        activity,
                        2,
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.requestErrorText(activity, R.string.error, StringBuilder(), "\n", error),
                        null
                    )
                }
                return
            }
            4 -> {
                val activity = context as LikeActivity
                CommonUtils.dismissProgress(payload as com.kaopiz.kprogresshud.f_2?)
                val networkResponse: NetworkResponse? = error.networkResponse
                if (networkResponse != null && networkResponse.statusCode == 422) {
                    // Kind 4 never retries directly; it refreshes the token with action code 7.
                    AppUtilities.refreshToken(activity, CallbackAction(this, 7))
                } else {
                    CommonUtils.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, null)
                }
                return
            }
            else -> {
                // The branch for all other kinds retries by calling verifyOtp with the shared
                // PaymentMethodsActivity.orderId, the stored config value and the payment item in
                // holder. It is wrapped in a try block, so any exception, including a failed cast,
                // is logged instead of thrown.
                val activity = context as LCActivity
                CommonUtils.dismissProgress(payload as com.kaopiz.kprogresshud.f_2?)
                try {
                    val networkResponse: NetworkResponse? = error.networkResponse
                    if (networkResponse != null && networkResponse.statusCode == 422) {
                        if (AppUtils2.isNetworkConnected(activity)) {
                            val user: UserItem? = CommonUtils.getCurrentUser()
                            if (user != null && user.token == null) {
                                CommonUtils.clearAllPreferences()
                                CommonUtils.loggedIn = false
                                AppUtilities.requestCount = 0
                                AppUtils2.restartApp(activity)
                            }
                            PaymentMethodsActivity.verifyOtp(
                                activity,
                                PaymentMethodsActivity.orderId,
                                config as String?,
                                holder as PaymentMethodItem?
                            )
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // The dialog text ends with the status code, which prints as "null" when
                        // there was no network response.
                        CommonUtils.showMessageDialog(
                            activity,
                            2,
                            activity.getString(R.string.error) + ": " + error.message + ": " +
                                networkResponse?.statusCode,
                            null
                        )
                    }
                } catch (e: Exception) {
                    ViewHelpers.logError(activity, "Unexpected error", e)
                }
                return
            }
        }
    }
}
