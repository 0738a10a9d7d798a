package callback;

/** GiftingDetailsCallback under the name the order products list uses. */
public interface GiftDetailsCallback extends gifting.GiftingDetailsCallback {
}
