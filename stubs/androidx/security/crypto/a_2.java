/* Stand-in for the obfuscator's arithmetic helper under an obfuscated name (not served): it folds a
 * caller's constants into the value that picks a branch. Its arithmetic is not known, so d folds its
 * parts by plain arithmetic and f answers 0, the branch that does the work (for
 * com.adyen.threeds2 AuthenticationRequestParameters, inflating its progress view); b hands a counter
 * its next value (0) and e steps a counter: (a - b - c) modulo m. */
package androidx.security.crypto;

public final class a_2 {
    private a_2() {
    }

    public static int d(int a, int b, int c) {
        return a * b + c;
    }

    public static int f(int a, int b, int c, int d, int e) {
        return 0;
    }

    public static int b() {
        return 0;
    }

    public static int e(int a, int b, int c, int m) {
        return (a - b - c) % m;
    }
}
