/* Stand-in for an obfuscated name inside the Kotlin standard library's collections: a1_2.f(set, elements) is set + elements. */
package kotlin.collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class a1_2 {
    private a1_2() {
    }

    public static Set f(Set set, Iterable elements) {
        LinkedHashSet out = new LinkedHashSet(set);
        for (Object o : elements) out.add(o);
        return out;
    }
}
