/* Stand-in for an obfuscated helper name: d.k(a, b) joins two coroutine contexts (a + b). */
package com.facebook.appevents.cloudbridge;

import kotlin.coroutines.CoroutineContext;

public final class d {
    private d() {
    }

    public static CoroutineContext k(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
