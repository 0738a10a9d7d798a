/*
 * Turns one Compose tooling Group into a lazy sequence of node descriptions. Data nodes come from
 * the group's data, from filtered composition entries when compositionHolder is non-null and from
 * ViewGroups held in Ref values. Child groups are expanded through helpers given to flatMap, and
 * data nodes follow child nodes. SubcomposeLayout and AndroidView groups may collapse into one
 * rebuilt LayoutNodeInfo; otherwise a NodeGroup yields one layout node and any other group is
 * flattened.
 */
package app.zaltazo

import android.view.ViewGroup
import androidx.compose.ui.node.Ref
import androidx.compose.ui.tooling.data.CallGroup
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.NodeGroup
import com.uxcam.internals.screenaction.ag_2
import com.uxcam.internals.screenaction.ah_2
import com.uxcam.internals.screenaction.aj_2
import com.uxcam.internals.screenaction.ak
import com.uxcam.internals.screenaction.al
import com.uxcam.internals.screenaction.am
import com.uxcam.internals.screenaction.an
import com.uxcam.internals.screenaction.bc_2
import com.uxcam.internals.screenaction.bd_2

/**
 * Creates a sequence of [ComposeNodeInfo] objects by traversing a
 * Compose [Group] and its children.
 */
object NodeTreeBuilder {

    fun collectNodes(group: Group, name: String): Sequence<ComposeNodeInfo?> {
        // A non-blank name wins; otherwise the group's own name is used, with null turned into an
        // empty string.
        val displayName = name.takeIf { !it.isNullOrBlank() } ?: group.name.orEmpty()

        // Nodes derived from the group's data
        val holder = compositionHolder
        // Reading compositionHolder into a local lets the null check and the filter use the same
        // value; with no holder, data yields no composition nodes.
        val contextSequence = if (holder != null) {
            group.data.asSequence()
                .filter(bc_2(holder))
                .mapNotNull(bd_2.a)
        } else {
            emptySequence()
        }
        val compositionSequence = contextSequence
            .flatMap(aj_2.a)
            .map(ak(group, displayName))

        // Extract Android views
        val androidViewInfo = group.data.mapNotNull { data ->
            if (data is Ref<*>) {                       // data is Ref
                // Only Ref entries whose value is a ViewGroup become AndroidViewNodeInfo; every
                // other data entry is dropped.
                val compElement = data.value
                if (compElement is ViewGroup) {         // comp element is ViewGroup
                    AndroidViewNodeInfo(compElement)
                } else null
            } else null
        }

        // The eager list is appended after the lazy sequence, so Android view nodes always come
        // last.
        val combined = compositionSequence + androidViewInfo

        // Special handling for SubcomposeLayout wrapping
        when {
            group.name == "SubcomposeLayout" -> {
                val mapped = group.children.asSequence()
                    .flatMap(am(displayName)) + combined
                // Partition walks the whole lazy sequence into two lists, so every child is
                // evaluated here.
                val (subPhase, stdList) = mapped.partition { it is SubcompositionInfo }
                // Applies only with at least one subcomposition and exactly one other node that is
                // a LayoutNodeInfo; two layout nodes plus a subcomposition fall through to the
                // fallback.
                if (subPhase.isNotEmpty() && stdList.size == 1 && stdList.first() is LayoutNodeInfo) {
                    val layoutElement = stdList.first() as LayoutNodeInfo

                    // Only an empty layout node is rebuilt; the hasNext probe may evaluate its
                    // first child.
                    if (!layoutElement.children.iterator().hasNext()) {
                        // For a layout named Foo this gives "<subcomposition of Foo>".
                        val renameTo = "<subcomposition of ${layoutElement.name}>"

                        // The subcompositions, mapped lazily with an(renameTo), become the
                        // children of a copy keeping the layout's name, bounds and modifiers.
                        val subSequence = subPhase.asSequence().map(
                            an(
                                renameTo,
                            ),
                        )
                        return sequenceOf(
                            LayoutNodeInfo(
                                layoutElement.name,
                                layoutElement.bounds,
                                layoutElement.modifiers,
                                subSequence,
                            ),
                        )
                    }
                }
            }

            // Only a CallGroup named AndroidView qualifies; anything else goes to the fallback.
            group.name == "AndroidView" && group is CallGroup -> {
                val mapped = group.children.asSequence()
                    .flatMap(al(displayName)) + combined
                val (androidPhase, stdList) = mapped.partition { it is AndroidViewNodeInfo }
                if (androidPhase.isNotEmpty() && stdList.size == 1 && stdList.first() is LayoutNodeInfo) {
                    val layoutElement = stdList.first() as LayoutNodeInfo
                    // The view nodes go after the layout node's existing children, so the single
                    // layout node owns them.
                    val children = layoutElement.children
                        .plus(androidPhase)
                    return sequenceOf(
                        LayoutNodeInfo(
                            layoutElement.name,
                            layoutElement.bounds,
                            layoutElement.modifiers,
                            children,
                        ),
                    )
                }
            }
        }

        // If we reach here, fall back to building based on the shape of children.
        return if (group is NodeGroup) {
            val childSequence = group.children.asSequence().flatMap(ah_2.a)
            // Copied into an ArrayList because LayoutNodeInfo takes that type.
            val rawMods = ArrayList(
                group.modifierInfo.map { modifierInfo -> modifierInfo.modifier },
            )
            val resultingChildren = childSequence + combined
            sequenceOf(LayoutNodeInfo(displayName, group.box, rawMods, resultingChildren))
        } else {
            // A non-node group adds no level of its own; its children surface directly in the
            // parent's sequence.
            group.children.asSequence().flatMap(ag_2(displayName)) + combined
        }
    }
}
