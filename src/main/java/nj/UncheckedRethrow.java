package nj;

/** The app's outlined rethrow: a checked failure goes on as an unchecked one. */
public final class UncheckedRethrow {
    private UncheckedRethrow() {
    }

    public static void rethrow(Throwable e) {
        throw new RuntimeException(e);
    }
}
