package app.zaltazo

import androidx.compose.ui.unit.IntRect

/**
 * Represents a Compose subcomposition slot.
 */
data class SubcompositionInfo(
    val name: String,
    override val bounds: IntRect,
    override val children: Sequence<ComposeNodeInfo?>,
) : ComposeNodeInfo()
