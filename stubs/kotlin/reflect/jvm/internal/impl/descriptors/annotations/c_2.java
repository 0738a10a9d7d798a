/* Stand-in for an annotation descriptor with its type, arguments and source inside kotlin-reflect (renamed or obfuscated); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors.annotations;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2;

public class c_2 extends b_2 {
    public final Object type;
    public final Map<?, ?> arguments;
    public final r0_2 source;

    public c_2(Object type, Map<?, ?> arguments, r0_2 source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
