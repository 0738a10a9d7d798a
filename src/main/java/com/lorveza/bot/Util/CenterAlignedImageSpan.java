/*
 * Draws an inline image span centered vertically in its line instead of sitting on the baseline.
 */
package com.lorveza.bot.Util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterAlignedImageSpan extends ImageSpan {

    public CenterAlignedImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(
            @NonNull Canvas canvas, CharSequence text,
            int start, int end, float x, int top,
            int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        // Saving and restoring keeps the translation from carrying over into later drawing on the
        // shared canvas.
        canvas.save();
        // The drawable's bounds bottom serves as its height: for a line with top 10, bottom 50 and
        // a 20-pixel drawable, transY = (50-10-20)/2+10 = 20.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
