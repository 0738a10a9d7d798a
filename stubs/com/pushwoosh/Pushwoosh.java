/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): this device's id. */
package com.pushwoosh;

import java.util.UUID;

public class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();
    private final String hwid = UUID.randomUUID().toString();

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public String getHwid() {
        return hwid;
    }
}
