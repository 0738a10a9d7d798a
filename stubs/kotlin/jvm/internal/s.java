/* Stand-in for an obfuscated name of the Kotlin runtime's intrinsics (its throw helpers; B is an unsupported operation); not served under this name. */
package kotlin.jvm.internal;

public final class s {
    private s() {
    }

    public static void C(String message) {
        throw new IllegalStateException(message);
    }

    public static void w(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }

    public static void B(String message) {
        throw new UnsupportedOperationException(message);
    }
}
