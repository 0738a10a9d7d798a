/* Stand-in for an obfuscated name inside kotlin-reflect (its visitor of the arguments of one annotation); not served under this name. */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h;

public interface o {
    p A(h name);

    void l();

    o m(b_2 classId, h name);

    void n(h name, b_2 enumClassId, h enumEntryName);

    void o(h name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 classValue);

    void v(h name, Object value);
}
