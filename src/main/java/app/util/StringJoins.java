package app.util;

/** The app's outlined string joins (merged lambdas); each part adds the members its callers use. */
public final class StringJoins {
    private StringJoins() {
    }

    /** text followed by the number. */
    public static String withNumber(int number, String text) {
        return text + number;
    }

    /** The builder's text followed by two more parts (the create-order signature string). */
    public static String appendTwo(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    /** A builder holding the first part followed by the second (order-success messages). */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** The builder's text followed by the error's message. */
    public static String appendErrorMessage(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }

    /** A builder holding text, then the number, then after. */
    public static StringBuilder builderWithNumber(int number, String text, String after) {
        return new StringBuilder(text).append(number).append(after);
    }

    /** The builder's text, then text, then the number. */
    public static String appendTextAndNumber(StringBuilder builder, String text, int number) {
        return builder.append(text).append(number).toString();
    }
}
