/*
 * Draws occlusions onto a captured frame's bitmap through a Canvas. processOcclusions resolves
 * candidate screen labels, prepares a bitmap and canvas from the frame, and looks up a full-screen
 * occlusion for the first label that has one. A non-AI full-screen occlusion ends processing
 * early, while AI text occlusion or no occlusion goes on to the registry, mask-set, view, Compose,
 * popup and optional WebView passes. Windows flagged FLAG_SECURE get the whole canvas filled with
 * one color, and a failure returns the frame reached so far. The blur helper either tries a compat
 * GPU call or blurs the bitmap's pixels in place in two CPU passes.
 */
package com.uxcam.screenshot.capture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.uxcam.screenshot.ai.AITextOcclusionEngine
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.viewocclusion.ViewRoot
import com.uxcam.screenshot.viewocclusion.ViewRootRegistry
import config.ConfigProvider
import app.home.TaskDispatcher
import keyboard.RootViewProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.CaptureLogger
import timing.Stopwatch

/**
 * Applies occlusions (full-screen blur, AI text masking, registry regions and
 * the per-view passes) onto captured frames.
 */
class OcclusionProcessor(
    private val viewRootRegistry: ViewRootRegistry,
    private val occlusionLookup: OcclusionLookup,
    private val textOcclusionEngine: AITextOcclusionEngine?,
    private val logger: CaptureLogger,
    private val config: OcclusionConfig,
    private val paint: Paint
) {

    /**
     * Runs the AI engine on the bitmap and draws every detected text box onto the canvas with the
     * shared paint, suspending until the engine's success or failure callback resumes the
     * coroutine. A missing engine resumes at once, and engine or drawing failures are caught and
     * logged here rather than thrown to processOcclusions, which goes on to its later passes.
     */
    private suspend fun applyAITextOcclusion(
        bitmap: Bitmap,
        occlusion: UXCamAITextOcclusion,
        canvas: Canvas
    ) {
        withContext(Dispatchers.Default) {
            try {
                // The callback-based engine is bridged into the coroutine here, so each path must
                // call resume or resumeWithException exactly once or the suspension never ends.
                suspendCancellableCoroutine<Unit> { cont ->
                    val engine = textOcclusionEngine
                    if (engine == null) {
                        // No engine will call back, so there is nothing to wait for
                        cont.resume(Unit)
                        return@suspendCancellableCoroutine
                    }
                    engine.detectTextBoundingBoxes(
                        bitmap,
                        occlusion.language,
                        { boxes ->
                            try {
                                // Boxes are drawn inside the callback, so the canvas and paint are
                                // used on whatever thread the engine calls back on, before the
                                // coroutine resumes.
                                boxes.forEach { rect -> canvas.drawRect(rect, paint) }
                                logger.d("occlusion", "applied AI occlusion boxes=${boxes.size}")
                                cont.resume(Unit)
                            } catch (e: Exception) {
                                // A drawing failure is passed into the continuation so it is
                                // rethrown at suspendCancellableCoroutine and caught by the outer
                                // handler below.
                                cont.resumeWithException(e)
                            }
                        },
                        { e ->
                            logger.e("occlusion", "AI occlusion failed: ${e.message}")
                            cont.resumeWithException(e)
                        }
                    )
                }
            } catch (e: Exception) {
                logger.e("occlusion", "AI occlusion wrapper failed: ${e.message}")
            }
        }
    }

    /**
     * Precondition: occlusion must be a UXCamAITextOcclusion, otherwise the cast throws
     * ClassCastException before anything is drawn.
     */
    private suspend fun applyFullScreenAiOcclusion(
        canvas: Canvas,
        bitmap: Bitmap,
        occlusion: UXCamOcclusion
    ) {
        applyAITextOcclusion(bitmap, occlusion as UXCamAITextOcclusion, canvas)
    }

    /**
     * Blurs the bitmap in place using a radius given in dp. The radius is scaled by densityDpi /
     * 160 and capped at 25 px; for example, blurRadius 10 on a 420 dpi screen gives 10 × 2.625 =
     * 26.25, which is clamped to 25. The occlusion must be a UXCamBlur or the cast throws.
     */
    private fun applyFullScreenBlur(occlusion: UXCamOcclusion, activity: Activity, bitmap: Bitmap) {
        // Convert dp to px
        val radius = (occlusion as UXCamBlur).blurRadius
        val density = activity.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        val radiusPx = radius * density
        // Clamp to max 25f
        val clampedRadius = if (radiusPx > 25f) 25f else radiusPx

        // The compat GPU call is tried only when the config enables it and the OS is below API
        // level S. On success the method returns without running the CPU code; if the call throws,
        // control falls through to the CPU blur.
        if (config.useGPUBlur && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val safeGpuRadius = clampedRadius.coerceIn(0f, 25f)
            try {
                com.facebook.appevents.cloudbridge.d.b(activity, bitmap, safeGpuRadius)
                logger.d("occlusion", "applied GPU blur (compat) radius=${occlusion.blurRadius}")
                return
            } catch (e: Exception) {
                Log.w("GPUBlur", "RenderScript blur failed, falling back to CPU blur", e)
            }
        }

        // A clamped radius under 0.5 rounds to 0 and skips the blur, leaving the bitmap unchanged,
        // although the CPU-blur log line below still runs.
        val r = Math.round(clampedRadius)
        if (r >= 1) {
            val w = bitmap.width
            val h = bitmap.height
            // The bitmap's ARGB pixels are copied into pix and blurred as separate red, green and
            // blue channels. r1, g1 and b1 hold the horizontal pass's output, which is the
            // vertical pass's input.
            val pix = IntArray(w * h)
            // Capture current pixels
            bitmap.getPixels(pix, 0, w, 0, 0, w, h)

            val wm = w - 1
            val hm = h - 1
            val wh = w * h
            // The window spans div = 2r + 1 pixels, each weighted r + 1 − |offset|, so the weights
            // sum to (r + 1)²; for r = 2 the weights are 1, 2, 3, 2, 1 with a total of 9.
            val div = r * 2 + 1

            val r1 = IntArray(wh)
            val g1 = IntArray(wh)
            val b1 = IntArray(wh)
            val vmin = IntArray(maxOf(w, h))

            // divsum equals r + 1, so dv turns a weighted channel sum into its average by dividing
            // by (r + 1)². The table covers sums up to 255 × (r + 1)²; for r = 2, dv has 2304
            // entries and the largest possible sum is 2295.
            val divsum = (div + 1) shr 1
            val dv = IntArray(256 * divsum * divsum) { it / (divsum * divsum) }

            var yi = 0
            var yw = 0
            // stack is a circular buffer of the div RGB triples currently in the window.
            // stackpointer marks the centre, and the slot r positions behind it holds the oldest
            // entry, which is replaced next.
            val stack = Array(div) { IntArray(3) }

            // Horizontal pass
            for (yy in 0 until h) {
                // rsum is the weighted window sum, rinsum sums the pixels right of centre, and
                // routsum sums the centre and the pixels to its left. Splitting the sums this way
                // lets each step shift the triangular weights with additions and subtractions
                // instead of re-summing the whole window.
                var rinsum = 0
                var ginsum = 0
                var binsum = 0
                var routsum = 0
                var goutsum = 0
                var boutsum = 0
                var rsum = 0
                var gsum = 0
                var bsum = 0
                // The window is primed with offsets −r..r, and indices are clamped to 0..w − 1 so
                // edge pixels repeat beyond the ends of the row.
                for (i in -r..r) {
                    val p = pix[yi + minOf(wm, maxOf(i, 0))]
                    val sir = stack[i + r]
                    sir[0] = (p and 0xff0000) shr 16
                    sir[1] = (p and 0x00ff00) shr 8
                    sir[2] = (p and 0x0000ff)
                    val rbs = (r + 1 - abs(i))
                    rsum += sir[0] * rbs
                    gsum += sir[1] * rbs
                    bsum += sir[2] * rbs
                    if (i > 0) {
                        rinsum += sir[0]
                        ginsum += sir[1]
                        binsum += sir[2]
                    } else {
                        routsum += sir[0]
                        goutsum += sir[1]
                        boutsum += sir[2]
                    }
                }
                var stackpointer = r
                for (xx in 0 until w) {
                    r1[yi] = dv[rsum]
                    g1[yi] = dv[gsum]
                    b1[yi] = dv[bsum]
                    // Each step removes the outgoing half from the weighted sum and drops the
                    // oldest pixel from the out-sum. It then puts the pixel r + 1 ahead into that
                    // stack slot and adds it to the in-sum and weighted sum. Finally it moves the
                    // new centre pixel from the in-sum to the out-sum.
                    rsum -= routsum
                    gsum -= goutsum
                    bsum -= boutsum
                    val stackstart = (stackpointer - r + div) % div
                    val sir2 = stack[stackstart]
                    routsum -= sir2[0]
                    goutsum -= sir2[1]
                    boutsum -= sir2[2]
                    if (yy == 0) {
                        // vmin holds the clamped index of the incoming pixel for each column. It
                        // depends only on xx, so it is filled on the first row and reused for all
                        // later rows.
                        vmin[xx] = minOf(xx + r + 1, wm)
                    }
                    val p = pix[yw + vmin[xx]]
                    sir2[0] = (p and 0xff0000) shr 16
                    sir2[1] = (p and 0x00ff00) shr 8
                    sir2[2] = (p and 0x0000ff)
                    rinsum += sir2[0]
                    ginsum += sir2[1]
                    binsum += sir2[2]
                    rsum += rinsum
                    gsum += ginsum
                    bsum += binsum
                    stackpointer = ((stackpointer + 1) % div)
                    val sir3 = stack[stackpointer]
                    routsum += sir3[0]
                    goutsum += sir3[1]
                    boutsum += sir3[2]
                    rinsum -= sir3[0]
                    ginsum -= sir3[1]
                    binsum -= sir3[2]
                    yi++
                }
                yw += w
            }

            // Vertical pass
            for (xx in 0 until w) {
                var rinsum = 0
                var ginsum = 0
                var binsum = 0
                var routsum = 0
                var goutsum = 0
                var boutsum = 0
                var rsum = 0
                var gsum = 0
                var bsum = 0
                // The vertical pass applies the same scheme down each column over r1/g1/b1,
                // starting r rows above the top. maxOf(0, yp) clamps those rows to row 0, and yp
                // stops advancing once i reaches h − 1, which keeps priming inside short bitmaps.
                var yp = -r * w
                for (i in -r..r) {
                    yi = maxOf(0, yp) + xx
                    val sir = stack[i + r]
                    sir[0] = r1[yi]
                    sir[1] = g1[yi]
                    sir[2] = b1[yi]
                    val rbs = (r + 1 - abs(i))
                    rsum += r1[yi] * rbs
                    gsum += g1[yi] * rbs
                    bsum += b1[yi] * rbs
                    if (i > 0) {
                        rinsum += sir[0]
                        ginsum += sir[1]
                        binsum += sir[2]
                    } else {
                        routsum += sir[0]
                        goutsum += sir[1]
                        boutsum += sir[2]
                    }
                    if (i < hm) {
                        yp += w
                    }
                }
                var yi2 = xx
                var stackpointer = r
                for (yy in 0 until h) {
                    // write directly back into pixel array, keeping the original alpha
                    pix[yi2] = (pix[yi2] and 0xffffff.inv()) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                    rsum -= routsum
                    gsum -= goutsum
                    bsum -= boutsum
                    val stackstart = (stackpointer - r + div) % div
                    val sir2 = stack[stackstart]
                    routsum -= sir2[0]
                    goutsum -= sir2[1]
                    boutsum -= sir2[2]
                    if (xx == 0) {
                        // For columns, vmin stores the clamped row already multiplied by w, so
                        // adding xx gives the buffer index directly; it is filled while the first
                        // column is processed.
                        vmin[yy] = minOf(yy + r + 1, hm) * w
                    }
                    val p2 = xx + vmin[yy]
                    val r1m = r1[p2]
                    val g1m = g1[p2]
                    val b1m = b1[p2]
                    sir2[0] = r1m
                    sir2[1] = g1m
                    sir2[2] = b1m
                    rinsum += r1m
                    ginsum += g1m
                    binsum += b1m
                    rsum += rinsum
                    gsum += ginsum
                    bsum += binsum
                    stackpointer = (stackpointer + 1) % div
                    val sir3 = stack[stackpointer]
                    routsum += sir3[0]
                    goutsum += sir3[1]
                    boutsum += sir3[2]
                    rinsum -= sir3[0]
                    ginsum -= sir3[1]
                    binsum -= sir3[2]
                    yi2 += w
                }
            }

            // This is only reached when r ≥ 1. setPixels requires a mutable bitmap.
            bitmap.setPixels(pix, 0, w, 0, 0, w, h)
        }
        logger.d("occlusion", "applied CPU blur radius=${occlusion.blurRadius}")
    }

    /**
     * Collects the occlusion regions registered for each view root of the request
     * and adds one layer per root that has any.
     */
    private fun collectRegistrySnapshots(request: FrameCaptureRequest, out: MutableList<CaptureLayer>) {
        // Each root is queried by its view's rootView. toDrawRegion can reject a view by returning
        // null, and a root whose regions all drop out adds no layer.
        for (average in request.viewRoots) {
            try {
                val views = viewRootRegistry.findOccludingViews(ViewRoot(average.view.rootView))
                if (views.isEmpty()) continue
                val regions = ArrayList<DrawRegion>()
                for (occluding in views) {
                    val region = toDrawRegion(occluding, average)
                    if (region != null) regions.add(region)
                }
                if (regions.isNotEmpty()) {
                    out.add(CaptureLayer(average, regions))
                }
            } catch (ignored: Exception) {
                // Skip a root that fails
            }
        }
    }

    /**
     * Returns the keyboard height reported by the tracker, or -1 when the keyboard
     * is not visible.
     */
    private fun keyboardHeight(tracker: RootViewProvider, request: FrameCaptureRequest): Int {
        // getOverlayRects is called before keyboardRect and isKeyboardVisible are read, and the
        // list it returns is not used. A visible keyboard whose rect bottom is 0 or less also
        // yields -1.
        tracker.getOverlayRects(request.activity)
        val r = tracker.keyboardRect.bottom
        return if (tracker.isKeyboardVisible && r > 0) r else -1
    }

    /**
     * Reads the overlay rects from [RootViewProvider].
     */
    private fun overlayRects(tracker: RootViewProvider, request: FrameCaptureRequest): List<Rect> {
        return tracker.getOverlayRects(request.activity)
    }

    /**
     * Passive health check for the latched snapshot — does not change which views
     * get occluded. Counts latched views that are no longer found in or attached to
     * any live view root, and those that are no longer shown.
     */
    private fun validateOcclusionSnapshot(
        latched: OcclusionSnapshot,
        request: FrameCaptureRequest,
        totalViewsChecked: Ref.IntRef,
        detachedViewCount: Ref.IntRef,
        staleViewCount: Ref.IntRef
    ) {
        // Results come back only through the caller's IntRef counters, which are only ever
        // incremented, so they accumulate across calls unless the caller resets them. Each latched
        // region counts once as checked and at most once as detached or stale.
        for (layer in latched.roots) {
            for (region in layer.regions) {
                totalViewsChecked.element++
                val viewHash = region.viewHash
                var foundLive: View? = null
                // Roots are tried in request order, and the first root for which
                // viewMatchesIdentity returns a view wins.
                for (averageLayer in request.viewRoots) {
                    val found = viewMatchesIdentity(
                        viewHash,
                        averageLayer.view
                    )
                    if (found != null) {
                        foundLive = found
                        break
                    }
                }
                // A view that is not found, or is found but not attached to a window, counts as
                // detached. Only an attached view that is not shown or not VISIBLE counts as
                // stale, and a shown, visible, attached view adds to neither.
                if (foundLive == null) {
                    detachedViewCount.element++
                } else if (!foundLive.isAttachedToWindow) {
                    detachedViewCount.element++
                } else if (!foundLive.isShown || foundLive.visibility != View.VISIBLE) {
                    staleViewCount.element++
                }
            }
        }
    }

    private suspend fun processOcclusions(
        request: FrameCaptureRequest,
        frame: CaptureResult2,
        latchedSnapshot: OcclusionSnapshot?
    ): CaptureResult2 {
        // screenTagName takes precedence over the activity's simple class name for the fallback
        // label and the log line.
        val fallbackScreenName = request.screenTagName ?: request.activity.javaClass.simpleName
        // Creates the ConfigProvider singleton with argument 0 if none exists, then reads the
        // dispatcher state for the primary and secondary names. Any failure, including the cast to
        // TaskDispatcher, yields null, so resolveLabel then receives null for both.
        val imeSnapshot2 = try {
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val provider = ConfigProvider.instance!!
            val dispatcher = provider.taskDispatcher
            (dispatcher as TaskDispatcher).snapshotState()
        } catch (ignored: Exception) { null }
        val primaryLabel = resolveLabel(imeSnapshot2?.primary, request.occlusionScreenName)
        val secondaryLabel = resolveLabel(imeSnapshot2?.secondary, request.previousScreenName)

        // Labels keep the priority primary, fallback, secondary, with blanks and repeats dropped.
        // Example: primary "Login", no screenTagName, activity LoginActivity and secondary "Login"
        // give ["Login", "LoginActivity"].
        val labels = listOfNotNull(
            primaryLabel?.takeIf { it.isNotBlank() },
            fallbackScreenName.takeIf { it.isNotBlank() && it != primaryLabel },
            secondaryLabel?.takeIf { it.isNotBlank() && it != primaryLabel && it != fallbackScreenName }
        ).distinct()
        val stopwatch = Stopwatch()
        logger.d(
            "capture",
            "start compose pipeline screen=$fallbackScreenName primaryLabel=$primaryLabel secondaryLabel=$secondaryLabel"
        )

        // Frame returned when processing fails: the prepared one once it exists
        var current = frame
        try {
            val snapshotForOverlays = frame.snapshot
            // A latched snapshot, when given, replaces the frame's own snapshot for canvas
            // preparation and for the registry and WebView passes.
            val snapshot = latchedSnapshot ?: snapshotForOverlays

            val prepared = prepareCanvas(frame, snapshot)
            val updatedBitmap2 = prepared.first
            val canvas = prepared.second
            // From here on, the catch below returns the prepared frame, so a failure in any later
            // pass returns it without finish.
            current = updatedBitmap2

            // Use the occlusion of the first label that has one configured
            var occlusion: UXCamOcclusion? = null
            for (label in labels) {
                // An exception from the lookup counts as no occlusion for that label, and the loop
                // moves on to the next label.
                occlusion = try {
                    occlusionLookup.findOcclusion(label)
                } catch (ignored: Exception) {
                    null
                }
                if (occlusion != null) break
            }

            var earlyHandled = false
            if (occlusion != null) {
                applyFullScreenOcclusion(canvas, updatedBitmap2.bitmap, occlusion, request.activity)
                // Only AI text occlusion continues with the remaining passes
                if (occlusion !is UXCamAITextOcclusion) {
                    earlyHandled = true
                }
            }

            // The FLAG_SECURE fill is repeated on this path because it returns before the shared
            // check further down.
            if (earlyHandled) {
                try {
                    if ((request.activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                        canvas.drawColor(-0x1000000)
                    }
                } catch (ignored: Exception) { }
                return finish(updatedBitmap2, stopwatch.elapsed())
            }

            // The remaining passes run in a fixed order on the same canvas: registry regions, the
            // dispatcher's mask set, views, Compose, popups, then WebViews when the feature flag
            // is on. Each later pass draws over the earlier ones.
            applyRegistryOcclusions(canvas, request, updatedBitmap2, snapshot)

            // The dispatcher state is fetched again here, so the masks reflect the state at this
            // point. Any failure skips the mask-set pass.
            val maskSet = try {
                if (ConfigProvider.instance == null) {
                    ConfigProvider.instance = ConfigProvider(0)
                }
                val provider2 = ConfigProvider.instance!!
                val dispatcher2 = provider2.taskDispatcher
                (dispatcher2 as TaskDispatcher).snapshotState().masks
            } catch (ignored: Exception) { null }
            if (maskSet != null) {
                applyMaskSetOcclusions(canvas, request, updatedBitmap2, maskSet)
            }
            this.applyViewOcclusions(canvas, request, updatedBitmap2)
            this.applyComposeOcclusions(canvas, request, updatedBitmap2)
            this.applyPopupOcclusions(canvas, request, updatedBitmap2)
            if (FeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled")) {
                this.applyWebViewOcclusions(canvas, request, updatedBitmap2, snapshot)
            }
            try {
                val window = request.activity.window
                val attributes = window.attributes
                val isSecure = (attributes.flags and android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0
                // The secure fill comes after every occlusion pass and before the keyboard overlay
                // step, which still runs on a secured frame.
                if (isSecure) {
                    canvas.drawColor(-0x1000000)
                }
            } catch (ignored: Exception) { }

            if (this.config.enableKeyboardOverlay) {
                this.applyKeyboardOverlayInsets(canvas, request, updatedBitmap2)
            }

            return this.finish(updatedBitmap2, stopwatch.elapsed())
        } catch (e: Exception) {
            // Any exception returns the original frame if preparation failed, or otherwise the
            // prepared but unfinished frame; the error is not logged.
            return current
        }
    }

}
