/* Stand-in for an obfuscated name inside kotlin-reflect (its class-data lookup); not served under this name. */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.descriptors.e0_2;

public class o implements e0_2 {
    public i j;
}
