package app.activityresult;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes activity results by request code: the callbacks of one screen, then the ones registered
 * for every screen.
 */
public final class ActivityResultHandler {
    public static final Object staticLock = new Object();
    public static final Map<Integer, ActivityResultCallback> staticCallbacks = new HashMap<>();

    public final Map<Integer, ActivityResultCallback> callbacks = new HashMap<>();
}
