/*
 * Adapts NodeTreeBuilder.collectNodes into a Group function and supplies the group name fixed at
 * construction.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.tooling.data.Group
import app.zaltazo.NodeTreeBuilder

internal class GroupByNameFilter(
    private val groupName: String
) : (Group) -> Any? {
    override fun invoke(group: Group): Any? {
        return NodeTreeBuilder.collectNodes(group, groupName)
    }
}
