package com.lorveza.bot.Animations;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorveza.bot.Animations.visualizer.BytesFactory;
import com.lorveza.bot.Theme.Theme;

public abstract class BaseVisualizer extends View {

    protected String colorT = "#ffbc47";
    protected String colorB = "#8C232A";
    protected float soundLevel = 0;
    protected float animationSpeed = 0.5f;
    protected int sensitivity = 250;
    protected int refreshDelay = 1;
    protected int position = 4;
    protected BytesFactory bytesFactory;

    protected Paint paint;

    public abstract void init();

    public int getPosition() {
        return position;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public BaseVisualizer(Context context) {
        super(context);
        // Paint and theme colors are set before the subclass init() runs, so it can use them.
        init(null);
        init();
    }

    private void init(AttributeSet attrs) {
        paint = new Paint();
        paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        // Theme colors replace the field defaults for every instance.
        colorT = Theme.getInstance().getThemeModel().getColors().getVisualizerTopColor();
        colorB = Theme.getInstance().getThemeModel().getColors().getVisualizerBottomColor();
    }

    public BaseVisualizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
        init();
    }

    public BaseVisualizer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        init();
    }

    /**
     * Set the level of the sound
     *
     * @param soundLevel capped at 6.0f
     */
    public void setSoundLevel(float soundLevel) {

        // Only the upper bound is capped; negative levels pass through.
        if (soundLevel > 6) soundLevel = 6; // Max Sound Level

        // This runs on every call, before the unchanged-level check, so repeated equal levels
        // still start the generator. bytesFactory is not assigned in this class and must be set
        // before this call.
        bytesFactory.startGenerator();

        // Exact float comparison; an unchanged level skips the redraw.
        if (soundLevel == this.soundLevel) {
            return;
        }
        this.soundLevel = soundLevel;

        invalidate();
    }


    /**
     * Resets the sound level to zero and stops the bytes generator
     */
    public void refreshSoundLevel() {
        soundLevel = 0;
        invalidate();
        bytesFactory.stopGenerator();
    }

    /**
     * Release your instance of visualizer
     */
    public void release() {
        invalidate();
    }

    /**
     * Set the speed for animation
     *
     * @param animationSpeed clamped between 0 and 20
     */
    public void setAnimationSpeed(float animationSpeed) {
        if (animationSpeed < 0) {
            animationSpeed = 0;
        }
        if (animationSpeed > 20) {
            animationSpeed = 20;
        }
        this.animationSpeed = animationSpeed;
    }


    /**
     * Set the colors for animation
     *
     * @param colorT is the Top color
     * @param colorB is the Bottom color
     */
    public void setColor(String colorT, String colorB) {
        this.colorT = colorT;
        this.colorB = colorB;
    }

    /**
     * The position for Baseline.
     *
     * @param position position of Baseline
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * @param refreshDelay clamped between 1 and 10
     */
    public void setRefreshDelay(int refreshDelay) {

        if (refreshDelay > 10) {
            refreshDelay = 10;
        }

        if (refreshDelay < 1) {
            refreshDelay = 1;
        }

        this.refreshDelay = refreshDelay;
    }

    /**
     * @param sensitivity clamped between 0 and 100; the stored value is 150 minus it
     */
    public void setSensitivity(int sensitivity) {
        if (sensitivity > 100) {
            sensitivity = 100;
        }
        if (sensitivity < 0) {
            sensitivity = 0;
        }

        // The stored value is inverted: input 0 stores 150 and input 100 stores 50. Because the
        // input is already clamped to 0..100, abs never changes the result. The field's starting
        // 250 lies outside this range until this setter is called.
        this.sensitivity = Math.abs(150 - sensitivity);
    }
}
