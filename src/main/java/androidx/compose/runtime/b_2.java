package androidx.compose.runtime;

/** The app's small string joins: p(a, b) is a then b, l(value, text) is text then value. */
public final class b_2 {

    private b_2() {
    }

    public static String p(String first, String second) {
        return first + second;
    }

    public static String l(Object value, String text) {
        return text + value;
    }

    public static String i(int value, String suffix) {
        return value + suffix;
    }

    /** The hash step (a + b) * c + d that generated hashCode methods inline. */
    public static int B(int a, int b, int c, int d) {
        return (a + b) * c + d;
    }

    /** Appends three parts to a message being built. */
    public static void y(StringBuilder builder, String first, String second, String third) {
        builder.append(first).append(second).append(third);
    }
}
