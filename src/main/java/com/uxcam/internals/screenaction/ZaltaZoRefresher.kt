/*
 * Rescans each window whose root is a ViewGroup with a fresh ViewHierarchyScanner over the
 * tracker's source, refilling the tracker's shared bundle builder. The static isRefreshing flag is
 * raised around each scan.
 */
package com.uxcam.internals.screenaction

import android.view.ViewGroup
import capture.CaptureWindow
import viewscan.ViewHierarchyScanner

internal class ZaltaZoRefresher(
    private val views: List<CaptureWindow>,
    private val tracker: ViewHierarchyScanner
) {
    fun refresh() {
        for (entry in views) {
            val view = entry.rootView
            if (view is ViewGroup) {
                val bundleBuilder = tracker.bundleBuilder
                ViewHierarchyScanner.isRefreshing = true
                try {
                    // Clearing first makes each scan replace what the builder held, rather than
                    // add to it.
                    bundleBuilder.clear()
                    ViewHierarchyScanner(tracker.source, bundleBuilder).scan(view as ViewGroup)
                } catch (e: Exception) {
                    // Exceptions are printed and swallowed, so later windows are still scanned and
                    // the flag below is still cleared.
                    e.printStackTrace()
                }
                ViewHierarchyScanner.isRefreshing = false
            }
        }
    }
}
