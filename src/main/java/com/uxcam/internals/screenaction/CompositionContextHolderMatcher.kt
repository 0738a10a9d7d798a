/*
 * Predicate that matches an object only when its runtime class is exactly
 * ComposerImpl.CompositionContextHolder; null and subclasses give false.
 */
package com.uxcam.internals.screenaction

import androidx.compose.runtime.ComposerImpl
import app.zaltazo.ComposeCompositionHolder

internal class CompositionContextHolderMatcher(
    private val holder: ComposeCompositionHolder
) : (Any?) -> Boolean {
    override fun invoke(otherHolder: Any?): Boolean {
        return otherHolder?.javaClass == ComposerImpl.CompositionContextHolder::class.java
    }
}
