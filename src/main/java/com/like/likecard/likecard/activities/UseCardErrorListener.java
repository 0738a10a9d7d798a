package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** A failed request while paying with the saved card: the error is shown and nothing is paid. */
public final class UseCardErrorListener implements Response.ErrorListener {
    private final LCActivity activity;
    private final com.kaopiz.kprogresshud.f_2 progressHud;

    public UseCardErrorListener(com.kaopiz.kprogresshud.f_2 progressHud, LCActivity activity, Object method, Object savedCard, Object source, String token, String cvv, String save) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.payment_failed), null);
    }
}
