package android.support.v4.media;

/** The app's small string helpers that the screens call by these short names. */
public final class a_2 {
    private a_2() {
    }

    /** The builder's text followed by two more parts. */
    public static String t(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }
}
