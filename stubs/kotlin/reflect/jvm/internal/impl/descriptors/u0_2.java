/* Stand-in for an obfuscated name inside kotlin-reflect (a type parameter descriptor); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors;

public class u0_2 {
}
