package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/**
 * A failed list request; the kind picks the screen: 0 the tutorials (tried again), 2 the top-up
 * countries (tried again), 3 the puzzles (tried again), 4 a puzzle answer (only told), 5 the saved
 * carts, 6 a saved cart's products and 7 the 1-riyal offers (tried again). The progress closes first.
 */
public final class PaymentRequest implements Response.ErrorListener {
    public final int kind;
    public final KProgressHUD progress;
    public final LCActivity activity;

    public PaymentRequest(int kind, KProgressHUD progress, LCActivity activity) {
        this.kind = kind;
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progress);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, () -> {
            if (kind == 0) TutorialsActivity.fetchTutorials((TutorialsActivity) activity);
            else if (kind == 2) ((TopupActivity) activity).loadCountries();
            else if (kind == 3) ((GuessWinActivity) activity).loadPuzzles();
            else if (kind == 5) fragments.FavouritesFragment.reload(activity);
            else if (kind == 6) ((FavCartDetailsActivity) activity).loadProducts();
            else if (kind == 7) ((BuyRiyalProductsActivity) activity).loadOffers();
        });
    }

    /** The sign-in's callback when this request is a sign-in kept for later (TaskDispatcher case 6). */
    public Object callback;
}
