/*
 * Passes a root Group to NodeTreeBuilder.collectNodes with a constant name argument and returns
 * its result unchanged.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.tooling.data.Group
import app.zaltazo.NodeTreeBuilder

internal object RootSlotTreeMapper : (Group) -> Any? {
    override fun invoke(group: Group): Any? {
        return NodeTreeBuilder.collectNodes(group, "")
    }
}
