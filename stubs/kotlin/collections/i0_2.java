/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's collections: i0_2.P(list)
 * is first(list).
 */
package kotlin.collections;

import java.util.List;

public final class i0_2 {
    private i0_2() {
    }

    public static Object P(List<?> list) {
        return CollectionsKt.first(list);
    }
}
