package androidx.compose.runtime;

/** The app's outlined string helpers (merged lambdas); each part adds the members its callers use. */
public final class b_2 {
    private b_2() {
    }

    /** prefix followed by the number, as string concatenation does. */
    public static String i(int number, String prefix) {
        return prefix + number;
    }
}
