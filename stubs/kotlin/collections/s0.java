/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's collections: f(pairs) is
 * mapOf(pairs).
 */
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

public final class s0 {
    private s0() {
    }

    public static Map f(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
