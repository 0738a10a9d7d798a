package app.zaltazo

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntRect

/**
 * Generic node in the Compose tree.
 *
 * @property name    name of the node
 * @property bounds  on-screen rectangle occupied by the node
 * @property modifiers collected modifier chain for the node
 * @property children lazy sequence of child nodes
 */
data class LayoutNodeInfo(
    val name: String,
    override val bounds: IntRect,
    val modifiers: ArrayList<Modifier>,
    override val children: Sequence<ComposeNodeInfo?>,
) : ComposeNodeInfo()
