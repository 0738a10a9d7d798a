package listeners;

/** The e-mail check to send again once the session is refreshed. */
public final class EmailVerifyParams {
    public final Object activity;
    public final Object email;
    public final Object code;

    public EmailVerifyParams(Object activity, Object email, Object code) {
        this.activity = activity;
        this.email = email;
        this.code = code;
    }
}
