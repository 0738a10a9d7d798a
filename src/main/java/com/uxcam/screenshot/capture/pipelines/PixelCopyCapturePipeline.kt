/*
 * Copies an activity window into a caller-supplied bitmap with PixelCopy, then paints SurfaceView
 * contents and overlay windows over it. The window copy runs on the main thread. It waits two
 * Choreographer frames after forcing a redraw, and it retries on failure. PixelCopy results arrive
 * on a lazily started background handler thread. SurfaceViews are copied in parallel, and the
 * views that sit over each surface are cut from the window copy and pasted back after the surface
 * frame. Scroll helpers record scroll offsets keyed by view identity hashes, so that an earlier
 * occlusion snapshot can be shifted by the scroll since it was measured.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.webkit.WebView
import com.uxcam.screenshot.capture.CaptureConfig
import com.uxcam.screenshot.capture.CaptureLayer
import com.uxcam.screenshot.capture.CaptureMetadata
import com.uxcam.screenshot.capture.CaptureStage
import com.uxcam.screenshot.capture.DrawRegion
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.capture.ScrollDelta
import com.uxcam.screenshot.capture.ScrollPosition
import app.helpers.CheckoutHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.math.sqrt
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import logging.CaptureLogger
import windows.CaptureWindow

/**
 * Capture stage that copies the activity window with [PixelCopy], then draws SurfaceView
 * content and overlay windows on top of the copied bitmap.
 */
class PixelCopyCapturePipeline(
    private val logger: CaptureLogger,
    private val config: CaptureConfig,
) : CaptureStage {
    @Volatile
    var cachedCrops: List<RegionCrop>? = null

    /**
     * Identity hashes of the WebViews seen earlier; webViewsUnchanged compares against this set,
     * and treats null or empty as "changed".
     */
    @Volatile
    var webViewHashes: Set<Int>? = null

    /**
     * Lazy, so the thread is created and started only when the handler is first used; it receives
     * every PixelCopy callback, which keeps those callbacks off the main thread.
     */
    private val handlerThreadLazy = lazy { HandlerThread("pixelcopy-capture").also { it.start() } }

    /**
     * Bound to the background thread's looper, which exists only after start() has run inside
     * handlerThreadLazy.
     */
    private val handlerLazy = lazy { Handler(handlerThreadLazy.value.looper) }

    private val handler: Handler get() = handlerLazy.value

    /**
     * Produces the PixelCopyOutcome of the window copy; surface and overlay drawing change the
     * bitmap but never change the returned outcome.
     */
    override suspend fun executeCapture(
        request: FrameCaptureRequest,
        bitmap: Bitmap,
    ): Result<PixelCopyOutcome> =
        withContext(Dispatchers.Default) {
            // Any exception thrown during the window copy becomes a failed Result instead of
            // propagating to the caller.
            runCatching {
                val outcome =
                    withContext(Dispatchers.Main.immediate) {
                        // Runs on the main thread because the Choreographer callbacks and the
                        // decor-view checks inside it need the main looper.
                        performPixelCopyCapture(request.activity.window, bitmap, request)
                    }
                // Surfaces are drawn after the window copy so that they replace the window's
                // surface area; overlays come last so that dialogs and popups end up above the
                // surfaces. Both methods swallow their own errors, so the outcome is still
                // returned.
                drawSurfaceViews(request, bitmap)
                drawOverlayWindows(request, bitmap)
                outcome
            }
        }

    /**
     * Adjusts a snapshot for scroll displacement since the measurement was taken.
     *
     * Returns (adjustedSnapshot, maxDisplacement, exceedsThreshold). When the largest
     * displacement exceeds the configured threshold, the unadjusted snapshot is returned
     * with exceedsThreshold = true.
     *
     * Regions with grouped ids use the summed displacement of the grouped views; other
     * regions use the summed displacement of the scrollable ancestors of the region's view.
     */
    private fun adjustForScroll(
        measurement: FrameMeasurement,
        request: FrameCaptureRequest,
        timestamp: Long,
    ): TranscriptDialogListener {
        // The snapshot may be null; in that case no layer is examined, the maximum stays 0 and the
        // early return below is taken.
        val prev = measurement.snapshot
        val prevScrollMap = measurement.scrollPositions
        val prevGroupedKeys = measurement.groupedRegionIds
        // Without earlier scroll positions there is nothing to compare, so the snapshot is
        // returned unchanged with zero displacement.
        if (prevScrollMap.isEmpty()) return TranscriptDialogListener(prev, 0f, false)

        // Takes the current scroll offsets now; a failure counts as "no data" and also leaves the
        // snapshot unchanged.
        val currentViewScrollMap =
            try {
                collectViewTrees(request.windows)
            } catch (_: Exception) {
                emptyMap()
            }
        try {
            if (currentViewScrollMap.isEmpty()) return TranscriptDialogListener(prev, 0f, false)

            val avgDisplacement = mutableMapOf<Int, ScrollDelta>()
            var maxAvgDisplacement = 0f

            if (prev != null) {
                for (layer in prev.layers) {
                    // Layers are matched to scroll maps by the identity hash of the window's root
                    // view, which is the same key that collectViewTrees uses.
                    val viewHash = System.identityHashCode(layer.window.view)
                    val prevPositions = prevScrollMap[viewHash] ?: continue
                    val currPositions = currentViewScrollMap[viewHash] ?: continue

                    for (region in layer.regions) {
                        // A region with a non-empty group uses the summed delta of the grouped
                        // views; any other region uses the delta of the scrollable ancestors of
                        // the view whose hash is its regionId.
                        val groupKeys = prevGroupedKeys[region.regionId]
                        val avgD =
                            if (groupKeys != null && groupKeys.isNotEmpty()) {
                                computeAverageScrollDelta(prevPositions, currPositions, groupKeys)
                            } else {
                                computeViewScrollDelta(prevPositions, currPositions, region.regionId)
                            }
                        avgDisplacement[region.regionId] = avgD
                        // Euclidean length of the delta, for example dx 3 and dy 4 give 5; only
                        // the largest length across all regions is kept.
                        val mag = sqrt(avgD.dy * avgD.dy + avgD.dx * avgD.dx)
                        if (mag > maxAvgDisplacement) maxAvgDisplacement = mag
                    }
                }
            }

            // Nothing moved, so the snapshot is returned as is and the copying below is skipped.
            if (maxAvgDisplacement == 0f) return TranscriptDialogListener(prev, 0f, false)
            // Displacement too large to correct: the caller gets the unadjusted snapshot together
            // with the true flag and the measured maximum.
            if (maxAvgDisplacement > config.maxScrollDisplacement) {
                return TranscriptDialogListener(prev, maxAvgDisplacement, true)
            }

            // Adjust regions
            val adjustedSnapshot =
                if (prev != null) {
                    val adjustedLayers =
                        prev.layers.map { layer ->
                            val adjustedRegions =
                                layer.regions.mapNotNull { region ->
                                    val avg = avgDisplacement[region.regionId] ?: ScrollDelta(0f, 0f)
                                    val dx = avg.dx
                                    val dy = avg.dy

                                    // Regions that did not move keep their original object.
                                    if (dx == 0f && dy == 0f) return@mapNotNull region

                                    val adjustedRect = RectF(region.rect)
                                    // A scroll offset that grows moves the content the other way
                                    // on screen, so the rect shifts by the negative delta; with dy
                                    // 40 a top of 200 becomes 160.
                                    adjustedRect.offset(-dx, -dy)

                                    // Window dimensions in window-relative coords. Prefer the
                                    // root view's size when it is non-zero.
                                    val layerWin = layer.window
                                    // Window size from the window frame, used as a fallback when
                                    // the root view reports zero size or throws.
                                    var windowW = (layerWin.frame.right - layerWin.frame.left).toFloat()
                                    var windowH = (layerWin.frame.bottom - layerWin.frame.top).toFloat()
                                    try {
                                        val root = layerWin.view.rootView
                                        if (root.width > 0 && root.height > 0) {
                                            windowW = root.width.toFloat()
                                            windowH = root.height.toFloat()
                                        }
                                    } catch (_: Exception) {
                                    }
                                    // Clamped to the window in window-relative coordinates. With
                                    // windowH 800, a rect spanning top -30 to bottom 20 becomes 0
                                    // to 20; a rect spanning -50 to -10 collapses to zero height
                                    // and the region is dropped.
                                    val clipped =
                                        if (windowW > 0f && windowH > 0f) {
                                            val clippedRect =
                                                RectF(
                                                    adjustedRect.left.coerceIn(0f, windowW),
                                                    adjustedRect.top.coerceIn(0f, windowH),
                                                    adjustedRect.right.coerceIn(0f, windowW),
                                                    adjustedRect.bottom.coerceIn(0f, windowH),
                                                )
                                            if (clippedRect.isEmpty) return@mapNotNull null
                                            val winOffset = layer.window.frame
                                            // Screen coordinates are the clipped window-relative
                                            // rect moved by the window frame's left and top.
                                            val screenRect =
                                                RectF(
                                                    clippedRect.left + winOffset.left,
                                                    clippedRect.top + winOffset.top,
                                                    clippedRect.right + winOffset.left,
                                                    clippedRect.bottom + winOffset.top,
                                                )
                                            DrawRegion(region.regionId, clippedRect, screenRect, region.kind, region.source)
                                        } else {
                                            // A window with no usable size cannot bound the
                                            // region, so the region is dropped rather than kept
                                            // unclipped.
                                            return@mapNotNull null
                                        }
                                    clipped
                                }

                            CaptureLayer(layer.window, adjustedRegions)
                        }
                    // The new metadata carries the current scroll map and timestamp, so a later
                    // adjustment measures from this point.
                    val adjustedMetadata = CaptureMetadata(currentViewScrollMap, timestamp)
                    OcclusionSnapshot(adjustedLayers, timestamp, adjustedMetadata)
                } else {
                    prev
                }

            for ((_, delta) in avgDisplacement) {
                sqrt(delta.dy * delta.dy + delta.dx * delta.dx)
            }

            return TranscriptDialogListener(adjustedSnapshot, maxAvgDisplacement, false)
        } catch (_: Exception) {
            // Any failure during adjustment falls back to the original snapshot with zero
            // displacement and no threshold flag.
            return TranscriptDialogListener(prev, 0f, false)
        }
    }

    /**
     * Captures content from a SurfaceView using PixelCopy.
     *
     * Flutter SurfaceViews (FlutterSurfaceView) fall back to the Flutter renderer's bitmap
     * when PixelCopy fails. Returns null if the view is hidden, has no valid surface, or
     * neither capture succeeds.
     */
    private suspend fun captureSurfaceView(view: SurfaceView): SurfaceFrame? {
        // Hidden or zero-sized views are not captured.
        if (!view.isShown || view.width <= 0 || view.height <= 0) return null

        val holder = view.holder ?: return null
        val surface = holder.surface
        // A missing or invalid surface has no buffer to copy.
        if (surface == null || !surface.isValid) return null

        val offset = IntArray(2)
        // The class is matched by name, so no Flutter classes are needed at compile time.
        val isFlutterSurface = view.javaClass.name == "io.flutter.embedding.android.FlutterSurfaceView"
        // Screen position is read on the main thread; it becomes the frame's draw offset.
        withContext(Dispatchers.Main.immediate) { view.getLocationOnScreen(offset) }

        val frame = holder.surfaceFrame
        // The surface buffer size can differ from the view size; the buffer size is used when
        // known, falling back to the view size. The frame still records the view's size, so
        // drawing scales the buffer to the view bounds.
        val captureW = frame.width().takeIf { it > 0 } ?: view.width
        val captureH = frame.height().takeIf { it > 0 } ?: view.height
        val srcRect = Rect(0, 0, captureW, captureH)
        val b =
            Bitmap.createBitmap(captureW, captureH, Bitmap.Config.ARGB_8888)
        // Try PixelCopy first; Flutter surfaces fall back to the renderer bitmap on failure.
        val copied =
            suspendCancellableCoroutine<Boolean> { cont ->
                try {
                    // The callback runs on the background handler; the isActive check avoids
                    // resuming a coroutine that has already been cancelled.
                    PixelCopy.request(holder.surface, srcRect, b, { result ->
                        if (cont.isActive) cont.resume(result == PixelCopy.SUCCESS)
                    }, handler)
                } catch (_: Exception) {
                    // If the request itself throws, the result is treated as a failed copy so that
                    // the fallback path still runs.
                    cont.resume(false)
                }
            }

        return if (copied) {
            SurfaceFrame(b, offset[0], offset[1], view.width, view.height)
        } else {
            // The unfilled bitmap is released before any fallback allocates another.
            b.recycle()
            if (isFlutterSurface) {
                val flutterBmp = tryFlutterRendererBitmap(view)
                if (flutterBmp != null) SurfaceFrame(flutterBmp, offset[0], offset[1], view.width, view.height)
                else null
            } else {
                null
            }
        }
    }

    /**
     * Walks up the view tree to find a FlutterView, then captures via reflection on
     * getAttachedRenderer().getBitmap(). Returns null if there is no Flutter view or on failure.
     */
    private suspend fun tryFlutterRendererBitmap(view: SurfaceView): Bitmap? =
        withContext(Dispatchers.Main.immediate) {
            try {
                // Throws ClassNotFoundException when Flutter is absent; the catch turns that into
                // null.
                val flutterViewClass = Class.forName("io.flutter.embedding.android.FlutterView")
                var flutterView: View? = null
                var parent: ViewParent? = view.parent
                while (parent != null) {
                    // Walks up the parent chain until the first ancestor that is a FlutterView, or
                    // until a parent that is not a View ends the walk.
                    if (flutterViewClass.isInstance(parent)) {
                        flutterView = parent as View
                        break
                    }
                    parent = (parent as? View)?.parent
                }
                flutterView ?: return@withContext null

                val getRenderer = flutterViewClass.getMethod("getAttachedRenderer")
                val renderer = getRenderer.invoke(flutterView) ?: return@withContext null
                val rendererClass = Class.forName("io.flutter.embedding.engine.renderer.FlutterRenderer")
                val getBitmapMethod = rendererClass.getMethod("getBitmap")
                val bmp = getBitmapMethod.invoke(renderer) as? Bitmap ?: return@withContext null
                // The renderer's bitmap is copied into an immutable ARGB_8888 bitmap and then
                // recycled, so the caller owns only the copy.
                bmp.copy(Bitmap.Config.ARGB_8888, false).also { bmp.recycle() }
            } catch (_: Exception) {
                null
            }
        }

    /**
     * Maximum per-view displacement rate (pixels per millisecond) across the view trees.
     * Returns [Float.MAX_VALUE] when timeDelta <= 0.
     */
    private fun maxNormalizedDisplacement(
        prev: Map<Int, Map<Int, ScrollPosition>>,
        current: Map<Int, Map<Int, ScrollPosition>>,
        timeDelta: Long,
    ): Float {
        // A zero or negative interval cannot give a rate, so the largest possible value is
        // returned.
        if (timeDelta <= 0L) return Float.MAX_VALUE
        var maxVelocity = 0f
        for ((viewHash, prevPositions) in prev) {
            // Views present in only one of the two maps are skipped rather than treated as having
            // moved.
            val currPositions = current[viewHash] ?: continue
            for ((offsetHash, prevScroll) in prevPositions) {
                val currScroll = currPositions[offsetHash] ?: continue
                val dx = (currScroll.scrollX - prevScroll.scrollX).toFloat()
                val dy = (currScroll.scrollY - prevScroll.scrollY).toFloat()
                // Rate in pixels per millisecond; dx 30 and dy 40 over 10 ms give 50 / 10 = 5.
                val velocity = sqrt(dy * dy + dx * dx) / timeDelta
                if (velocity > maxVelocity) maxVelocity = velocity
            }
        }
        return maxVelocity
    }

    /**
     * Draws overlay windows (dialogs, popups, system overlay types) that belong to the
     * activity on top of [bitmap]. Skipped when [CheckoutHelpers.isAdActivity] is true.
     */
    private suspend fun drawOverlayWindows(
        request: FrameCaptureRequest,
        bitmap: Bitmap,
    ) {
        try {
            val activity = request.activity
            // peekDecorView returns null before the decor exists; the decorView getter then
            // creates it.
            val decorView = activity.window.peekDecorView() ?: activity.window.decorView
            // Ad activities get no overlay drawing; the window copy and surfaces are left as they
            // are.
            if (CheckoutHelpers.isAdActivity(activity)) return

            val mainRootView = decorView.rootView
            val mainWindowToken = decorView.windowToken
            val overlayWindows =
                request.windows.filter { win ->
                    val winToken = win.view.windowToken ?: win.layoutParams.token
                    // A window counts as the activity's own when its token is the very same object
                    // as the main window's token; when the main token is null, every window passes
                    // this test.
                    val sameTokenBelongsToActivity = mainWindowToken == null || winToken === mainWindowToken
                    val type = win.layoutParams.type
                    val isSystemOverlayType = type == 2 || type == 1003 || type >= 1000
                    // The main window itself is excluded by comparing root views, since its
                    // content is already in the PixelCopy bitmap.
                    win.view.rootView !== mainRootView &&
                        (sameTokenBelongsToActivity || isSystemOverlayType)
                }

            if (overlayWindows.isEmpty()) return

            val captureStart = System.currentTimeMillis()
            var offsetX = 0
            var offsetY = 0
            var viewWidth = bitmap.width
            var viewHeight = bitmap.height
            // Decor position and size are read on the main thread; they fall back to the bitmap
            // size when the decor has not been measured.
            withContext(Dispatchers.Main.immediate) {
                val location = IntArray(2)
                decorView.getLocationOnScreen(location)
                offsetX = location[0]
                offsetY = location[1]
                if (decorView.width > 0) viewWidth = decorView.width
                if (decorView.height > 0) viewHeight = decorView.height
            }
            // Maps view pixels to bitmap pixels; a 1080-wide decor and a 540-wide bitmap give 0.5.
            val scaleX = if (viewWidth > 0) bitmap.width.toFloat() / viewWidth else 1f
            val scaleY = if (viewHeight > 0) bitmap.height.toFloat() / viewHeight else 1f
            val canvas = Canvas(bitmap)

            // View.draw must run on the main thread.
            withContext(Dispatchers.Main.immediate) {
                drawOverlayWindowsOnCanvas(overlayWindows, canvas, offsetX, offsetY, scaleX, scaleY)
            }
            System.currentTimeMillis() - captureStart
            overlayWindows.size
        } catch (_: Exception) {
        }
    }

    /**
     * Draws the windows in list order, so later windows land on top of earlier ones.
     */
    private fun drawOverlayWindowsOnCanvas(
        orderedWindows: List<CaptureWindow>,
        canvas: Canvas,
        offsetX: Int,
        offsetY: Int,
        scaleX: Float,
        scaleY: Float,
    ) {
        for (window in orderedWindows) {
            val windowView = window.view
            // Unmeasured windows are skipped.
            if (windowView.width <= 0 || windowView.height <= 0) continue

            // Save and restore for each window keeps one window's scale and translation from
            // building up on the next.
            val saveCount = canvas.save()
            canvas.scale(scaleX, scaleY)
            // Scaling happens before translation, so the translation is in view pixels. A window
            // frame at left 100, with the decor at 0 and scale 0.5, lands at bitmap x 50.
            canvas.translate(
                (window.frame.left - offsetX).toFloat(),
                (window.frame.top - offsetY).toFloat(),
            )
            windowView.draw(canvas)
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * SurfaceView capture: collects the visible SurfaceViews of all windows together with
     * the rects of views drawn above them, captures each via PixelCopy, and draws the frames
     * onto [bitmap] with the occluding content restored on top.
     */
    private suspend fun drawSurfaceViews(
        request: FrameCaptureRequest,
        bitmap: Bitmap,
    ) {
        try {
            val captureStart = System.currentTimeMillis()
            // Collection runs on the main thread; with no visible SurfaceView the bitmap is left
            // untouched.
            val svDrawInfo = collectSurfaceViewDrawInfo(request)
            if (svDrawInfo.isEmpty()) return

            // Surfaces that fail both PixelCopy and the Flutter fallback are dropped; if none
            // succeed, nothing is drawn.
            val frames = captureAllSurfaceViews(svDrawInfo)
            if (frames.isEmpty()) return

            val activity = request.activity
            val metrics = activity.resources.displayMetrics
            // Display metrics are the fallback; the decor's measured size replaces them when it is
            // positive.
            var deviceW = metrics.widthPixels
            var deviceH = metrics.heightPixels

            val decorView = activity.window.peekDecorView() ?: activity.window.decorView
            withContext(Dispatchers.Main.immediate) {
                if (decorView.width > 0) deviceW = decorView.width
                if (decorView.height > 0) deviceH = decorView.height
            }

            val canvas = Canvas(bitmap)

            withContext(Dispatchers.Main.immediate) {
                // Occluder crops are taken from the bitmap and the frames are drawn on the main
                // thread, one surface at a time.
                drawSurfaceFrames(frames, canvas, bitmap, deviceW, deviceH)
            }
            System.currentTimeMillis() - captureStart
            frames.size
        } catch (_: Exception) {
        }
    }

    /** Collects visible SurfaceViews from the window trees, each with the rects of views that may cover it. */
    private suspend fun collectSurfaceViewDrawInfo(request: FrameCaptureRequest): List<Pair<SurfaceView, List<Rect>>> =
        withContext(Dispatchers.Main.immediate) {
            val drawInfo = ArrayList<Pair<SurfaceView, List<Rect>>>()
            for (window in request.windows) {
                val surfaceViews = ArrayList<SurfaceView>()
                fun walk(v: View) {
                    // The walk finds every shown SurfaceView with a width, including ones nested
                    // inside other containers.
                    if (v is SurfaceView && v.isShown && v.width > 0) surfaceViews.add(v)
                    if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
                }
                walk(window.view)
                // Windows whose root is not a ViewGroup cannot hold occluders and are skipped
                // after the walk.
                val root = window.view as? ViewGroup ?: continue
                for (sv in surfaceViews) {
                    val svRect = Rect()
                    // A surface with no visible part, for example one clipped away entirely by its
                    // parents, is skipped.
                    if (!sv.getGlobalVisibleRect(svRect)) continue
                    val occluders = ArrayList<Rect>()
                    // The window root is passed as both the root and the fixed parent, so the root
                    // itself is never an occluder.
                    collectOccludingRects(root, root, sv, svRect, occluders)
                    drawInfo.add(sv to occluders)
                }
            }
            drawInfo
        }

    /** Captures all SurfaceViews in parallel (PixelCopy + Flutter renderer fallback). */
    private suspend fun captureAllSurfaceViews(views: List<Pair<SurfaceView, List<Rect>>>): List<Pair<SurfaceFrame, List<Rect>>> =
        coroutineScope {
            // One async per surface; awaiting in list order keeps the input order, and null
            // captures are removed. A thrown exception cancels the other captures and reaches
            // drawSurfaceViews, which swallows it.
            views
                .map { (sv, occluders) -> async { captureSurfaceView(sv)?.let { it to occluders } } }
                .mapNotNull { it.await() }
        }

    /** Draws SurfaceView frames onto the canvas, then redraws the content that covered them. */
    private fun drawSurfaceFrames(
        frames: List<Pair<SurfaceFrame, List<Rect>>>,
        canvas: Canvas,
        bitmap: Bitmap,
        deviceW: Int,
        deviceH: Int,
    ) {
        // Device-to-bitmap scale; with a zero size the scale stays 1.
        val scaleX = if (deviceW > 0) bitmap.width.toFloat() / deviceW else 1f
        val scaleY = if (deviceH > 0) bitmap.height.toFloat() / deviceH else 1f

        for ((frame, occluders) in frames) {
            // Occluder rects are scaled into bitmap pixels and truncated; at 0.5,
            // (100,200,300,400) becomes (50,100,150,200).
            val scaledOccluders =
                occluders.map {
                    Rect(
                        (it.left * scaleX).toInt(),
                        (it.top * scaleY).toInt(),
                        (it.right * scaleX).toInt(),
                        (it.bottom * scaleY).toInt(),
                    )
                }
            // Crops are taken before the surface frame is drawn, so they still hold the window
            // copy's pixels of the views over the surface.
            val crops = cropRegions(bitmap, scaledOccluders)
            // Destination in bitmap pixels; a frame at (0,300) sized 1080x600 at scale 0.5 gives
            // (0,150,540,450).
            val dst =
                RectF(
                    frame.x * scaleX,
                    frame.y * scaleY,
                    (frame.x + frame.width) * scaleX,
                    (frame.y + frame.height) * scaleY,
                )
            // A null source rect draws the whole frame bitmap stretched into dst; the frame is
            // recycled right after, so it can be drawn only once.
            canvas.drawBitmap(frame.bitmap, null, dst, null)
            frame.bitmap.recycle()
            // Pasting the crops back puts the covering views above the surface content.
            for (crop in crops) {
                canvas.drawBitmap(crop.bitmap, crop.rect.left.toFloat(), crop.rect.top.toFloat(), null)
                crop.bitmap.recycle()
            }
        }
    }

    /** Equality check of WebView identity hashes. Returns true if the set matches the stored one. */
    private fun webViewsUnchanged(request: FrameCaptureRequest): Boolean {
        val prev = webViewHashes
        // With no stored set, the answer is "changed".
        if (prev == null || prev.isEmpty()) return false
        val webViews = ArrayList<WebView>()
        for (window in request.windows) {
            collectWebViews(window.view, webViews)
        }
        // No WebViews at present also counts as changed, even when the stored set is non-empty.
        if (webViews.isEmpty()) return false
        val current = webViews.map { System.identityHashCode(it) }.toSet()
        // Set equality, so order and duplicates do not matter, but any added or removed WebView
        // makes the sets differ.
        return prev == current
    }

    /**
     * Bridges PixelCopy's callback into a coroutine. Waits for a fresh frame before copying
     * and retries up to 3 attempts when the copy fails.
     */
    private suspend fun performPixelCopyCapture(
        window: Window,
        bitmap: Bitmap,
        request: FrameCaptureRequest,
    ): PixelCopyOutcome =
        suspendCancellableCoroutine<PixelCopyOutcome> { continuation ->
            var attempt = 0
            // Control flows as attemptCapture, then captureFrame, then a first frame callback that
            // invalidates the decor, then a second frame callback that measures scroll and calls
            // requestPixelCopy. Every retry re-enters at attemptCapture.
            val maxAttempts = 3
            // Retries are posted through this handler, so the cancellation handler can remove
            // exactly the messages it posted.
            val mainHandler = Handler(Looper.getMainLooper())
            val startTimeMs = SystemClock.uptimeMillis()
            var registration: PreDrawRegistration? = null
            var frameCallback: Choreographer.FrameCallback? = null
            var secondFrameCallback: Choreographer.FrameCallback? = null
            lateinit var captureFrame: () -> Unit
            lateinit var attemptCapture: () -> Unit

            fun requestPixelCopy(measurement: FrameMeasurement) {
                // A cancelled or already finished capture must not start another copy.
                if (!continuation.isActive) return

                try {
                    // Copies the whole window into the bitmap; the result callback runs on the
                    // background handler thread.
                    PixelCopy.request(window, bitmap, { result ->
                        if (continuation.isActive) {
                            if (result == PixelCopy.SUCCESS) {
                                // The scroll measurement taken two frames earlier is compared with
                                // the scroll state at copy completion.
                                continuation.resume(
                                    PixelCopyOutcome(null, adjustForScroll(measurement, request, SystemClock.uptimeMillis())),
                                )
                            } else if (attempt < maxAttempts) {
                                // Retries after a failed copy run on the main thread's handler.
                                // The delay grows with the attempt count: 50 ms after attempt 1
                                // and 100 ms after attempt 2. After attempt 3 the failure is
                                // returned.
                                mainHandler.postDelayed({ attemptCapture() }, attempt * 50L)
                            } else {
                                val error = PixelCopyException("PixelCopy failed with result $result", null)
                                continuation.resume(PixelCopyOutcome(PixelCopyError(error, result, attempt), null))
                            }
                        }
                    }, handler)
                } catch (e: Exception) {
                    // If the request throws, the same retry budget and delays apply as for a
                    // failed result, and the final error carries -1 as its result code.
                    if (!continuation.isActive) return
                    if (attempt < maxAttempts) {
                        mainHandler.postDelayed({ attemptCapture() }, attempt * 50L)
                        return
                    }
                    val error = PixelCopyException("PixelCopy request failed: ${e.message}", e)
                    continuation.resume(PixelCopyOutcome(PixelCopyError(error, -1, attempt), null))
                }
            }

            // Vsync-aligned frame callback: replaces any pending one, redraws the window and
            // schedules the capture callback for the following frame.
            fun postFrameCallback2() {
                // Returns silently once the coroutine is finished or cancelled, so no callbacks
                // outlive it.
                if (!continuation.isActive) return
                // Remove the pending callback to prevent accumulation
                frameCallback?.let {
                    Choreographer.getInstance().removeFrameCallback(it)
                }
                val vsyncCallback =
                    Choreographer.FrameCallback {
                        // Cleared when it runs, so a later postFrameCallback2 does not try to
                        // remove a callback that already ran.
                        frameCallback = null
                        if (continuation.isActive) {
                            // Forcing a redraw makes the next frame hold fresh content; the copy
                            // is taken one frame after that.
                            window.peekDecorView()?.invalidate()
                            secondFrameCallback?.let { next -> Choreographer.getInstance().postFrameCallback(next) }
                        }
                    }
                frameCallback = vsyncCallback
                Choreographer.getInstance().postFrameCallback(vsyncCallback)
            }

            // The second callback is built before the first is posted, so the first callback
            // always has something to chain to.
            captureFrame = {
                if (continuation.isActive) {
                    secondFrameCallback =
                        Choreographer.FrameCallback {
                            if (continuation.isActive) {
                                requestPixelCopy(
                                    FrameMeasurement(null, collectViewTrees(request.windows), startTimeMs, emptyMap()),
                                )
                            }
                        }
                    postFrameCallback2()
                }
            }

            attemptCapture = {
                if (continuation.isActive) {
                    // attempt is incremented before the readiness check, so the first call runs
                    // with attempt 1.
                    attempt++
                    val decorView = window.peekDecorView()
                    // Copying needs a laid-out decor; otherwise the attempt waits 50 ms, then 100
                    // ms, and a third failure reports "Window not ready".
                    if (decorView != null && decorView.isLaidOut) {
                        captureFrame()
                    } else if (attempt < maxAttempts) {
                        mainHandler.postDelayed({ attemptCapture() }, attempt * 50L)
                    } else {
                        val error = PixelCopyException("Window not ready for PixelCopy", null)
                        continuation.resume(PixelCopyOutcome(PixelCopyError(error, -1, attempt), null))
                    }
                }
            }

            // Cancellation can run on any thread, so pending retries are removed first, and the
            // Choreographer removals are posted to the main thread, whose Choreographer holds the
            // callbacks.
            continuation.invokeOnCancellation {
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.post {
                    registration?.remove()
                    frameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) }
                    secondFrameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) }
                }
            }

            // Starts the first attempt synchronously on the calling main thread.
            attemptCapture()
        }

    /**
     * Cuts each region out of the source as its own ARGB_8888 bitmap, paired with the clamped rect
     * it came from.
     */
    private fun cropRegions(
        source: Bitmap,
        regions: List<Rect>,
    ): ArrayList<RegionCrop> {
        val result = ArrayList<RegionCrop>()
        for (rect in regions) {
            // Clamping keeps each rect inside the source, and right and bottom never fall below
            // left and top. In a 540x960 source, (-20,10,50,2000) becomes (0,10,50,960).
            val left = rect.left.coerceIn(0, source.width)
            val top = rect.top.coerceIn(0, source.height)
            val right = rect.right.coerceIn(left, source.width)
            val bottom = rect.bottom.coerceIn(top, source.height)
            val clamped = Rect(left, top, right, bottom)
            if (clamped.width() <= 0 || clamped.height() <= 0) continue
            try {
                val cropped =
                    Bitmap.createBitmap(
                        source,
                        clamped.left,
                        clamped.top,
                        clamped.width(),
                        clamped.height(),
                    )
                val copied = cropped.copy(Bitmap.Config.ARGB_8888, false)
                // Free the clone bitmap since we already copied to a new one
                cropped.recycle()
                result.add(
                    RegionCrop(
                        clamped,
                        Objects.requireNonNull(copied),
                    ),
                )
            } catch (_: IllegalArgumentException) {
                // Invalid region bounds
            } catch (_: OutOfMemoryError) {
                // Fail gracefully
            }
        }
        return result
    }

    /**
     * Result is window root identity hash mapped to (scrollable view identity hash mapped to
     * position), in window order; windows without scrollable views are left out.
     */
    private fun collectViewTrees(windows: List<CaptureWindow>): LinkedHashMap<Int, Map<Int, ScrollPosition>> {
        val result = LinkedHashMap<Int, Map<Int, ScrollPosition>>()
        for (w in windows) {
            // A failure in one window skips only that window.
            try {
                val viewHash = System.identityHashCode(w.view)
                val positions = LinkedHashMap<Int, ScrollPosition>()
                collectScrollInfo(w.view, positions, null)
                if (positions.isNotEmpty()) {
                    result[viewHash] = positions
                }
            } catch (_: Exception) {
            }
        }
        return result
    }

    private fun collectScrollInfo(
        view: View,
        positions: LinkedHashMap<Int, ScrollPosition>,
        parentId: Int?,
    ) {
        // parent tracks the nearest scrollable ancestor; non-scrollable views pass it through
        // unchanged, so parent ids link only scrollable views.
        var parent = parentId
        val childCount =
            try {
                val viewId = System.identityHashCode(view)
                if (isScrollable(view)) {
                    val (scrollX, scrollY) = getScrollOffsets(view)
                    positions[viewId] = ScrollPosition(scrollX, scrollY, viewId, parent)
                    // Children of this view will record it as their scroll parent.
                    parent = viewId
                }
                // Leaf views end the recursion after their own entry.
                if (view !is ViewGroup) return
                view.childCount
            } catch (_: Exception) {
                return
            }
        for (i in 0 until childCount) {
            // A failure in one child's subtree does not stop its siblings from being walked.
            try {
                collectScrollInfo((view as ViewGroup).getChildAt(i), positions, parent)
            } catch (_: Exception) {}
        }
    }

    /**
     * Computes the scroll displacement for a view by summing the displacement of its
     * scrollable ancestors, following the parent ids recorded at collection time.
     */
    private fun computeViewScrollDelta(
        prev: Map<Int, ScrollPosition>,
        current: Map<Int, ScrollPosition>,
        overlayId: Int,
    ): ScrollDelta {
        // The walk starts at the view's parent, so the view's own scroll is not counted; a view
        // missing from prev gives zero.
        val startPos = prev[overlayId] ?: return ScrollDelta(0f, 0f)
        var dx = 0f
        var dy = 0f
        var ancestorId: Int? = startPos.parentId
        // Sums every ancestor on the chain; deltas of +30 and +10 give 40. An ancestor missing
        // from current adds nothing, and one missing from prev ends the walk.
        while (ancestorId != null) {
            val prevPos = prev[ancestorId]
            val currentPos = current[ancestorId]
            if (prevPos != null && currentPos != null) {
                dx += (currentPos.scrollX - prevPos.scrollX).toFloat()
                dy += (currentPos.scrollY - prevPos.scrollY).toFloat()
            }
            ancestorId = prevPos?.parentId
        }
        return ScrollDelta(dx, dy)
    }

    /**
     * Computes the summed scroll displacement of a group of views.
     */
    private fun computeAverageScrollDelta(
        prev: Map<Int, ScrollPosition>,
        current: Map<Int, ScrollPosition>,
        regionIds: List<Int>,
    ): ScrollDelta {
        // Sums the deltas instead of averaging them; two views moving 10 and 20 give 30. Ids
        // missing from either map add nothing.
        if (regionIds.isEmpty()) return ScrollDelta(0f, 0f)
        var totalDx = 0f
        var totalDy = 0f
        for (regionId in regionIds) {
            val prevPos = prev[regionId] ?: continue
            val currentPos = current[regionId] ?: continue
            totalDx += (currentPos.scrollX - prevPos.scrollX).toFloat()
            totalDy += (currentPos.scrollY - prevPos.scrollY).toFloat()
        }
        return ScrollDelta(totalDx, totalDy)
    }

    /**
     * Counts the view plus all descendants; a child that throws contributes nothing.
     */
    private fun countViews(view: View): Int {
        var count = 1
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                try {
                    count += countViews(view.getChildAt(i))
                } catch (_: Exception) {}
            }
        }
        return count
    }

    /**
     * Depth-first search for the first view whose identity hash equals hash; null when none
     * matches or the walk throws.
     */
    private fun findViewByIdentityHash(
        hash: Int,
        currentView: View,
    ): View? {
        try {
            if (System.identityHashCode(currentView) == hash) return currentView
            if (currentView is ViewGroup) {
                for (i in 0 until currentView.childCount) {
                    val found = findViewByIdentityHash(hash, currentView.getChildAt(i))
                    if (found != null) return found
                }
            }
        } catch (_: Exception) {}
        return null
    }

    private fun collectWebViews(
        view: View,
        out: ArrayList<WebView>,
    ) {
        // The search does not descend into a WebView's children.
        if (view is WebView) {
            out.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectWebViews(view.getChildAt(i), out)
            }
        }
    }

    /** Reads scroll offsets; RecyclerView-like classes are read via their compute*ScrollOffset methods. */
    private fun getScrollOffsets(view: View): Pair<Int, Int> {
        // Classes whose names contain RecyclerView report scroll through the compute methods,
        // because they move their children instead of changing scrollX and scrollY.
        if (view.javaClass.name
                .contains("RecyclerView", ignoreCase = true)
        ) {
            var scrollX = 0
            var scrollY = 0
            val methods1 =
                try {
                    // Reflection needs a public method on the class; any failure leaves that axis
                    // at 0.
                    view.javaClass.getMethod("computeHorizontalScrollOffset").invoke(view) as? Int
                } catch (_: Throwable) {
                    null
                }
            if (methods1 != null) scrollX = methods1

            val methods2 =
                try {
                    view.javaClass.getMethod("computeVerticalScrollOffset").invoke(view) as? Int
                } catch (_: Throwable) {
                    null
                }
            if (methods2 != null) scrollY = methods2
            return Pair(scrollX, scrollY)
        }
        return Pair(view.scrollX, view.scrollY)
    }

    /** General scrollability check for a view. */
    private fun isScrollable(view: View): Boolean {
        try {
            // First check: the view can scroll in any direction right now.
            if (view.canScrollVertically(1) || view.canScrollVertically(-1) ||
                view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
            ) {
                return true
            }
        } catch (_: Exception) {}
        val className = view.javaClass.name

        val scrollableClasses =
            listOf(
                "RecyclerView",
                "ScrollView",
                "NestedScrollView",
                "HorizontalScrollView",
                "AbsListView",
                "ViewPager2",
                "ViewPager",
                "WebView",
            )

        // Second check, by class-name substring: a matching class counts even when it cannot
        // currently scroll, and so do its subclasses whose names include the same word.
        for (scrollable in scrollableClasses) {
            if (className.contains(scrollable, ignoreCase = true)) return true
        }

        // Last fallback is the view's scroll-container flag.
        return view.isScrollContainer
    }

    private fun isAncestorOf(
        view: View,
        child: View,
    ): Boolean {
        // A view is never its own ancestor, because the walk starts at the child's parent.
        var p: ViewParent? = child.parent
        while (p != null) {
            if (p === view) return true
            p = p.parent
        }
        return false
    }

    /**
     * Recursively walks the view tree rooted at [root], collecting the visible rects of
     * visible, non-transparent views that intersect [sv], the bounds of [surfaceView].
     * [parent] itself, ancestors of [surfaceView] and transparent containers without
     * background or foreground are not added.
     */
    private fun collectOccludingRects(
        root: View,
        parent: ViewGroup,
        surfaceView: SurfaceView,
        sv: Rect,
        out: ArrayList<Rect>,
    ) {
        // Hidden, fully transparent, unmeasured or detached views are skipped together with their
        // whole subtree.
        if (root === surfaceView || root.visibility != View.VISIBLE ||
            root.alpha <= 0f || root.width <= 0 || root.height <= 0 ||
            !root.isAttachedToWindow
        ) {
            return
        }
        // Other SurfaceViews are not occluders; their pixels come from their own capture.
        if (root is SurfaceView) return // skip other SurfaceViews

        val loc = Rect()
        // The first call passes the window root as both root and parent, so the root itself is
        // never added. Ancestors of the surface and containers without a background or
        // foreground are not added, but their children are still walked.
        if (root.getGlobalVisibleRect(loc) && Rect.intersects(sv, loc) && root !== parent &&
            !isAncestorOf(root, surfaceView) &&
            (root !is ViewGroup || root.background != null || root.foreground != null)
        ) {
            // A copy is stored, so the reused loc does not alias the collected rect.
            out.add(Rect(loc))
        }

        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                collectOccludingRects(root.getChildAt(i), parent, surfaceView, sv, out)
            }
        }
    }
}
