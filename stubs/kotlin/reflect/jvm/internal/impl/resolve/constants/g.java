/* Stand-in for an obfuscated name inside kotlin-reflect (a constant value of an annotation argument); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

public class g {
    public final Object a;

    public g(Object value) {
        this.a = value;
    }
}
