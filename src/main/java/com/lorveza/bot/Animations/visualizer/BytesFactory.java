package com.lorveza.bot.Animations.visualizer;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

/**
 * Bar levels for the line visualizers: while running, every period a new set of levels (each
 * between 1/steps and 1) replaces the last.
 */
public class BytesFactory {

    private static final int BARS = 64;
    private final int steps;
    private final long periodMs;
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float[] values = new float[BARS];
    private boolean running;

    private final Runnable generate = new Runnable() {
        @Override
        public void run() {
            float[] next = new float[BARS];
            for (int i = 0; i < BARS; i++) next[i] = (1 + random.nextInt(steps)) / (float) steps;
            values = next;
            if (running) handler.postDelayed(this, periodMs);
        }
    };

    public BytesFactory(int steps, long periodMs) {
        this.steps = Math.max(1, steps);
        this.periodMs = periodMs;
        java.util.Arrays.fill(values, 1f / this.steps);
    }

    public float[] getNewValue() {
        return values;
    }

    public void startGenerator() {
        if (running) return;
        running = true;
        handler.post(generate);
    }

    public void stopGenerator() {
        running = false;
        handler.removeCallbacks(generate);
    }
}
