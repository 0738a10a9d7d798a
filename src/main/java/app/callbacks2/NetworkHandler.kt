/*
 * Routes UI callbacks, HTTPS requests, recording hand-off and header building through one class.
 * It has two untyped fields, target and holder, and each method casts them to the type it needs,
 * so an instance only works for the methods its constructor arguments suit. In onComplete and
 * onErrorResponse, mode picks between an order-details screen (any nonzero mode) and a
 * mobile-verification screen (mode 0). requestJson serializes a JSON payload and encrypts it if
 * holder is a cipher, sends it through executeRequest and decodes the reply, carrying any failure
 * to the end. notifyUploadOrchestrator2 queues a finished recording for upload and releases the
 * waiting VideoRecorder.
 */
package app.callbacks2

import actions.ActionCallback
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.volley.VolleyError
import com.kaopiz.kprogresshud.KProgressHUD
import com.like.likecard.R
import com.like.likecard.common.utilities.AppUtils2
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.likecard.Utilities.AppUtilities
import com.like.likecard.likecard.activities.OrderDetailsActivity
import com.like.likecard.superapp.activities.MobileVerifyActivity
import com.segment.analytics.kotlin.core.t
import com.stripe.android.stripe3ds2.observability.DefaultErrorReporter
import com.stripe.android.stripe3ds2.security.StripeDiffieHellmanKeyGenerator
import com.stripe.android.ui.core.elements.s0
import com.uxcam.datamodel.c_2
import com.uxcam.screenaction.log.Verbose
import common.CommonUtils
import errors.ErrorReporter
import functions.ValueConsumer
import hooks.ConfirmationRequest
import http.HeadersBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.d
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.HashMap
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import logging.RequestLogger
import org.json.JSONObject
import app.recording.OutcomeDispatcher
import app.recording.ScreenVideoController
import recording.SessionUtils
import app.recording.VideoData
import recording.VideoEncoderCallback
import runnables.IndexedCallback
import runnables.IndexedRunnable
import rx.ResultObserver
import app.AppUtils
import tasks.TaskCallback
import threeds.ThreeDsConfig
import transport.BodyMethod
import app.analytics.EventConfig
import app.analytics.Failure
import transport.HttpResponse
import transport.PayloadCipher
import transport.PlainMethod
import transport.RequestVerbs
import app.analytics.Success
import util.OutcomeUtils
import video.VideoRecorder

class NetworkHandler : ActionCallback, s0, ResultObserver {
    /**
     * Read only by onComplete and onErrorResponse, which compare it with zero. The ThreeDs
     * constructor fixes it at 8 and the no-argument constructor at 3.
     */
    val mode: Int
    /**
     * Read as a KProgressHUD, a RequestLogger or a downstream ResultObserver, depending on the
     * method. A value of the wrong type fails with ClassCastException at the cast.
     */
    var target: Any? = null
    /**
     * Read as an activity, a PayloadCipher, a VideoEncoderCallback, a HeadersBuilder or the source
     * of onSuccess's consumer, depending on the method.
     */
    var holder: Any? = null

    constructor(
        mode: Int, target: Any?, flag: Boolean, holder: Any?
    ) {
        this.mode = mode
        this.target = target
        this.holder = holder
    }

    /**
     * Keeps the config as target and wraps the reporter in a new StripeDiffieHellmanKeyGenerator
     * stored as holder.
     */
    constructor(config: ThreeDsConfig, reporter: DefaultErrorReporter) {
        this.mode = 8
        val generator = StripeDiffieHellmanKeyGenerator(reporter)
        this.target = config
        this.holder = generator
    }

    constructor(
        holder: Any?, target: Any?, mode: Int
    ) {
        this.mode = mode
        this.holder = holder
        this.target = target
    }

    /**
     * Leaves target and holder null, so they must be assigned before any method that casts them to
     * a non-null type or applies !! to them.
     */
    constructor() {
        this.mode = 3
    }


    /**
     * Both branches hide the progress indicator held in target and then refresh the token for the
     * activity in holder. They differ only in the activity type and the follow-up callback object.
     */
    override fun onComplete() {
        if (this.mode != 0) {
            val progressHud = this.target as KProgressHUD?
            LikeCardUtilities.dismissProgress(progressHud)
            AppUtilities.refreshToken(
                holder as OrderDetailsActivity?,
                IndexedCallback(this, 8)
            )
            return
        }
        // Errors while hiding the indicator are only logged, so the token refresh below still
        // runs.
        val mobileVerifyActivity = holder as MobileVerifyActivity?
        try {
            (target as KProgressHUD?)!!.a()
        }
        catch (exception: Exception) {
            Log.d(NetworkHandler::class.java.simpleName, "Unexpected error", exception)
        }
        AppUtilities.refreshToken(
            mobileVerifyActivity,
            TaskCallback(this, 15)
        )
    }

    /**
     * Returns the whole response body and a flag that is true for any status other than 200. A 201
     * or 204 therefore also comes back flagged.
     */
    @Throws(java.lang.Exception::class)
    fun executeRequest(
        url: String, method: t, headers: Map<String, String>,
        body: ByteArray, connectTimeout: Int?, readTimeout: Int?
    ): Pair<ByteArray, Boolean> {
        // This cast only checks the type. A target that is not a RequestLogger throws before any
        // network work starts.
        this.target as RequestLogger

        // Timeouts, when given, must be positive
        val values = listOf(connectTimeout, readTimeout)
        // Example: a connectTimeout of 0 throws before a connection is opened, while null leaves
        // the connection's default in place.
        for (value in values) {
            if (value != null && value <= 0) {
                throw Exception()
            }
        }

        val urls = URL(url)
        // The cast means a plain http URL fails here with ClassCastException.
        val connection =
            (urls.openConnection() as HttpsURLConnection)

        if (connectTimeout != null) {
            connection.connectTimeout = connectTimeout
        }

        if (readTimeout != null) {
            connection.readTimeout = readTimeout
        }
        val keys = headers.keys
        val keyIterator: Iterator<String> = keys.iterator()

        while (keyIterator.hasNext()) {
            val key = keyIterator.next()

            val headerValue = headers[key]
            connection.setRequestProperty(key, headers[key])
        }
        // Only the two RequestVerbs values are handled. Any other method keeps the connection's
        // default request method and sends no body.
        if (method == RequestVerbs.plain) {
            val plainMethod = PlainMethod.instance
            connection.requestMethod = plainMethod.methodName()
        } else if (method == RequestVerbs.withBody) {
            val bodyMethod = BodyMethod.instance
            connection.requestMethod = bodyMethod.methodName()
            // doOutput has to be set before outputStream is requested, or the stream cannot be
            // written.
            connection.doOutput = true

            val outputStream = connection.outputStream
            val dataStream = DataOutputStream(outputStream)
            dataStream.write(body)
            dataStream.flush()
        }

        val responseCode = connection.responseCode

        val error: Boolean
        val sourceStream: InputStream =
            if (connection.responseCode != 200) {
                error = true
                // errorStream is null when the server sent no error body, so the normal input
                // stream is read instead.
                connection.errorStream ?: connection.inputStream
            } else {
                error = false
                DataInputStream(connection.inputStream)
            }

        // use closes the stream after reading, whether the read succeeds or throws.
        return sourceStream.use {
            val bytes = t.h(it)
            String(bytes, Charsets.UTF_8)
            Pair(bytes, error)
        }
    }

    /**
     * Runs three stages: build the body, send it and decode the reply. Each is wrapped with
     * runCatching and turned into an outcome. A Failure at any stage skips the later stages and
     * goes straight to the final extraction.
     */
    fun requestJson(
        request: EventConfig, connectTimeout: Int?, readTimeout: Int?,
        onStart: ConfirmationRequest, onEnd: ConfirmationRequest
    ): HttpResponse? {
        // Without a cipher in holder, the body and the reply pass through unchanged.
        val cipher = this.holder as PayloadCipher?
        var outcome = OutcomeUtils.toOutcome(runCatching {
            // An invalid JSON payload throws here and becomes a Failure, so no request is sent and
            // onStart is never called.
            val strBody = JSONObject(request.payload)
            this.target as RequestLogger
            strBody.toString()
            strBody.toString(2)
            var bodyBytes = strBody.toString().toByteArray(Charsets.UTF_8)
            if (cipher != null) {
                // A null result from encrypt keeps the plain bytes instead of aborting.
                val encrypted = cipher.encrypt(bodyBytes)
                if (encrypted != null) {
                    bodyBytes = encrypted
                }
            }
            bodyBytes
        })

        if (outcome is Success) {
            val body = outcome.value as ByteArray
            // onStart and onEnd bracket the network call. runCatching captures any exception from
            // executeRequest, so onEnd runs even when the request fails.
            onStart.invoke()

            outcome = OutcomeUtils.toOutcome(runCatching {
                executeRequest(
                    request.url,
                    request.settings,
                    request.defaults,
                    body,
                    connectTimeout,
                    readTimeout
                )
            })
            onEnd.invoke()
        } else if (outcome !is Failure) {
            com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched()
            return null
        }

        if (outcome is Success) {
            // The pair is (body bytes, error flag) as returned by executeRequest.
            val pair = outcome.value as Pair<*, *>
            val body = pair.component1() as ByteArray
            val isFail = pair.component2() as Boolean
            // Example: a 500 response whose body decrypts to nothing keeps the raw error body. An
            // empty decrypt of a 200 response still gives an HttpResponse with empty content.
            outcome = OutcomeUtils.toOutcome(runCatching {
                if (cipher != null) {
                    val plain = cipher.decrypt(body)
                    // Fall back to the raw body when nothing decrypts from a failed response
                    if (plain.isEmpty() && isFail) HttpResponse(body)
                    else HttpResponse(plain)
                } else {
                    HttpResponse(body)
                }
            })
        } else if (outcome !is Failure) {
            com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched()
            return null
        }
        // HttpResponse(null) is passed as the default for the extraction.
        return CommonUtils.extractValueOrDefault(outcome, HttpResponse(null)) as HttpResponse?
    }


    /**
     * The order of steps matters. Recovery state is saved first, and the upload hand-off with its
     * reports runs inside a try that only logs failures. After that the recorder is released and
     * the recovery state cleared, so a failed hand-off never leaves a waiting thread blocked.
     */
    fun notifyUploadOrchestrator2(file: File?) {
        val context: Context? = AppUtils.appContext()
        val videoController = (holder as VideoEncoderCallback).controller as ScreenVideoController
        val sessionId = videoController.activeSessionId

        if (context != null && sessionId != null) {
            // The saved type is 3 when the file name ends in .zip and 2 otherwise, including when
            // the file is null.
            val fileType = if (file != null && file.name.endsWith(".zip")) 3 else 2

            SessionUtils.saveRecoveryState(context, sessionId, file, true, fileType)
        }

        // Read once and passed into VideoData as the encrypted flag.
        val isEncrypted = videoController.videoConfig.encryptionEnabled
        try {
            val videoFile = file
            val folder = file?.parentFile

            val sessionContext = videoController.sessionContext

            var localSessionId: String?
            var backendSessionId: String?
            var isOfflineSession: Boolean

            // A SessionContext supplies all three values. Without one, the legacy path takes them
            // from the controller and the recording folder.
            if (sessionContext != null) {
                localSessionId = sessionContext.localSessionId
                backendSessionId = sessionContext.backendSessionId
                isOfflineSession = sessionContext.isOffline
                Verbose.debugD(
                    "[VIDEO_NOTIFY_CONTEXT] Using SessionContext: local=$localSessionId, backend=$backendSessionId, offline=$isOfflineSession",
                    Verbose.LogTag.SCREEN_RECORDING
                )
            } else {
                localSessionId = videoController.activeSessionId
                // Without a session id, the recording folder's name stands in for it
                if (localSessionId == null && videoFile != null && folder != null) {
                    // Example: for /rec/abc123/video.mp4 with no active session id, localSessionId
                    // becomes abc123.
                    localSessionId = folder.name
                    val map = HashMap<String, String>()
                    val event = "[ #event# ]".replace("#event#", "Session ID Fallback")
                    map["site_of_error"] = "ScreenVideoController::notifyUploadOrchestrator()"
                    map["reason"] = "activeSessionId was null, using folder name"
                    map["derived_id"] = localSessionId
                    SessionUtils.logEvent(event, map)
                }

                // An empty id, or any exception while reading it, counts as no backend id.
                backendSessionId = if (folder != null) {
                    try {
                        val id = AppUtils.readBackendSessionId(folder)
                        if (id.isNullOrEmpty()) null else id
                    } catch (e: Exception) { null }
                } else null

                Verbose.debugD(
                    "[VIDEO_NOTIFY_LEGACY] Using legacy flow: local=$localSessionId, backend=$backendSessionId",
                    Verbose.LogTag.SCREEN_RECORDING
                )
                // The legacy path never marks a session as offline.
                isOfflineSession = false
            }

            val currentGlobalId = c_2.b
            // Example: a local id A with c_2.b equal to B sends a drift report. If either value is
            // null or they match, nothing is sent. The upload below goes ahead in every case.
            if (currentGlobalId != null && localSessionId != null && currentGlobalId != localSessionId) {
                val report = EventReport(7)
                report.message = (report.message as String).replace("#event#", "Session ID Drift Detected")
                report.put("site_of_error", "ScreenVideoController::notifyUploadOrchestrator()")
                report.put("reason", "Video completed for previous session while new session started")
                report.put("active_session_id", localSessionId)
                report.put("current_global_id", currentGlobalId)
                report.put("video_path", videoFile!!.absolutePath)
                report.send(4)
            }

            val fileForUpload = videoFile

            // Without a local id, or when the file is missing on disk, no upload is queued and the
            // notification report below is not sent.
            if (localSessionId != null && fileForUpload != null && fileForUpload.exists()) {
                val dispatcher = OutcomeDispatcher.getInstance()
                val videoData = VideoData(
                    localSessionId,
                    backendSessionId,
                    fileForUpload,
                    fileForUpload.length(),
                    isEncrypted,
                    folder
                )
                // Runs on the dispatcher's executor, so this method returns without waiting for
                // the upload.
                dispatcher.executor.execute(IndexedRunnable(dispatcher, videoData, 29))

                val report = EventReport(7)
                report.message = (report.message as String).replace("#event#", "Notified Upload Orchestrator")
                report.put("site_of_error", "ScreenVideoController::notifyUploadOrchestrator()")
                report.put("local_session_id", localSessionId)
                report.put("backend_session_id", backendSessionId ?: "null")
                report.put("is_offline_session", isOfflineSession.toString())
                report.put("file_size", fileForUpload.length().toString())
                report.put("encrypted", isEncrypted.toString())
                report.send(1)
            }
        } catch (e: Exception) {
            val errorMsg = e.message ?: e.toString()
            Verbose.debugE("Failed to notify upload orchestrator: $errorMsg", Verbose.LogTag.SCREEN_RECORDING)
        }

        // Runs whether or not the hand-off succeeded. Counting down the latch wakes any thread
        // waiting for encoding to finish.
        val listener = videoController.callback
        if (listener != null) {
            val recorder = listener.target as VideoRecorder
            recorder.encodingDone = true
            recorder.encodingInProgress = false
            // outputFile may be set to null here. In that case the completion log below is
            // skipped.
            recorder.outputFile = file
            val latch = recorder.encodingLatch
            latch?.countDown()
            if (file != null) {
                Verbose.i("Video encoding complete: " + file.absolutePath, Verbose.LogTag.SCREEN_RECORDING)
            }
        }
        // Cleared last, so the saved state outlives this method only if something outside the try
        // throws first.
        if (context != null) {
            SessionUtils.clearRecoveryState(context)
        }
    }


    /**
     * entries is a flat list of alternating names and values, so names sit at even indexes.
     * Invalid input is reported through ErrorReporter and leaves the list unchanged.
     */
    fun addHeader(name: String, value: String?) {
        val headers = (this.holder as HeadersBuilder).entries
        if (name.isNotEmpty()) {
            val length = name.length
            var index = 0
            // Every name character, and then every value character, must lie between 0x20 and
            // 0x7e, so a tab or any other control character is rejected. The value is checked
            // before trimming, so surrounding spaces pass the check and are then trimmed off.
            while (true) {
                if (index >= length) {
                    if (value != null) {
                        val length2 = value.length
                        for (index2 in 0 until length2) {
                            val charAt = value[index2]
                            if (charAt <= '\u001f' || charAt >= '\u007f') {
                                val objArr = arrayOf(Integer.valueOf(charAt.code), Integer.valueOf(index2), value)
                                ErrorReporter.report(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", *objArr))
                                return
                            }
                        }
                        // Drop any earlier entries with the same name before adding this one
                        index = 0
                        // Removing a pair and stepping back by 2 re-checks the same index, so
                        // consecutive duplicates are all removed. Example: [Accept, a, X-Id, 1]
                        // with addHeader("x-id", "2") removes X-Id and 1 and ends as [Accept, a,
                        // x-id, 2].
                        while (index < headers.size) {
                            if (name.equals(headers[index], ignoreCase = true)) {
                                headers.removeAt(index)
                                headers.removeAt(index)
                                index -= 2
                            }
                            index += 2
                        }
                        headers.add(name)
                        // trim drops leading and trailing characters up to and including the space
                        // character.
                        headers.add(value.trim { it <= ' ' })
                        return
                    }
                    ErrorReporter.report("value == null")
                    return
                }
                val charAt2 = name[index]
                if (charAt2 <= '\u001f' || charAt2 >= '\u007f') {
                    val objArr2 = arrayOf(Integer.valueOf(charAt2.code), Integer.valueOf(index), name)
                    ErrorReporter.report(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", *objArr2))
                    return
                }
                index++
            }
        } else {
            ErrorReporter.report("name is empty")
        }
    }

    /**
     * Errors pass straight to the observer held in target.
     */
    override fun onError(e: Throwable) {
        (this.target as ResultObserver?)!!.onError(e)
    }

    override fun onSubscribe(disposable: Disposable?)
    {
        (this.target as ResultObserver?)!!.onSubscribe(disposable)
    }

    /**
     * The consumer taken from holder sees the value first. Downstream onSuccess runs only if that
     * consumer returns normally. Otherwise the throwable goes to CommonUtils.rethrowFatal and is
     * then delivered through onError, so the observer never gets both calls.
     */
    override fun onSuccess(value: Any?)
    {
        val observer = target as ResultObserver?
        try {
            val source = holder as d?
            (source!!.c as ValueConsumer).accept(value)
        } catch (th: Throwable) {
            CommonUtils.rethrowFatal(th)
            observer!!.onError(th)
            return
        }
        observer!!.onSuccess(value)
    }

    /**
     * A nonzero mode handles failures for the order-details screen. Mode 0 only hides the
     * indicator and shows an error dialog on the verification screen.
     */
    override fun onErrorResponse(e: VolleyError)
    {

        if (this.mode != 0) {
            val orderDetailsActivity = this.holder as OrderDetailsActivity?
            LikeCardUtilities.dismissProgress(this.target as KProgressHUD?)
            val networkResponse = e.networkResponse
            // A 422 with network available clears a current user whose token is null and then
            // reloads the order details. A 422 without network only shows a toast. Any other
            // status, or no network response at all, falls through to the error dialog.
            if (networkResponse != null && networkResponse.statusCode == 422) {
                if (AppUtils2.isNetworkAvailable(orderDetailsActivity)) {
                    val item = LikeCardUtilities.getCurrentUser()
                    if (item != null && item.token == null) {
                        LikeCardUtilities.clearUser()
                        LikeCardUtilities.loggedIn = false
                        AppUtilities.sessionCounter = 0
                        AppUtils2.resetSession(orderDetailsActivity)
                    }
                    OrderDetailsActivity.rewardType
                    orderDetailsActivity!!.reloadOrderDetails()
                    return
                }
                Toast.makeText(
                    orderDetailsActivity,
                    orderDetailsActivity!!.getString(R.string.no_connection),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            LikeCardUtilities.showMessageDialog(
                orderDetailsActivity,
                2,
                orderDetailsActivity!!.getString(R.string.error) + "\n" + e,
                null
            )
            return
        }
        // Failures while hiding the indicator are only logged, so the error dialog still shows.
        val mobileVerifyActivity = this.holder as MobileVerifyActivity?
        try {
            (this.target as KProgressHUD?)!!.a()
        } catch (ex: Exception)
        {
            Log.d(NetworkHandler::class.java.simpleName, "Unexpected error", ex)
        }
        LikeCardUtilities.showMessageDialog(
            mobileVerifyActivity,
            2,
            mobileVerifyActivity!!.getString(R.string.error) + "\n" + e,
            null
        )
    }
}
