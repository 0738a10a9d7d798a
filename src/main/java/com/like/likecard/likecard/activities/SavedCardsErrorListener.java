package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The card screen's failed requests, one per case: 0 the saved cards did not load (the form still works). */
public final class SavedCardsErrorListener implements Response.ErrorListener {
    private final SubmitCreditCardActivity activity;
    private final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    private final int kind;

    public SavedCardsErrorListener(SubmitCreditCardActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud, int kind) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        if (kind == 0) LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error), null);
    }
}
