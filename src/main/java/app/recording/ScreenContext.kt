package app.recording

/**
 * Immutable snapshot of screen state during a screen transition.
 */
data class ScreenContext(
    val contextId: Long,
    val primaryScreen: ScreenInfo,
    val overlayScreens: List<ScreenInfo>,
    val validFromNs: Long,
    val stableFromNs: Long?,
    val validToNs: Long? = null,
    val sessionEpoch: Long,
)
