/*
 * Re-verifies a stored session with the backend and returns the verified backend session ID, or
 * null. It gives up at once without a network connection. Otherwise it builds a sync payload from
 * a REVERIFY-stage SessionInfo holding only the backend ID, runs VerifyRequest on the IO
 * dispatcher and maps a success result to its session ID.
 */
package app.recording

import android.content.Context
import com.uxcam.screenaction.log.Verbose
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionVerifier(
    private val context: Context,
    private val store: ApiClient2,
    private val backend: SessionInfoProvider,
) {
    /**
     * Returns the backend session ID on success, or null.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun reverifySession(key: String, session: SessionState2): String? {
        return try {
            if (!app.helpers.TokenAndNetworkHelpers.isConnected(context)) {
                Verbose.debugW("Network not available for session ${session.sessionId}")
                return null
            }
            // Only the backend ID is carried over, and the other fields take the single-ID
            // constructor's defaults.
            val stubSession = SessionInfo(session.backendSessionId)
            val jsonSession = backend.buildSessionForSync(stubSession)
            when (val result = withContext(Dispatchers.IO) {
                VerifyRequest(jsonSession, key, store)
            }) {
                is UploadSuccess2 -> {
                    result.verifiedSettings.sessionId.also { id ->
                        Verbose.debugD("Re-verification succeeded for session ${session.sessionId}, backend ID: $id")
                    }
                }
                is FailureResult -> {
                    Verbose.debugW("Re-verification failed for session ${session.sessionId}: ${result.message}")
                    null
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the calling coroutine still cancels, while any
            // other exception becomes null.
            throw e
        } catch (e: Exception) {
            Verbose.debugE("$e: Verification request failed for session ${session.sessionId}")
            null
        }
    }
}
