/*
 * Turns NodeTreeBuilder.collectNodes into a Group function; the group name is fixed once, in the
 * constructor.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.tooling.data.Group
import app.zaltazo.NodeTreeBuilder

internal class GroupByNameMatcher(
    private val groupName: String
) : (Group) -> Any? {
    override fun invoke(group: Group): Any? {
        return NodeTreeBuilder.collectNodes(group, groupName)
    }
}
