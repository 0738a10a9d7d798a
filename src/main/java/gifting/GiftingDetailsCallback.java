package gifting;

/** Told what the gifting details request found: the gift's fields, or the server's message. */
public interface GiftingDetailsCallback {
    /** message, receiverEmail, receiverMobile, giftMessage, receiverName, senderName, senderEmail */
    void onSuccess(String... values);

    void onFailure(String message);
}
