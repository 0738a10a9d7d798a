package org.apache.commons.lang3.function;

import android.content.Intent;

import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.shooot.data.model.User;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import app.callbacks.RefreshListener;
import app.callbacks.ResultObserver;
import app.callbacks.UserCallback;
import app.home.HomeFragment;
import app.home.MyCompetitionsFragment;
import ui.competition.OrdersViewModel;
import ui.competition.ResponseObserver;

/**
 * The app's merged callbacks, one per case: 5 and 6 open a competition's guess from the home and
 * "my competitions" lists once the user is loaded; 9 and 11 repeat a request once the game token
 * is renewed (competition details, gifts).
 */
public final class g implements UserCallback, RefreshListener {
    private final Object first;
    private final Object second;
    private final int caseIndex;

    public g(Object first, Object second, int caseIndex) {
        this.first = first;
        this.second = second;
        this.caseIndex = caseIndex;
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
