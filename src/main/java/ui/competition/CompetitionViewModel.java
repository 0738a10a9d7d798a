package ui.competition;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.ListenerRegistration;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.Lineups;
import com.like.likecard.shooot.data.model.competition.MatchEvent;
import com.like.likecard.shooot.data.model.requests.RequestGuess;
import com.like.likecard.shooot.data.network.Apis;

import java.util.ArrayList;
import java.util.List;

import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One competition and its tabs: head-to-head (page one), top guesses (page two), last guesses
 * (page three), events, lineups, statistics (highlights) and the players to pick in a guess.
 * ResponseObserver fills each from its answer.
 */
public class CompetitionViewModel extends ViewModel {
    public static final int PAGE_SIZE = 10;

    public int competitionId;
    public CompetitionView view;
    public final MutableLiveData<Competition> competition = new MutableLiveData<>();
    public final MutableLiveData<List> pageOne = new MutableLiveData<>(new ArrayList());
    public final MutableLiveData<List> pageTwo = new MutableLiveData<>(new ArrayList());
    public final MutableLiveData<List> pageThree = new MutableLiveData<>(new ArrayList());
    public int pageOneRemaining = 1, pageTwoRemaining = 1, pageThreeRemaining = 1;
    public int pageOneTotal = -1, pageTwoTotal = -1, pageThreeTotal = -1;
    public final MutableLiveData<Lineups> lineups = new MutableLiveData<>();
    public boolean lineupsLoaded;
    public final MutableLiveData<List<MatchEvent>> events = new MutableLiveData<>();
    public final MutableLiveData<List> highlights = new MutableLiveData<>();
    public final MutableLiveData<List> players = new MutableLiveData<>();
    /** -1 until the tab (events, top guesses, statistics) is opened; its answers are shown from then on. */
    public int eventsSelectedIndex = -1, topGuessesSelectedIndex = -1, statisticsSelectedIndex = -1;
    /** The listener on the match's MatchScores document; removed when the screen is gone. */
    public ListenerRegistration scoresRegistration;

    private static Apis apis(SHActivity activity) {
        return ShoootApiClient.getInstance(activity).apis;
    }

    private void run(Single single, SHActivity activity, int field) {
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver(this, activity, field));
    }

    public void loadCompetition(SHActivity activity) {
        run(apis(activity).competitionDetails(competitionId), activity, 0);
    }

    public void loadPlayers(SHActivity activity, int teamId) {
        run(apis(activity).getPlayers(competitionId, teamId), activity, 1);
    }

    /** The first page of a tab starts its list again. */
    private static void restart(MutableLiveData<List> page, int number) {
        if (number == 1) page.setValue(new ArrayList());
    }

    public void loadHeadToHead(SHActivity activity) {
        restart(pageOne, pageOneRemaining);
        run(apis(activity).headToHead(competitionId, pageOneRemaining, PAGE_SIZE), activity, 2);
    }

    public void loadTopGuesses(SHActivity activity) {
        restart(pageTwo, pageTwoRemaining);
        run(apis(activity).topGuesses(competitionId, pageTwoRemaining, PAGE_SIZE), activity, 3);
    }

    public void loadLastGuesses(SHActivity activity) {
        restart(pageThree, pageThreeRemaining);
        run(apis(activity).lastGuesses(competitionId, pageThreeRemaining, PAGE_SIZE), activity, 7);
    }

    public void loadEvents(SHActivity activity) {
        run(apis(activity).matchEvents(competition.getValue().getMatch().getId()), activity, 4);
    }

    public void loadLineups(SHActivity activity) {
        run(apis(activity).matchLineups(competition.getValue().getMatch().getId()), activity, 5);
    }

    public void loadStatistics(SHActivity activity) {
        run(apis(activity).matchStatistics(competition.getValue().getMatch().getId()), activity, 6);
    }

    @Override
    protected void onCleared() {
        if (scoresRegistration != null) {
            scoresRegistration.remove();
        }
    }

    /** Sends a guess; the competition is loaded again after it is taken. */
    public void guess(SHActivity activity, RequestGuess request, Consumer<Object> done) {
        apis(activity).guess(request, competitionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    loadCompetition(activity);
                    done.accept(answer);
                }, error -> activity.showErrorDialog(error.getMessage()));
    }
}
