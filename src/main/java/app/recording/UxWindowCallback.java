/*
 * Wraps an existing Window.Callback so that selected window events are observed before the app
 * sees them. When a dispatcher was supplied, touches are reported through the static
 * TouchDispatcher. Back-key releases reset the shared EventCounter, and focus changes go to the
 * coordinator together with the weakly held activity. Reporting failures are caught and printed so
 * the delegate still receives the event, and most other callbacks forward straight to the
 * delegate.
 */
package app.recording;

import android.app.Activity;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.tracking.EventCounter;

import com.uxcam.screenaction.log.Verbose;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A Window.Callback implementation that wraps a delegate callback, reporting touches,
 * back key releases and focus changes before forwarding them.
 */
public final class UxWindowCallback implements Window.Callback {

    /**
     * Target of forwarded calls; it must be non-null for every forwarding method except
     * dispatchKeyEvent.
     */
    public final Window.Callback delegate;
    /**
     * Only its nullness is checked: touches are reported through the static
     * TouchDispatcher.dispatchTouchEvent, not through this instance.
     */
    public final TouchDispatcher activityData;
    public final ScreenTaggingCoordinator coordinator;
    /**
     * Held weakly so the wrapper does not keep the activity reachable; null when no activity was
     * given.
     */
    public final WeakReference activityRef;


    /**
     * Creates a new window callback wrapper.
     *
     * @param delegate The original callback that events are forwarded to
     * @param activityData Enables touch reporting when not null
     * @param activity The activity whose focus changes are reported; held weakly
     * @param coordinator Receives window focus changes
     */
    public UxWindowCallback(Window.Callback delegate, TouchDispatcher activityData, Activity activity, ScreenTaggingCoordinator coordinator) {
        this.delegate = delegate;
        this.activityData = activityData;
        this.activityRef = activity != null ? new WeakReference<>(activity) : null;
        this.coordinator = coordinator;

    }

    // --------- INTERCEPTED METHODS ---------

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event){

        // Reporting sits in its own try, so a failure there cannot stop the event from reaching
        // the delegate.
        try {

            // With a dispatcher present, every touch action is reported, not only touch-down.
            if (activityData != null) {
                TouchDispatcher.dispatchTouchEvent(event);
            } else {
                // Not expected during normal operation; reported once per touch-down
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Verbose.debugE("CRITICAL: UXWindowCallback has null UXCamActivityData despite phase gating. " +
                                    "This indicates initialization ordering bug.",
                            Verbose.LogTag.DEFAULT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the delegate throws, the exception is printed and the touch is reported as unhandled
        // by returning false.
        try {
            return delegate.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forward focus changes to the coordinator
        if (coordinator != null && activityRef != null) {
            // The activity may already have been collected; in that case the coordinator is
            // skipped, but the delegate is still notified.
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                try {
                    coordinator.onWindowFocusChanged(activity, hasFocus);
                } catch (Exception e) {
                    Verbose.debugE(e + "Error forwarding window focus change to coordinator", Verbose.LogTag.DEFAULT);
                }
            }
        }
        // This call sits outside the try, so a delegate exception propagates to the caller, unlike
        // the coordinator errors above.
        delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Only the release of the back key resets the shared counter; presses and other keys
            // leave it unchanged, and the event is never consumed here.
            if(event.getAction() == KeyEvent.ACTION_UP){
                if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                    EventCounter.count = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            // A null delegate makes this method return false instead of throwing.
            if(delegate != null) {
                return delegate.dispatchKeyEvent(event);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Keyboard shortcut requests and pointer capture changes never reach the delegate; both
     * overrides do nothing.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int deviceId) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    // --------- DELEGATED METHODS ---------

    @Override
    public boolean dispatchGenericMotionEvent(final MotionEvent event) {
        // Generic motion, trackball and the other events below reach the delegate unreported, and
        // any exception they throw propagates.
        return delegate.dispatchGenericMotionEvent(event);
    }


    @Override
    public boolean dispatchKeyShortcutEvent(final KeyEvent event) {
        return delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(final MotionEvent event) {
        return delegate.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(final ActionMode mode) {
        delegate.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(final ActionMode mode) {
        delegate.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        delegate.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(final int featureId, final Menu menu) {
        return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(final int featureId) {
        return delegate.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(final int featureId, final MenuItem item) {
        // Exceptions from the app's menu handler are printed, and the selection is reported as
        // unhandled.
        try{
            return delegate.onMenuItemSelected(featureId, item);
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return false;
    }


    @Override
    public boolean onMenuOpened(final int featureId, final Menu menu) {
        return delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(final int featureId, final Menu menu) {
        delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(final int featureId, final View v, final Menu menu) {
        return delegate.onPreparePanel(featureId, v, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(final SearchEvent event) {
        return false;
    }


    @Override
    public ActionMode onWindowStartingActionMode(final ActionMode.Callback callback) {
        return delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }

    @Override
    public void onWindowAttributesChanged(final WindowManager.LayoutParams attrs) {
        delegate.onWindowAttributesChanged(attrs);
    }
}
