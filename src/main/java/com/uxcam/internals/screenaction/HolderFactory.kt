/*
 * Creates a ComposeCompositionHolder and returns null if construction throws anything, Errors as
 * well as exceptions.
 */
package com.uxcam.internals.screenaction

import app.zaltazo.ComposeCompositionHolder

internal object HolderFactory : () -> ComposeCompositionHolder? {
    override fun invoke(): ComposeCompositionHolder? {
        return try {
            ComposeCompositionHolder()
        } catch (e: Throwable) {
            null
        }
    }
}
