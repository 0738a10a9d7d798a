/*
 * Pushes live Firestore data into LiveData held by view models. Each instance is bound to one view
 * model and a kind at construction, and onEvent casts both the snapshot and the view model to the
 * types that kind expects, so a mismatched pairing fails with ClassCastException. Updates change
 * the current LiveData value in place and then pass the same object to setValue, which makes
 * observers fire again. ResponseObserver's kind 0 success path registers the kind 0 instance on
 * the loaded match's MatchScores document.
 */
package ui.competition;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.MatchEvent;
import com.like.likecard.shooot.data.model.competition.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One listener class serves three snapshot streams. kind 0 applies a single match's
 * score and status, 1 rebuilds that match's event list, and any other value merges score changes
 * into the home list. In every branch a non-null exception is logged and the snapshot ignored.
 */
public final class FirestoreEventListener implements EventListener {
    /**
     * Fixed selector for onEvent; it also decides whether viewModel must be a CompetitionViewModel
     * (0 and 1) or a HomeViewModel (any other value).
     */
    public final int kind;
    public final ViewModel viewModel;

    public FirestoreEventListener(final ViewModel viewmodel, final int kind) {
        this.kind = kind;
        this.viewModel = viewmodel;
    }

    @Override
    public final void onEvent(final Object snapshot, final FirebaseFirestoreException ex) {
        switch (kind) {
            case 0: {
                final CompetitionViewModel competitionViewModel = (CompetitionViewModel) this.viewModel;
                final DocumentSnapshot documentSnapshot = (DocumentSnapshot) snapshot;
                final MutableLiveData<Competition> competition = competitionViewModel.competition;
                if (ex != null) {
                    Log.d("CompetitionViewModel", "onEvent: " + ex.getMessage());
                    return;
                }
                // A document that does not exist has null data, so a deleted or never-created
                // score document leaves the competition untouched.
                if (documentSnapshot.getData() == null) {
                    return;
                }
                try {
                    Log.d("CompetitionViewModel", "value: " + documentSnapshot.getData());
                    // Edits the existing Competition instead of building a new one; if competition
                    // holds no value yet, the resulting NullPointerException is caught below and
                    // only logged.
                    final Competition currentCompetition = competition.getValue();
                    // get with Integer.class returns null for a missing field and intValue then
                    // throws, so a partial document stops the update after the fields already set,
                    // without calling setValue.
                    currentCompetition.getMatch().getAwayTeam().setGoals(documentSnapshot.get("awayScore", Integer.class).intValue());
                    currentCompetition.getMatch().getHomeTeam().setGoals(documentSnapshot.get("homeScore", Integer.class).intValue());
                    currentCompetition.getMatch().setStatus(documentSnapshot.get("status", Integer.class).intValue());
                    // Setting the same object again notifies observers; setValue must be called on
                    // the main thread.
                    competition.setValue(currentCompetition);
                    return;
                } catch (Exception exception) {
                    Log.d(competitionViewModel.getClass().getSimpleName(), "Unexpected error", exception);
                    return;
                }
            }
            case 1: {
                final CompetitionViewModel competitionViewModel = (CompetitionViewModel) this.viewModel;
                final DocumentSnapshot documentSnapshot = (DocumentSnapshot) snapshot;
                final LiveData<Competition> competition = competitionViewModel.competition;
                final MutableLiveData<List<MatchEvent>> events = competitionViewModel.events;
                if (ex != null) {
                    Log.d("CompetitionViewModel", "onEvent: " + ex.getMessage());
                    return;
                }
                // Unlike branch 0, only a null snapshot is rejected; a missing document has no
                // events field and falls through to the status check below.
                if (documentSnapshot == null) {
                    return;
                }
                Log.d("CompetitionViewModel", "value: " + documentSnapshot.getData());
                // Events are expected as a list of maps, the shape Firestore gives for an array of
                // objects; any other shape makes the cast or the loop throw, and this branch
                // catches nothing.
                final List<Map<String, Object>> list = (List<Map<String, Object>>) documentSnapshot.get("events");
                if (list != null) {
                    final ArrayList<MatchEvent> matchEvents = new ArrayList<>();
                    for (final Map<String, Object> map : list) {
                        final MatchEvent matchEvent = new MatchEvent();
                        int extraTime;
                        if (map.get("extraTime") == null) {
                            extraTime = 0;
                        }
                        else {
                            // Numbers are parsed from their string form: a stored Long 45 gives
                            // "45" and then 45, while a Double 45.0 gives "45.0" and parseInt
                            // throws NumberFormatException.
                            extraTime = java.lang.Integer.parseInt(map.get("extraTime").toString());
                        }
                        matchEvent.setExtraTime(extraTime);
                        int time;
                        if (map.get("time") == null) {
                            time = 0;
                        }
                        else {
                            time = java.lang.Integer.parseInt(map.get("time").toString());
                        }
                        matchEvent.setTime(time);
                        int type;
                        if (map.get("type") == null) {
                            type = 0;
                        }
                        else {
                            type = java.lang.Integer.parseInt(map.get("type").toString());
                        }
                        matchEvent.setType(type);
                        int details;
                        if (map.get("details") == null) {
                            details = 0;
                        }
                        else {
                            details = java.lang.Integer.parseInt(map.get("details").toString());
                        }
                        matchEvent.setDetails(details);
                        Log.d("CompetitionViewModel", "getTime: " + matchEvent.getTime());
                        // assist and player are optional nested maps; when present, only enName is
                        // copied, and it defaults to an empty string.
                        final Map<String, Object> assistMap = (Map<String, Object>) map.get("assist");
                        if (assistMap != null) {
                            final Player player = new Player();
                            String assistName;
                            if (assistMap.get("enName") == null) {
                                assistName = "";
                            }
                            else {
                                assistName = assistMap.get("enName").toString();
                            }
                            player.setName(assistName);
                            matchEvent.setAssist(player);
                        }
                        final Map<String, Object> playerMap = (Map<String, Object>) map.get("player");
                        if (playerMap != null) {
                            final Player player = new Player();
                            String playerName;
                            if (playerMap.get("enName") == null) {
                                playerName = "";
                            }
                            else {
                                playerName = playerMap.get("enName").toString();
                            }
                            player.setName(playerName);
                            matchEvent.setPlayer(player);
                        }
                        // teamId is set only when a team map exists, so events without one keep
                        // MatchEvent's default.
                        final Map<String, Object> teamMap = (Map<String, Object>) map.get("team");
                        if (teamMap != null) {
                            int teamId;
                            if (teamMap.get("id") == null) {
                                teamId = 0;
                            }
                            else {
                                teamId = java.lang.Integer.parseInt(teamMap.get("id").toString());
                            }
                            matchEvent.setTeamId(teamId);
                        }
                        matchEvents.add(matchEvent);
                    }
                    // Reversing puts the last stored event first, e.g. stored [a, b, c] becomes
                    // [c, b, a]; ResponseObserver kind 4 reverses its list the same way.
                    Collections.reverse(matchEvents);
                    events.setValue(matchEvents);
                    return;
                }
                // With no events field, the list is cleared only when the match status is below 7
                // or exactly 10, and any other status keeps the current events; competition must
                // already hold a value or this throws.
                if (competition.getValue().getMatch().getStatus() < 7 || competition.getValue().getMatch().getStatus() == 10) {
                    events.setValue(Collections.EMPTY_LIST);
                    return;
                }
                break;
            }
            default: {
                final HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                final QuerySnapshot querySnapshot = (QuerySnapshot) snapshot;
                final MutableLiveData<List<Competition>> competitions = homeViewModel.competitions;
                // subscribed is shared with the view model and works as a once-only gate for this
                // branch.
                final AtomicBoolean subscribed = homeViewModel.subscribed;
                if (ex != null) {
                    Log.d("HomeViewModel", "onEvent: " + ex.getMessage());
                    return;
                }
                // Only the first snapshot that arrives while the flag is false is merged; later
                // snapshots return here, so later live changes are dropped unless the flag is
                // reset to false.
                if (subscribed.get()) {
                    return;
                }
                // The flag is set before the null check, so a null snapshot also closes the gate.
                subscribed.set(true);
                if (querySnapshot == null) {
                    return;
                }
                // competitions must already hold a list, or requireNonNull throws at once.
                final Iterator<Competition> iterator = Objects.requireNonNull(competitions.getValue()).iterator();
            // For each competition, the loop scans the document changes for an ADDED one whose id
            // parses to the match id, applies its scores and moves on to the next competition.
            competitionLoop:
                while (iterator.hasNext()) {
                    final Competition competition = iterator.next();
                    for (final DocumentChange documentChange : querySnapshot.getDocumentChanges()) {
                        // Only ADDED changes count; on a listener's first snapshot every existing
                        // document is reported as ADDED, and MODIFIED or REMOVED changes are
                        // skipped.
                        if (documentChange.getType() != DocumentChange.Type.ADDED) {
                            continue;
                        }
                        Log.d("HomeViewModel", "value: " + documentChange.getDocument().getId());
                        // Document ids are parsed as integers outside the try, so a non-numeric id
                        // throws NumberFormatException and the whole update is abandoned.
                        if (competition.getMatch().getId() != java.lang.Integer.parseInt(documentChange.getDocument().getId())) {
                            continue;
                        }
                        // A missing score or status field throws inside the try; the error is
                        // logged and the competition keeps any fields already set.
                        try {
                            competition.getMatch().getAwayTeam().setGoals(documentChange.getDocument().get("awayScore", Integer.class).intValue());
                            competition.getMatch().getHomeTeam().setGoals(documentChange.getDocument().get("homeScore", Integer.class).intValue());
                            competition.getMatch().setStatus(documentChange.getDocument().get("status", Integer.class).intValue());
                            continue competitionLoop;
                        } catch (Exception exception) {
                            Log.d(homeViewModel.getClass().getSimpleName(), "Unexpected error", exception);
                            continue competitionLoop;
                        }
                    }
                }
                // Setting the same list object again notifies observers once, after all matches
                // have been updated.
                competitions.setValue(competitions.getValue());
            }
        }
    }
}
