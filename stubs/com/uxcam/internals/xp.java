/* Stand-in: the bundle archive kind of xv (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public final class xp extends xv {
    xp() {
        super(3, "BUNDLE");
    }

    @Override
    public boolean a(String fileName) {
        return "bundle.zip".equals(fileName);
    }
}
