/*
 * Yields a view's children into a sequence being built. For a view whose class name contains
 * AndroidComposeView, it yields mapped Compose nodes. For other views, or when those nodes can't
 * be read, it yields each direct child wrapped in ViewWrapper.
 */
package com.uxcam.internals.screenaction

import app.zaltazo.ZaltaZoStub
import app.zaltazo.ViewWrapper

internal class ComposeViewSearchSequence(
    private val view: android.view.View
) {
    suspend fun kotlin.sequences.SequenceScope<Any?>.searchComposeViews() {
        // The class name is matched as a substring, so any class whose name contains it takes this
        // path.
        if (view.javaClass.name.contains("AndroidComposeView")) {
            // A stub stands in when the compose tree can't be read; the children are then scanned as views
            var stubList: List<Any?>
            var hasRealData = true
            try {
                val finder = app.zaltazo.ViewComposeFinder
                val rawSeq = finder.getComposeNodes(view)
                // A null node sequence leads to the stub path, the same as a linkage failure.
                val rawList = rawSeq?.map(ComposeNodeMapper)?.toList()
                if (rawList != null) {
                    stubList = rawList
                } else {
                    val stub = ZaltaZoStub()
                    stubList = listOf(stub)
                    hasRealData = false
                }
            } catch (e: LinkageError) {
                val stub = ZaltaZoStub()
                stubList = listOf(stub)
                hasRealData = false
            }
            yieldAll(stubList)
            // Real Compose nodes stand in place of the child scan; after a stub, the child views
            // are yielded as well.
            if (hasRealData) return
        }
        if (view !is android.view.ViewGroup) return
        val vg1 = view as android.view.ViewGroup
        for (i in 0 until vg1.childCount) {
            val child = vg1.getChildAt(i) ?: continue
            val viewWrapper = ViewWrapper(child)
            yield(viewWrapper)
        }
    }
}
