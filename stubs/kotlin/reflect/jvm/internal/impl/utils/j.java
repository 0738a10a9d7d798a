/* Stand-in for an obfuscated name inside kotlin-reflect (its collection helpers); not served under this name. */
package kotlin.reflect.jvm.internal.impl.utils;

import java.util.ArrayList;
import java.util.List;

public final class j {
    private j() {
    }

    /** The list trimmed to its size. */
    public static <T> List<T> d(ArrayList<T> list) {
        list.trimToSize();
        return list;
    }
}
