/* Stand-in for an obfuscated name inside kotlin-reflect (its class-data lookup); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public interface g0_2 {
    void b(c_2 packageName, Collection fragments);
}
