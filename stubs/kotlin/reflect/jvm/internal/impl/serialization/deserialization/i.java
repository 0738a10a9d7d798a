/* Stand-in for an obfuscated name inside kotlin-reflect (its class-data lookup); not served under this name. */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.name.b_2;

public interface i {
    h c(b_2 classId);
}
