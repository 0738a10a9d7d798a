package androidx.camera.camera2.internal;

/** The app's small merged helpers: hash steps and message joins. */
public final class e1_2 {

    private e1_2() {
    }

    /** One hash step over a boolean: (hash + hashCode(value)) * multiplier. */
    public static int g(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** text, then value, then end: "index " 3 '.' gives "index 3.". */
    public static String m(String text, Object value, char end) {
        return text + value + end;
    }

    public static String q(StringBuilder text, Object value, char end) {
        return text.append(value).append(end).toString();
    }

    public static String p(StringBuilder text, Object value, char end) {
        return q(text, value, end);
    }

    public static String i(int value, String before, String after) {
        return before + value + after;
    }
}
