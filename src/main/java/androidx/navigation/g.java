package androidx.navigation;

import android.content.Intent;
import android.view.View;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.R;
import com.like.likecard.likecard.activities.ReferralsActivity;
import com.like.likecard.common.activities.NoInternetActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.SearchProductsActivity;
import com.like.likecard.likecard.activities.SubCategoriesActivity;

/** The app's click handlers, one per case: 6 shares the referral link, 29 retries the connection from the no-internet screen. */
public final class g implements View.OnClickListener, Closure {

    private final Object target;
    private final int caseIndex;

    public g(Object target, int caseIndex) {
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
            default:
        }
    }

    /** 9: the server refused the session while loading categories, so the user is signed out. */
    @Override
    public void exec() {
        switch (caseIndex) {
            case 9:
                SubCategoriesActivity activity = (SubCategoriesActivity) target;
                LikeCardUtilities.clearAllPreferences();
                AppUtilities.requestCount = 0;
                AppUtils2.restartApp(activity);
                return;
            default:
        }
    }
}
