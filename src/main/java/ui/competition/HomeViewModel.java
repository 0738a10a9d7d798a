package ui.competition;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.like.likecard.likecard.activities.TabAndTokenCallback;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.shooot.data.model.Claim;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.requests.LoginWLCRequest;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.UserObserver;
import app.data.FirestoreRepository;
import app.home.DailyClickCallback;
import home.RefreshTarget;
import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The game's home data: competitions (all or the user's own) with paging, search and filters,
 * live matches, sliders, the daily free guess; and the game sign-in with the store account.
 */
public class HomeViewModel extends ViewModel implements FirestoreRepository {
    public static final int PAGE_SIZE = 10;

    public HomeActivity activity;
    public HomeActivity view;
    public SHActivity screen;
    public final MutableLiveData<List> liveMatches = new MutableLiveData<>();
    public final MutableLiveData<List<Competition>> competitions = new MutableLiveData<>();
    public final MutableLiveData<Claim> claim = new MutableLiveData<>();
    public final MutableLiveData<List> sliders = new MutableLiveData<>();
    public final ArrayList<Integer> firstTeamIds = new ArrayList<>();
    public final ArrayList<Integer> secondTeamIds = new ArrayList<>();
    public final AtomicBoolean subscribed = new AtomicBoolean(false);
    public String searchWord = "";
    public int page = 1;
    /** -1 until the first page answers. */
    public int totalCount = -1;
    public int selectedIndex = -1;

    public void resetPaging() {
        page = 1;
    }

    /** Sliders and the free-guess state; the competitions come with applyFilters. */
    public void loadData(HomeActivity activity) {
        ShoootApiClient.getInstance(activity).apis.getSliders().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveMatchesConsumer(this, activity, 2), new LiveMatchesConsumer(this, activity, 0));
        if (LikeCardUtilities.getCurrentUser() != null) loadClaim(activity);
    }

    public void loadClaim(SHActivity activity) {
        ShoootApiClient.getInstance(activity).apis.checkCanClaim().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveMatchesConsumer(this, activity, 1), new LiveMatchesConsumer(this, activity, 0));
    }

    /** One page of all competitions with the current search and filters. */
    public void loadHome(HomeActivity activity) {
        request(activity, ShoootApiClient.getInstance(activity).apis.getAllCompetitions(firstTeamIds, secondTeamIds, searchWord, page, PAGE_SIZE));
    }

    /** One page of the competitions the user guessed in. */
    public void loadMyCompetitions(HomeActivity activity) {
        request(activity, ShoootApiClient.getInstance(activity).apis.getMyCompetitions(firstTeamIds, secondTeamIds, searchWord, page, PAGE_SIZE));
    }

    /** The next page of the user's competitions (DispatchRunnable's name for loadMyCompetitions). */
    public void loadCompetitions(HomeActivity activity) {
        loadMyCompetitions(activity);
    }

    /** The next page of all competitions (DispatchRunnable case 28). */
    public void load(HomeActivity activity) {
        loadHome(activity);
    }

    private void request(SHActivity activity, Single single) {
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveMatchesConsumer(this, activity, 3), new LiveMatchesConsumer(this, activity, 4));
    }

    /** After the free guess: the free-guess state again and the user's points. */
    public void reload(SHActivity activity) {
        loadClaim(activity);
    }

    /** Takes the daily free guess; UserObserver kind 2 animates the points. */
    public void claimGuess(SHActivity activity, DailyClickCallback callback) {
        screen = activity;
        ShoootApiClient.getInstance(activity).apis.claim().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserObserver(this, activity, callback));
    }

    /** Tries the free guess again once the token is renewed. */
    public void refresh(SHActivity activity, RefreshTarget target) {
        claimGuess(activity, (DailyClickCallback) target);
    }

    /** The game sign-in again after the store session is renewed (SessionUploadHandler case 9). */
    @Override
    public void fetch(SHActivity activity, TabAndTokenCallback callback) {
        refreshToken(activity, callback);
    }

    /** Signs in to the game with the store account's token; UserObserver keeps the game token. */
    public void refreshToken(SHActivity activity, TabAndTokenCallback callback) {
        UserItem user = LikeCardUtilities.getCurrentUser();
        LoginWLCRequest request = new LoginWLCRequest();
        request.setToken(user != null && user.token != null ? user.token.access_token() : "");
        request.setDeviceId(LikeCardUtilities.deviceId);
        ShoootApiClient.getInstance(activity).apis.loginCXWLC(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserObserver(this, callback, activity, 3));
    }
}
