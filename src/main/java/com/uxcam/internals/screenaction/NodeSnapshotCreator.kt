/*
 * Builds a SubcompositionInfo from a Composer. The label and bounds come from the Group given at
 * construction, while the children are collected from the composer's own composition data turned
 * into a tooling tree.
 */
package com.uxcam.internals.screenaction

import androidx.compose.runtime.Composer
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.asTree
import app.zaltazo.NodeTreeBuilder
import app.zaltazo.SubcompositionInfo

internal class NodeSnapshotCreator(
    private val label: String,
    private val group: Group
) : (Composer) -> SubcompositionInfo {
    override fun invoke(composer: Composer): SubcompositionInfo {
        // The bounds come from the outer group, not from the composer's tree.
        val bounds = group.box
        val tree = composer.compositionData.asTree()
        val children = NodeTreeBuilder.collectNodes(tree, "")
        return SubcompositionInfo(label, bounds, children)
    }
}
