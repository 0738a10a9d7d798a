/*
 * Holds one integer variant and an untyped payload, and each public method casts the payload to
 * the type it needs. buildEndpointUrl reads a map of URL patterns, prepareBitmap reads target
 * Dimensions, and cleanSessionFolder and completeSessionUpload read a SessionStore. The session
 * cleanup paths all go through the shared decrementOfflineCounter, which lowers a counter kept in
 * shared preferences. As a FailureCallback, onSuccess uses the variant to choose which screen
 * action to run with the arguments held in the payload, so the constructor must pair each variant
 * with a payload of the type that path casts to.
 */
package app.upload

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import callbacks.FailureCallback
import app.callbacks2.CoinsLogArgs
import app.callbacks2.SocialLoginArgs
import app.cart.LoginArgs
import app.callbacks.UserObserver
import app.diagnostics.Diagnostics
import app.hub.HomeFragment
import app.recording.ImageUtils
import app.navigation.HomeNavigator
import app.recording.DebugLogs
import app.recording.Dimensions
import app.recording.Frame
import app.recording.SessionState2
import app.timing.DelayTimer
import app.AppUtils
import com.zalmeza.android.fpjs_pro_internal.wf_2
import com.like.likecard.likecard.activities.TabAndTokenCallback
import com.like.likecard.common.activities.SHActivity
import com.like.likecard.karaz.ui.activities.HomeActivity
import app.recording.SessionStore
import com.like.likecard.superapp.activities.CoinsLogActivity
import com.like.likecard.superapp.activities.EmailVerifyActivity
import com.like.likecard.superapp.activities.LoginActivity
import com.like.likecard.superapp.activities.SocialLoginActivity
import com.uxcam.internals.h
import com.uxcam.internals.kc_2
import com.uxcam.internals.ut
import com.uxcam.internals.zo
import com.uxcam.screenaction.log.Verbose
import listeners.EmailVerifyParams
import ui.competition.HomeViewModel
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The class has no shared state beyond variant and payload, and a payload of the wrong type only
 * fails when a method casts it, with a ClassCastException.
 */
class SessionUploadHandler : FailureCallback {
    // Selects which behaviour this instance provides and how payload is interpreted
    @JvmField
    val variant: Int

    @JvmField
    var payload: Any? = null

    constructor(variant: Int) {
        this.variant = variant
        // Variant 4 stores a map of URL patterns keyed by environment name, 10 stores a 500 ms
        // DelayTimer, 8 stores zo.a, and any other variant stores a lazy built from wf_2.a.
        when (variant) {
            4 -> payload = mapOf(
                "production" to "https://{subDomain}.{region}.verifysession.uxcam.com/v4/verify",
                "staging" to "https://{subDomain}.{region}.uxcamsession.com/v4/verify"
            )
            8 -> payload = zo.a
            10 -> payload = DelayTimer(500L)
            else -> payload = lazy(wf_2.a)
        }
    }

    /**
     * Sets only the variant, so payload stays null.
     */
    constructor(variant: Int, flag: Boolean) {
        this.variant = variant
    }

    constructor(payload: Any?, variant: Int) {
        this.variant = variant
        this.payload = payload
    }

    constructor(payload: Any?, other: Any?, variant: Int) {
        this.variant = variant
        this.payload = payload
    }

    fun buildEndpointUrl(region: String, subDomain: String): String {
        // The map comes from the variant-4 constructor, and its keys are matched against the a
        // field of h entries.
        val regions = payload as Map<*, *>
        // A missing manifest meta-data entry, missing meta-data or an unknown package all give an
        // empty string.
        val regionStr = try {
            val context = AppUtils.appContext()
            context?.packageManager
                ?.getApplicationInfo(AppUtils.appContext().packageName, PackageManager.GET_META_DATA)?.metaData?.getString("UXCamServerRegion") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        // An unmatched or empty region string falls back to h.PRODUCTION.
        val serverRegion = h.values().firstOrNull { it.a == regionStr } ?: h.PRODUCTION
        // If the map has no pattern for the matched key, the "production" pattern is used.
        val pattern = regions[serverRegion.a] as String? ?: regions["production"] as String
        // For example, region "eu" and subDomain "abc" fill the two placeholders with "eu" and
        // "abc", while a blank region becomes "us".
        return pattern
            .replace("{region}", if (region.isBlank()) "us" else region)
            .replace("{subDomain}", subDomain)
    }

    fun prepareBitmap(frame: Frame): Frame {
        val bmp = frame.bitmap ?: return frame
        val oriented: Bitmap
        // For example, a 1080x1920 source gives a 1920x1080 target. The 90-degree rotation maps
        // (x, y) to (-y, x), and the translate by height moves it to (height - y, x), so the
        // rotated image lands inside the target.
        if (frame.orientation == 2) {
            // Rotate by 90 degrees into a bitmap with swapped dimensions
            val height = bmp.height
            val width = bmp.width
            val rotated = Bitmap.createBitmap(height, width, bmp.config ?: Bitmap.Config.ARGB_8888)
            val matrix = Matrix()
            matrix.setRotate(90f)
            matrix.postTranslate(height.toFloat(), 0.0f)
            oriented = try {
                Canvas(rotated).drawBitmap(bmp, matrix, null)
                rotated
            } catch (e: Exception) {
                rotated.recycle()
                bmp
            }
        } else {
            oriented = bmp
        }
        val dims = payload as Dimensions
        val w = dims.width
        val h = dims.height
        // With a 540x960 target, the 1920x1080 rotated bitmap is rescaled, but a bitmap that
        // already matches is kept as it is.
        val scaled = if (oriented.width != w || oriented.height != h) {
            try {
                Bitmap.createScaledBitmap(oriented, w, h, true)
            } catch (_: OutOfMemoryError) {
                oriented
            }
        } else {
            oriented
        }
        // Frees only the rotated intermediate, and only when it is neither the source nor the
        // bitmap being returned.
        if (oriented !== bmp && oriented !== scaled && !oriented.isRecycled) {
            oriented.recycle()
        }
        // When a new bitmap replaced the source, the source is passed to ImageUtils.processBitmap
        // and the frame is marked with sourceRecycled.
        return if (scaled !== bmp) {
            ImageUtils.processBitmap(bmp, frame.metadata)
            frame.copy(bitmap = scaled, captureStatus = kc_2.CAPTURED, sourceRecycled = true)
        } else {
            frame.copy(bitmap = scaled, captureStatus = kc_2.CAPTURED)
        }
    }

    fun cleanSessionFolder(folder: File, sessionId: String) {
        val sessionStore = payload as SessionStore
        if (!folder.exists()) {
            return
        }
        // listFiles returns null when the folder cannot be listed, and that case is handled the
        // same as an empty folder.
        val files = folder.listFiles()
        if (files == null || files.isEmpty()) {
            // Only the empty-folder path lowers the offline counter before deleting.
            decrementOfflineCounter(sessionStore.findSession(sessionId), "[EMPTY-FOLDER]")
            AppUtils.deleteRecursive(folder)
            sessionStore.removeSession(sessionId)
            Verbose.debugD("Deleted empty session folder $sessionId", Verbose.LogTag.SESSION_UPLOAD)
            return
        }
        val keepDebugLog = DebugLogs.keepDebugLog()
        for (file in files) {
            // When the debug log must be kept, the method returns at once and skips the check for
            // uploadable files.
            if (file.name == "UXCamDebugLog.log") {
                if (keepDebugLog) {
                    return
                }
                file.delete()
            }
        }
        // A folder is kept if any entry starts with "data" or is recognised as a video file, and
        // is otherwise deleted along with its store entry.
        val hasFilesToUpload = files.any { it.name.startsWith("data") || app.helpers.TokenAndFolderHelpers.isVideoFile(it.name) }
        if (!hasFilesToUpload) {
            AppUtils.deleteRecursive(folder)
            sessionStore.removeSession(sessionId)
            Verbose.debugD("Deleted session folder with no uploadable files $sessionId", Verbose.LogTag.SESSION_UPLOAD)
        }
    }

    fun deleteSessionArtifacts(session: SessionState2) {
        // Runs first, so the offline counter goes down even if there is no folder or file to
        // delete.
        decrementOfflineCounter(session, "[SESSION-CLEANUP]")
        val folder = session.sessionFolder
        if (folder != null && folder.exists()) {
            val debugLog = File(folder, "UXCamDebugLog.log")
            // When the debug log exists and must be kept, only the folder's other entries are
            // deleted.
            if (debugLog.exists() && DebugLogs.keepDebugLog()) {
                folder.listFiles()?.forEach { if (it != debugLog) AppUtils.deleteRecursive(it) }
                Verbose.debugD("Preserving session debug log file, cleaned other artifacts: ${folder.absolutePath}", Verbose.LogTag.SESSION_UPLOAD)
            } else {
                AppUtils.deleteRecursive(folder)
                Verbose.debugD("Deleted session folder: ${folder.absolutePath}", Verbose.LogTag.SESSION_UPLOAD)
            }
            // When a folder exists, the standalone data and video files are not touched.
            return
        }
        val f = session.dataFile
        if (f != null && f.exists() && f.delete()) Verbose.debugD("Deleted file: ${f.path}", Verbose.LogTag.SESSION_UPLOAD)
        val secondary = session.videoFile
        if (secondary != null && secondary.exists() && secondary.delete()) Verbose.debugD("Deleted file: ${secondary.path}", Verbose.LogTag.SESSION_UPLOAD)
    }

    fun completeSessionUpload(session: SessionState2) {
        val sessionStore = payload as SessionStore
        val dataUploaded = session.uploadedData
        // A session with no video counts as video-complete.
        val videoDone = !session.hasVideo || session.uploadedVideo
        if (!dataUploaded || !videoDone) {
            return
        }
        val localId = session.localSessionId
        // The atomic remove on the concurrent map lets only one caller go on with cleanup, and
        // repeated or racing calls stop here.
        if ((sessionStore.sessions as ConcurrentHashMap<String, SessionState2>).remove(localId) == null) {
            Verbose.debugD("[UPLOAD-FLOW] Session local=$localId already cleaned up, skipping duplicate cleanup", Verbose.LogTag.SESSION_UPLOAD)
            return
        }
        // The status is set to COMPLETED before the folder and files are removed.
        sessionStore.updateStatus(localId, ut.COMPLETED)
        SessionStore.cleanupFolder(session.sessionFolder)
        deleteSessionArtifacts(session)
        sessionStore.removeSession(localId)
        Verbose.debugI("[UPLOAD-FLOW] ✓✓ Session upload COMPLETE - cleaning up session local=$localId backend=${session.backendSessionId} dataUploaded=${session.uploadedData} videoUploaded=${session.uploadedVideo}", Verbose.LogTag.SESSION_UPLOAD)
    }

    override fun onFailure(vararg ss: String) {
    }

    override fun onSuccess(vararg ss: String) {
        when (variant) {
            // Variant 1 shows a new HomeFragment in slot 0 and then opens the navigator with a
            // Diagnostics(2).
            1 -> {
                val activity = payload as HomeActivity
                activity.replaceFragment(0, HomeFragment())
                val diagnostics = Diagnostics(2)
                HomeNavigator.instance.open(activity, diagnostics)
            }
            9 -> {
                val args = payload as UserObserver
                (args.host as HomeViewModel).refreshToken(args.activity as SHActivity, args.callback as TabAndTokenCallback)
            }
            11 -> {
                val args = payload as CoinsLogArgs
                val activity = args.activity as CoinsLogActivity
                activity.loadCoins(args.page)
            }
            12 -> {
                val args = payload as EmailVerifyParams
                val activity = args.activity as EmailVerifyActivity
                activity.verifyEmail(args.email as String)
            }
            13 -> {
                val args = payload as LoginArgs
                val activity = args.activity as LoginActivity
                activity.login(args.identifier as String, args.password as String, args.code as String)
            }
            else -> {
                val args = payload as SocialLoginArgs
                val activity = args.activity as SocialLoginActivity
                activity.socialLogin(args.provider as String, args.token as String, args.email as String)
            }
        }
    }

    companion object {

        @JvmStatic
        fun decrementOfflineCounter(session: SessionState2?, reason: String) {
            // Null sessions and online sessions leave the counter unchanged.
            if (session == null || session.isOnline()) return
            val context = AppUtils.appContextOrNull() ?: run {
                Verbose.debugW("$reason Unable to decrement offline counter: context null", Verbose.LogTag.SESSION_UPLOAD)
                return
            }
            try {
                val prefs = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                // A missing key reads as 0.
                val current = prefs?.getInt("current_offline_session_count", 0) ?: 0
                // The counter only goes down while it is positive, so 3 becomes 2, while 0 stays 0
                // and logs a warning.
                if (current > 0) {
                    val next = current - 1
                    // apply saves the new value in the background and does not report failure.
                    prefs?.edit()?.putInt("current_offline_session_count", next)?.apply()
                    Verbose.debugD("Decremented offline count: $current → $next")
                } else {
                    Verbose.debugW("Attempted to decrement offline count below zero")
                }
            } catch (e: Exception) {
                Verbose.debugW("$reason Unable to decrement offline counter: context null", Verbose.LogTag.SESSION_UPLOAD)
            }
        }
    }
}
