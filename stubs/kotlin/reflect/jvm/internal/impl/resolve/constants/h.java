/* Stand-in for an obfuscated name inside kotlin-reflect (the factory of constant values); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

public final class h {
    private h() {
    }

    /** A plain value (string, number, boolean, char) as a constant; any other value gives null. */
    public static g b(Object module, Object value) {
        if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return new g(value);
        }
        return null;
    }
}
