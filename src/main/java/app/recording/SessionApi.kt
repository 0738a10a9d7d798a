package app.recording

import android.content.Context
import com.uxcam.internals.hk

/**
 * Stand-in: the recorder's backend API (session-recorder SDK internal, not served). The recorder's
 * backend is not rebuilt, so a request for upload tokens is refused. Only the members
 * app/recording calls.
 */
class SessionApi(val context: Context) {
    fun requestUploadTokens(backendSessionId: String, appKey: String): ApiResult =
        ApiResult.Failure("Upload tokens for session $backendSessionId unavailable: no recorder backend", hk.CONFIG)
}
