/*
 * Animates a RelativeLayout background that must be a TransitionDrawable whose two layers are
 * GradientDrawables. Layer 0 is the main gradient, captured once in the constructor and edited in
 * place by setMainColors; layer 1 is recoloured for each transition. startTransition and the loop
 * runnable in startLoopAnimation build a fresh TransitionDrawable from the same layer 0 and the
 * recoloured layer 1, set it as the background and fade to it. setTransitionColors must run before
 * startTransition, and stopLoopAnimation cancels the loop that startLoopAnimation posts.
 */
package com.lorveza.bot.VoiceExperience;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.ShapesColorEditor;

import java.util.ArrayList;
import java.util.List;

public class BackgroundAnimationController {
    private RelativeLayout background;
    private ThemeModel.BackgroundColorModel transitionColors, mainColors;
    private GradientDrawable.Orientation transitionAngle, mainAngle;
    /**
     * duration is in milliseconds: it is the fade time for startTransition and reverseTransition
     * and the gap between loop steps. loopCount starts at 1 and is not reset by
     * startLoopAnimation, and angleCount cycles 0 to 3 over the four loop orientations.
     */
    private int duration = 800, loopCount = 1, loopSize, angleCount = 0;
    private GradientDrawable mainDrawable;
    private Handler loopHandler;
    private Runnable loopRunnable;


    /**
     * Color.parseColor throws IllegalArgumentException on an unrecognised string, before the
     * gradient is touched.
     */
    public void setMainColors(String startColor, String midColor, String endColor) {
        int color[] = new int[3];
        color[0] = Color.parseColor(startColor);
        color[1] = Color.parseColor(midColor);
        color[2] = Color.parseColor(endColor);
        ShapesColorEditor.ChangeShapeGradientColor(mainDrawable, color);

    }

    public void setMainColors(String startColor, String midColor, String endColor, GradientDrawable.Orientation orientation) {
        int color[] = new int[3];
        color[0] = Color.parseColor(startColor);
        color[1] = Color.parseColor(midColor);
        color[2] = Color.parseColor(endColor);
        ShapesColorEditor.ChangeShapeGradientColor(mainDrawable, color, orientation);
    }


    public BackgroundAnimationController(RelativeLayout background) {
        this.background = background;

        getMainGradiantDrawable();
    }

    /**
     * The casts fail unless the background is a TransitionDrawable with a GradientDrawable at
     * layer 0.
     */
    private void getMainGradiantDrawable() {
        TransitionDrawable transitionDrawable = (TransitionDrawable) background.getBackground();
        mainDrawable = (GradientDrawable) transitionDrawable.getDrawable(0);

    }

    public void resetTransition() {
        TransitionDrawable transitionDrawable = (TransitionDrawable) background.getBackground();
        transitionDrawable.resetTransition();
    }

    /**
     * Fades from the current layer back toward the other one over duration milliseconds.
     */
    public void reverseTransition() {
        TransitionDrawable transitionDrawable = (TransitionDrawable) background.getBackground();
        transitionDrawable.reverseTransition(duration);
    }

    /**
     * mainDrawable is not re-read here, so setMainColors keeps editing the layer 0 captured from
     * the earlier background.
     */
    public void setBackground(RelativeLayout background) {
        this.background = background;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTransitionColors(String startColor, String midColor, String endColor, GradientDrawable.Orientation angle) {
        this.transitionColors = new ThemeModel.BackgroundColorModel(startColor, midColor, endColor);
        this.transitionAngle = angle;
    }

    /**
     * The runnable reposts itself until stopLoopAnimation is called. With 3 colors and duration 800, indices
     * 1 and 2 are shown at 800 and 1600 ms. At 2400 ms the count resets with a 0 ms delay, and
     * index 0 follows at once. The no-argument Handler binds to the calling thread's Looper.
     */
    public void startLoopAnimation(final List<ThemeModel.BackgroundColorModel> colorsList) {
        this.loopSize = colorsList.size();
        final List<GradientDrawable.Orientation> anglesList = new ArrayList<>();
        anglesList.add(GradientDrawable.Orientation.TR_BL);
        anglesList.add(GradientDrawable.Orientation.BR_TL);
        anglesList.add(GradientDrawable.Orientation.BL_TR);
        anglesList.add(GradientDrawable.Orientation.TL_BR);
        Handler handler = new Handler();
        // Stopping before assigning keeps a single loop running, because a second call cancels the
        // earlier runnable before the new one is posted.
        stopLoopAnimation();
        loopHandler = handler;
        loopRunnable = new Runnable() {
            @Override
            public void run() {
                long newDuration = duration;
                if (loopCount < loopSize) {
                    // This local hides the field, so each fade lasts 400 ms; the delay to the next
                    // step was read above and still uses the field.
                    int duration=400;
                    int[] colors = new int[3];

                    ThemeModel.BackgroundColorModel backgroundColors = colorsList.get(loopCount);

                    String startColor = backgroundColors.getStartColor();
                    String midColor = backgroundColors.getMidColor();
                    String endColor = backgroundColors.getEndColor();

                    TransitionDrawable currentTransition = (TransitionDrawable) background.getBackground();
                    GradientDrawable transitionGradient = (GradientDrawable) currentTransition.getDrawable(1);
                    colors[0] = Color.parseColor(startColor);
                    colors[1] = Color.parseColor(midColor);
                    colors[2] = Color.parseColor(endColor);
                    transitionGradient.setColors(colors);
                    // Orientation advances apart from the colour index, so with 3 colours and 4
                    // angles the pairings shift each cycle.
                    transitionGradient.setOrientation(anglesList.get(angleCount));
                    transitionGradient.setCornerRadius(0);
                    Drawable[] drawable = new Drawable[2];
                    drawable[0] = currentTransition.getDrawable(0);
                    drawable[1] = transitionGradient;
                    // A new TransitionDrawable starts at layer 0, so each fade runs from the main
                    // gradient to the freshly coloured layer 1.
                    TransitionDrawable transitionDrawable = new TransitionDrawable(drawable);
                    background.setBackground(transitionDrawable);
                    transitionDrawable.startTransition(duration);
                    loopCount++;
                    angleCount++;
                    if (angleCount == anglesList.size()) {
                        angleCount = 0;
                    }
                } else {
                    loopCount = 0;
                    newDuration = 0;
                }
                // Reposts on the handler captured at start, so cancelling depends on
                // removeCallbacks in stopLoopAnimation.
                handler.postDelayed(this, newDuration);
            }
        };
        handler.postDelayed(loopRunnable, duration);
    }

    public void stopLoopAnimation() {
        if (loopHandler != null) {
            loopHandler.removeCallbacks(loopRunnable);
            loopHandler = null;
        }
    }

    /**
     * transitionColors and transitionAngle come from setTransitionColors; before that call
     * transitionColors is null.
     */
    public void startTransition() {
        int[] colors = new int[3];
        String startColor = transitionColors.getStartColor();
        String midColor = transitionColors.getMidColor();
        String endColor = transitionColors.getEndColor();

        TransitionDrawable transitionDrawable = (TransitionDrawable) background.getBackground();
        GradientDrawable transitionGradient = (GradientDrawable) transitionDrawable.getDrawable(1);
        colors[0] = Color.parseColor(startColor);
        colors[1] = Color.parseColor(midColor);
        colors[2] = Color.parseColor(endColor);

        transitionGradient.setColors(colors);
        transitionGradient.setOrientation(transitionAngle);
        transitionGradient.setCornerRadius(0);
        Drawable[] drawable = new Drawable[2];
        drawable[0] = transitionDrawable.getDrawable(0);
        drawable[1] = transitionGradient;

        TransitionDrawable newTransition = new TransitionDrawable(drawable);
        background.setBackground(newTransition);
        newTransition.startTransition(duration);

    }
}
