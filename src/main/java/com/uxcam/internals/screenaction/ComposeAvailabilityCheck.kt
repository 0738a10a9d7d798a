package com.uxcam.internals.screenaction

import android.util.Log
import zaltazo.ComposeAvailability

/**
 * Checks whether Jetpack Compose classes are present on the app's runtime classpath.
 *
 * When they are missing, the reason is logged and standard view tracking is used.
 */
internal object ComposeAvailabilityCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return try {
            val cl = ComposeAvailability::class.java.classLoader
            // Passing false loads the class without running its static initialisers; lookup uses
            // the classloader of ComposeAvailability.
            Class.forName("androidx.compose.ui.platform.ComposeView", false, cl)
            Class.forName("androidx.compose.ui.platform.AndroidComposeView", false, cl)
            Class.forName("androidx.compose.runtime.Composable", false, cl)
            // Reached only when all three classes resolve; the first missing one ends the check.
            true
        } catch (e: ClassNotFoundException) {
            Log.i("ComposeAvailability", "Jetpack Compose not available - using standard view tracking")
            false
        } catch (e: NoClassDefFoundError) {
            Log.i("ComposeAvailability", "Compose classes not found - using standard view tracking")
            false
        } catch (th: Throwable) {
            Log.w("ComposeAvailability", "Error checking Compose availability: ${th.message}")
            false
        }
    }
}
