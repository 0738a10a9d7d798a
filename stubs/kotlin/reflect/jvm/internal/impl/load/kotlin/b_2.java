/* Stand-in for an obfuscated name inside kotlin-reflect (a class file source); not served under this name. */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public class b_2 {
}
