/*
 * Uploads recorded session files and session folders. upload picks a payload from
 * sessionInfo.params or c_2.m and sends auxiliary file types through UploadSession. For other
 * files it makes a network and mobile-data decision, then either fans a folder out to one new
 * uploader per child or runs startUpload. startUpload hashes the file and either hands it to a
 * FolderHandler or builds a multipart POST whose result handleResponse turns into handleSuccess or
 * notifyFailure. Per-upload fields are overwritten by each upload call, and callbacks are removed
 * from callbacksByPath before they run, so each registration fires at most once.
 */
package app.recording

import android.content.Context
import android.text.TextUtils
import com.like.likecard.yahala.BottomBarInsetsListener
import app.callbacks2.SocialLoginArgs
import com.like.likecard.likecard.activities.LogEventBuilder
import com.uxcam.datamodel.c_2
import com.uxcam.internals.cz
import com.uxcam.internals.hk
import com.uxcam.internals.hr
import com.uxcam.internals.NetworkType as ms
import com.uxcam.internals.xv
import com.uxcam.screenaction.log.Verbose
import dispatch.IoDispatcher
import app.AppUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import app.upload.BundleBuilder

/**
 * The four SessionUploadManager parameters are only stored here; the static SessionUploadManager
 * helpers do the network-type, limit and delete work.
 */
class ModularFileUploader(
    deviceHelper: SessionUploadManager,
    fileHelper: SessionUploadManager,
    connectivityHelper: SessionUploadManager,
    helper: SessionUploadManager,
    mobileDataPolicy: MobileDataPolicy?,
    fm: ConfigHolder,
    sessionInfo: SessionData?
) {
    /**
     * Passed unchanged to UploadSession and to every child uploader made by uploadSessionFiles.
     */
    val deviceHelper: SessionUploadManager
    val fileHelper: SessionUploadManager
    val connectivityHelper: SessionUploadManager
    val helper: SessionUploadManager
    /**
     * Never null after init; a policy is built from deviceHelper and connectivityHelper when none
     * is given.
     */
    val mobileDataPolicy: MobileDataPolicy
    /**
     * Every finished, skipped or failed path reports the current uploadFile to markFinished;
     * enqueue calls markInProgress before upload.
     */
    @JvmField val fileManager: ConfigHolder
    /**
     * Never null after init; its params are preferred over c_2.m as the upload payload.
     */
    val sessionInfo: SessionData

    // Per-upload state
    var sessionId: String? = null
    /**
     * Set by upload before anything else reads it; for a folder it is the directory that gets
     * listed.
     */
    @JvmField var uploadFile: File? = null
    /**
     * Set by startUpload from the file contents. It is read by logUploadStart and compared with
     * the ETag in handleSuccess.
     */
    var md5: String? = null
    /**
     * Set by upload; needed by handleSuccess, scheduleRetry and uploadSessionFiles, which
     * dereference it with !!.
     */
    var appContext: Context? = null
    /**
     * Written by preparePayload. buildRequest uses it for the form and handleResponse uses it for
     * successActionStatus.
     */
    var pendingRequest: FileUploadPayload? = null
    /**
     * Both clients are created on first need, with 30-second timeouts, and reused by later uploads
     * on the same instance.
     */
    var uploadClient: SessionFileRouter? = null
    var httpClient: BundleBuilder? = null

    // Pending callbacks keyed by absolute file path
    @JvmField val callbacksByPath = ConcurrentHashMap<String, UploadCallback2>()

    companion object {
        // Routes a failure by kind. CONFIG failures are logged here and fire the callback
        // directly, without notifyFailure's event. Every other kind goes through notifyFailure
        // first and then markFinished.
        @JvmStatic
        fun handleFailure(uploader: ModularFileUploader, failure: Failure2) {
            val fm = uploader.fileManager
            if (failure.failureKind === hk.CONFIG) {
                val message = "[#status#] #method#".replace(
                    "#method#",
                    "File Upload: config failure"
                ).replace("#status#", "FAIL")
                // Falls back to "unknown" so the log entry can be written even when no file was
                // set.
                val mainLocalPath = if (uploader.uploadFile != null) uploader.uploadFile!!.absolutePath else "unknown"
                val config = HashMap<String, Any?>()
                config["file_name"] = mainLocalPath
                config["error"] = failure.errorMessage
                VideoUtils.logError(message, config)
                try {
                    // fromFileName is called on uploadFile!!, so a null file or an unrecognised
                    // name throws and is swallowed by the empty catch. An icon file is deleted
                    // locally only when it is classified as ICON.
                    if (UploadFileTypes.fromFileName(
                            uploader.uploadFile!!.name
                        ) === xv.ICON
                    ) {
                        val iconFile = uploader.uploadFile!!
                        if (iconFile.exists()) {
                            iconFile.delete()
                        }
                    }
                } catch (e: Exception) {
                }
                // Runs before the callback, so the file is already marked finished when onFailure
                // is called.
                fm.markFinished(uploader.uploadFile)

                val key = if (uploader.uploadFile != null) uploader.uploadFile!!.absolutePath else null
                // Removing by absolute path keeps this callback from firing again from
                // notifyFailure or handleSuccess.
                val cb = if (key != null) uploader.callbacksByPath.remove(key) else null
                cb?.onFailure(failure)
                return
            }
            uploader.notifyFailure(failure)
            fm.markFinished(uploader.uploadFile)
        }
    }

    init {
        this.deviceHelper = deviceHelper
        this.fileHelper = fileHelper
        this.connectivityHelper = connectivityHelper
        this.helper = helper
        // The fallback policy is built from the constructor parameters, not from the fields
        // assigned just above; both hold the same objects.
        this.mobileDataPolicy = mobileDataPolicy ?: MobileDataPolicy(deviceHelper, connectivityHelper)
        this.fileManager = fm
        // Defaults to an empty SessionData, so upload always has something to read params from.
        this.sessionInfo = sessionInfo ?: SessionData()
    }

    /**
     * Every params entry becomes a text form field, and the file is then added as the final part.
     * For example, params {"key":"a/b.mp4","acl":"private"} yields the fields key and acl followed
     * by the file part.
     */
    fun buildRequest(payload: FileUploadPayload): Request {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fields = payload.params
        // If getString throws JSONException for an entry, only that entry is skipped and the loop
        // goes on.
        var it = fields.keys()
        while (it.hasNext()) {
            try {
                val key = it.next()
                val string = fields.getString(key)
                builder.addFormDataPart(key, string)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // uploadFile!! throws if upload has not set a file. An unparsable contentType gives a null
        // media type, so the body is sent without a type.
        val body: RequestBody = uploadFile!!.asRequestBody(payload.contentType.toMediaTypeOrNull())
        // The part name is "file" and the filename sent is always "X"; the object key in the form
        // fields names the stored object.
        builder.addFormDataPart("file", "X", body)
        val requestBody = builder.build()

        val request = Request.Builder()
            .url(payload.url)
            .post(requestBody)
            .build()
        return request
    }

    // Logs the start of an upload
    fun logUploadStart() {
        // Runs only in startUpload, after md5 is computed, so the md5 entry holds the current
        // hash.
        val method = "[#status#] #method#".replace("#method#", "File Upload: start upload")
            .replace("#status#", "START")
        val mainLocalPath = uploadFile!!.absolutePath
        val config = HashMap<String, Any?>()
        config["file_name"] = mainLocalPath
        // file_size is sent as a string and is "0" when the file has gone missing.
        config["file_size"] = ("" + if (uploadFile!!.exists()) uploadFile!!.length() else 0L)
        config["is_offline_session"] = "false"
        config["md5"] = md5
        VideoUtils.logInfo(method, config)
    }

    /**
     * Runs the whole decision chain for one file or folder. Folder children come back here through
     * uploadSessionFiles, each on its own instance.
     */
    fun upload(context: Context, file: File) {
        appContext = context
        uploadFile = file

        // Use SessionData if available, otherwise fall back to the global payload
        var s3Payload = sessionInfo.params
        // Payload order is sessionInfo.params, then c_2.m; startUpload repeats the same fallback.
        if (s3Payload == null) {
            s3Payload = c_2.m
        }
        val finalS3Payload = s3Payload

        // With no payload the file is marked finished and nothing is sent or logged.
        if (finalS3Payload == null) {
            fileManager.markFinished(uploadFile)
            return
        }

        // A missing or unreadable file is only logged, under START status, before returning.
        if (!file.exists() || !file.canRead()) {
            val method = "[#status#] #method#".replace("#method#", "file doesn\'t exist")
                .replace("#status#", "START")
            val config = HashMap<String, Any?>()
            config["site_of_error"] = "ModularFileUploader::upload()"
            config["file_path"] = file.absolutePath
            VideoUtils.logInfo(method, config)
            return
        }

        // Check if this is an auxiliary file
        var isAuxFile = false
        try {
            // Any exception from classifying the name leaves the file on the non-auxiliary path.
            val uploadType = UploadFileTypes.fromFileName(file.getName())
            isAuxFile = AuxiliaryUploadTypes.TYPES.contains(uploadType)
        } catch (e: Exception) {
            isAuxFile = false
        }

        // Route auxiliary files directly to S3 without mobile data restrictions
        if (isAuxFile) {
            // Recomputed with the same fallback as above, so the null branch below logs and
            // finishes the file.
            val auxS3Payload = sessionInfo.params ?: c_2.m
            if (auxS3Payload == null) {
                val method = "[#status#] #method#".replace(
                    "#method#",
                    "Auxiliary File Upload: missing S3 payload"
                ).replace("#status#", "FAIL")
                val config = HashMap<String, Any?>()
                config["file_name"] = uploadFile!!.absolutePath
                VideoUtils.logError(method, config)
                fileManager.markFinished(uploadFile)
            } else {
                // This client setup is the same as in startUpload, so whichever path runs first
                // creates the clients that the other path reuses.
                if (uploadClient == null) {
                    if (httpClient == null) {
                        httpClient =
                            BundleBuilder(
                                OkHttpClient.Builder()
                                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                                    .writeTimeout(30000, TimeUnit.MILLISECONDS)
                                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                                    .build()
                            )
                    }
                    uploadClient = SessionFileRouter(httpClient!!)
                }

                val uploader =
                    UploadSession(
                        deviceHelper,
                        sessionInfo,
                        uploadClient
                    )
                // The adapter wraps this uploader with 0; startUpload uses 1 for its handler path.
                uploader.upload(file, auxS3Payload, UploadCallbackAdapter(this, 0))
            }
        } else {
            // Other files: apply the mobile data policy
            val dataLimitHelper = mobileDataPolicy.connectivityHelper as SessionUploadManager
            val decision: UploadDecision
            // The branches go by ordinal: 0 gives the WiFi decision, 1 the mobile-data checks, and
            // 2 the no-network refusal.
            when (SessionUploadManager.getNetworkType(context).ordinal) {
                0 -> decision = UploadDecision("WiFi connection available", true, false)
                1 -> {
                    val sharedPreferences = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                    val parentName = file.parentFile?.name
                    // The key is built from the session folder's name. For a file in folder "s1",
                    // the key is "override_mobile_data_data_only_setting_s1"; handleSuccess
                    // removes the same key.
                    val overrideKey = "override_mobile_data_data_only_setting_" + (parentName ?: "")
                    decision = if (sharedPreferences != null && sharedPreferences.getBoolean(overrideKey, false)) {
                        UploadDecision("Mobile data override enabled for session", true, false)
                    } else if (c_2.j) {
                        UploadDecision("Mobile data restricted to text files only", true, true)
                    } else if (c_2.l && c_2.i > 0) {
                        val belowLimit = dataLimitHelper.isWithinMobileDataLimit(context, file)
                        val reason = if (belowLimit) "Below mobile data limit" else "Above mobile data limit, text only"
                        UploadDecision(reason, true, !belowLimit)
                    } else if (dataLimitHelper.isWithinMobileDataLimit(context, file)) {
                        UploadDecision("Mobile data usage within limits", true, false)
                    } else {
                        UploadDecision("Mobile data usage exceeds limits", false, false)
                    }
                }
                2 -> decision = UploadDecision("No network connection available", false, false)
                else -> {
                    BottomBarInsetsListener.throwNoWhenBranchMatched()
                    return
                }
            }

            // Log the upload decision
            val decisionMethod = "[#status#] #method#".replace(
                "#method#",
                "Upload decision made"
            ).replace("#status#", "START")
            // The decision is logged whether or not it allows the upload. A refused decision ends
            // after this log.
            val decisionConfig = HashMap<String, Any?>()
            decisionConfig["site_of_error"] = "ModularFileUploader::upload()"
            decisionConfig["decision"] = "" + decision.allowed
            decisionConfig["text_only"] = "" + decision.textOnly
            decisionConfig["reason"] = decision.message
            VideoUtils.logInfo(decisionMethod, decisionConfig)

            if (decision.allowed) {
                try {
                    // SessionStore is created from appContext, which upload set at its start.
                    val sessionStore = SessionStore(appContext)
                    // The order matters. Cancelled-session resume runs first, then folder fan-out,
                    // and only then the text-only filter, so each child file of a folder gets its
                    // own decision through a recursive upload.
                    val resume = resumeCancelledSession(sessionStore)

                    if (resume) {
                        return
                    }

                    // Handle session-based file upload
                    val isSession = uploadSessionFiles()
                    if (isSession) {
                        return
                    }

                    // Handle individual file upload
                    if (decision.textOnly && !uploadFile!!.name.startsWith("data")) {
                        // Non-data files are dropped under a text-only decision. The thrown hr()
                        // lands in the catch below, which calls markFinished again and logs it as
                        // a failure.
                        fileManager.markFinished(uploadFile)
                        throw hr()
                    }

                    // Runs only for single files; a file whose session is recorded in the store is
                    // deleted instead of uploaded.
                    val uploadLatest = discardCancelledSession(sessionStore)
                    if (uploadLatest) {
                        return
                    }

                    // Schedules a retry for every stored session not already marked -2, before
                    // this file's own upload starts.
                    retryPendingSessions(sessionStore)

                    startUpload()
                } catch (ex: Exception) {
                    // Any exception in the chain, including the text-only throw and the !!
                    // dereferences, ends with the file marked finished.
                    fileManager.markFinished(uploadFile)
                    BottomBarInsetsListener.logRecorderFailure("Upload process failed", ex)
                }
            }
        }
    }

    /**
     * Stores -2 for the session at once, and retryPendingSessions skips entries with that value,
     * so a session is not scheduled twice. The two callbacks, and any exception while scheduling,
     * remove the entry again.
     */
    fun scheduleRetry(targetSessionId: String, sessionStore: SessionStore, reason: Int) {
        try {
            sessionStore.putSession(targetSessionId, -2)
            val context = appContext
            val onResult = { _: Any? -> sessionStore.removeSession(targetSessionId) }
            val onError = { _: Any? -> sessionStore.removeSession(targetSessionId) }
            // The work passed here is given the context, the reason value, the session id and the
            // two removal callbacks; context!! throws if upload has not run.
            kotlinx.coroutines.d0_2.I(
                kotlinx.coroutines.z0_2.a,
                IoDispatcher.INSTANCE,
                null,
                cz(context!!, reason, targetSessionId, onResult, onError, null),
                2
            )
        } catch (e: Exception) {
            sessionStore.removeSession(targetSessionId)
        }
    }

    @Throws(IOException::class)
    fun executeRequest(request: Request) {
        // A fresh OkHttpClient with 30-second timeouts is built for each request; the shared
        // httpClient is not used here.
        val client = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val call = client.newCall(request)
        try {
            val response = call.execute()
            try {
                // call.execute() blocks the calling thread until the response arrives. The finally
                // closes the response even when handleResponse throws.
                handleResponse(response)
            } finally {
                if (response != null) {
                    response.close()
                }
            }
        } catch (e: IOException) {
            // Catches both network errors and the IOExceptions thrown by handleResponse for failed
            // status codes. It logs them and rethrows to startUpload, which marks the file
            // finished.
            val method = "[#status#] #method#".replace("#method#", "File Upload: failure")
                .replace("#status#", "FAIL")
            val errorMessage = e.message
            val config = HashMap<String, Any?>()
            config["error"] = errorMessage
            VideoUtils.logError(method, config)
            throw e
        }
    }

    fun handleResponse(response: Response) {
        val request = pendingRequest
        // The success rule comes from the payload's success_action_status when it parses as an
        // int. For example, "201" makes only 201 count as success, and a 200 becomes a failure.
        var expectedCode: Int? = null
        val expectedStatus = if (request != null) request.successActionStatus else null

        // An empty or non-numeric status leaves expectedCode null, and success falls back to
        // OkHttp's 2xx check.
        if (!TextUtils.isEmpty(expectedStatus)) {
            try {
                expectedCode = expectedStatus!!.toInt()
            } catch (ignore: NumberFormatException) {
            }
        }
        val httpCode = response.code
        val successful = response.isSuccessful
        val success = if (expectedCode != null) httpCode == expectedCode else successful
        if (success) {
            // Notify success with metadata (etag, headers)
            val responseCode = response.code
            val etagHeader = response.header("ETag")
            val responseHeaders = response.headers
            val headers = HashMap<String, List<String>>()
            // Every value of a repeated header is kept here; the failure branch keeps only one
            // value per name.
            for (name in responseHeaders.names()) {
                val value = responseHeaders.values(name)
                headers[name] = value
            }

            val success = SuccessResult(
                responseCode = responseCode,
                etag = etagHeader,
                responseHeaders = headers
            )
            handleSuccess(success)
            return
        } else {
            val errorMessage = response.message
            val requestUrl = response.request.url.toString()
            val responseBody: String = try {
                if (response.body != null) response.body!!.string() else ""
            } catch (e: Exception) {
                ""
            }

            // An empty reason phrase becomes a status text, for example "HTTP 503".
            val message = if (errorMessage == null || errorMessage.isEmpty()) "HTTP " + response.code else errorMessage
            // Codes 500 and up count as SERVER, everything else as CLIENT. For example, 503 is
            // SERVER and retryable, 429 is CLIENT but retryable, and 404 is CLIENT and not
            // retryable.
            val kind = if (response.code >= 500) hk.SERVER else hk.CLIENT
            val code = response.code
            val refreshable = response.code >= 500 || response.code == 429
            val headers: MutableMap<String, String> = HashMap()

            // Copy response headers
            val responseHeaders = response.headers
            for (name in responseHeaders.names()) {
                // OkHttp's Headers.get returns the last value for the name, so duplicate headers
                // collapse to their last value.
                val value = responseHeaders[name] ?: continue
                headers[name] = value
            }

            val failure = Failure2(
                responseCode = code,
                errorMessage = message,
                failureKind = kind,
                isRetryable = refreshable,
                responseBody = responseBody,
                responseHeaders = headers,
                requestUrl = requestUrl
            )

            // The callback fires here, before the IOException below reaches executeRequest and
            // startUpload.
            notifyFailure(failure)

            // The message differs only when a specific status was expected; both cases throw
            // IOException.
            if (expectedCode != null && httpCode != expectedCode) {
                val msg = String.format(
                    "Upload response code mismatch: expected %d but got %d",
                    expectedCode,
                    httpCode
                )
                throw IOException(msg)
            }

            val msg2 = "Upload failed with response code: " + httpCode
            throw IOException(msg2)
        }
    }

    fun notifyFailure(failure: Failure2) {
        // "$" in the stored name is shown as "/". For example, "a$b.mp4" is logged as "a/b.mp4".
        val fileName = if (uploadFile != null) uploadFile!!.name.replace("$", "/") else "unknown"
        val builder = LogEventBuilder(8)
        val method = "[#status#] #method#".replace("#method#", "File Upload: failed")
        builder.message = method
        builder.message = method.replace("#status#", "FAIL")

        // A missing response code is logged as -1, as with network errors that have no response.
        builder.put("response_code", "" + (if (failure.responseCode !=
            null
        ) failure.responseCode
        else -1))
        builder.put("http_response", failure.errorMessage)
        builder.put("file_name", fileName)
        builder.put(
            "is_offline",
            java.lang.String.valueOf(false)
        )
        builder.put("url", if (failure.requestUrl != null) failure.requestUrl else "")
        builder.put("response_body", if (failure.responseBody != null) failure.responseBody else "")

        builder.send(2)

        // Remove the callback registered for this file
        val key = if (uploadFile != null) uploadFile!!.absolutePath else null
        // Removing by absolute path means a second notification for the same file calls nothing.
        val failureCallback = if (key != null) callbacksByPath.remove(key) else null

        // Notify caller
        failureCallback?.onFailure(failure)
    }

    /**
     * Handles a successful upload response:
     *  1) Validate md5 vs S3 etag (if available)
     *  2) Update mobile-data usage if needed
     *  3) Delete the local file (and an emptied session folder) only if md5 validation passed
     *  4) Dispatch the stored callback with the SUCCESS result
     */
    fun handleSuccess(success: SuccessResult) {
        val etag = success.etag
        // The size is read before any deletion below, so the mobile-data total and the success log
        // get the real byte count.
        val fileSizeBytes = if (uploadFile != null) uploadFile!!.length() else 0L

        // contains, not equals, lets a quoted ETag such as "\"abc\"" match an md5 of abc. A
        // mismatch logs, keeps the file and returns without a callback.
        val isValidated = if (etag != null && md5 != null) {
            if (!etag.contains(md5!!)) {
                // MD5 validation failed - do NOT delete file
                val method = "[#status#] #method#".replace(
                    "#method#",
                    "File Upload: MD5 validation failed"
                ).replace("#status#", "FAIL")
                val mainLocalPath = if (uploadFile != null) uploadFile!!.absolutePath else "unknown"
                val config = HashMap<String, Any?>()
                config["file_name"] = mainLocalPath
                config["expected_md5"] = md5
                config["s3_etag"] = etag
                VideoUtils.logError(method, config)
                kotlin.jvm.internal.s.w(
                    "Upload integrity check failed: ETag does not match MD5"
                )
                return
            }
            true
        } else {
            // With no ETag or no md5 there is nothing to compare, so isValidated is false. The
            // file is then kept and no success callback fires.
            false
        }

        // Update mobile data usage if applicable
        val networkType = SessionUploadManager.getNetworkType(appContext!!)
        if (networkType === ms.MOBILE) {
            val context = appContext!!
            if (SessionUploadManager.getNetworkType(context) === ms.MOBILE) {
                val prefs = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                val currentMobileUsage = if (prefs == null) 0L else prefs.getLong("mobile_data_used_size", 0L)
                val newMobileUsage = currentMobileUsage + fileSizeBytes
                if (prefs != null) {
                    prefs.edit().putLong("mobile_data_used_size", newMobileUsage).apply()
                }
            }
        }

        if (isValidated) {
            // Delete file only after successful validation
            SessionUploadManager.deleteQuietly(uploadFile!!)
            val parentFolder = uploadFile!!.parentFile
            if (parentFolder != null) {
                // Check for any auxiliary/data files to decide whether to delete the folder
                val remaining = parentFolder.listFiles()
                if (remaining != null && remaining.size > 0) {
                    var hasAuxOrData = false
                    for (child in remaining) {
                        val name = child.name
                        // Manifest and .usid files do not keep the folder; they are deleted along
                        // with it when nothing else remains.
                        if ("upload_manifest.json" == name || name.endsWith(".usid")) continue
                        if (name.startsWith("data") ||
                            app.helpers.TokenAndFolderHelpers.isVideoFile(name) || name.startsWith("icon") ||
                            "bundle.zip" == name || "UXCamDebugLog.log" == name
                        ) {
                            hasAuxOrData = true
                            break
                        }
                    }
                    // The folder stays while any data, video, icon, bundle or debug-log file is
                    // still waiting, so those files can still be uploaded.
                    if (!hasAuxOrData) {
                        // Get session ID before deleting folder
                        val sessionId = AppUtils.sessionIdFor(parentFolder)

                        // Clear session tracking once the session folder is done
                        if (sessionId.isNotEmpty()) {
                            val prefs = if (appContext != null)
                                appContext!!.getSharedPreferences(
                                    "UXCamPreferences",
                                    Context.MODE_PRIVATE
                                )
                            else null
                            if (prefs != null) {
                                prefs.edit().remove(sessionId).apply()

                                // Also clear the mobile data override for this session folder
                                val parentFolderName = parentFolder.name
                                // This key is built the same way as in upload, from the session
                                // folder name, so it clears the override that upload read for
                                // this folder.
                                val overrideKey = "override_mobile_data_data_only_setting_$parentFolderName"
                                // This removes the per-folder mobile-data override that upload
                                // read, so it does not apply to later files.
                                prefs.edit().remove(overrideKey).apply()
                            }
                        }

                        // Delete all files in folder before removing folder
                        for (child in remaining) {
                            // Files are deleted one by one first; a failure in deleteDirectory is
                            // then ignored.
                            SessionUploadManager.deleteQuietly(
                                child
                            )
                        }
                        try {
                            AppUtils.deleteDirectory(parentFolder)
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    // A null or empty listing removes the folder directly.
                    try {
                        AppUtils.deleteDirectory(parentFolder)
                    } catch (e: Exception) {
                    }
                }
            }

            val builder = LogEventBuilder(8)
            val method = "[#status#] #method#".replace("#method#", "File Upload: success")
            builder.message = method
            builder.message = method.replace("#status#", "SUCCESS")
            val mainLocalPath = if (uploadFile != null) uploadFile!!.absolutePath else "unknown"
            builder.put("file_name", mainLocalPath)
            builder.put("file_size", fileSizeBytes.toString())
            builder.put("is_offline", java.lang.String.valueOf(false))
            builder.put("response_code", "" + success.responseCode)
            builder.put("md5_validated", "" + isValidated)
            builder.put("s3_etag", etag)
            builder.send(1)

            // Any exception from this call is swallowed so it cannot stop the callback below.
            try {
                SocialLoginArgs.onUploadSuccess()
            } catch (ignored: Exception) {
            }

            // Dispatch callback after successful upload
            val source = if (uploadFile != null) uploadFile!!.absolutePath else null
            // Removal before onSuccess keeps the callback from firing twice for the same path.
            val successCallback = if (source != null) callbacksByPath.remove(source) else null
            successCallback?.onSuccess(success)
            return
        }
        // Only reached when isValidated is false because the ETag or md5 was missing.
        kotlin.jvm.internal.s.w(
            "Refusing to delete file - upload integrity not confirmed"
        )
    }

    @Throws(Exception::class)
    fun preparePayload(s3Payload: JSONObject): Boolean {
        // fromFileName chooses the sub-object of the payload and the content type. Its ordinal
        // maps as 0 to video (mp4, or zip by extension), 1 to data (text, or zip), 2 to icon png,
        // 3 to bundle zip and 4 to sdklogs text.
        val type = UploadFileTypes.fromFileName(uploadFile!!.name)

        val uploadInfo = when (type.ordinal) {
            0 -> {
                val ext = uploadFile!!.extension
                val mime = if (uploadFile!!.extension.equals(
                        "zip",
                        ignoreCase = true
                    )
                ) "application/zip" else "video/mp4"
                UploadInfo(ext, "video", mime)
            }

            1 -> {
                val ext = uploadFile!!.extension
                val mime = if (uploadFile!!.extension.equals(
                        "zip",
                        ignoreCase = true
                    )
                ) "application/zip" else "text/plain"
                UploadInfo(ext, "data", mime)
            }

            2 -> {
                val ext = uploadFile!!.extension
                UploadInfo(ext, "icon", "image/png")
            }

            3 -> {
                val ext = uploadFile!!.extension
                UploadInfo(ext, "bundle", "application/zip")
            }

            4 -> {
                val ext = uploadFile!!.extension
                UploadInfo(ext, "sdklogs", "text/plain")
            }

            else -> {
                BottomBarInsetsListener.throwNoWhenBranchMatched()
                return false
            }
        }

        // A missing sub-object or body becomes an empty JSONObject, so the optString calls return
        // "" instead of throwing.
        var uploadObject = s3Payload.optJSONObject(uploadInfo.responseJsonKey)
        if (uploadObject == null) {
            uploadObject = JSONObject()
        }

        val url = uploadObject.optString("url")
        var `object` = uploadObject.optJSONObject("body")
        if (`object` == null) {
            `object` = JSONObject()
        }

        val successActionStatus = `object`.optString("success_action_status")
        // Any "file" entry is removed from the fields, because buildRequest adds the file as its
        // own part.
        `object`.remove("file")
        val key = `object`.optString("key")

        // If the key does NOT contain a dot, append the file extension.
        `object`.put("key", if (!key.contains(".")) key + "." + uploadInfo.extension else key)

        // The key gets an extension only when it has no dot anywhere. For example, "s/abc" becomes
        // "s/abc.mp4", while "s/abc.zip" stays as it is.
        val contentType = uploadInfo.contentType

        // This is stored before the icon check, so pendingRequest is replaced even when false is
        // returned.
        pendingRequest = FileUploadPayload(contentType, `object`, url, successActionStatus)

        // An icon with no URL is deleted locally and the upload stops, because startUpload returns
        // on false.
        if (type === xv.ICON && url.isEmpty()) {
            val iconFile = uploadFile!!
            try {
                if (iconFile.exists()) {
                    iconFile.delete()
                }
            } catch (e: Exception) {
            }
            return false
        }
        return true
    }

    /**
     * For a plain file, listFiles returns null, so this returns false and upload moves on. On a
     * match the session is stored, the folder deleted and a retry scheduled.
     */
    fun resumeCancelledSession(sessionStore: SessionStore): Boolean {
        // uploadFile is listed as a directory here. A child named like "cancel_session-30" yields
        // 30 from its second dash-separated part. A non-numeric part, or a null sessionId, throws
        // into upload's catch, which marks the file finished.
        val file = uploadFile!!.listFiles()?.firstOrNull { it.name.startsWith("cancel_session") }
        file?.let {
            val seconds = it.name.split("-")[1].toInt()
            sessionStore.putSession(sessionId!!, seconds)
            SessionUploadManager.deleteQuietly(uploadFile!!)
            // scheduleRetry overwrites the seconds value stored above with -2 and passes seconds
            // as its reason.
            scheduleRetry(sessionId!!, sessionStore, seconds)
            return true
        }
        return false
    }

    fun discardCancelledSession(sessionStore: SessionStore): Boolean {
        val cancelledSessions = sessionStore.getSessions()
        // Prefers the sessionId field; otherwise the id is derived from uploadFile through
        // AppUtils.sessionIdFor.
        val actualSessionId = if (sessionId != null && !sessionId!!.isEmpty()) {
            sessionId
        } else if (uploadFile != null) {
            AppUtils.sessionIdFor(uploadFile!!)
        } else {
            null
        }
        // Only an id present in the store counts as cancelled. An empty id never matches.
        if (actualSessionId != null && !actualSessionId.isEmpty() && cancelledSessions.containsKey(
                actualSessionId
            )
        ) {
            val reason = cancelledSessions[actualSessionId]
            Verbose.i(
                "[UPLOAD-FLOW] Session $actualSessionId cancelled (reason=$reason), deleting files",
                Verbose.LogTag.SESSION_UPLOAD
            )
            // The file is marked finished before it is deleted, and true stops upload from
            // scheduling retries or starting a transfer.
            fileManager.markFinished(uploadFile)
            SessionUploadManager.deleteQuietly(uploadFile!!)

            return true
        }
        return false
    }

    fun startUpload() {
        try {
            // The hash is computed before any transfer so that logUploadStart and the ETag check
            // in handleSuccess see this file's value.
            md5 = VideoUtils.md5Hex(uploadFile!!)

            // Use SessionData if available, otherwise fall back to the global payload
            var s3Payload = sessionInfo.params
            if (s3Payload == null) {
                s3Payload = c_2.m
            }
            val finalS3Payload = s3Payload

            if (finalS3Payload != null) {
                if (uploadClient == null) {
                    if (httpClient == null) {
                        httpClient =
                            BundleBuilder(
                                OkHttpClient.Builder()
                                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                                    .writeTimeout(30000, TimeUnit.MILLISECONDS)
                                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                                    .build()
                            )
                    }
                    uploadClient = SessionFileRouter(httpClient!!)
                }

                // A matching FolderHandler takes over the upload with adapter 1, and
                // preparePayload and the direct POST are skipped.
                val uploadClientEntry: FolderHandler? = uploadClient!!.findHandler(uploadFile!!)
                if (uploadClientEntry != null) {
                    uploadClientEntry.upload(uploadFile, finalS3Payload, UploadCallbackAdapter(this, 1))
                    return
                }
            }

            // A null payload throws here through !!, and the catch below marks the file finished.
            if (!preparePayload(finalS3Payload!!)) {
                return
            }

            // Logged only when a direct POST will be sent, after pendingRequest is ready.
            logUploadStart()

            val request = buildRequest(pendingRequest!!)
            executeRequest(request)
        } catch (ex: Exception) {
            fileManager.markFinished(uploadFile)
            BottomBarInsetsListener.logRecorderFailure("Upload failed", ex)
        }
    }

    fun retryPendingSessions(store: SessionStore) {
        for (entry in store.getSessions().entries) {
            val key = entry.key
            val value = entry.value
            // Empty keys and sessions already marked -2 by scheduleRetry are skipped. A failure
            // scheduling one entry does not stop the others.
            if (key.isNotEmpty() && value != -2) {
                try {
                    scheduleRetry(key, store, value)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Returns true for any non-empty directory, even one holding only .usid files, and false for
     * plain files, whose listFiles is null.
     */
    fun uploadSessionFiles(): Boolean {
        val listFiles = uploadFile!!.listFiles()
        if (listFiles != null && listFiles.isNotEmpty()) {
            for (file in listFiles) {
                // .usid files are not uploaded.
                if (!file.name.endsWith(".usid")) {
                    val uploader =
                        ModularFileUploader(
                            deviceHelper,
                            fileHelper,
                            connectivityHelper,
                            helper,
                            mobileDataPolicy,
                            fileManager,
                            sessionInfo
                        )
                    // Each child gets its own instance, so it has its own uploadFile, md5 and
                    // clients. It goes through upload directly, not enqueue, so markInProgress is
                    // not called for it.
                    uploader.upload(appContext!!, file)
                }
            }
            return true
        }
        return false
    }

    fun enqueue(context: Context, file: File) {
        // The file is marked in progress before upload, whose paths are where markFinished may be
        // called.
        fileManager.markInProgress(file)
        upload(context, file)
        // Checked after upload returns. When c_2.q is true it is reset and the file's parent
        // folder is deleted, so only the first enqueue that sees the flag does this.
        if (c_2.q) {
            c_2.q = false
            val parentFolder = file.parentFile
            SessionUploadManager.deleteQuietly(parentFolder)
        }
    }
}
