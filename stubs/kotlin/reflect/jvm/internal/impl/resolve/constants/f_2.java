/* Stand-in for an obfuscated name inside kotlin-reflect (a class literal: the class id); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import kotlin.reflect.jvm.internal.impl.name.b_2;

public final class f_2 {
    public final b_2 a;

    public f_2(b_2 classId) {
        this.a = classId;
    }
}
