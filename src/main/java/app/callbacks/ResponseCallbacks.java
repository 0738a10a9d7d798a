package app.callbacks;

import android.content.Intent;
import app.home.HomeFragment;
import app.home.MyCompetitionsFragment;
import com.android.volley.Response;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.shooot.data.model.User;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;
import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.activities.SplashActivity;
import org.json.JSONObject;
import ui.competition.OrdersViewModel;
import ui.competition.ResponseObserver;

/**
 * The app's merged callbacks, one per case: 17 is the splash's route check, which opens the app
 * grid on the sub-app that owns the route, or the plain grid when the route is unknown; 5 and 6
 * open a competition's guess from the game's home and "my competitions" lists once the user is
 * loaded; 9 and 11 repeat a game request once the game token is renewed (competition details,
 * gifts).
 */
public final class ResponseCallbacks implements Response.Listener<String>, UserCallback, RefreshListener {

    private final Object first;
    private final Object second;
    private final int caseIndex;

    public ResponseCallbacks(Object first, Object second, int caseIndex) {
        this.first = first;
        this.second = second;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onResponse(String response) {
        switch (caseIndex) {
            case 17: {
                SplashActivity activity = (SplashActivity) first;
                LikeCardUtilities.dismissProgress((f_2) second);
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.optJSONObject("data");
                    if ("1".equals(json.optString("status")) && data != null && !data.optString("appId").isEmpty()) {
                        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("appId", data.optString("appId")));
                        activity.finish();
                        return;
                    }
                } catch (Exception e) {
                    common.ErrorLogger.log(activity, "Unexpected error", e);
                }
                activity.openMainActivity();
                return;
            }
            default:
        }
    }

    @Override
    public void onUserLoaded(User user) {
        switch (caseIndex) {
            case 5: {
                HomeFragment fragment = (HomeFragment) first;
                fragment.launcher.launch(guessIntent(fragment.activity, (Competition) second));
                return;
            }
            case 6: {
                MyCompetitionsFragment fragment = (MyCompetitionsFragment) first;
                fragment.launcher.launch(guessIntent(fragment.activity, (Competition) second));
                return;
            }
            default:
        }
    }

    /** The competition screen with the guess dialog open. */
    private static Intent guessIntent(SHActivity activity, Competition competition) {
        return new Intent(activity, CompetitionActivity.class).putExtra("competition_id", competition.getId()).putExtra("guess", true);
    }

    @Override
    public void onRefresh() {
        switch (caseIndex) {
            case 9: {
                ResponseObserver observer = (ResponseObserver) first;
                observer.viewModel.loadCompetition((SHActivity) second);
                return;
            }
            case 11: {
                ResultObserver observer = (ResultObserver) first;
                ((OrdersViewModel) observer.payload).load((SHActivity) second);
                return;
            }
            default:
        }
    }
}
