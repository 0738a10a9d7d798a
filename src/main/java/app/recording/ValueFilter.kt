package app.recording

import com.uxcam.internals.FilterOperator

/**
 * Stand-in: a session filter on a number or name attribute (session-recorder SDK internal, not served).
 * Numbers are compared with the session's duration or interaction count (BETWEEN takes the first two
 * values as bounds); names test whether the session's screens or events hold any of the values.
 */
class ValueFilter private constructor(
    val attribute: FilterAttribute,
    val operator: FilterOperator,
    val numbers: IntArray?,
    val names: Set<String>?,
) : ItemSource {

    constructor(attribute: FilterAttribute, operator: FilterOperator, values: IntArray) : this(attribute, operator, values, null)

    constructor(attribute: FilterAttribute, operator: FilterOperator, values: Set<String>) : this(attribute, operator, null, values)

    override fun count(): Int = numbers?.size ?: names!!.size

    override fun contains(session: SessionStats): Boolean {
        if (names != null) {
            val seen = if (attribute == EventAttribute) session.events.map { it.name } else session.screens
            val found = seen.any { it != null && it.trim().lowercase() in names }
            return if (operator == FilterOperator.NOT_CONTAINS) !found else found
        }
        val n = numbers!!
        val actual = if (attribute == DurationAttribute) session.duration else session.interactionCount
        return when (operator) {
            FilterOperator.EQUALS -> n.any { it == actual }
            FilterOperator.NOT_EQUALS -> n.none { it == actual }
            FilterOperator.GT -> actual > n[0]
            FilterOperator.GTEQ -> actual >= n[0]
            FilterOperator.LT -> actual < n[0]
            FilterOperator.LTEQ -> actual <= n[0]
            FilterOperator.BETWEEN -> n.size >= 2 && actual >= n[0] && actual <= n[1]
            else -> false
        }
    }

    override fun snapshot(): Cursor2 = attribute
}
