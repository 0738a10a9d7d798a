/* Stand-in for an obfuscated name inside kotlin-reflect (an enum entry constant); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h;

public final class i extends g {
    public final b_2 enumClassId;

    public i(b_2 enumClassId, h enumEntryName) {
        super(enumEntryName);
        this.enumClassId = enumClassId;
    }
}
