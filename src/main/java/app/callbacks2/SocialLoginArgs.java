package app.callbacks2;

/** A provider sign-in's arguments, kept to send it again once the session is refreshed. */
public final class SocialLoginArgs {
    public final Object activity;
    public final Object provider;
    public final Object token;
    public final Object email;

    public SocialLoginArgs(Object activity, Object provider, Object token, Object email) {
        this.activity = activity;
        this.provider = provider;
        this.token = token;
        this.email = email;
    }

    /** When the recorder last finished uploading a file (ms), 0 before any. */
    public static volatile long lastUploadSuccess;

    public static void onUploadSuccess() {
        lastUploadSuccess = System.currentTimeMillis();
    }
}
