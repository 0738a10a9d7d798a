/*
 * Renders each Competition emitted to this androidx Observer into CompetitionActivity's binding.
 * It rebuilds the tab list, fills the header, banner and gifts, and then sets up the guess button,
 * result panels and status label from the match status number. The activity's tabs list is the
 * same list given to tabAdapter, so it is cleared and refilled in place on every emission. Each
 * call disposes any period ticker held in activity.disposable before the status switch may start a
 * new one. The caller's firstShowFlags array limits the competition dialog to the first emission,
 * and analytics tracking runs last inside a try block.
 */
package app.competition;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.callbacks.UserRepository;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.CountdownTimer;
import com.like.likecard.likecard.activities.DispatchRunnable;
import com.like.likecard.likecard.activities.ResponseHandler;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.Gift;
import com.like.likecard.shooot.data.model.competition.Tab;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.models.Size;

import ui.adapters.GiftAdapter;
import ui.adapters.TabAdapter;

import dialogs.CompetitionDialog;

import utils.BaseUrls;

/**
 * Uses the raw Observer type, so onChanged receives Object and must cast it; the activity, both
 * adapters and the flag array are injected once and kept for the observer's lifetime.
 */
public final class CompetitionObserver implements Observer {
    public final CompetitionActivity activity;
    public final TabAdapter tabAdapter;
    public final GiftAdapter giftAdapter;
    /**
     * A one-element array serving as a mutable flag shared with whoever built the observer; index
     * 0 stays true until the competition dialog has been shown once.
     */
    public final boolean[] firstShowFlags;

    public CompetitionObserver(CompetitionActivity activity, TabAdapter tabAdapter, GiftAdapter giftAdapter, boolean[] firstShowFlags) {
        this.activity = activity;
        this.tabAdapter = tabAdapter;
        this.giftAdapter = giftAdapter;
        this.firstShowFlags = firstShowFlags;
    }

    @Override
    public final void onChanged(Object object) {
        // Any emitted value that is not a Competition throws ClassCastException here.
        Competition competition = (Competition) object;
        // arr is activity.tabs itself, not a copy; clearing it below also empties the list the tab
        // adapter is reading until it is refilled.
        ArrayList arr = activity.tabs;
        activity.binding.collapsingToolbar.setTitle(competition.getName());
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.prizesText.setVisibility(View.VISIBLE);
        activity.binding.toEndTab.setVisibility(View.VISIBLE);
        // A joiner count of zero hides the label instead of showing a zero count.
        if (competition.getJoinnersCount() == 0){
            activity.binding.joinersCount.setVisibility(View.GONE);
        } else {
            activity.binding.joinersCount.setVisibility(View.VISIBLE);
            activity.binding.joinersCount.setText(competition.getJoinnersCount() + " " + activity.getString(R.string.joiners));
        }
        arr.clear();
        // The match_events tab goes first for statuses 2 to 6 and 10, and after the guess tabs for
        // status 1 and for 7 upward except 10; the two conditions never both hold, so for status 4
        // it is added here and skipped later, while a status of 0 or below gets no match_events
        // tab at all.
        if (competition.getMatch().getStatus() > 1 && competition.getMatch().getStatus() < 7 || competition.getMatch().getStatus() == 10) {
            arr.add(new Tab(R.string.match_events, 1, true));
        }
        // The prize and my-guesses tabs appear only when the user has at least one guess, and the
        // claim button gets its listener only for a winner.
        if (!competition.getYourGuess().isEmpty()) {
            if (competition.isWinner()) {
                arr.add(new Tab(R.string.your_prize, 8, true));
                activity.binding.buttonClaim.setOnClickListener(new CompetitionToolbarClickListener(activity, 2));
            }
            // For these tabs the third Tab argument is arr.isEmpty(), so it is true only for
            // whichever one is added first; with status 1, no guesses and top guesses enabled,
            // top_guesses gets true and every later tab false.
            arr.add(new Tab(R.string.my_guesses, 3, arr.isEmpty()));
        }
        if (competition.isEnableTopGuesses()) {
            arr.add(new Tab(R.string.top_guesses, 4, arr.isEmpty()));
        }
        if (competition.isEnableLastGuesses()) {
            Tab tab = new Tab(R.string.last_guesses, 5, arr.isEmpty());
            // Archived competitions relabel this tab as correct_guesses while keeping id 5.
            if (competition.isArchive()) {
                tab.setTitle(R.string.correct_guesses);
            } else {
                tab.setTitle(R.string.last_guesses);
            }
            arr.add(tab);
        }
        if (competition.getMatch().getStatus() > 6 && competition.getMatch().getStatus() != 10 || competition.getMatch().getStatus() == 1) {
            arr.add(new Tab(R.string.match_events, 1, arr.isEmpty()));
        }
        // head_to_head, lineups and statistics are always appended, so the rebuilt list is never
        // empty; head_to_head gets true only when no tab precedes it.
        arr.add(new Tab(R.string.head_to_head, 2,arr.isEmpty()));
        arr.add(new Tab(R.string.lineups, 6, false));
        arr.add(new Tab(R.string.statistics, 7, false));
        tabAdapter.tabs = arr;
        tabAdapter.notifyDataSetChanged();
        // new Handler() binds to the calling thread's looper; the DispatchRunnable with code 16
        // runs half a second after the tab adapter is notified.
        new Handler().postDelayed(new DispatchRunnable(activity, 16), 500);
        // The banner is shown only for a non-null, non-empty URL, and a click listener is attached
        // only when a redirect URL is also present.
        if (competition.getBannerUrl() != null && !competition.getBannerUrl().isEmpty()) {
            activity.binding.banner.setVisibility(View.VISIBLE);
            com.bumptech.glide.b_2.b(activity).c(activity).l(competition.getBannerUrl()).O(activity.binding.banner);
            if (competition.getRedirectUrl() != null) {
                activity.binding.banner.setOnClickListener(new CompetitionButtonClickListener(activity, competition, 2));
            }
        } else {
            activity.binding.banner.setVisibility(View.GONE);
        }
        giftAdapter.gifts = competition.getGifts();
        giftAdapter.notifyDataSetChanged();
        activity.binding.textCap.setText(competition.getLeague().getName());
        com.bumptech.glide.b_2.b(activity).c(activity).l(competition.getLeague().getLogo()).O(activity.binding.imageChap);
        com.bumptech.glide.b_2.b(activity).c(activity).l(competition.getMatch().getHomeTeam().getLogo()).O(activity.binding.imageTeem1);
        com.bumptech.glide.b_2.b(activity).c(activity).l(competition.getMatch().getAwayTeam().getLogo()).O(activity.binding.imageTeem2);
        activity.binding.textTeem1.setText(competition.getMatch().getHomeTeam().getDisplayName());
        activity.binding.textTeem2.setText(competition.getMatch().getAwayTeam().getDisplayName());
        activity.binding.rusalt1.setText(String.valueOf(competition.getMatch().getHomeTeam().getGoals()));
        activity.binding.rusalt2.setText(String.valueOf(competition.getMatch().getAwayTeam().getGoals()));
        activity.binding.prodName.setText(competition.getName());
        activity.binding.maxMessage.setText(activity.getString(R.string.max_guesses) + " " +
                competition.getMaxNumberOfGuesses());
        // Status 1 is the only branch that can leave a click listener on the guess button; the
        // other branches clear it or hide the button.
        if (competition.getMatch().getStatus() == 1) {
            activity.binding.guessBtn.setVisibility(View.VISIBLE);
            activity.binding.maxMessage.setVisibility(View.VISIBLE);
            // l is the number of milliseconds until guessing opens. A start 90000 ms from now
            // gives l = 90000, and a signed-in user sees a greyed button reading
            // guessing_is_not_started_yet. Zero or a negative value means guessing has already
            // opened.
            long l = BaseUrls.parseDate(activity, competition.getStartGuessDate()).getTime() - new Date().getTime();
            if (LikeCardUtilities.getCurrentUser() != null) {
                if (l > 0) {
                    activity.binding.guessBtn.setBackgroundResource(R.drawable.bg_btn_gray);
                    activity.binding.textBtn.setText(R.string.guessing_is_not_started_yet);
                    activity.binding.guessBtn.setOnClickListener(null);
                    activity.binding.maxGuesses.setVisibility(View.VISIBLE);
                } else {
                    // Once guessing has opened, the button's state is left to the ResponseHandler
                    // with code 25, which runs after the current user loads.
                    UserRepository.UserLoader.loadUser(activity, new ResponseHandler(activity, competition, 25));
                }
            } else {
                // A signed-out user gets a clickable button wired to toolbar action 3, whatever
                // the guessing start time.
                activity.binding.guessBtn.setBackgroundResource(R.drawable.bg_btn_secondary);
                activity.binding.guessBtn.setOnClickListener(new CompetitionToolbarClickListener(activity, 3));
            }
            activity.binding.status.setBackgroundResource(R.drawable.bg_btn_black);
            activity.binding.status.setTextColor(ContextCompat.getColor(activity, R.color.gray4));
            // The match start date is parsed twice, once for the date line and once for the time
            // line beneath it.
            activity.binding.matchDate.setText(BaseUrls.formatDate(BaseUrls.parseDate(activity, competition.getMatch().getStartDate())) + "\n" +
                    BaseUrls.formatTime(BaseUrls.parseDate(activity, competition.getMatch().getStartDate())));
            activity.binding.matchDate2.setText("");
            // INVISIBLE rather than GONE keeps the result layout's space reserved before kickoff.
            activity.binding.resultLayout.setVisibility(View.INVISIBLE);
        } else if (competition.getMatch().getStatus() >= 7 && competition.getMatch().getStatus() != 10) {
            if (competition.getMatch().getStatus() < 10) {
                activity.binding.guessBtn.setVisibility(View.GONE);
                activity.binding.maxMessage.setVisibility(View.GONE);
                // A winner sees the winner panel, and a non-winner with guesses sees the loser
                // panel; for a user without guesses neither panel's visibility changes.
                if (competition.isWinner()) {
                    if (competition.getGuessResult() != null) {
                        activity.binding.textWon.setText(competition.getGuessResult().getMessage());
                    }
                    // Only the gift matching the won priority is shown
                    for (Gift gift : competition.getGifts()) {
                        // The loop stops at the first matching gift; if no gift matches the won
                        // priority, the winner layout is left untouched.
                        if (gift.getPriorty() == competition.getGiftPriority()) {
                            activity.binding.layoutWinner.setVisibility(View.VISIBLE);
                            activity.binding.layoutLoser.setVisibility(View.GONE);
                            // The visibility check makes each confetti burst start only once,
                            // because later emissions find the view already VISIBLE and skip it.
                            if (activity.binding.konfettiView.getVisibility() != View.VISIBLE) {
                                activity.binding.konfettiView.setVisibility(View.VISIBLE);
                                activity.binding.konfettiView.build()
                                        .addColors(Color.parseColor("#6D99C5"), Color.parseColor("#FF4D4F"), Color.parseColor("#0A549C"), Color.parseColor("#F48320"))
                                        .setDirection(0.0, 359.0)
                                        .setSpeed(5f, 10f)
                                        .setFadeOutEnabled(true)
                                        .setTimeToLive(3000L)
                                        .addSizes(new Size(10, 5f))
                                        .streamFor(100, 3000L);
                            }
                            if (activity.binding.konfettiView2.getVisibility() != View.VISIBLE) {
                                activity.binding.konfettiView2.setVisibility(View.VISIBLE);
                                activity.binding.konfettiView2.build()
                                        .addColors(Color.parseColor("#6D99C5"), Color.parseColor("#FF4D4F"), Color.parseColor("#0A549C"), Color.parseColor("#F48320"))
                                        .setDirection(0.0, 359.0)
                                        .setSpeed(5f, 10f)
                                        .setFadeOutEnabled(true)
                                        .setTimeToLive(3000L)
                                        .addSizes(new Size(10, 5f))
                                        .streamFor(100, 3000L);
                            }
                            // Side 0 makes PlayerInfoCallback fill the winner panel's name and
                            // avatar.
                            UserRepository.UserLoader.loadUser(activity, new PlayerInfoCallback(activity, 0));
                            com.bumptech.glide.b_2.b(activity).c(activity).l(gift.getImage()).O(activity.binding.imagePrize);
                            // Priorities 1, 2 and 3 select the gold, silver and bronze trophies;
                            // any other priority gets the transparent drawable.
                            if (gift.getPriorty() == 1) {
                                activity.binding.icon.setImageResource(R.drawable.trophy_gold_icon);
                            } else if (gift.getPriorty() == 2) {
                                activity.binding.icon.setImageResource(R.drawable.trophy_silver_icon);
                            } else if (gift.getPriorty() == 3) {
                                activity.binding.icon.setImageResource(R.drawable.trophy_bronze_icon);
                            } else {
                                activity.binding.icon.setImageResource(R.drawable.bg_btn_trans);
                            }
                            break;
                        }
                    }
                } else if (!competition.getYourGuess().isEmpty()) {
                    activity.binding.layoutLoser.setVisibility(View.VISIBLE);
                    activity.binding.layoutWinner.setVisibility(View.GONE);
                    if (competition.getGuessResult() != null) {
                        activity.binding.textLost.setText(competition.getGuessResult().getMessage());
                        activity.binding.iconL.setText(competition.getGuessResult().getEmoji());
                    }
                    // Side 1 makes PlayerInfoCallback fill the loser panel instead.
                    UserRepository.UserLoader.loadUser(activity, new PlayerInfoCallback(activity, 1));
                }
                activity.binding.guessBtn.setOnClickListener(null);
                activity.binding.guessBtn.setVisibility(View.GONE);
                activity.binding.maxMessage.setVisibility(View.GONE);
                // For statuses 8 and 9 the status switch further down overwrites this finished
                // text.
                activity.binding.status.setText(R.string.finished);
                // A count of -1 is left out, and the parts present are joined with a bullet. Total
                // 5, correct 2 and wrong -1 give "5 guesses • 2 correct" in the localized words.
                // When all three are -1 the label is hidden.
                String str = "";
                if (competition.getTotalGuesses() != -1) {
                    str = competition.getTotalGuesses() + " " + activity.getString(R.string.guesses);
                }
                if (competition.getCorrectGuesses() != -1) {
                    String prefix = str.isEmpty() ? "" : str + " • ";
                    str = prefix + competition.getCorrectGuesses() + " " + activity.getString(R.string.correct);
                }
                if (competition.getWrongGuesses() != -1) {
                    String prefix = str.isEmpty() ? "" : str + " • ";
                    str = prefix + competition.getWrongGuesses() + " " + activity.getString(R.string.wrong);
                }
                if (str.isEmpty()) {
                    activity.binding.guessCount.setVisibility(View.GONE);
                } else {
                    activity.binding.guessCount.setText(str);
                    activity.binding.guessCount.setVisibility(View.VISIBLE);
                }
                // Finished matches show the time before the date on a single line, the reverse of
                // the two-line pre-kickoff layout.
                activity.binding.matchDate2.setText(BaseUrls.formatTime(BaseUrls.parseDate(activity, competition.getMatch().getStartDate()))
                        + " - " + BaseUrls.formatDate(BaseUrls.parseDate(activity, competition.getMatch().getStartDate())));
                activity.binding.status.setBackgroundResource(R.drawable.bg_btn_black);
                activity.binding.status.setTextColor(ContextCompat.getColor(activity, R.color.gray4));
                activity.binding.rusalt1.setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.binding.rusalt2.setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.binding.bet.setTextColor(ContextCompat.getColor(activity, R.color.gray4));
                activity.binding.matchDate.setText("");
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.resultLayout.setVisibility(View.INVISIBLE);
                activity.binding.guessBtn.setVisibility(View.GONE);
                activity.binding.maxMessage.setVisibility(View.GONE);
                activity.binding.status.setBackgroundResource(R.drawable.bg_btn_black);
                activity.binding.status.setTextColor(ContextCompat.getColor(activity, R.color.gray4));
                activity.binding.matchDate.setText("");
                activity.binding.matchDate2.setText("");
            }
        } else {
            // Handles the remaining statuses (2 to 6, 10, and anything below 1): guessing is
            // locked, and the status badge and scores use red styling.
            activity.binding.guessBtn.setVisibility(View.VISIBLE);
            activity.binding.maxMessage.setVisibility(View.VISIBLE);
            activity.binding.guessBtn.setBackgroundResource(R.drawable.bg_btn_gray);
            activity.binding.guessBtn.setOnClickListener(null);
            activity.binding.textBtn.setText(R.string.guesses_are_now_locked);
            activity.binding.maxGuesses.setVisibility(View.GONE);
            activity.binding.status.setBackgroundResource(R.drawable.bg_btn_red);
            activity.binding.status.setTextColor(ContextCompat.getColor(activity, R.color.white));
            activity.binding.rusalt1.setTextColor(ContextCompat.getColor(activity, R.color.red));
            activity.binding.rusalt2.setTextColor(ContextCompat.getColor(activity, R.color.red));
            activity.binding.bet.setTextColor(ContextCompat.getColor(activity, R.color.red));
            activity.binding.matchDate.setText("");
            activity.binding.matchDate2.setText("");
            activity.binding.resultLayout.setVisibility(View.VISIBLE);
        }
        // The previous ticker is disposed before the switch can store a new one, so repeated
        // emissions do not stack several interval subscriptions updating the same views.
        if (activity.disposable != null) {
            activity.disposable.dispose();
            activity.disposable = null;
        }
        // For finished statuses the losing side's score is dimmed to half opacity; when the winner
        // id matches neither team, both scores are dimmed.
        if (competition.getMatch().getStatus() > 6 && competition.getMatch().getStatus() != 10) {
            if (competition.getMatch().getWinnerTeamId() == competition.getMatch().getAwayTeam().getId()) {
                activity.binding.rusalt1.setAlpha(0.5f);
                activity.binding.rusalt2.setAlpha(1.0f);
            } else if (competition.getMatch().getWinnerTeamId() == competition.getMatch().getHomeTeam().getId()) {
                activity.binding.rusalt1.setAlpha(1.0f);
                activity.binding.rusalt2.setAlpha(0.5f);
            } else {
                activity.binding.rusalt1.setAlpha(0.5f);
                activity.binding.rusalt2.setAlpha(0.5f);
            }
        } else {
            activity.binding.rusalt1.setAlpha(1.0f);
            activity.binding.rusalt2.setAlpha(1.0f);
        }
        // A status outside 1 to 16 leaves the status text as the branches above set it.
        switch (competition.getMatch().getStatus()) {
            case 1:
                activity.binding.status.setText(R.string.start_on);
                // The countdown starts only while kickoff is still in the future; CountdownTimer
                // with code 1 receives the remaining milliseconds.
                long untilKickoff = BaseUrls.parseDate(activity, competition.getMatch().getStartDate()).getTime() - Calendar.getInstance().getTime().getTime();
                if (untilKickoff > 0) {
                    activity.binding.layoutStating.setVisibility(View.VISIBLE);
                    new CountdownTimer(activity, untilKickoff, 1).start();
                } else {
                    activity.binding.layoutStating.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (competition.getMatch().getPeriods() != null && competition.getMatch().getPeriods().getFirstHalf() != null) {
                    // Emits a first tick after 100 ms and then one every 10 s, delivered on the
                    // main thread to MatchPeriodConsumer with index 0 for the first-half period;
                    // if that period data is missing, no ticker is started.
                    activity.disposable = Observable.interval(100L, 10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MatchPeriodConsumer(activity, competition, 0));
                }
                break;
            case 3:
                activity.binding.status.setText(R.string.halftime);
                break;
            case 4:
                if (competition.getMatch().getPeriods() != null && competition.getMatch().getPeriods().getSecondHalf() != null) {
                    // Same ticker, with index 1 for the second-half period.
                    activity.disposable = Observable.interval(100L, 10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MatchPeriodConsumer(activity, competition, 1));
                }
                break;
            case 5:
                if (competition.getMatch().getPeriods() != null && competition.getMatch().getPeriods().getExtraTime1() != null) {
                    // Same ticker, with index 2 for the first extra-time period.
                    activity.disposable = Observable.interval(100L, 10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MatchPeriodConsumer(activity, competition, 2));
                }
                break;
            case 6:
                activity.binding.status.setText(R.string.penalty);
                break;
            case 7:
                activity.binding.status.setText(R.string.finished);
                break;
            case 8:
                activity.binding.status.setText(R.string.finished_et);
                break;
            case 9:
                // Appends the penalty score: home 4 and away 3 give the finished_pnt text followed
                // by " (4-3)".
                activity.binding.status.setText(activity.getString(R.string.finished_pnt) + " " + "(" + competition.getMatch().getHomeTeam().getPenaltyGoals() + "-" + competition.getMatch().getAwayTeam().getPenaltyGoals() + ")");
                break;
            case 10:
                activity.binding.status.setText(R.string.extra_time);
                break;
            case 11:
                activity.binding.status.setText(R.string.suspended);
                break;
            case 12:
                activity.binding.status.setText(R.string.postponed);
                break;
            case 13:
                activity.binding.status.setText(R.string.cancelled);
                break;
            case 14:
                activity.binding.status.setText(R.string.in_progress);
                break;
            case 15:
                activity.binding.status.setText(R.string.not_defined);
                break;
            case 16:
                activity.binding.status.setText(R.string.interrupted);
                break;
        }
        // The flag is cleared after the first showing, so later emissions to this observer do not
        // reopen the dialog.
        if (firstShowFlags[0]) {
            new CompetitionDialog(activity, competition, activity.viewModel, activity).dialog.show();
            firstShowFlags[0] = false;
        }
        // Any exception while building or sending the analytics event is logged and swallowed, so
        // it cannot escape onChanged after the screen has been filled.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("match_id", String.valueOf(competition.getId()));
            // String.valueOf on the team objects uses their toString, so team1 and team2 hold
            // whatever that returns, or "null" for a null team.
            bundle.putString("team1", String.valueOf(competition.getMatch().getHomeTeam()));
            bundle.putString("team2", String.valueOf(competition.getMatch().getAwayTeam()));
            bundle.putString("start_date", String.valueOf(competition.getMatch().getStartDate()));
            // The Bundle and the map carry the same five keys and values, and both are handed to
            // trackViewMatch together.
            bundle.putString("guesses_count", String.valueOf(competition.getYourGuess().size()));
            HashMap<String, String> properties = new HashMap<>();
            properties.put("match_id", String.valueOf(competition.getId()));
            properties.put("team1", String.valueOf(competition.getMatch().getHomeTeam()));
            properties.put("team2", String.valueOf(competition.getMatch().getAwayTeam()));
            properties.put("start_date", String.valueOf(competition.getMatch().getStartDate()));
            properties.put("guesses_count", String.valueOf(competition.getYourGuess().size()));
            activity.trackViewMatch(bundle, properties);
        } catch (Exception exception) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", exception);
        }
    }
}
