package app.callbacks2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

/** A failed lucky-campaign request: the progress closes and the user may ask again. */
public final class CampaignErrorListener implements Response.ErrorListener {
    public final KProgressHUD progress;
    public final LCActivity activity;
    public final String campaignUUID;

    public CampaignErrorListener(KProgressHUD progress, LCActivity activity, String campaignUUID) {
        this.progress = progress;
        this.activity = activity;
        this.campaignUUID = campaignUUID;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progress);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error,
                () -> AppUtilities.getLuckyForCampaign(activity, campaignUUID));
    }
}
