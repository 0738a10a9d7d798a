package android.support.v4.media;

/** The app's outlined string joins (merged lambdas); each part adds the members its callers use. */
public final class a_2 {
    private a_2() {
    }

    /** text followed by the number. */
    public static String h(int number, String text) {
        return text + number;
    }
}
