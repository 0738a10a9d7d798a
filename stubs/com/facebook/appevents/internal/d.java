/*
 * Stand-in for an obfuscated name the app's shrinker gave a Kotlin standard library function (not in
 * the served facebook-core): d.l(continuation) is intercepted(continuation).
 */
package com.facebook.appevents.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class d {
    private d() {
    }

    public static Continuation l(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
