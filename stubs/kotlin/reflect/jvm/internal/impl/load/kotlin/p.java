/* Stand-in for an obfuscated name inside kotlin-reflect (its visitor of an array argument of an annotation); not served under this name. */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h;

public interface p {
    void E(Object value);

    o a0(b_2 classId);

    void l();

    void m0(b_2 enumClassId, h enumEntryName);

    void t0(kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value);
}
