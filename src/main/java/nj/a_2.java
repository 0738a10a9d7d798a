package nj;

/** The app's outlined rethrow: a checked failure goes on as an unchecked one. */
public final class a_2 {
    private a_2() {
    }

    public static void y(Throwable e) {
        throw new RuntimeException(e);
    }
}
