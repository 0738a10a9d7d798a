/* Stand-in: a screen recorder's node of a Compose layout tree (SDK class, renamed; not in the first
 * commit): where it is on screen and its child nodes. LayoutNodeInfo and SubcompositionInfo extend it. */
package app.zaltazo

import androidx.compose.ui.unit.IntRect

abstract class ComposeNodeInfo {
    abstract val bounds: IntRect
    abstract val children: Sequence<ComposeNodeInfo?>
}
