/*
 * Feeds the results of single network requests into CompetitionViewModel LiveData and counters.
 * The kind fixed at construction selects the request being handled, and onSuccess casts the
 * response to the shape that kind expects. Kinds 2, 3 and every unlisted value append a page to an
 * existing list, kinds 1, 4, 5 and 6 replace a value, and kind 0 stores the match and then
 * subscribes a FirestoreEventListener to its live score document. onSubscribe only logs.
 */
package ui.competition;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.shooot.data.model.DataList;
import com.like.likecard.shooot.data.model.ResponseData;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.Lineups;
import com.like.likecard.shooot.data.model.competition.MatchEvent;
import com.like.likecard.shooot.data.model.competition.Player;
import com.like.likecard.shooot.data.network.exceptions.UnauthorizedException;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One observer class serves several competition requests. kind picks which view-model
 * field a response fills. Every branch logs its errors; all except 0 show the error dialog.
 */
public final class ResponseObserver implements SingleObserver {
    /**
     * Selects the branch in all three callbacks, so it must match the request this observer was
     * subscribed to.
     */
    public final int kind;
    public final com.like.likecard.common.activities.SHActivity activity;
    public final CompetitionViewModel viewModel;

    public ResponseObserver(final CompetitionViewModel viewModel, final SHActivity activity, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onError(final Throwable t) {
        // Each kind other than 0 logs the throwable and shows its message in the activity's error
        // dialog.
        switch (kind) {
            default: {
                Log.d("CompetitionViewModel", "onError: Unexpected error", t);
                this.activity.showErrorDialog(t.getMessage());
                return;
            }
            case 1: {
                Log.d("CompetitionViewModel", "onError: Unexpected error", t);
                this.activity.showErrorDialog(t.getMessage());
                return;
            }
            case 2: {
                Log.d("CompetitionViewModel", "onError: Unexpected error", t);
                this.activity.showErrorDialog(t.getMessage());
                return;
            }
            case 3: {
                Log.d("CompetitionViewModel", "onError: Unexpected error", t);
                this.activity.showErrorDialog(t.getMessage());
                return;
            }
            case 5: {
                Log.d("CompetitionViewModel", "onError: Unexpected error", t);
                this.activity.showErrorDialog(t.getMessage());
                return;
            }
            case 4: {
                Log.d("CompetitionViewModel", "onError: Unexpected error", t);
                this.activity.showErrorDialog(t.getMessage());
                return;
            }
            case 6: {
                Log.d("CompetitionViewModel", "onError: Unexpected error", t);
                this.activity.showErrorDialog(t.getMessage());
                return;
            }
            case 0: {
                // For kind 0, an UnauthorizedException starts a game token renewal, with a
                // callback built from this observer and kind 9, instead of a dialog; any other
                // error shows the dialog, and both paths then log.
                if (t instanceof UnauthorizedException) {
                    app.helpers.TokenAndFolderHelpers.renewGameToken(activity, new app.callbacks.ResponseCallbacks(this, activity, 9));
                }
                else {
                    activity.showErrorDialog(t.getMessage());
                }
                Log.d("CompetitionViewModel", "auctionDetails: Unexpected error", t);
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        switch (kind) {
            default: {
                Log.d("CompetitionViewModel", "onSubscribe: ");
                return;
            }
            case 0: {
                Log.d("CompetitionViewModel", "onSubscribe: auctionDetails");
                return;
            }
            case 1: {
                Log.d("CompetitionViewModel", "onSubscribe: ");
                return;
            }
            case 2: {
                Log.d("CompetitionViewModel", "onSubscribe: ");
                return;
            }
            case 3: {
                Log.d("CompetitionViewModel", "onSubscribe: ");
                return;
            }
            case 5: {
                Log.d("CompetitionViewModel", "onSubscribe: ");
                return;
            }
            case 4: {
                Log.d("CompetitionViewModel", "onSubscribe: ");
                return;
            }
            case 6: {
                Log.d("CompetitionViewModel", "onSubscribe: ");
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final Object response) {
        switch (kind) {
            case 2: {
                final ResponseData responseData = (ResponseData) response;
                // An empty page decrements pageOneRemaining, and the total is overwritten by each
                // response; items are appended to the list pageOne already holds, which must be
                // non-null.
                if (((DataList) responseData.getData()).getItems().isEmpty()) {
                    --this.viewModel.pageOneRemaining;
                }
                this.viewModel.pageOneTotal = ((DataList) responseData.getData()).getTotalItems();
                final MutableLiveData pageOne = this.viewModel.pageOne;
                ((List) pageOne.getValue()).addAll(((DataList) responseData.getData()).getItems());
                // Setting the same list again notifies observers of the appended items.
                pageOne.setValue(pageOne.getValue());
                return;
            }
            case 3: {
                final ResponseData responseData = (ResponseData) response;
                if (((DataList) responseData.getData()).getItems().isEmpty()) {
                    --this.viewModel.pageTwoRemaining;
                }
                this.viewModel.pageTwoTotal = ((DataList) responseData.getData()).getTotalItems();
                final MutableLiveData pageTwo = this.viewModel.pageTwo;
                ((List) Objects.requireNonNull(pageTwo.getValue())).addAll(((DataList) responseData.getData()).getItems());
                pageTwo.setValue(pageTwo.getValue());
                return;
            }
            case 5: {
                // The home and away teams must be non-null; only their basic lists may be null,
                // and a null list is left as is.
                final Lineups lineups = (Lineups) ((ResponseData) response).getData();
                // Pad each starting line-up with placeholder players up to eleven
                if (lineups.getHomeTeam().getBasic() != null) {
                    // Example: 9 starters give missingHome 2, so two placeholders named "player"
                    // with an empty photo are added; 11 or more give zero or a negative count, and
                    // the loop adds nothing.
                    final int missingHome = 11 - lineups.getHomeTeam().getBasic().size();
                    for (int i = 0; i < missingHome; ++i) {
                        final Player player = new Player();
                        player.setName("player");
                        player.setPhoto("");
                        // Placeholders are added to the response's own list, so that list must be
                        // mutable.
                        lineups.getHomeTeam().getBasic().add(player);
                    }
                }
                if (lineups.getAwayTeam().getBasic() != null) {
                    final int missingAway = 11 - lineups.getAwayTeam().getBasic().size();
                    for (int j = 0; j < missingAway; ++j) {
                        final Player player = new Player();
                        player.setName("player");
                        player.setPhoto("");
                        lineups.getAwayTeam().getBasic().add(player);
                    }
                }
                final CompetitionViewModel viewModel = this.viewModel;
                viewModel.lineups.setValue(lineups);
                // The flag changes only after setValue, so observers that setValue notifies
                // synchronously still see its previous value.
                viewModel.lineupsLoaded = true;
                return;
            }
            case 4: {
                final ResponseData responseData = (ResponseData) response;
                // The data list is reversed in place before it is published, putting the last
                // entry first; this needs a mutable list.
                Collections.reverse((List<?>) responseData.getData());
                this.viewModel.events.setValue((List<MatchEvent>) responseData.getData());
                return;
            }
            case 6: {
                this.viewModel.highlights.setValue((List) ((ResponseData) response).getData());
                return;
            }
            case 1: {
                this.viewModel.players.setValue((List) ((ResponseData) response).getData());
                return;
            }
            // Every kind not listed, including 7 and above, is handled as the third paged list.
            default: {
                final ResponseData responseData = (ResponseData) response;
                if (((DataList) responseData.getData()).getItems().isEmpty()) {
                    --this.viewModel.pageThreeRemaining;
                }
                this.viewModel.pageThreeTotal = ((DataList) responseData.getData()).getTotalItems();
                final MutableLiveData pageThree = this.viewModel.pageThree;
                ((List) pageThree.getValue()).addAll(((DataList) responseData.getData()).getItems());
                pageThree.setValue(pageThree.getValue());
                return;
            }
            case 0: {
                final ResponseData responseData = (ResponseData) response;
                final CompetitionViewModel viewModel = this.viewModel;
                viewModel.competition.setValue((Competition) responseData.getData());
                // Any earlier Firestore registration is removed first, so repeated loads keep a
                // single live score listener.
                if (viewModel.scoresRegistration != null) {
                    viewModel.scoresRegistration.remove();
                }
                // The document id is the match id as a string, e.g. match 1234 listens on
                // MatchScores/1234; that listener's kind 0 branch then writes score changes into
                // this same competition value.
                viewModel.scoresRegistration = this.activity.firestore.collection("MatchScores").document(String.valueOf(Objects.requireNonNull(viewModel.competition.getValue()).getMatch().getId())).addSnapshotListener(new FirestoreEventListener(viewModel, 0));
                return;
            }
        }
    }
}
