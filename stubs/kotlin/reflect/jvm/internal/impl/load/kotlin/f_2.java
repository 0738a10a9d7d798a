/* Stand-in for an obfuscated name inside kotlin-reflect (its annotation loader with the module it reads constants for); not served under this name. */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;

public class f_2 extends d {
    public Object c;

    /** The visitor for the arguments of an annotation of class classId; none is loaded here. */
    public <T extends o> T q(b_2 classId, r0_2 source, List result) {
        return null;
    }
}
