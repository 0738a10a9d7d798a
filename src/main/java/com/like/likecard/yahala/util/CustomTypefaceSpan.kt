/*
 * Span that replaces the paint's typeface with a given one both when text is measured and when it
 * is drawn, so the layout widths match the drawn glyphs.
 */
package com.like.likecard.yahala.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val newType: Typeface) : MetricAffectingSpan() {

    private fun applyCustomTypeFace(paint: TextPaint, tf: Typeface?) {
        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }
}
