/* Stand-in: the data file kind of xv (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public final class xr extends xv {
    xr() {
        super(1, "DATA");
    }

    @Override
    public boolean a(String fileName) {
        return fileName.startsWith("data") && fileName.endsWith(".txt");
    }
}
