/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's collections: i0_2.P(list)
 * is first(list), p0(list) is singleOrNull(list), j0(a, b) is a + b, s0(items, comparator) is sortedWith(items, comparator),
 * R(list) is firstOrNull(list).
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class i0_2 {
    private i0_2() {
    }

    public static Object P(List<?> list) {
        return CollectionsKt.first(list);
    }

    public static ArrayList j0(Collection first, Iterable second) {
        ArrayList out = new ArrayList(first);
        for (Object o : second) out.add(o);
        return out;
    }

    public static List s0(Iterable items, Comparator comparator) {
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        out.sort(comparator);
        return out;
    }

    public static Object p0(List<?> list) {
        return list.size() == 1 ? list.get(0) : null;
    }

    public static Object R(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
