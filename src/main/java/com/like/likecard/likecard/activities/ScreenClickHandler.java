package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.view.View;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.R;
import com.like.likecard.common.activities.NoInternetActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

/** The app's click handlers, one per case: 3 the 1-riyal offers' how-to-use, 6 shares the referral link, 25 shares a guess-and-win prize, 29 retries the connection from the no-internet screen. */
public final class ScreenClickHandler implements View.OnClickListener, Closure {

    private final Object target;
    private final int caseIndex;

    public ScreenClickHandler(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 8: {
                SearchProductsActivity activity = (SearchProductsActivity) target;
                activity.searchBar.setLastSuggestions(new java.util.ArrayList());
                activity.deleteSearches.setVisibility(View.GONE);
                return;
            }
            case 10: {
                // Send on the top-up screen: a number of the country's length loads its operators.
                TopupActivity activity = (TopupActivity) target;
                String number = activity.mobileInput.getText() == null ? "" : activity.mobileInput.getText().toString().trim();
                if (activity.selectedCountry == null || number.isEmpty()
                        || (activity.selectedCountry.minLength > 0 && number.length() < activity.selectedCountry.minLength)
                        || (activity.selectedCountry.maxLength > 0 && number.length() > activity.selectedCountry.maxLength)) {
                    android.widget.Toast.makeText(activity, activity.getString(com.like.likecard.R.string.fill_data), android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
                activity.cachedText = number;
                activity.priceList = new java.util.ArrayList();
                com.kaopiz.kprogresshud.KProgressHUD hud = LikeCardUtilities.createProgressHud(activity);
                LikeCardUtilities.showProgress(hud);
                com.android.volley.Request request = new ProductRangeRequest(activity, activity,
                        com.like.likecard.likecard.Utilities.ApiConfig.baseUrl.concat("/api2/topup/getProducts"),
                        new TopupResponseListener(activity, hud, 3), new PaymentRequest(2, hud, activity),
                        activity.selectedCountry.countryIso, 0.0, 0.0);
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, 1, 1f));
                LikeCardUtilities.requestQueue.add(request);
                return;
            }
            case 2: {
                // Cancel on the keyboard's confirm-send step: back to the amount.
                com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding binding = (com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding) target;
                binding.llConfirmSend.setVisibility(View.GONE);
                binding.llSend.setVisibility(View.VISIBLE);
                return;
            }
            case 29:
                ((NoInternetActivity) target).retryConnection(true);
                return;
            case 6: {
                // The referral link goes out through the share sheet.
                ReferralsActivity activity = (ReferralsActivity) target;
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, LikeCardUtilities.prefs.getString("referral_system_user_url", ""));
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_by)));
                return;
            }
            case 3: {
                BuyRiyalProductsActivity activity = (BuyRiyalProductsActivity) target;
                HowToUse.getInstance(activity, activity.parentCategory.howToUse()).show(activity.getSupportFragmentManager(), activity.getString(R.string.do_topup_log));
                return;
            }
            case 25: {
                app.cart.GuessPuzzleHolder holder = (app.cart.GuessPuzzleHolder) target;
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, holder.activity.getString(R.string.guess_share_text));
                holder.activity.startActivity(Intent.createChooser(share, holder.activity.getString(R.string.share_by)));
                return;
            }
            default:
        }
    }

    /** 9: the server refused the session while loading categories, so the user is signed out; 24 and 27: a guest's "please login" is confirmed on the 1-riyal slider or the recommendations, so login opens. */
    @Override
    public void exec() {
        switch (caseIndex) {
            case 9:
                SubCategoriesActivity activity = (SubCategoriesActivity) target;
                LikeCardUtilities.clearAllPreferences();
                AppUtilities.requestCount = 0;
                AppUtils2.restartApp(activity);
                return;
            case 24:
                if (((app.cart.SliderHost) target).activity instanceof com.like.likecard.common.activities.LCActivity)
                    ((com.like.likecard.common.activities.LCActivity) ((app.cart.SliderHost) target).activity).showLogin(false);
                return;
            case 27:
                ((app.cart.RecommendationAdapter) target).activity.showLogin(false);
                return;
            default:
        }
    }
}
