/*
 * Returns the accessible semanticsOwner field of the Compose view class held by
 * ComposeTrackerHelper, or null when that class is null.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.tracker.ComposeTrackerHelper
import java.lang.reflect.Field

internal object SemanticsOwnerFieldProvider : () -> Field? {
    override fun invoke(): Field? {
        val cls = ComposeTrackerHelper.androidComposeViewClass
            ?: return null
        // A missing field throws here, since nothing catches it.
        return cls.getDeclaredField("semanticsOwner").apply {
            isAccessible = true
        }
    }
}
