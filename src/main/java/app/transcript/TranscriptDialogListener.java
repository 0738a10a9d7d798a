package app.transcript;

/**
 * The listener of the open transcript dialog, if any; a sub-app's home clears it when it opens.
 */
public final class TranscriptDialogListener {
    public static Object listener;

    private TranscriptDialogListener() {
    }
}
