/* Stand-in for an obfuscated name inside kotlin-reflect (its class-data lookup); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface e0_2 {
}
