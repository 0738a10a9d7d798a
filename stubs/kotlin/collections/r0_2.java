/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's collections: r0_2.a(size)
 * is mapCapacity(size), the capacity a hash map needs for size entries; b(pair) is mapOf(pair).
 */
package kotlin.collections;

public final class r0_2 {
    private r0_2() {
    }

    public static int a(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static java.util.Map b(kotlin.Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
