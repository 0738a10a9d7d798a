/* Stand-in for an obfuscated name inside kotlin-reflect (a class descriptor); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors;

public class f_2 {
}
