/* Stand-in for an obfuscated initializer of the device-fingerprint library: a merged handler keeps
 * it as a lazy payload that nothing reads, so it produces nothing. */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function0;

public final class wf_2 {
    public static final Function0<Object> a = () -> null;

    private wf_2() {
    }
}
