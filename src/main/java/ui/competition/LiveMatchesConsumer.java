package ui.competition;

import android.util.Log;

import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.shooot.data.model.Claim;
import com.like.likecard.shooot.data.model.DataList;
import com.like.likecard.shooot.data.model.ResponseData;
import com.like.likecard.shooot.data.network.exceptions.UnauthorizedException;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the home screen's answers into HomeViewModel; kind picks the answer: 0 an error, 1 the
 * free-guess state, 2 the sliders, 3 a page of competitions, 4 a failed page, 6 the live matches.
 */
public final class LiveMatchesConsumer implements Consumer {
    public final HomeViewModel viewModel;
    public final SHActivity activity;
    public final int kind;

    public LiveMatchesConsumer(HomeViewModel viewModel, SHActivity activity, int kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 4: {
                Throwable error = (Throwable) value;
                Log.d("HomeViewModel", "onError: Unexpected error", error);
                if (kind == 4) {
                    // The spinner stops: an empty page ends the load.
                    viewModel.totalCount = 0;
                    viewModel.competitions.setValue(viewModel.competitions.getValue() == null ? new ArrayList() : viewModel.competitions.getValue());
                }
                if (!(error instanceof UnauthorizedException)) activity.showErrorDialog(error.getMessage());
                return;
            }
            case 1:
                viewModel.claim.setValue((Claim) ((ResponseData) value).getData());
                return;
            case 2:
                viewModel.sliders.setValue((List) ((ResponseData) value).getData());
                return;
            case 3: {
                DataList page = (DataList) ((ResponseData) value).getData();
                viewModel.totalCount = page.getTotalItems();
                viewModel.selectedIndex = 0;
                ArrayList list = new ArrayList();
                // Page 1 starts the list again; later pages are added to it.
                if (viewModel.page > 1 && viewModel.competitions.getValue() != null) list.addAll(viewModel.competitions.getValue());
                list.addAll(page.getItems());
                viewModel.competitions.setValue(list);
                // Live scores of the listed matches come from the MatchScores documents; the
                // listener takes its first snapshot only (FirestoreEventListener, default case).
                if (!viewModel.subscribed.get())
                    activity.firestore.collection("MatchScores").addSnapshotListener(new FirestoreEventListener(viewModel, 2));
                return;
            }
            default:
                viewModel.liveMatches.setValue(((DataList) ((ResponseData) value).getData()).getItems());
        }
    }
}
