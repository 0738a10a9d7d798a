/* Stand-in for an obfuscated name inside kotlin-reflect (an array constant of a given type); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import java.util.List;

public final class x_2 extends g {
    public final Object type;

    public x_2(List<?> values, Object type) {
        super(values);
        this.type = type;
    }
}
