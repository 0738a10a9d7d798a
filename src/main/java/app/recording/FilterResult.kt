package app.recording

/**
 * Result of the complete filtering process.
 *
 * @property passed Whether the event passed all filters
 * @property failureReasons List of reasons why the event failed
 * @property debugMetadata Additional context for debugging
 */
data class FilterResult(
    val passed: Boolean,
    val failureReasons: List<String>,
    val debugMetadata: Map<String, Any?> = emptyMap()
)
