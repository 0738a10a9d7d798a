/* Stand-in: the app icon kind of xv (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public final class xt extends xv {
    xt() {
        super(2, "ICON");
    }

    @Override
    public boolean a(String fileName) {
        return fileName.startsWith("icon") && fileName.endsWith(".png");
    }
}
