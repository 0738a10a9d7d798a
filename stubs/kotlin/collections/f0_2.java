/* Stand-in for an obfuscated name inside the Kotlin standard library's collections: f0_2.t(dest, elements) is dest.addAll(elements). */
package kotlin.collections;

import java.util.Collection;

public final class f0_2 {
    private f0_2() {
    }

    public static boolean t(Collection dest, Iterable elements) {
        boolean changed = false;
        for (Object o : elements) changed |= dest.add(o);
        return changed;
    }
}
