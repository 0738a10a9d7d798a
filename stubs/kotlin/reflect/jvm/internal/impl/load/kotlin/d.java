/* Stand-in for an obfuscated name inside kotlin-reflect (its annotation loader: which annotation classes it skips); not served under this name. */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.HashSet;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.b_2;

public class d {
    public final Set<b_2> skipped = new HashSet<>();

    public boolean p(b_2 classId) {
        return skipped.contains(classId);
    }
}
