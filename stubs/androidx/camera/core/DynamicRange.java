/*
 * Stand-in for CameraX's DynamicRange (the camera library is not in the build).
 */
package androidx.camera.core;

public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange();
}
