/* Stand-in for an obfuscated name inside kotlin-reflect (a value parameter descriptor with its type); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

public class q0_2 implements kotlin.reflect.jvm.internal.impl.descriptors.y0_2 {
    public Object type;
}
