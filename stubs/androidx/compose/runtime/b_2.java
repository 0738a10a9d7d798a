/*
 * Stand-in for an obfuscated name inside the Compose runtime: b_2.B(a, b, c, d) is the hash step
 * (a + b) * c + d that generated hashCode methods inline.
 */
package androidx.compose.runtime;

public final class b_2 {
    private b_2() {
    }

    public static int B(int a, int b, int c, int d) {
        return (a + b) * c + d;
    }
}
