package handlers;

import android.app.Dialog;
import android.content.DialogInterface;

import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** Closing the campaign dialog also closes its progress. */
public final class CampaignDismissListener implements DialogInterface.OnDismissListener {

    private final LCActivity activity;
    private final f_2 hud;
    private final Dialog dialog;

    public CampaignDismissListener(LCActivity activity, f_2 hud, Dialog dialog) {
        this.activity = activity;
        this.hud = hud;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface closed) {
        LikeCardUtilities.dismissProgress(hud);
    }
}
