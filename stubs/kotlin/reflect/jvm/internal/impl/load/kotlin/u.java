/* Stand-in for an obfuscated name inside kotlin-reflect (a member signature, the key annotations are kept under); not served under this name. */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public final class u {
    public final String a;

    public u(String signature) {
        this.a = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u && ((u) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
