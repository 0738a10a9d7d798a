package app.recording

import com.uxcam.internals.FilterOperator
import com.uxcam.internals.FilterOperator.BETWEEN
import com.uxcam.internals.FilterOperator.CONTAINS
import com.uxcam.internals.FilterOperator.EQUALS
import com.uxcam.internals.FilterOperator.GT
import com.uxcam.internals.FilterOperator.GTEQ
import com.uxcam.internals.FilterOperator.LT
import com.uxcam.internals.FilterOperator.LTEQ
import com.uxcam.internals.FilterOperator.NOT_CONTAINS
import com.uxcam.internals.FilterOperator.NOT_EQUALS

/**
 * Stand-in: the session filter attributes (session-recorder SDK internal, not served), each with the
 * operators a filter on it accepts. Only the members app/recording calls.
 */
sealed class FilterAttribute(operators: Set<FilterOperator>, kind: Int) : Cursor2(operators, kind)

private val COMPARISON = setOf(EQUALS, NOT_EQUALS, GT, GTEQ, LT, LTEQ, BETWEEN)

object DurationAttribute : FilterAttribute(COMPARISON, 1)

object InteractionCountAttribute : FilterAttribute(COMPARISON, 2)

object CrashedAttribute : FilterAttribute(setOf(EQUALS, NOT_EQUALS), 3)

object ScreenAttribute : FilterAttribute(setOf(CONTAINS, NOT_CONTAINS), 4)

object EventAttribute : FilterAttribute(setOf(CONTAINS, NOT_CONTAINS), 5)
