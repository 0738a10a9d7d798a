/* Stand-in for an obfuscated helper name: d.k(a, b) joins two coroutine contexts (a + b); d.a() is the
 * current time in milliseconds (the timestamps the fingerprint collectors set). */
package com.facebook.appevents.cloudbridge;

import kotlin.coroutines.CoroutineContext;

public final class d {
    private d() {
    }

    public static CoroutineContext k(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static long a() {
        return System.currentTimeMillis();
    }
}
