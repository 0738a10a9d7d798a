/*
 * Draws an audio level as a row of vertical bars mirrored around the view's horizontal centre
 * line. Each draw works out the bar slot width and the gradient shader once, then picks one of
 * four layouts by type. Each layout turns the smoothed level oldLevel into per-bar heights and
 * hands them to drawLineInCanvas. oldLevel chases the inherited soundLevel by at most
 * animationSpeed per frame through reDraw or reDrawInWholeSteps. While it is still moving, the
 * view reposts an invalidate after refreshDelay, so the animation keeps running until the two
 * levels meet.
 */
package com.lorveza.bot.Animations.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.lorveza.bot.Animations.BaseVisualizer;

public class LineBarVisualizer extends BaseVisualizer {

    /**
     * Number of bar slots across the width. The slot width is the view width divided by this, and
     * three of the four layouts draw (int) density bars.
     */
    private float density = 15f;
    private float barWidth = 0;
    /**
     * Pixels taken off each slot to get the stroke width, which leaves space between bars.
     */
    private int gap = 18;

    // Paint.setShader 更换颜色着色
    private Shader shaderColor = null;

    /**
     * Displayed level that steps toward soundLevel each frame. The layouts read this rather than
     * soundLevel, so the bars animate instead of jumping.
     */
    private float oldLevel = 0;
    /**
     * Set by the level step in the Rise, Bumps and bytesType layouts; drawLines reposts an
     * invalidate while it is true.
     */
    private boolean askForRefresh = false;

    @Keep
    public enum visualizerType {
        Rise, Bumps, OneOne, bytesType
    }

    private visualizerType type = visualizerType.Rise;

    @Override
    public void init() {

    }

    @Override
    public void onDraw(Canvas canvas) {
        drawLines(canvas);
        super.onDraw(canvas);
    }

    public LineBarVisualizer(Context context) {
        super(context);
        mInit();
    }

    public LineBarVisualizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mInit();

    }

    public LineBarVisualizer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInit();
    }

    /**
     * Shared by all three constructors, so every instance has a bytesFactory before its first
     * draw.
     */
    private void mInit() {
        bytesFactory = new BytesFactory(5, 100);
    }

    private Canvas drawLines(Canvas canvas) {

        // Worked out lazily because getWidth is 0 until layout; if the first draw still sees width
        // 0, this stays 0 and is tried again next frame. Example: a width of 1080 gives 72 px
        // slots and a 54 px stroke.
        if (barWidth == 0) {
            barWidth = getWidth() / density;
            paint.setStrokeWidth(barWidth - gap);
        }

        // The gradient spans the canvas height seen on the first draw and is kept for later
        // frames.
        if (shaderColor == null) {
            shaderColor = new LinearGradient(0, 0, 0, canvas.getHeight(), Color.parseColor(colorT), Color.parseColor(colorB), Shader.TileMode.MIRROR);
            paint.setShader(shaderColor);
        }
        switch (type) {
            case Bumps:
                bumpsType(canvas, oldLevel, barWidth);
                break;
            case Rise:
                riseType(canvas, oldLevel, barWidth);
                break;
            case OneOne:
                oneOneType(canvas, oldLevel, barWidth);
                break;
            case bytesType:
                // The cast applies to soundLevel before the multiply, so 2.7 becomes 2 * 15 = 30.
                // Only the step inside bytesType sees the scaled value, and the raw level is
                // restored straight after.
                float rawLevel = soundLevel;
                soundLevel = (int) soundLevel * 15;
                bytesType(canvas, barWidth);
                soundLevel = rawLevel;
                break;
            default:
                riseType(canvas, oldLevel, barWidth);
        }

        if (askForRefresh) {
            postInvalidateDelayed(refreshDelay);
        }

        return canvas;
    }

    /**
     * Steps oldLevel in whole units, then scales its integer part by the factory value for each
     * bar. The avg parameter receives the bar width.
     */
    private void bytesType(Canvas canvas, float avg) {
        askForRefresh = reDrawInWholeSteps();
        for (int i = 0; i < (int) density; i++) {
            float bytesLevel = (int) oldLevel * bytesFactory.getNewValue()[i];
            drawLineInCanvas(canvas, i, bytesLevel, avg);
        }

    }

    /**
     * Draws every bar at three times the level, and even bars get another 1.5 times that on top.
     * Example: avg 0.2 gives odd bars 0.6 and even bars 1.5. This layout posts its own delayed
     * invalidate when reDraw reports movement.
     */
    private void oneOneType(Canvas canvas, float avg, float barWidth) {
        float sound = avg * 3;
        for (int i = 0; i < (int) density; i++) {
            float extra = 0;
            if (i % 2 == 0 && sound > 0) {
                extra = sound * 1.5f;
            }
            drawLineInCanvas(canvas, i, extra + sound, barWidth);
        }

        if (reDraw()) {
            postInvalidateDelayed(refreshDelay);
        }
    }

    /**
     * Moves oldLevel toward soundLevel by at most animationSpeed, snapping once the gap is smaller
     * than that, and returns true when it moved. Example: old 0, sound 10, speed 3 goes 3, 6, 9,
     * 10, then returns false on the next call.
     */
    private boolean reDraw() {
        if (soundLevel > oldLevel) {
            oldLevel = animationSpeed > soundLevel - oldLevel ?
                    oldLevel + (soundLevel - oldLevel) : oldLevel + animationSpeed;
            return true;
        } else if (soundLevel < oldLevel) {
            oldLevel = soundLevel > oldLevel - animationSpeed ?
                    oldLevel + (soundLevel - oldLevel) : oldLevel - animationSpeed;
            return true;
        } else if (soundLevel == oldLevel) {
            oldLevel = soundLevel;
            return false;
        }

        return false;
    }

    /**
     * Same stepping as reDraw but on truncated values, so a speed of 4.5 moves 4 per frame. When
     * the integer parts already match, oldLevel loses its fraction and false is returned.
     */
    private boolean reDrawInWholeSteps() {
        boolean isNeedReDraw = true;
        int soundLevel2 = (int) soundLevel;
        int oldLevel2 = (int) oldLevel;
        float newLevel;

        if (soundLevel2 > oldLevel2) {
            newLevel = Math.min(oldLevel2 + (int) animationSpeed, soundLevel2);
        } else if (soundLevel2 < oldLevel2) {
            newLevel = Math.max(oldLevel2 - (int) animationSpeed, soundLevel2);
        } else if (soundLevel2 == oldLevel2) {
            newLevel = soundLevel2;
            isNeedReDraw = false;
        } else {
            isNeedReDraw = false;
            return isNeedReDraw;
        }

        oldLevel = newLevel;

        return isNeedReDraw;
    }

    private void riseType(Canvas canvas, float avg, float barWidth) {

        // The level passed in is oldLevel from before this frame's step, so the bars trail the
        // step by one frame.
        float sound = avg / 3;
        askForRefresh = reDraw();

        // Counts down from density inclusive, so this layout draws density + 1 bars, with heights
        // growing with the index. Example: sound 1 gives index 4 the height (1 + 0.4) * 4 = 5.6,
        // truncated to 5, and index 3 the height 3.
        for (int i = (int) density; i >= 0; i--) {
            float extra = 0;
            if (i % 2 == 0 && sound > 0) {
                extra = 0.4f;
            }
            float nowSound = extra + sound;
            if (i == 29) {
                nowSound = (int) (nowSound * i / (float) 2);
            } else if (i == 28) {
                nowSound = (int) (nowSound * i / 1.5f);
            } else {
                nowSound = (int) (nowSound * i / (float) 1);
            }
            drawLineInCanvas(canvas, i, nowSound, barWidth);
        }
    }

    /**
     * Builds repeating peaks. i counts up alongside j, and bars before midIndex get sound divided
     * by their distance from it. The bar at midIndex gets 1.3 times sound and its position is
     * recorded; when i reaches twice that position it wraps to 1. Example: density 15 and position
     * 3 give midIndex 5, so bars 0 to 4 run from sound/5 to sound/1, bar 5 peaks, and bar 10 wraps
     * the counter. position must be nonzero for the integer division.
     */
    private void bumpsType(Canvas canvas, float avg, float barWidth) {
        float sound = avg * 10;
        float bumpsFactor = 1.3f;
        int midIndex = ((int) density) / position;
        int i = 0;
        boolean mark = false;
        int markIndex = 0;
        float nowSound = 0;

        for (int j = 0; j < (int) density; j++) {

            if (i < midIndex) {
                nowSound = sound / (midIndex - i);
            } else if (i > midIndex) {
                nowSound = sound / (i - midIndex);
                if (mark && i == markIndex * 2) {
                    i = 0;
                }
            } else if (i == midIndex) {
                nowSound = sound * bumpsFactor;
                mark = true;
                markIndex = j;
            }
            i++;
            drawLineInCanvas(canvas, j, nowSound, barWidth);
        }

        askForRefresh = reDraw();
    }

    /**
     * Draws bar i centred in slot i as two strokes meeting half a pixel above the centre line,
     * reaching nowSound * half height / sensitivity below and above it. Example: height 400,
     * nowSound 1, sensitivity 2 gives strokes from 300 and from 100 to 199.5. The lower end is
     * clamped to the view height.
     */
    private void drawLineInCanvas(Canvas canvas, int i, float nowSound, float barWidth) {
        float[] pLines = new float[4];
        int dHeight = getHeight() / 2;
        float fHeight = nowSound * dHeight;
        float sHeight = fHeight / getSensitivity() + dHeight;
        float fHeight2 = dHeight - fHeight / getSensitivity();
        float startX = i * barWidth + barWidth / 2f;

        sHeight = sHeight > dHeight * 2 ? dHeight * 2 : sHeight;

        pLines[0] = startX;
        pLines[1] = sHeight;
        pLines[2] = startX;
        pLines[3] = dHeight - 0.5f;

        canvas.drawLine(pLines[0], pLines[1], pLines[2], pLines[3], paint);

        fHeight2 = fHeight2 > dHeight * 2 ? dHeight * 2 : fHeight2;

        pLines[1] = fHeight2;
        pLines[2] = startX;
        pLines[3] = dHeight - 0.5f;
        canvas.drawLine(pLines[0], pLines[1], pLines[2], pLines[3], paint);
    }

    /**
     * Takes effect on the next draw; nothing here invalidates the view.
     */
    public void setType(visualizerType tp) {
        this.type = tp;
    }

}
