/*
 * Cancels a session by reading the cancel URL that a cached verification response stored in shared
 * preferences under a per-session key. cancelSession looks up that URL, then runs the request
 * block through retryWithBackoff, which retries with doubling delays. Failures come back as
 * Result.failure, while coroutine cancellation is rethrown. buildCancelRequestBody separately
 * assembles the JSON body with the reason and device details.
 */
package app.recording

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.uxcam.internals.cg_2
import com.uxcam.internals.ct
import com.uxcam.internals.cv
import com.uxcam.screenaction.log.Verbose

import device.DeviceInfo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Handles cancellation of session verification.
 *
 * Operations:
 * - cancelSession: Call cancel API with cancelledSessionUrl from verification response
 */
internal class SessionCanceller(private val context: Context) {

    companion object {
        private const val PREFS_NAME = "UXCamPreferences"
        private const val VERIFICATION_RESPONSE_KEY_PREFIX = "verification_response_"

        @JvmStatic
        fun buildCancelRequestBody(canceller: SessionCanceller, key: String, reason: Int): RequestBody {
            val prefs: SharedPreferences? =
                canceller.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Stored verification params are parsed but not added to the request
            val verificationParams = try {
                val stored = if (prefs == null) "" else prefs.getString(key, null)
                if (!stored.isNullOrEmpty()) JSONObject(stored) else JSONObject()
            } catch (e: Exception) {
                Verbose.e("Failed to get verification params: $e", Verbose.LogTag.USER_PROPERTIES)
                JSONObject()
            }
            val body = JSONObject()
            body.put("reasonForCancellation", reason)
            body.put("deviceId", DeviceInfo.getDeviceId(canceller.context))
            body.put("platform", "android")
            body.put("osVersion", Build.VERSION.RELEASE)
            body.put("sdkVersion", "3.8.12")
            body.put("sdkVersionNumber", "629")
            // Serialized as an application/json request body.
            return body.toString().toRequestBody("application/json".toMediaType())
        }
    }

    suspend fun cancelSession(sessionId: String, params: ct): Result<Unit> {
        return try {
            // Missing or empty cached data gives null, which becomes a failure result before any
            // request is attempted.
            val url = getCancelledSessionUrl(sessionId)
                ?: return Result.failure(Exception("No cancel URL found for session $sessionId"))

            retryWithBackoff(
                maxRetries = 3,
                initialDelayMs = 500L,
                block = cv(this, sessionId, params, url, null) as suspend () -> Any?,
            )
            Result.success(Unit)
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being turned
            // into a failure result.
            if (e is CancellationException) throw e
            Verbose.e("Cancel session failed: ${e.message}", Verbose.LogTag.SESSION_UPLOAD)
            Result.failure(e)
        }
    }

    suspend fun <T> retryWithBackoff(
        maxRetries: Int,
        initialDelayMs: Long,
        block: suspend () -> T,
    ): T {
        var delayMs = initialDelayMs
        var lastError: Exception? = null
        // Runs the block up to maxRetries times and returns the first successful result. With 3
        // tries and 500 ms, the waits are 500 ms and then 1000 ms; there is no wait after the last
        // try.
        for (attempt in 0 until maxRetries) {
            try {
                return block()
            } catch (e: Exception) {
                lastError = e
                Verbose.w(
                    "Cancel attempt ${attempt + 1}/$maxRetries failed: ${e.message}",
                    Verbose.LogTag.SESSION_UPLOAD,
                )
                // Not retried
                if (e is cg_2) throw e
                if (attempt < maxRetries - 1) {
                    delay(delayMs)
                    delayMs = (delayMs * Math.pow(2.0, 1.0)).toLong()
                }
            }
        }
        // After every try has failed, the last exception is thrown; the fallback only applies when
        // maxRetries is zero or less, so the block never ran.
        throw lastError ?: Exception("Retry failed with unknown error")
    }

    fun getCancelledSessionUrl(sessionId: String): String? {
        return try {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // For session "abc" the key is "verification_response_abc".
            val responseJson = prefs.getString("$VERIFICATION_RESPONSE_KEY_PREFIX$sessionId", null)
            if (responseJson.isNullOrEmpty()) {
                Verbose.w(
                    "No cached verification response for session $sessionId",
                    Verbose.LogTag.SESSION_UPLOAD,
                )
                return null
            }
            // optString returns an empty string when the field is missing, so takeIf turns both a
            // missing and an empty URL into null.
            JSONObject(responseJson)
                .optJSONObject("data")
                ?.optString("cancelledSessionUrl")
                ?.takeIf { it.isNotEmpty() }
                ?: run {
                    Verbose.w(
                        "No cancelledSessionUrl in cached response",
                        Verbose.LogTag.SESSION_UPLOAD,
                    )
                    null
                }
        } catch (e: JSONException) {
            Verbose.e(
                "Failed to parse cached verification response: ${e.message}",
                Verbose.LogTag.SESSION_UPLOAD,
            )
            null
        }
    }

}
