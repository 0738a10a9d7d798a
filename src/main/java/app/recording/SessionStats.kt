package app.recording

/**
 * An immutable snapshot of the current session's dynamic state.
 *
 * Includes event counts and state flags tracked during the session lifecycle.
 */
data class SessionStats(
    val duration: Int,
    val interactionCount: Int,
    val isCrashed: Boolean,
    val events: Set<Event>,
    val screens: Set<String>
) {
    /**
     * Prints every field; events and screens print in full, so large sets make long strings.
     */
    override fun toString(): String =
        "SessionContext(duration=$duration, interactionCount=$interactionCount, isCrashed=$isCrashed, events=$events, screens=$screens)"
}
