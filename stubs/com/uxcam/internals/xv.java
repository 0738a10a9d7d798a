/* Stand-in: the kinds of file a recorded session uploads (session-recorder SDK internal, not served),
 * one subclass a kind, in the order video, data, icon, bundle, debug log. Only the members app/recording calls. */
package com.uxcam.internals;

public abstract class xv {
    public static final xu VIDEO = new xu();
    public static final xr DATA = new xr();
    public static final xt ICON = new xt();
    public static final xp BUNDLE = new xp();
    public static final xs DEBUG_LOG = new xs();

    private final int ordinal;
    private final String name;

    xv(int ordinal, String name) {
        this.ordinal = ordinal;
        this.name = name;
    }

    public static xv[] values() {
        return new xv[]{VIDEO, DATA, ICON, BUNDLE, DEBUG_LOG};
    }

    public final int getOrdinal() {
        return ordinal;
    }

    public final String getName() {
        return name;
    }

    /** Whether a session file of this name is of this kind. */
    public abstract boolean a(String fileName);

    @Override
    public String toString() {
        return name;
    }
}
