/* Stand-in for an internal task of the device-fingerprint SDK (not served). */
package com.zalmeza.android.fpjs_pro_internal;

public class kg_2 {
    public void invoke() {
    }
}
