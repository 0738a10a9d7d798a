/*
 * Reads the holder's context field from the given object and returns it as a CompositionContext,
 * or null if the holder is absent or the value has another type.
 */
package com.uxcam.internals.screenaction

import androidx.compose.runtime.CompositionContext
import app.zaltazo.ComposeCompositionLocalHolder

internal object CompositionContextLookup : (Any?) -> CompositionContext? {
    override fun invoke(key: Any?): CompositionContext? {
        val holder = ComposeCompositionLocalHolder.lazyHolder.value ?: return null
        return holder.contextField[key] as? CompositionContext
    }
}
