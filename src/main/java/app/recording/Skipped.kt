/*
 * Records why a session task was skipped, with its trigger and context.
 */
package app.recording

import com.uxcam.internals.vi_2

data class Skipped(
    val reason: vi_2,
    val message: String,
    val trigger: ProcessingState,
    val sessionContext: SessionContext?
) : SessionTask()
