/*
 * Holds parsed criteria together with a count of skipped entries.
 */
package app.recording

data class ParsedConfig(val criteria: List<ItemSource>, val skippedCount: Int)
