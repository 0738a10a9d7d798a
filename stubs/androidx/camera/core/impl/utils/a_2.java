/*
 * Stand-in for an obfuscated CameraX name (the camera library is not in the build): live data that
 * holds a source's values through a mapping.
 */
package androidx.camera.core.impl.utils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;

public class a_2 extends MediatorLiveData {
    public final Function map;

    public a_2(Function map) {
        this.map = map;
    }
}
