/*
 * Stand-in for CameraX's DefaultSurfaceProcessor (the camera library is not in the build): i is the body that sets up
 * its renderer for a dynamic range; with no GL renderer there is nothing to set up, so it completes.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

public class DefaultSurfaceProcessor {
    public static Object i(DefaultSurfaceProcessor processor, DynamicRange dynamicRange, Map shaderOverrides,
            CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "Init GlRenderer";
    }
}
