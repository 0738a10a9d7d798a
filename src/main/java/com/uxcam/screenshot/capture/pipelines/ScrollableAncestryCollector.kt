/*
 * For every region in an occlusion snapshot, finds the region's view under its layer's root. It
 * records the identity hashes of that view's scrollable ancestors, nearest first, keyed by the
 * region's identity hash.
 */
package com.uxcam.screenshot.capture.pipelines

import android.view.View
import com.uxcam.screenshot.capture.OcclusionSnapshot

class ScrollableAncestryCollector(
    private val snapshot: OcclusionSnapshot,
    private val pipeline: PixelCopyCapturePipeline,
) {
    suspend operator fun invoke(): Map<Int, List<Int>> = buildMap {
        snapshot.roots.forEach { layer ->
            try {
                // A failure on a layer skips only that layer, and the inner catch skips only one
                // region.
                val rootView = layer.window.view
                layer.regions.forEach { region ->
                    try {
                        // A region whose view is not found gets no entry, while a view with no
                        // scrollable parent maps to an empty list.
                        val view = pipeline.findViewByIdentityHash(region.identityHash, rootView) ?: return@forEach
                        val ancestors = mutableListOf<Int>()
                        var parent = view.parent
                        // The walk ends at the first parent that is not a View, such as the root's
                        // ViewRootImpl.
                        while (parent is View) {
                            if (PixelCopyCapturePipeline.isScrollable(parent)) {
                                ancestors.add(System.identityHashCode(parent))
                            }
                            parent = parent.parent
                        }
                        this[region.identityHash] = ancestors
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }
    }
}
