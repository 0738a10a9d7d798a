/*
 * Reads the children of a CompositionContextImpl as a list, through the reflective field of the
 * lazily created holder. It returns an empty list when the holder is missing or the context is
 * another type.
 */
package com.uxcam.internals.screenaction

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionContext
import app.zaltazo.ComposeCompositionLocalHolder

internal object CompositionContextListProvider : (CompositionContext) -> List<Any?> {
    override fun invoke(context: CompositionContext): List<Any?> {
        val holder = ComposeCompositionLocalHolder.lazyHolder.value ?: return emptyList()
        if (context !is ComposerImpl.CompositionContextImpl) return emptyList()
        val instance = holder.childrenField[context]
        // A field value that is not Iterable, null included, also gives an empty list.
        val list: Iterable<Any?> = instance as? Iterable<Any?> ?: emptyList()
        return list.toList()
    }
}
