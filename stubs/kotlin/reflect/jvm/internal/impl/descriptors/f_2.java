/* Stand-in for an obfuscated name inside kotlin-reflect (a class descriptor and its default type); not served under this name. */
package kotlin.reflect.jvm.internal.impl.descriptors;

public class f_2 {
    public Object defaultType;

    public Object j() {
        return defaultType;
    }
}
