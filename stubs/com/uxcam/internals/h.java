/* Stand-in for the session recorder SDK's server region (obfuscated name): a is the key of its URL pattern. */
package com.uxcam.internals;

public enum h {
    PRODUCTION("production"), STAGING("staging");

    public final String a;

    h(String a) {
        this.a = a;
    }
}
