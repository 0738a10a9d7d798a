package app.cart;

/**
 * A block request kept until it is confirmed (TaskDispatcher case 7 hands it to
 * AppUtilities.blockUser).
 */
public final class UploadRequest {
    public final Object activity;
    public final String targetId;
    public final Object reason;
    public final Object details;
    public final Object source;

    public UploadRequest(Object activity, String targetId, Object reason, Object details, Object source) {
        this.activity = activity;
        this.targetId = targetId;
        this.reason = reason;
        this.details = details;
        this.source = source;
    }
}
