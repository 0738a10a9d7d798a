/*
 * Carries a failed API response: a reason, an optional message, a retryable flag that defaults to
 * true, and an optional exception.
 */
package app.recording

import com.uxcam.internals.hl

data class FailureResult(
    val reason: hl,
    val message: String?,
    val retryable: Boolean = true,
    val exception: Exception? = null
) : ApiResponse() {

    override fun toString(): String {
        return "Failure(reason=$reason, message=$message, retryable=$retryable, retryAfterSeconds=null, exception=$exception)"
    }
}
