/* Stand-in for an obfuscated name inside kotlin-reflect (an annotation descriptor); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors.annotations;

public class b_2 {
}
