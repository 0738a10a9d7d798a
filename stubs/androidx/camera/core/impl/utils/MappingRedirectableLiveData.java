/*
 * Stand-in for CameraX's MappingRedirectableLiveData (the camera library is not in the build): b is
 * the body that maps a source value into the mapped live data.
 */
package androidx.camera.core.impl.utils;

public final class MappingRedirectableLiveData {
    public static void b(a_2 mapped, Object value) {
        mapped.setValue(mapped.map.apply(value));
    }
}
