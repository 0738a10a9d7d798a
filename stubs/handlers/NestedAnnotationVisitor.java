/* Stand-in for the visitor of an annotation nested in an argument, handing on to the visitor it wraps inside kotlin-reflect (renamed or obfuscated); not served under this name. */
package handlers;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.kotlin.o;
import kotlin.reflect.jvm.internal.impl.name.h;

public class NestedAnnotationVisitor extends tasks.MergedTask {
    public final h name;

    public NestedAnnotationVisitor(o visitor, Object parent, h name, List<Object> collected) {
        super(visitor, parent, collected);
        this.name = name;
    }
}
