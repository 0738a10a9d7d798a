/* Stand-in for an obfuscated name inside kotlin-reflect (its class-data lookup); not served under this name. */
package kotlin.reflect.jvm.internal.impl.name;

public class b_2 {
    private final c_2 packageName = new c_2();

    public c_2 g() {
        return packageName;
    }
}
