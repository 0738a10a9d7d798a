/* Stand-in for an obfuscated name inside kotlin-reflect (a value parameter descriptor); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface y0_2 {
}
