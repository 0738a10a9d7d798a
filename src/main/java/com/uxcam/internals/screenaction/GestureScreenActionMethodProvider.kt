/*
 * Finds getComposeScreenActionOnGesture by reflection among the declared methods of
 * ComposeTrackerHelper's class, by its exact parameter list.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.tracker.ComposeTrackerHelper
import java.lang.reflect.Method
import capture.CaptureWindow
import capture.ScreenInfo

internal object GestureScreenActionMethodProvider : () -> Method? {
    override fun invoke(): Method? {
        return try {
            ComposeTrackerHelper.javaClass.getDeclaredMethod(
                "getComposeScreenActionOnGesture",
                String::class.java,
                CaptureWindow::class.java,
                ScreenInfo::class.java,
                java.lang.Boolean.TYPE,
                kotlin.jvm.functions.Function1::class.java
            )
        } catch (e: Throwable) {
            // Any failure, such as a missing method or class, gives null instead of an exception.
            null
        }
    }
}
