package app.util;

/** The app's small string joins: concat(a, b) is a then b, textThenValue(value, text) is text then value. */
public final class ConcatHelpers {

    private ConcatHelpers() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String textThenValue(Object value, String text) {
        return text + value;
    }

    public static String valueThenSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** The hash step (a + b) * c + d that generated hashCode methods inline. */
    public static int hashStep(int a, int b, int c, int d) {
        return (a + b) * c + d;
    }

    /** Appends three parts to a message being built. */
    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first).append(second).append(third);
    }
}
