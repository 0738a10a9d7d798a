/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's collections: z_2.b(x) is
 * listOf(x).
 */
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class z_2 {
    private z_2() {
    }

    public static List b(Object element) {
        return Collections.singletonList(element);
    }
}
