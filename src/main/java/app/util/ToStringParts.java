package app.util;

/** The app's outlined string joins (merged lambdas); each part adds the members its callers use. */
public final class ToStringParts {
    private ToStringParts() {
    }

    /** before, the number, after. */
    public static String numberBetween(int number, String before, String after) {
        return before + number + after;
    }

    /** Folds a boolean component into a value-class hash: (hash + its hashCode) * multiplier. */
    public static int foldBooleanHash(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the number and the closing character to a toString's builder. */
    public static String closeWithNumber(StringBuilder builder, long number, char after) {
        return builder.append(number).append(after).toString();
    }

    /** Appends the text and the closing character to a toString's builder. */
    public static String closeWithText(StringBuilder builder, String text, char after) {
        return builder.append(text).append(after).toString();
    }
}
