/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's collections: h(array) is
 * listOf(array), j(array) is arrayListOf(array).
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class a0_2 {
    private a0_2() {
    }

    public static List h(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static ArrayList j(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
