/*
 * Stand-in for CameraX's DualSurfaceProcessor (the camera library is not in the build): i is the body that sets up
 * its renderer for a dynamic range; with no GL renderer there is nothing to set up, so it completes.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

public class DualSurfaceProcessor {
    public static Object i(DualSurfaceProcessor processor, DynamicRange dynamicRange, Map shaderOverrides,
            CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "Init GlRenderer";
    }
}
