package app.recording

import com.uxcam.internals.FilterOperator

/**
 * Stand-in: a session filter on whether the session crashed (session-recorder SDK internal, not served).
 */
class CrashFilter(val crashed: Boolean, val operator: FilterOperator) : ItemSource {

    override fun count(): Int = 1

    override fun contains(session: SessionStats): Boolean =
        if (operator == FilterOperator.NOT_EQUALS) session.isCrashed != crashed else session.isCrashed == crashed

    override fun snapshot(): Cursor2 = CrashedAttribute
}
