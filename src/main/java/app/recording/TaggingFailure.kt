/*
 * Carries a tagging failure's reason, optional message and exception, and the triggering state, as
 * a SessionTask.
 */
package app.recording

import com.uxcam.internals.hm

internal data class TaggingFailure(
    val reason: hm,
    val message: String?,
    val exception: Throwable?,
    val trigger: ProcessingState,
) : SessionTask() {
    override fun toString(): String =
        "Failure(reason=$reason, message=$message, exception=$exception, trigger=$trigger)"
}
