/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's collections: w_2.f0(array)
 * is toSet(array).
 */
package kotlin.collections;

import java.util.Set;

public final class w_2 {
    private w_2() {
    }

    public static Set f0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
