/*
 * Returns View's private mKeyedTags field made accessible for reflective reads, or null if no such
 * field exists.
 */
package com.uxcam.internals.screenaction

import android.view.View
import java.lang.reflect.Field

internal object KeyedTagsFieldProvider : () -> Field? {
    override fun invoke(): Field? {
        return try {
            val cls = View::class.java
            cls.getDeclaredField("mKeyedTags").apply {
                this.isAccessible = true
            }
        } catch (ex: NoSuchFieldException) {
            null
        }
    }
}
