/*
 * Throttles Compose data fetching with a counter shared by all tasks through ViewHierarchyScanner,
 * so the every-third-call rhythm spans tasks.
 */
package com.uxcam.internals.screenaction

import android.view.View
import android.view.ViewGroup
import com.uxcam.screenaction.tracker.ComposeTrackerHelper
import viewscan.ViewHierarchyScanner

internal class ComposeDataFetchTask(private val view: View) {
    fun run() {
        // Compose data is only fetched on every third call
        if (ViewHierarchyScanner.fetchCounter % 3 == 0) {
            ComposeTrackerHelper.fetchNewData(view as ViewGroup)
        }
        // The increment comes after the check, so counts 0, 3 and 6 fetch, including the very
        // first call.
        ViewHierarchyScanner.fetchCounter++
    }
}
