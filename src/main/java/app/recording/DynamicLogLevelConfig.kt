/*
 * Immutable defaults for dynamic log levels: soft and hard byte limits, plus ascending thresholds
 * paired with levels from DEBUG to ERROR.
 */
package app.recording

import com.uxcam.internals.screenaction.LogLevel

internal data class DynamicLogLevelConfig(
    val softLimitBytes: Long = 1_000_000,
    val hardLimitBytes: Long = 1_200_000,
    val thresholds: List<Pair<Int, LogLevel>> = listOf(
        0 to LogLevel.DEBUG,
        100 to LogLevel.INFO,
        110 to LogLevel.WARNING,
        120 to LogLevel.ERROR
    )
)
