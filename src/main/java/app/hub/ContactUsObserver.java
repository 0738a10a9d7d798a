package app.hub;

import com.like.likecard.karaz.data.model.SettingsData;

import app.karaz.KarazSettingsCallback;

/**
 * Shows the contact e-mail and phone from the settings on the contact screen.
 */
public final class ContactUsObserver implements KarazSettingsCallback {
    public final ContactUsFragment fragment;

    public ContactUsObserver(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSettingsLoaded(SettingsData settings) {
        fragment.binding.title7.setText(settings.getEmail());
        fragment.binding.textView3.setText(settings.getPhone());
    }
}
