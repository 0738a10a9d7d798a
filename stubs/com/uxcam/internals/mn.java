/* Stand-in for the session recorder SDK's H.264 NAL unit types (obfuscated name); a is the type number. */
package com.uxcam.internals;

public enum mn {
    NON_IDR_SLICE(1), IDR_SLICE(5), SEI(6), SPS(7), PPS(8), AUD(9);

    public final int a;

    mn(int a) {
        this.a = a;
    }
}
