/* Stand-in for an obfuscated name inside kotlin-reflect (a source element; a is "no source"); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors;

public class r0_2 {
    public static final r0_2 a = new r0_2();
}
