/*
 * Wraps NodeTreeBuilder.collectNodes as a function of Group, with the name argument bound when the
 * object is built.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.tooling.data.Group
import app.zaltazo.NodeTreeBuilder

internal class GroupByNameLookup(
    private val groupName: String
) : (Group) -> Any? {
    override fun invoke(group: Group): Any? {
        return NodeTreeBuilder.collectNodes(group, groupName)
    }
}
