package errors;

/** The app's outlined argument check: a failed requirement ends the call with its message. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
