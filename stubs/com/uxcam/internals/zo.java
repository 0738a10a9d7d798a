/* Stand-in for a session recorder SDK singleton (obfuscated name) that a merged handler keeps as its payload. */
package com.uxcam.internals;

public final class zo {
    public static final zo a = new zo();

    private zo() {
    }
}
