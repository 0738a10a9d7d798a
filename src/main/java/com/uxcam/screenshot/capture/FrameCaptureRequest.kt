/*
 * Holds the inputs for one frame capture; the orchestrator copies it to change the requirements or
 * the snapshot provider.
 */
package com.uxcam.screenshot.capture

import android.app.Activity

/**
 * Only scalingFactor has a default, so every other field must be given.
 */
internal data class FrameCaptureRequest(
    val activity: Activity,
    val viewRoots: List<Any>,
    val scalingFactor: Float = 1.0f,
    val hasComposePopups: Boolean,
    val targetApi: Int,
    val composeComponents: List<Any>,
    val requirements: LoginController,
    val occlusionPreferences: OcclusionPreferences,
    val screenTagName: String?,
    val occlusionScreenName: String?,
    val previousScreenName: String?,
    val occlusionSnapshotProvider: CaptureSource?,
    val screenContextId: Long?,
    val isScreenContextStable: Boolean,

)
