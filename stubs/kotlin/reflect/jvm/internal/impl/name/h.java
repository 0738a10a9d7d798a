/* Stand-in for an obfuscated name inside kotlin-reflect (a name); not served under this name. */
package kotlin.reflect.jvm.internal.impl.name;

public final class h {
    private final String name;

    private h(String name) {
        this.name = name;
    }

    public static h e(String name) {
        return new h(name);
    }

    public String b() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && ((h) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
