/* Stand-in for the session recorder SDK's reasons a session upload is cancelled (obfuscated name);
 * a is the code sent with a cancel event. */
package com.uxcam.internals;

public enum ct {
    API_CALL("api_call"), DATA_FILTER("data_filter"), ALREADY_IN_BACKGROUND("already_in_background"),
    TECH_FAULT("tech_fault");

    public final String a;

    ct(String a) {
        this.a = a;
    }
}
