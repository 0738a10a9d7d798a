package app.home;

import android.content.Intent;
import android.view.View;

import com.like.likecard.likecard.activities.AddressesMainActivity;

/**
 * The address of a won prize: 1 opens the store account's addresses to choose the one it is sent
 * to (the choice comes back to ActivityResultHandler case 4).
 */
public final class AddressButtonListener implements View.OnClickListener {
    public final GiftDetailsFragment fragment;
    public final int action;

    public AddressButtonListener(GiftDetailsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        fragment.launcher.launch(new Intent(fragment.requireContext(), AddressesMainActivity.class).putExtra("is_select", true));
    }
}
