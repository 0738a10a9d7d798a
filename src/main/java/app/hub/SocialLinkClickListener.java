/*
 * Opens one of the follow-us screen's social links through the host activity's openUrl, using the
 * index fixed at construction. Index 0 opens Facebook, 1 Instagram, 2 Twitter and any other index
 * Telegram. The URLs come from the SettingsData passed in when the listener was built.
 */
package app.hub;

import android.view.View;

import com.like.likecard.karaz.data.model.SettingsData;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int index;
    public final FollowUsFragment owner;
    public final SettingsData settings;

    public SocialLinkClickListener(FollowUsFragment followUsFragment, SettingsData settingsData, int index) {
        this.index = index;
        this.owner = followUsFragment;
        this.settings = settingsData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.homeActivity.openUrl(this.settings.getFacebook());
                return;
            case 1:
                this.owner.homeActivity.openUrl(this.settings.getInstagram());
                return;
            case 2:
                this.owner.homeActivity.openUrl(this.settings.getTwitter());
                return;
            // Indexes 3 and 9 both open the Telegram link.
            default:
                this.owner.homeActivity.openUrl(this.settings.getTelegram());
                return;
        }
    }
}
