/*
 * Fills its bounds with a vertical three-stop linear gradient. The shader is rebuilt whenever the
 * bounds change, so draw depends on setBounds having been called first.
 */
package com.lorveza.bot.Util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomDrawable extends Drawable {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors;
    private float[] positions;

    public CustomDrawable(int[] colors, float position) {
        paint.setStyle(Paint.Style.FILL);
        this.colors = colors;
        // Stops sit at 0, the given position and 1, so colors needs exactly three entries for
        // LinearGradient to accept them; a position of 0.3 puts the middle color 30% of the way
        // down.
        positions = new float[]{0.0f, position, 1.0f};
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the gradient colors or alpha may be partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Start and end share the same x, so the gradient runs top to bottom only; CLAMP repeats
        // the end colors outside that range.
        LinearGradient gradient = new LinearGradient(left, top, left, bottom, colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

}
