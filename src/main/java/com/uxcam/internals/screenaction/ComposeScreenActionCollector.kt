/*
 * Asks the fork for one Compose screen action for a tree root and screen, and appends it to a list
 * that the caller owns.
 */
package com.uxcam.internals.screenaction

import app.zaltazo.ComposeScreenAction
import zaltazo.TreeNode
import com.uxcam.screenaction.compose.RadiographyFork
import capture.ScreenInfo

internal class ComposeScreenActionCollector(
    private val fork: RadiographyFork,
    private val root: TreeNode,
    private val screen: ScreenInfo,
    private val results: MutableList<ComposeScreenAction>
) {
    suspend fun collect(): Boolean? {
        // Returns null when the fork finds no action; otherwise returns the list's add result.
        val action = fork.getComposeScreenAction(root, screen) ?: return null
        return results.add(action)
    }
}
