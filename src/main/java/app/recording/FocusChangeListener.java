/*
 * One-shot window focus listener. When focus is first gained, it stores the time elapsed since the
 * config's lastTimestamp as timeToInteractive, then removes itself from the activity's decor view.
 */
package app.recording;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class FocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final SessionConfig timer;
    public final Activity activity;

    public FocusChangeListener(SessionConfig sessionConfig, Activity activity) {
        this.timer = sessionConfig;
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            SessionConfig sessionConfig = this.timer;
            long currentTimeMillis = System.currentTimeMillis() - sessionConfig.lastTimestamp;
            // Clamped at zero, so a clock moved backwards stores 0 instead of a negative value;
            // 1500 ms after the timestamp stores 1500.
            sessionConfig.counters.timeToInteractive = currentTimeMillis > 0 ? currentTimeMillis : 0L;
            this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
