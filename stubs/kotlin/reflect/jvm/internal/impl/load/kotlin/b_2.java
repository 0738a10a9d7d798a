/* Stand-in for an obfuscated name inside kotlin-reflect (a class file source and its annotation loader); not served under this name. */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2;

public class b_2 {
    /** The visitor for the arguments of an annotation of class classId; none is loaded here. */
    public <T extends o> T r(kotlin.reflect.jvm.internal.impl.name.b_2 classId, r0_2 source, List result) {
        return null;
    }
}
