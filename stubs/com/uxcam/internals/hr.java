// Stand-in for the session recorder SDK's "file skipped" signal (internal SDK exception): the reason
// travels in field a.
package com.uxcam.internals;

public class hr extends RuntimeException {
    public final String a;

    public hr() {
        this("File skipped");
    }

    public hr(String a) {
        super(a);
        this.a = a;
    }
}
