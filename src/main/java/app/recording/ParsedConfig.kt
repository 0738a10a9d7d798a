package app.recording

/**
 * Parse result holding the kept criteria plus a count of skipped entries.
 */
internal data class ParsedConfig(val criteria: List<RegionCriteria>, val skippedCount: Int)
