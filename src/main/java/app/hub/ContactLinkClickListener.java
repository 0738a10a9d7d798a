/*
 * Handles a tap on one of the partnership screen's contact links, using the index fixed at
 * construction. Index 0 starts an email composer addressed to the settings email. Any other index
 * passes the settings WhatsApp value to the host activity's openUrl.
 */
package app.hub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.like.likecard.karaz.data.model.SettingsData;

public final class ContactLinkClickListener implements View.OnClickListener {
    public final int index;
    public final PartnershipFragment fragment;
    public final SettingsData settings;

    public ContactLinkClickListener(PartnershipFragment partnershipFragment, SettingsData settingsData, int index) {
        this.index = index;
        this.fragment = partnershipFragment;
        this.settings = settingsData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        PartnershipFragment partnershipFragment = this.fragment;
        switch (i) {
            case 0: {
                Context context = partnershipFragment.homeActivity;
                String email = this.settings.getEmail();
                try {
                    // ACTION_SENDTO with a mailto: URI is answered only by email apps. If none is
                    // installed, startActivity throws, and the catch logs the error instead of
                    // crashing.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:" + email));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.d(context.getClass().getSimpleName(), "Unexpected error", e);
                }
                return;
            }
            // Every index other than 0 lands here, so 1 and 7 both open the WhatsApp link.
            default:
                partnershipFragment.homeActivity.openUrl(this.settings.getWhatsapp());
        }
    }
}
