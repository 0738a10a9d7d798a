/* Stand-in for an obfuscated name inside kotlin-reflect (its annotation visitor); not served under this name. */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.descriptors.r0_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;

public interface q {
    o a(b_2 classId, r0_2 source);

    void l();
}
