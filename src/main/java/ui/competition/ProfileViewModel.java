package ui.competition;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.shooot.data.model.DataList;
import com.like.likecard.shooot.data.model.GuessesLog;
import com.like.likecard.shooot.data.model.ResponseData;
import com.like.likecard.shooot.data.model.competition.GiftOrder;
import com.like.likecard.shooot.data.model.leaderboard.LeaderBoard;
import com.like.likecard.shooot.data.model.leaderboard.ResponseLeaderBoard;
import com.like.likecard.shooot.data.network.exceptions.UnauthorizedException;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.RefreshListener;
import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The player's pages: their guesses summary (account), the leaderboards by league, the guesses
 * log and one gift. A 401 renews the game token and asks again.
 */
public class ProfileViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;

    public final MutableLiveData<LeaderBoard> board = new MutableLiveData<>();
    public final MutableLiveData<List> leagues = new MutableLiveData<>();
    public final MutableLiveData<ResponseLeaderBoard> leaderBoard = new MutableLiveData<>();
    public final MutableLiveData<List> guessesLog = new MutableLiveData<>();
    public final MutableLiveData<GiftOrder> giftOrder = new MutableLiveData<>();
    public int logPage = 1;

    private <T> void ask(SHActivity activity, Single<ResponseData<T>> single, Consumer<T> take, RefreshListener again) {
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(answer -> take.accept(answer.getData()), error -> {
            if (error instanceof UnauthorizedException) app.helpers.TokenAndFolderHelpers.renewGameToken(activity, again);
            else activity.showErrorDialog(error.getMessage());
        });
    }

    public void loadBoard(SHActivity activity) {
        ask(activity, ShoootApiClient.getInstance(activity).apis.userGuesses(), board::setValue, () -> loadBoard(activity));
    }

    public void loadLeagues(SHActivity activity) {
        ask(activity, ShoootApiClient.getInstance(activity).apis.getLeaguesLeader(), list -> leagues.setValue((List) list), () -> loadLeagues(activity));
    }

    public void loadLeaderBoard(SHActivity activity, int leagueId) {
        ask(activity, ShoootApiClient.getInstance(activity).apis.getLeaderBoard(leagueId), leaderBoard::setValue, () -> loadLeaderBoard(activity, leagueId));
    }

    /** Page 1 starts the log again; later pages are added to it. */
    public void loadGuessesLog(SHActivity activity) {
        this.<DataList<GuessesLog>>ask(activity, ShoootApiClient.getInstance(activity).apis.getGuessesLog(logPage, PAGE_SIZE), page -> {
            ArrayList list = new ArrayList();
            if (logPage > 1 && guessesLog.getValue() != null) list.addAll(guessesLog.getValue());
            list.addAll(page.getItems());
            guessesLog.setValue(list);
        }, () -> loadGuessesLog(activity));
    }

    public void loadGiftOrder(SHActivity activity, int orderId) {
        ask(activity, ShoootApiClient.getInstance(activity).apis.getGiftOrderDetails(orderId), giftOrder::setValue, () -> loadGiftOrder(activity, orderId));
    }
}
