/*
 * Masks sensitive regions on captured screen frames by painting filled rectangles onto a canvas
 * that wraps the frame bitmap. For each capture window it collects screen-space and window-space
 * rects of registered sensitive views, reading views on the main thread and falling back to a weak
 * per-view cache when a view can't be measured. Registry rects almost fully covered by a later
 * opaque window or by the keyboard are dropped before drawing. Explicit frame rects, a shared
 * stored rect list that is cleared after each frame, composable bounds and precomputed rect groups
 * all go through the same two mapping helpers. scaleRectToWindow maps relative to the activity
 * window, and scaleRectForCapture branches on the frame's mode name ("PixelCopy", "LegacyDraw" or
 * other); keyboard areas, full-screen color, blur and text occlusion are handled by separate
 * passes.
 */
package com.uxcam.screenshot.capture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.like.likecard.likecard.activities.SensitiveViewRegistryImpl
import com.uxcam.screenshot.ai.AITextOcclusionEngine
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay
import com.uxcam.screenshot.viewocclusion.OccludingView
import com.uxcam.screenshot.viewocclusion.OccludingViewRoot

import composables.ComposableSource
import config.ConfigProvider
import expiry.ExpiryWatcher
import logging.OcclusionLogger
import masks.MaskSet
import occlusionrects.OcclusionRectStore
import viewroots.CaptureWindow

import java.util.WeakHashMap

import kotlin.Pair
import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor supplies the view registry, composable source, stored-rect state, blur helper,
 * optional text engine and options. The paints and the rect cache are created once per instance
 * and reused for every frame this processor draws.
 */
internal class OcclusionProcessor(
    private val registry: SensitiveViewRegistryImpl,
    private val composableSource: ComposableSource,
    private val pollState: OcclusionRectStore,
    private val expiryWatcher: ExpiryWatcher,
    private val textEngine: AITextOcclusionEngine?,
    private val logger: OcclusionLogger,
    private val options: OcclusionOptions
) {

    /**
     * Every occlusion pass here (masks, registry, frame rects, stored rects, groups and
     * composables) fills with this paint, so the configured occlusion color is the single color of
     * all masks.
     */
    private val fillPaint = Paint().apply {
        color = options.occlusionColor
        style = Paint.Style.FILL
    }

    /**
     * Used only for keyboard areas, both in the rect-based pass and in the height-based fallback.
     */
    private val grayPaint = Paint().apply {
        color = -0x333334
        style = Paint.Style.FILL
    }

    /**
     * Draws the centered "Keyboard" label inside painted keyboard areas; it is black, anti-aliased
     * and 16px.
     */
    private val labelPaint = Paint().apply {
        color = 0xFF000000.toInt()
        isAntiAlias = true
        textSize = 16f
    }

    /**
     * Weak keys let a detached view be garbage collected without manual cleanup. Each entry holds
     * the last rect computed for that view. It is returned when location lookup throws or the view
     * has zero size, and it is removed when the view is hidden or found under a different root.
     */
    private val rectCache = WeakHashMap<View, OcclusionRect>()

    /**
     * Suspends while the registry rects are read on the main thread. The display size in pixels
     * becomes the content size that stretchFrame later compares against the frame bitmap.
     */
    suspend fun prepareSnapshot(snapshot: WindowSnapshot): SnapshotResult {
        val occlusionGroups = collectRegistrySnapshots(snapshot)
        val displayMetrics = snapshot.activity.resources.displayMetrics
        return SnapshotResult(
            groups = occlusionGroups,
            contentWidth = displayMetrics.widthPixels.toFloat(),
            contentHeight = displayMetrics.heightPixels.toFloat()
        )
    }

    /**
     * Same result shape as prepareSnapshot, but the views are read on the calling thread with no
     * dispatcher switch. An exception for one window drops only that window's group, and the
     * others are still collected.
     */
    fun buildSnapshot(snapshot: WindowSnapshot): SnapshotResult {
        val groups = ArrayList<OcclusionGroup>()
        for (window in snapshot.viewRoots) {
            try {
                val views = registry.getOccludingViews(OccludingViewRoot(window.view.rootView))
                // Windows with no registered views produce no group at all, so empty groups never
                // reach the drawing passes.
                if (views.isEmpty()) continue
                val rects = ArrayList<OcclusionRect>()
                for (occludingView in views) {
                    val rect = toOcclusionRect(occludingView, window)
                    if (rect != null) {
                        rects.add(rect)
                    }
                }
                if (rects.isNotEmpty()) {
                    groups.add(OcclusionGroup(window, rects))
                }
            } catch (e: Exception) {
            }
        }
        val displayMetrics = snapshot.activity.resources.displayMetrics
        return SnapshotResult(
            groups = groups,
            contentWidth = displayMetrics.widthPixels.toFloat(),
            contentHeight = displayMetrics.heightPixels.toFloat()
        )
    }

    /**
     * Main.immediate runs the block inline when the caller is already on the main thread and
     * otherwise dispatches there. View visibility and location reads are UI work. Unlike
     * buildSnapshot, an exception from any window propagates out of this method.
     */
    private suspend fun collectRegistrySnapshots(snapshot: WindowSnapshot): List<OcclusionGroup> {
        val result = ArrayList<OcclusionGroup>()
        withContext(Dispatchers.Main.immediate) {
            for (window in snapshot.viewRoots) {
                val occludingViews = registry.getOccludingViews(OccludingViewRoot(window.view.rootView))
                // Null results are views that are hidden, belong to another root, or can't be
                // measured and have no cached rect.
                val rects = occludingViews.mapNotNull { toOcclusionRect(it, window) }
                if (rects.isNotEmpty()) {
                    result.add(OcclusionGroup(window, rects))
                }
            }
        }
        return result
    }

    /**
     * Returns the frame to draw on together with a canvas over its bitmap. The bitmap is rotated
     * only when the width or height differs from the content size by more than 10% and the two
     * orientations differ. Example: content 1080x2340 with bitmap 2340x1080 gives a width
     * difference of 1260/1080 ≈ 1.17, and the orientation is landscape against portrait, so the
     * bitmap is rotated. A 1000x2340 bitmap gives a difference of 0.074, so it is drawn on
     * unchanged.
     */
    private fun stretchFrame(frame: FrameData, snapshot: SnapshotResult?): Pair<FrameData, Canvas> {
        if (snapshot == null) {
            return Pair(frame, Canvas(frame.bitmap))
        }

        val contentWidth = snapshot.contentWidth
        val contentHeight = snapshot.contentHeight

        // A zero content size would make the ratios below divide by zero, and a null snapshot has
        // no content size to compare, so both cases keep the frame unchanged.
        if (contentWidth <= 0 || contentHeight <= 0) {
            return Pair(frame, Canvas(frame.bitmap))
        }

        val bitmap = frame.bitmap
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val targetWidth = contentWidth.toInt()
        val targetHeight = contentHeight.toInt()

        val percentWidthDiff = abs(bitmapWidth - targetWidth).toFloat() / targetWidth.toFloat()
        val percentHeightDiff = abs(bitmapHeight - targetHeight).toFloat() / targetHeight.toFloat()

        // Sizes within 10% of the content size, or with the same orientation, are drawn on as they are
        if ((!(percentWidthDiff > 0.1f) && !(percentHeightDiff > 0.1f)) ||
            (bitmapWidth > bitmapHeight) == (targetWidth > targetHeight)) {
            return Pair(frame, Canvas(bitmap))
        }

        // The rotation direction depends only on whether the target is wider than the bitmap: 90
        // degrees when it is, otherwise 270. In the 2340x1080 example the target width 1080 is
        // smaller, so the rotation is 270.
        val matrix = if (targetWidth > bitmap.width) {
            Log.e("STRETCH", ">>>SHRINK<<<")
            Matrix().apply { postRotate(90f) }
        } else {
            Log.e("STRETCH", "<<<STRETCH>>>")
            Matrix().apply { postRotate(270f) }
        }

        // createBitmap with a rotation matrix returns a new bitmap with width and height swapped,
        // and filtering is enabled. If memory runs out, drawing continues on the unrotated bitmap.
        val rotatedBitmap = try {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            return Pair(frame, Canvas(bitmap))
        }

        // The frame is copied with the rotated bitmap so that the returned frame and the canvas
        // refer to the same pixels.
        return Pair(frame.copy(bitmap = rotatedBitmap), Canvas(rotatedBitmap))
    }

    /**
     * An overlay fills the whole canvas with its color and ends here. Blur and AI text occlusion
     * run on the Default dispatcher. Text occlusion also needs the option enabled and a text
     * engine present. A null occlusion, or any other kind, leaves the bitmap untouched.
     */
    private suspend fun applyFullScreenOcclusion(
        canvas: Canvas,
        bitmap: Bitmap,
        occlusion: UXCamOcclusion?,
        activity: Activity
    ) {
        if (occlusion is UXCamOverlay) {
            canvas.drawColor(occlusion.color)
            return
        }
        if (occlusion is UXCamBlur) {
            withContext(Dispatchers.Default) {
                expiryWatcher.applyBlur(occlusion, activity, bitmap)
            }
        } else if (occlusion is UXCamAITextOcclusion && options.enableAITextOcclusion && textEngine != null) {
            withContext(Dispatchers.Default) {
                textEngine.applyOcclusion(canvas, bitmap, occlusion)
            }
        }
    }

    /**
     * Both mask lists are treated as screen coordinates and are mapped relative to the activity
     * window. A rect that throws while being drawn is skipped without stopping the remaining
     * rects.
     */
    private fun applyMasks(canvas: Canvas, snapshot: WindowSnapshot, frame: FrameData, maskSet: MaskSet) {
        for (mask in maskSet.rects) {
            try {
                canvas
                    .drawRect(scaleRectToWindow(RectF(mask.rect), canvas, snapshot), fillPaint)
            } catch (e: Exception) {
            }
        }
        for (windowRect in maskSet.windowRects) {
            try {
                canvas.drawRect(scaleRectToWindow(RectF(windowRect), canvas, snapshot), fillPaint)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Uses precomputed groups when a snapshot result is given, otherwise it collects them now on
     * the main thread. It first filters the rects by coverage, then draws whatever survives.
     */
    private suspend fun applyRegistryOcclusions(
        canvas: Canvas,
        snapshot: WindowSnapshot,
        frame: FrameData,
        snapshotResult: SnapshotResult?,
    ) {
        val mode = frame.meta.name
        val sensitiveOverlays = snapshotResult?.groups ?: collectRegistrySnapshots(snapshot)

        // If keyboard rects can't be obtained, the list is empty. That disables only the keyboard
        // coverage test below; the window coverage test still runs.
        val keyboardOverlayRects = try {
            getKeyboardOverlayRectsInScreen(snapshot)
        } catch (e: Throwable) {
            emptyList()
        }

        // Drop rects that are almost fully hidden by an opaque window drawn later or by the keyboard
        val visibleGroups = ArrayList<OcclusionGroup>()
        if (sensitiveOverlays.isNotEmpty()) {
            val windows = snapshot.viewRoots
            for (windowOcclusion in sensitiveOverlays) {
                val targetWindow = windowOcclusion.window
                val targetView = targetWindow.view
                val targetRects = ArrayList<OcclusionRect>()
                // The label lets the inner loop over later windows skip the whole rect as soon as
                // one coverage test removes it.
                rectLoop@ for (occlusionRect in windowOcclusion.rects) {
                    val screenRect = occlusionRect.rect
                    val viewId = occlusionRect.viewId
                    val className = occlusionRect.className
                    val activityName = snapshot.activity.javaClass.simpleName
                    // Empty rects skip every coverage test and are kept.
                    if (!screenRect.isEmpty) {
                        // Position of the rect's own window in viewRoots. Only windows listed
                        // after it are tested, and a rect whose window isn't in the list is kept
                        // unfiltered.
                        val windowIndex = windows.indexOfFirst { it.view.rootView === targetView.rootView }
                        if (windowIndex != -1) {
                            val targetToken = try {
                                targetWindow.layoutParams.token
                            } catch (e: Throwable) {
                                null
                            }
                            for (laterIndex in windowIndex + 1 until windows.size) {
                                val laterWindow = windows[laterIndex]
                                val laterParams = laterWindow.layoutParams
                                // A later window can hide the rect only if its root background is
                                // a ColorDrawable at full alpha 255. Windows with no background,
                                // another drawable type or a translucent color are passed over.
                                val background = laterWindow.view.background ?: continue
                                val colorDrawable = background as? ColorDrawable
                                if (colorDrawable == null || colorDrawable.alpha != 255) continue
                                val type = try {
                                    laterParams.type
                                } catch (e: Throwable) {
                                    0
                                }
                                // A type of 0, which is also used when reading the type fails,
                                // skips the window. So does type 1 when the window shares the
                                // target's root view.
                                if (type == 0 || (type == 1 && laterWindow.view.rootView === targetView.rootView)) continue
                                val laterToken = try {
                                    laterParams.token
                                } catch (e: Throwable) {
                                    null
                                }
                                // Tokens count as the same when either one is null or both are the
                                // same object. In PixelCopy mode, later windows with a different
                                // token are ignored.
                                val isSameToken = !(targetToken != null && laterToken != null && targetToken !== laterToken)
                                if (mode == "PixelCopy" && !isSameToken) continue

                                // 2011 and 2012 are the input method window types
                                val isImeWindow = try {
                                    laterParams.type == 2011 || laterParams.type == 2012
                                } catch (e: Throwable) {
                                    false
                                }

                                // For a non-IME window, the rect is dropped when the overlap
                                // covers at least 98% of its area. Either way the loop then moves
                                // to the next later window, so the keyboard test below runs only
                                // for IME windows. Example: a 100x100 rect with a 100x99 overlap
                                // gives 9900/10000 = 0.99, so it is dropped.
                                if (!isImeWindow) {
                                    val laterBounds = laterWindow.bounds
                                    val intersection = RectF()
                                    if (intersection.setIntersect(screenRect, RectF(laterBounds))) {
                                        val screenArea = screenRect.height() * screenRect.width()
                                        if (screenArea > 0f) {
                                            val ratio = intersection.height() * intersection.width() / screenArea
                                            if (ratio >= 0.98f) {
                                                Log.d(
                                                    "UXCam_Occlusion",
                                                    "[ViewBased] Filtered by later root activity=$activityName view=$className id=$viewId rect=$screenRect laterWin=$laterBounds ratio=$ratio"
                                                )
                                                continue@rectLoop
                                            }
                                        }
                                    }
                                    continue
                                }

                                // The keyboard rects are already in screen coordinates. A rect is
                                // dropped when any one of them covers at least 98% of its area.
                                if (keyboardOverlayRects.isNotEmpty()) {
                                    val screenArea = screenRect.height() * screenRect.width()
                                    if (screenArea > 0f) {
                                        for (excludeRect in keyboardOverlayRects) {
                                            val intersection = RectF()
                                            if (intersection.setIntersect(screenRect, excludeRect)) {
                                                val intersectionArea = intersection.height() * intersection.width()
                                                if (intersectionArea / screenArea >= 0.98f) {
                                                    Log.d(
                                                        "UXCam_Occlusion",
                                                        "[ViewBased] Filtered IME coverage activity=$activityName view=$className id=$viewId rect=$screenRect overlay=$keyboardOverlayRects"
                                                    )
                                                    continue@rectLoop
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reaching here means no later window or keyboard rect covered the rect enough
                    // to drop it.
                    targetRects.add(occlusionRect)
                }
                if (targetRects.isNotEmpty()) {
                    visibleGroups.add(OcclusionGroup(targetWindow, targetRects))
                }
            }
        }

        // In PixelCopy mode, rects of windows other than the activity's are drawn from their
        // screen rect relative to the activity window. All others pass their window-relative rect
        // and their own window to scaleRectForCapture, which in LegacyDraw adds that window's
        // origin back before scaling.
        for (windowOcclusion in visibleGroups) {
            val targetWindow = windowOcclusion.window
            val currentWindow = snapshot.activity.window.decorView
            val isDifferentCurrentView = targetWindow.view.rootView !== currentWindow.rootView

            for (occlusionRect in windowOcclusion.rects) {
                val drawRect = if (mode == "PixelCopy" && isDifferentCurrentView) {
                    scaleRectToWindow(occlusionRect.rect, canvas, snapshot)
                } else {
                    scaleRectForCapture(occlusionRect.windowRect, canvas, targetWindow, snapshot, mode)
                }
                canvas.drawRect(drawRect, fillPaint)
            }
        }
    }

    /**
     * Frame rects are in screen coordinates. Rects whose right or bottom edge is at or below zero
     * lie wholly above or left of the origin and are skipped. An exception abandons the rest of
     * this frame's rects.
     */
    private fun applyRectOcclusions(canvas: Canvas, snapshot: WindowSnapshot, frame: FrameData) {
        val rects = frame.rects
        if (rects.isEmpty()) return
        try {
            val mode = frame.meta.name
            val activity = snapshot.activity
            val windows = snapshot.viewRoots
            val currentWindow = activity.window.decorView
            // When the activity window isn't among viewRoots, the offsets are 0 and
            // scaleRectForCapture receives no window, so no offset is removed or added.
            val currentInfo = windows.find { it.view.rootView === currentWindow.rootView }
            for (rectAny in rects) {
                val rect = rectAny
                if (rect.right > 0 && rect.bottom > 0) {
                    val r = RectF(rect)
                    val targetWindow = findBestWindow(r, windows)
                    val isDifferentCurrentView = targetWindow?.view?.let { it.rootView !== currentWindow.rootView } ?: false
                    val drawRect = if (mode == "PixelCopy") {
                        scaleRectToWindow(r, canvas, snapshot)
                    } else {
                        // The rect is made relative to the activity window's origin; in
                        // LegacyDraw, scaleRectForCapture adds that same origin back before
                        // scaling.
                        val offsetX = if (currentInfo != null) currentInfo.bounds.left.toFloat() else 0f
                        val offsetY = if (currentInfo != null) currentInfo.bounds.top.toFloat() else 0f
                        val relativeRect = RectF(r.left - offsetX, r.top - offsetY, r.right - offsetX, r.bottom - offsetY)
                        scaleRectForCapture(relativeRect, canvas, currentInfo, snapshot, mode)
                    }
                    canvas.drawRect(drawRect, fillPaint)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Draws the rects held in the shared stored-rect state, skipping null entries and those wholly
     * above or left of the origin. Each rect is assigned to the best-matching window from
     * viewRoots. The finally block clears the list even when drawing throws, so a rect is never
     * drawn on a second frame.
     */
    private fun applyStoredRectOcclusions(canvas: Canvas, snapshot: WindowSnapshot, frame: FrameData) {
        val rects = pollState.rects
        if (rects.isEmpty()) {
            rects.clear()
            return
        }
        try {
            val mode = frame.meta.name
            for (rect in rects) {
                if (rect != null && rect.right > 0 && rect.bottom > 0) {
                    val screenRect = RectF(rect)
                    val targetWindow = findBestWindow(screenRect, snapshot.viewRoots)
                    val currentWindow = snapshot.activity.window.decorView
                    val isDifferentCurrentView =
                        targetWindow != null && targetWindow.view.rootView !== currentWindow.rootView
                    val drawRect = if (mode == "PixelCopy" && isDifferentCurrentView) {
                        scaleRectToWindow(screenRect, canvas, snapshot)
                    } else {
                        // Example: a screen rect with left 300 in a window whose left is 100
                        // becomes 200 here. LegacyDraw then adds the 100 back before scaling,
                        // while other modes scale the 200 directly.
                        val offsetX = targetWindow?.bounds?.left?.toFloat() ?: 0f
                        val offsetY = targetWindow?.bounds?.top?.toFloat() ?: 0f
                        val relativeRect = RectF(
                            screenRect.left - offsetX,
                            screenRect.top - offsetY,
                            screenRect.right - offsetX,
                            screenRect.bottom - offsetY
                        )
                        scaleRectForCapture(relativeRect, canvas, targetWindow, snapshot, mode)
                    }
                    canvas.drawRect(drawRect, fillPaint)
                }
            }
        } catch (e: Exception) {
        } finally {
            // Stored rects apply to a single frame only
            rects.clear()
        }
    }

    /**
     * Draws the snapshot result's rect groups; a null result or no groups draws nothing. PixelCopy
     * and any unknown mode map the rects relative to the activity window. LegacyDraw first makes
     * each rect relative to the window that best matches it.
     */
    private fun applyOcclusionGroups(
        canvas: Canvas,
        snapshot: WindowSnapshot,
        frame: FrameData,
        snapshotResult: SnapshotResult?
    ) {
        try {
            val groups = snapshotResult?.rectGroups
            if (groups == null || groups.isEmpty()) return

            val mode = frame.meta.name

            for (group in groups) {
                for (rect in group.rects) {
                    var drawRect = rect
                    drawRect = when (mode) {
                        "PixelCopy" -> scaleRectToWindow(drawRect, canvas, snapshot)
                        "LegacyDraw" -> {
                            val targetWindow = findBestWindow(drawRect, snapshot.viewRoots)
                            // With no matching window the rect stays in screen coordinates, and
                            // scaleRectForCapture then adds no offset.
                            if (targetWindow != null) {
                                val relativeRect = RectF(
                                    drawRect.left - targetWindow.bounds.left,
                                    drawRect.top - targetWindow.bounds.top,
                                    drawRect.right - targetWindow.bounds.left,
                                    drawRect.bottom - targetWindow.bounds.top
                                )
                                drawRect = relativeRect
                            }
                            scaleRectForCapture(drawRect, canvas, targetWindow, snapshot, mode)
                        }
                        else -> scaleRectToWindow(drawRect, canvas, snapshot)
                    }
                    canvas.drawRect(drawRect, fillPaint)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each composable's bounds plus its parent offsets give a screen rect. It is drawn with the
     * fill paint on whichever window holds the composable's view. An exception stops the remaining
     * composables for this frame.
     */
    private fun applyComposables(canvas: Canvas, snapshot: WindowSnapshot, frame: FrameData) {
        try {
            val composables = composableSource.getComposables()
            val mode = frame.meta.name
            for (composable in composables) {
                // True whenever either parent offset is nonzero.
                val isRtl = composable.parentX != 0.0f || composable.parentY != 0.0f

                // The composable's view is held weakly; once it has been collected, the comparison
                // fails for every window and no target window is found.
                val targetWindow = snapshot.viewRoots.find {
                    composable.view.get()?.rootView == it.view.rootView
                }
                val currentWindow = snapshot.activity.window.decorView
                val isDifferentCurrentView = targetWindow?.let { it.view.rootView !== currentWindow.rootView } ?: false

                val baseRect = RectF(
                    composable.x + composable.parentX,
                    composable.y + composable.parentY,
                    composable.right + composable.parentX,
                    composable.bottom + composable.parentY
                )

                // Example: x = 10 and parentX = 50 give a base left of 60. In the activity window
                // with its left at 20, the relative left is 40. The origin is subtracted only when
                // a parent offset exists and the view isn't in another window, which includes the
                // case where no window was found.
                val relativeRect = if (isRtl && !isDifferentCurrentView) {
                    val offsetX = if (targetWindow != null) targetWindow.bounds.left.toFloat() else 0f
                    val offsetY = if (targetWindow != null) targetWindow.bounds.top.toFloat() else 0f
                    RectF(
                        baseRect.left - offsetX,
                        baseRect.top - offsetY,
                        baseRect.right - offsetX,
                        baseRect.bottom - offsetY
                    )
                } else {
                    baseRect
                }

                // In PixelCopy mode, composables in another window use the unshifted base rect
                // mapped relative to the activity window.
                val drawRect = if (mode == "PixelCopy" && isDifferentCurrentView) {
                    scaleRectToWindow(baseRect, canvas, snapshot)
                } else {
                    scaleRectForCapture(relativeRect, canvas, targetWindow, snapshot, mode)
                }
                canvas.drawRect(drawRect, fillPaint)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a new FrameData through copy, with the time moved by offsetMs and the thumbnail flag
     * set. The meta's other fields and the bitmap carry over.
     */
    private fun withTimeOffset(frame: FrameData, offsetMs: Long): FrameData {
        return frame.copy(
            meta = frame.meta.copy(
                timeMs = frame.meta.timeMs + offsetMs,
                isThumbnail = true
            )
        )
    }

    /**
     * Returns the first argument that is non-null and not blank, with surrounding whitespace
     * trimmed, or null when there is none. Example: ("  ", null, " ab ") returns "ab".
     */
    private fun firstNonBlankTrimmed(vararg values: String?): String? {
        val value = values.firstOrNull { it != null && !it.isBlank() }
        return value?.trim()
    }

    /**
     * Produces two rects of the same size for one view: screen coordinates in rect and window
     * coordinates in windowRect. The result is cached per view for later fallbacks.
     */
    private fun toOcclusionRect(occludingView: OccludingView, windowInfo: CaptureWindow): OcclusionRect? {
        val windowView = windowInfo.view
        val view = occludingView.view

        // isShown also requires every ancestor to be visible. The root identity check keeps views
        // of other windows out of this window's group.
        if (!view.isShown || view.visibility != View.VISIBLE || view.rootView !== windowView.rootView) {
            rectCache.remove(view)
            return null
        }

        val locationOnScreen = IntArray(2)
        val locationInWindow = IntArray(2)
        val rootLocationOnScreen = IntArray(2)
        val rootView = windowView.rootView

        var viewWidth = 0
        var viewHeight = 0
        // Width and height are read inside the same try as the locations, so any failure here
        // falls back to the cached rect, which may be null.
        try {
            view.getLocationOnScreen(locationOnScreen)
            view.getLocationInWindow(locationInWindow)
            rootView.getLocationOnScreen(rootLocationOnScreen)
            viewWidth = view.width
            viewHeight = view.height
        } catch (e: Throwable) {
            val cachedRect = rectCache[view]
            if (cachedRect != null) {
                Log.d(
                    "UXCam_Occlusion",
                    "[ViewBased] Using cached rect (location failure) view=${view.javaClass.name} id=${System.identityHashCode(view)} cached=${cachedRect.windowRect}"
                )
            }
            return cachedRect
        }

        // Example: a view at (40, 300) on screen and (40, 210) in its window, sized 200x50, gives
        // rect (40, 300, 240, 350) and windowRect (40, 210, 240, 260).
        if (viewWidth > 0 && viewHeight > 0) {
            val rect = RectF(
                locationOnScreen[0].toFloat(),
                locationOnScreen[1].toFloat(),
                (locationOnScreen[0] + viewWidth).toFloat(),
                (locationOnScreen[1] + viewHeight).toFloat()
            )

            val windowRect = RectF(
                locationInWindow[0].toFloat(),
                locationInWindow[1].toFloat(),
                (locationInWindow[0] + viewWidth).toFloat(),
                (locationInWindow[1] + viewHeight).toFloat()
            )

            val className = try {
                view.javaClass.name
            } catch (e: Throwable) {
                "unknown"
            }

            // viewId is the identity hash code, which findViewByIdentity can match against a view
            // tree.
            val result = OcclusionRect(
                viewId = System.identityHashCode(view),
                windowRect = windowRect,
                rect = rect,
                source = occludingView.source,
                className = className
            )

            // Each successful measurement replaces the cached entry, so fallbacks always return
            // the most recent good rect.
            rectCache[view] = result
            return result
        }

        // A view without size keeps its last known rect
        return rectCache[view]
    }

    /**
     * Creates the shared provider on first use and queries it on the main thread. The provider's
     * rects are shifted by the activity window's origin so they become screen coordinates, which
     * the coverage test compares against. Any failure yields an empty list.
     */
    private suspend fun getKeyboardOverlayRectsInScreen(snapshot: WindowSnapshot): List<RectF> {
        return try {
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val rootViewProvider = ConfigProvider.instance!!.rootViewProvider()

            val keyboardRects = withContext(Dispatchers.Main.immediate) {
                rootViewProvider.getKeyboardOverlayRects(snapshot)
            }
            if (keyboardRects.isEmpty()) return emptyList()

            val decorView = snapshot.activity.window.decorView
            val matchingWindow = snapshot.viewRoots.find { it.view.rootView === decorView.rootView }

            val windowOffsetX = matchingWindow?.bounds?.left?.toFloat() ?: 0f
            val windowOffsetY = matchingWindow?.bounds?.top?.toFloat() ?: 0f

            keyboardRects.map { rect ->
                RectF(
                    rect.left + windowOffsetX,
                    rect.top + windowOffsetY,
                    rect.right + windowOffsetX,
                    rect.bottom + windowOffsetY
                )
            }
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Paints each reported keyboard rect gray with a centered label, mapped through
     * scaleRectForCapture with its best-matching window. These rects are passed without a screen
     * offset. On any exception it falls back to a band based on the keyboard height.
     */
    private suspend fun applyKeyboardOverlayInsets(canvas: Canvas, snapshot: WindowSnapshot, frame: FrameData) {
        try {
            // Secure windows (FLAG_SECURE) are left untouched
            if ((snapshot.activity.window.attributes.flags and 0x2000) != 0) return

            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val rootViewProvider = ConfigProvider.instance!!.rootViewProvider()

            val overlayRects = withContext(Dispatchers.Main.immediate) {
                rootViewProvider.getKeyboardOverlayRects(snapshot)
            }

            if (overlayRects.isEmpty()) {
                return
            }

            val mode = frame.meta.name

            for (rect in overlayRects) {
                val screenRect = RectF(rect)
                val windows = snapshot.viewRoots
                val targetWindow = findBestWindow(screenRect, windows)
                val drawRect = scaleRectForCapture(screenRect, canvas, targetWindow, snapshot, mode)
                canvas.drawRect(drawRect, grayPaint)
                drawKeyboardLabel(canvas, drawRect)
            }
        } catch (e: Exception) {
            applyKeyboardOverlayLegacyFallback(canvas, snapshot)
        }
    }

    /**
     * Paints a full-width band at the bottom of the canvas, with the keyboard height scaled from
     * root view height to canvas height. Example: root height 2400, canvas height 1200 and
     * keyboard height 800 give a scale of 0.5, a band height of 400 and a top of 800. A root with
     * zero size uses the canvas size, so the scale is 1.
     */
    private suspend fun applyKeyboardOverlayLegacyFallback(canvas: Canvas, snapshot: WindowSnapshot) {
        try {
            val activity = snapshot.activity
            val contentView = activity.findViewById<View>(android.R.id.content)
            val rootView = contentView.rootView

            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val rootViewProvider = ConfigProvider.instance!!.rootViewProvider()

            val keyboardHeight = withContext(Dispatchers.Main.immediate) {
                rootViewProvider.getKeyboardHeight(snapshot)
            }
            if (keyboardHeight <= 0) {
                return
            }

            val canvasWidth = canvas.width.toFloat()
            val canvasHeight = canvas.height.toFloat()

            val rootViewWidth = if (rootView.width > 0) rootView.width else canvas.width
            val rootViewHeight = if (rootView.height > 0) rootView.height else canvas.height

            val scaleY = if (rootViewHeight > 0) canvasHeight / rootViewHeight.toFloat() else 1f

            val scaledKeyboardHeight = (keyboardHeight * scaleY).toInt()
            var top = canvasHeight - scaledKeyboardHeight
            // A keyboard taller than the canvas is clamped so the band starts at the top edge.
            if (top < 0) top = 0f

            val rect = RectF(0f, top, canvasWidth, canvasHeight)
            canvas.drawRect(rect, grayPaint)
            drawKeyboardLabel(canvas, rect)

        } catch (e: Exception) {
        }
    }

    /**
     * The ascent is negative, so descent plus ascent is negative and subtracting half of it moves
     * the baseline down to center the text vertically. Example: ascent -15 and descent 4 give -11,
     * so the baseline sits 5.5px below the center.
     */
    private fun drawKeyboardLabel(canvas: Canvas, rect: RectF) {
        val x = rect.centerX()
        val y = rect.centerY()
        val label = "Keyboard"

        val widthText = labelPaint.measureText(label)
        val heightText = labelPaint.descent() + labelPaint.ascent()

        canvas.drawText(label, x - widthText / 2f, y - heightText / 2f, labelPaint)
    }

    companion object {

        /**
         * Maps a rect to the canvas using a source size chosen by mode. PixelCopy uses the
         * activity window's size, LegacyDraw uses the furthest right and bottom edges over all
         * windows, and other modes use the canvas size, which gives a scale of 1. Example in
         * LegacyDraw: edges 1080x2400 and a 540x1200 canvas give a scale of 0.5, so rect (100,
         * 200, 300, 260) in a window at (0, 63) maps to (50, 131.5, 150, 161.5).
         */
        fun scaleRectForCapture(
            rect: RectF,
            canvas: Canvas,
            targetWindow: CaptureWindow?,
            snapshot: WindowSnapshot,
            mode: String
        ): RectF {
            val canvasWidth = canvas.width.toFloat()
            val canvasHeight = canvas.height.toFloat()

            var windowWidth = canvasWidth
            var windowHeight = canvasHeight

            when (mode) {
                "PixelCopy" -> {
                    try {
                        // peekDecorView returns null when the decor view doesn't exist yet, and
                        // decorView is used as the fallback. Any failure keeps the canvas size.
                        val decorView = snapshot.activity.window.peekDecorView() ?: snapshot.activity.window.decorView
                        val matchingWindow = snapshot.viewRoots.find { it.view.rootView === decorView.rootView }
                        if (matchingWindow != null) {
                            val width = (matchingWindow.bounds.right - matchingWindow.bounds.left).toFloat()
                            val height = (matchingWindow.bounds.bottom - matchingWindow.bounds.top).toFloat()
                            if (width > 0f && height > 0f) {
                                windowWidth = width
                                windowHeight = height
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                "LegacyDraw" -> {
                    // An empty window list keeps the canvas size, so the scale is 1.
                    if (snapshot.viewRoots.isNotEmpty()) {
                        var maxRight = 0
                        var maxBottom = 0
                        for (window in snapshot.viewRoots) {
                            maxRight = Math.max(maxRight, window.bounds.right)
                            maxBottom = Math.max(maxBottom, window.bounds.bottom)
                        }
                        windowWidth = maxRight.toFloat()
                        windowHeight = maxBottom.toFloat()
                    }
                }
            }

            // A zero or negative source size falls back to a scale of 1 instead of dividing by
            // zero.
            val scaleX = if (windowWidth > 0f) canvasWidth / windowWidth else 1f
            val scaleY = if (windowHeight > 0f) canvasHeight / windowHeight else 1f

            // Only LegacyDraw adds the target window's origin, so callers in that mode pass
            // window-relative rects; a null window adds nothing.
            val scaledRect = when (mode) {
                "PixelCopy" -> {
                    RectF(
                        rect.left * scaleX,
                        rect.top * scaleY,
                        rect.right * scaleX,
                        rect.bottom * scaleY
                    )
                }
                "LegacyDraw" -> {
                    val offsetX = targetWindow?.bounds?.left?.toFloat() ?: 0f
                    val offsetY = targetWindow?.bounds?.top?.toFloat() ?: 0f
                    RectF(
                        (rect.left + offsetX) * scaleX,
                        (rect.top + offsetY) * scaleY,
                        (rect.right + offsetX) * scaleX,
                        (rect.bottom + offsetY) * scaleY
                    )
                }
                else -> {
                    RectF(
                        rect.left * scaleX,
                        rect.top * scaleY,
                        rect.right * scaleX,
                        rect.bottom * scaleY
                    )
                }
            }

            // Clamping keeps every edge inside the canvas, and the two checks after it keep right
            // at or after left and bottom at or after top.
            val left = scaledRect.left.coerceIn(0f, canvasWidth)
            val top = scaledRect.top.coerceIn(0f, canvasHeight)
            var right = scaledRect.right.coerceIn(0f, canvasWidth)
            var bottom = scaledRect.bottom.coerceIn(0f, canvasHeight)

            if (right < left) right = left
            if (bottom < top) bottom = top

            // A rect collapsed by clamping keeps at least one pixel around its position
            if (right == left || bottom == top) {
                // Example: with a scale of 1, a rect from -50 to -10 clamps to 0 on both sides.
                // Its width of 40 is kept, and the left becomes (0 - 20) limited to the range 0 to
                // canvasWidth - 40, which is 0, so a 40px strip is painted at the left edge.
                val rawWidth = rect.right - rect.left
                var rectWidth = (if (rawWidth < 0f) 0f else rawWidth) * scaleX
                val rawHeight = rect.bottom - rect.top
                var rectHeight = (if (rawHeight < 0f) 0f else rawHeight) * scaleY

                if (rectWidth < 1f) rectWidth = 1f
                if (rectHeight < 1f) rectHeight = 1f
                if (rectWidth > canvasWidth) rectWidth = canvasWidth
                if (rectHeight > canvasHeight) rectHeight = canvasHeight

                var finalLeft = left
                var finalRight = right
                var finalTop = top
                var finalBottom = bottom

                // The collapsed edge is rebuilt centered on the clamped position and kept fully
                // inside the canvas. An axis that didn't collapse keeps its clamped values.
                if (right == left) {
                    finalLeft = (left - rectWidth / 2f).coerceIn(0f, canvasWidth - rectWidth)
                    finalRight = finalLeft + rectWidth
                }
                if (bottom == top) {
                    finalTop = (top - rectHeight / 2f).coerceIn(0f, canvasHeight - rectHeight)
                    finalBottom = finalTop + rectHeight
                }

                return RectF(finalLeft, finalTop, finalRight, finalBottom)
            }

            return RectF(left, top, right, bottom)
        }

        /**
         * Picks a window for a screen rect in three steps. First the first window in list order
         * whose bounds contain the rect's center, truncated to integers. Otherwise the window with
         * the largest overlap area. If nothing overlaps, the last window. It returns null only for
         * an empty list.
         */
        fun findBestWindow(rect: RectF, windows: List<CaptureWindow>): CaptureWindow? {
            if (windows.isEmpty()) return null

            val centerX = rect.centerX()
            val centerY = rect.centerY()
            val containingWindow = windows.find { it.bounds.contains(centerX.toInt(), centerY.toInt()) }
            if (containingWindow != null) return containingWindow

            var bestWindow: CaptureWindow? = null
            var bestArea = -1f

            for (window in windows) {
                val left = Math.max(rect.left, window.bounds.left.toFloat())
                val top = Math.max(rect.top, window.bounds.top.toFloat())
                val right = Math.min(rect.right, window.bounds.right.toFloat())
                val bottom = Math.min(rect.bottom, window.bounds.bottom.toFloat())
                var intersectionWidth = right - left
                if (intersectionWidth < 0) intersectionWidth = 0f
                var intersectionHeight = bottom - top
                if (intersectionHeight < 0) intersectionHeight = 0f
                val area = intersectionHeight * intersectionWidth

                if (area > bestArea) {
                    bestArea = area
                    bestWindow = window
                }
            }

            // bestArea starts at -1, so the first window is always recorded. When every overlap is
            // 0, the last window is returned instead.
            return if (bestArea > 0) bestWindow else windows.last()
        }

        /**
         * Depth-first search from view through its descendants for a view whose identity hash
         * equals identityHash. Identity hashes are not guaranteed unique, so the first match in
         * traversal order is returned. A child that throws is skipped.
         */
        fun findViewByIdentity(identityHash: Int, view: View): View? {
            if (System.identityHashCode(view) == identityHash) {
                return view
            }
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (childIndex in 0 until childCount) {
                    try {
                        val found = findViewByIdentity(identityHash, view.getChildAt(childIndex))
                        if (found != null) {
                            return found
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            return null
        }

        /**
         * Maps a screen rect onto a canvas that covers the activity window: the window origin is
         * subtracted, then the rect is scaled to the canvas size. Example: window (0, 100, 1080,
         * 2500) and a 540x1200 canvas give a scale of 0.5, so rect (100, 300, 500, 400) maps to
         * (50, 100, 250, 150). If the activity window isn't found, the rect is returned unclamped
         * and unscaled.
         */
        fun scaleRectToWindow(rect: RectF, canvas: Canvas, snapshot: WindowSnapshot): RectF {
            val canvasWidth = canvas.width.toFloat()
            val canvasHeight = canvas.height.toFloat()
            val activity = snapshot.activity

            val decorView = activity.window.peekDecorView() ?: activity.window.decorView
            val matchingWindow = snapshot.viewRoots.find { it.view.rootView === decorView.rootView }

            if (matchingWindow == null) return rect

            val offsetX = matchingWindow.bounds.left.toFloat()
            val offsetY = matchingWindow.bounds.top.toFloat()
            val width = (matchingWindow.bounds.right - matchingWindow.bounds.left).toFloat()
            val height = (matchingWindow.bounds.bottom - matchingWindow.bounds.top).toFloat()

            val scaleX = if (width > 0f) canvasWidth / width else 1f
            val scaleY = if (height > 0f) canvasHeight / height else 1f

            val scaledRect = RectF(
                (rect.left - offsetX) * scaleX,
                (rect.top - offsetY) * scaleY,
                (rect.right - offsetX) * scaleX,
                (rect.bottom - offsetY) * scaleY
            )

            val left = scaledRect.left.coerceIn(0f, canvasWidth)
            val top = scaledRect.top.coerceIn(0f, canvasHeight)
            var right = scaledRect.right.coerceIn(0f, canvasWidth)
            var bottom = scaledRect.bottom.coerceIn(0f, canvasHeight)

            // Unlike scaleRectForCapture, a rect collapsed by clamping stays zero-sized here, so
            // nothing visible is drawn for it.
            if (right < left) right = left
            if (bottom < top) bottom = top

            return RectF(left, top, right, bottom)
        }
    }
}
