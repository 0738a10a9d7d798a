/*
 * Packs several small delegations into one class: the int given to the constructor selects which
 * static function each interface method forwards to, so an instance can act as an interpolator, a
 * double-to-double transfer function, a text inclusion test or a pause callback. The static
 * helpers return platform color space names, cast objects to platform session or id types, or
 * throw a built-up exception. The instance methods share only the int, which is read on each call.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.view.ScrollCaptureSession;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class b_2 implements DoubleFunction, ShouldPauseCallback, TextInclusionStrategy, Interpolator {
    /**
     * Selector read by every instance method except shouldPause, and each method treats values it
     * does not list as its default case.
     */
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    // Static helpers for platform color space and view types.
    public static ColorSpace.Named a() {
        return ColorSpace.Named.CIE_LAB;
    }

    /**
     * A non-ColorSpace argument throws ClassCastException here. ColorSpace and AutofillId need API
     * 26, ContentCaptureSession needs API 29 and ScrollCaptureSession needs API 31, so callers
     * must guard these helpers by SDK level.
     */
    public static ColorSpace b(Object obj) {
        return (ColorSpace) obj;
    }

    public static ScrollCaptureSession c(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    public static AutofillId d(Object obj) {
        return (AutofillId) obj;
    }

    public static ContentCaptureSession e(Object obj) {
        return (ContentCaptureSession) obj;
    }

    /**
     * Always throws. The message joins the pieces with no separators, so ("Range ", 1.0f, " to ",
     * 2.0f, "!") gives "Range 1.0 to 2.0!".
     */
    public static void f(String text, float first, Object middle, float second, Object end) {
        throw new IllegalArgumentException(new StringBuilder(text).append(first).append(middle).append(second).append(end).toString());
    }

    public static ColorSpace.Named g() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static ColorSpace.Named h() {
        return ColorSpace.Named.DCI_P3;
    }

    public static ColorSpace.Named i() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ColorSpace.Named j() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    public static ColorSpace.Named k() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    /**
     * BT2020_HLG and BT2020_PQ exist only from API 34, later than the other names returned here.
     */
    public static ColorSpace.Named l() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static ColorSpace.Named m() {
        return ColorSpace.Named.BT2020_PQ;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Cases 24 to 28 pick Transition.a, h, f, e and c in that order, and any other value, for
        // example 0 or 29, uses Transition.g.
        switch (this.a) {
            case 24:
                return Transition.a(f);
            case 25:
                return Transition.h(f);
            case 26:
                return Transition.f(f);
            case 27:
                return Transition.e(f);
            case 28:
                return Transition.c(f);
            default:
                return Transition.g(f);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Values 9 to 14 map to ColorSpaces functions. Every other value, including the
        // interpolator range 24 to 28, falls through to Rgb.e.
        switch (this.a) {
            case 9:
                return ColorSpaces.b(d);
            case 10:
                return ColorSpaces.e(d);
            case 11:
                return ColorSpaces.c(d);
            case 12:
                return ColorSpaces.f(d);
            case 13:
                return ColorSpaces.d(d);
            case 14:
                return ColorSpaces.a(d);
            default:
                return Rgb.e(d);
        }
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect rect2) {
        // 21 selects Companion.c and 22 selects Companion.a, and all other values use Companion.b.
        switch (this.a) {
            case 21:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 22:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    /**
     * Ignores the selector, so every instance answers with LayoutNodeSubcompositionsState.a().
     */
    @Override // androidx.compose.runtime.ShouldPauseCallback
    public final boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }
}
