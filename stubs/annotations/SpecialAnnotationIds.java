/* Stand-in for the ids of special annotations inside kotlin-reflect (renamed or obfuscated); not served under this name. */
package annotations;

import kotlin.reflect.jvm.internal.impl.name.b_2;

public final class SpecialAnnotationIds {
    /** java.lang.annotation.Repeatable */
    public static final b_2 REPEATABLE = new b_2();

    private SpecialAnnotationIds() {
    }
}
