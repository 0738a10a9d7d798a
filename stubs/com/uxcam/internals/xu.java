/* Stand-in: the video file kind of xv (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public final class xu extends xv {
    xu() {
        super(0, "VIDEO");
    }

    @Override
    public boolean a(String fileName) {
        return fileName.startsWith("video") && fileName.endsWith(".mp4");
    }
}
