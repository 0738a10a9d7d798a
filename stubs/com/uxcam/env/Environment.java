// Stand-in for the session recorder SDK's build environment kind (internal SDK enum).
package com.uxcam.env;

public enum Environment {
    RELEASE, ALPHA, BETA
}
