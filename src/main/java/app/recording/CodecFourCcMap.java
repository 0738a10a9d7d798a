/*
 * Declares the constant NONE, which the static initializer sets to zero, for use through the class
 * itself.
 */
package app.recording;

import com.uxcam.internals.VideoCodec;

import java.util.HashMap;

public abstract class CodecFourCcMap {
    public static final int NONE;

    static {
        NONE = 0;
        HashMap map = new HashMap();
        map.put(VideoCodec.MPEG2, "m2v1");
        map.put(VideoCodec.H264, "avc1");
        map.put(VideoCodec.J2K, "mjp2");
    }
}
