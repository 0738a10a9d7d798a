/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's collections: o(iterable, n) is
 * collectionSizeOrDefault (the size of a collection, else n).
 */
package kotlin.collections;

import java.util.Collection;

public final class b0_2 {
    private b0_2() {
    }

    public static int o(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
