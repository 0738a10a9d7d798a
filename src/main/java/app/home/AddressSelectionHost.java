package app.home;

import com.like.likecard.shooot.ui.activities.HomeActivity;

/**
 * The gift whose delivery address is being chosen (ActivityResultHandler case 4): userId is the
 * gift's id, the one the address is sent for.
 */
public final class AddressSelectionHost {
    public final GiftDetailsFragment fragment;
    public final HomeActivity activity;
    public final int userId;

    public AddressSelectionHost(GiftDetailsFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.activity;
        this.userId = fragment.orderId;
    }
}
