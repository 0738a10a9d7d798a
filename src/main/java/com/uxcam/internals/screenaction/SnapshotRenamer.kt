/*
 * Copies a SubcompositionInfo under a new name and keeps its bounds and children; it only reads
 * the original.
 */
package com.uxcam.internals.screenaction

import app.zaltazo.SubcompositionInfo

internal class SnapshotRenamer(
    private val name: String
) : (SubcompositionInfo) -> SubcompositionInfo {
    override fun invoke(snapshot: SubcompositionInfo): SubcompositionInfo {
        return SubcompositionInfo(name, snapshot.bounds, snapshot.children)
    }
}
