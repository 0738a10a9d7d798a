/*
 * Applies one LiveData value from the home view model to HomeFragment's views. The mode fixed at
 * construction chooses the target: the competition list, the claim card or the image slider.
 * HomeFragment creates one instance per LiveData in its onCreate. Every branch uses the fragment's
 * binding. That works because LiveData delivers only once the owning fragment is started, which
 * comes after onCreateView.
 */
package app.home;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.like.likecard.R;
import com.like.likecard.likecard.activities.CountdownTimer;
import com.like.likecard.shooot.data.model.Claim;
import com.like.likecard.shooot.data.model.Slider;
import config.BaseUrls;
import app.imageslider.model.SlideItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the raw Observer type, so each branch casts the value to what its LiveData carries; a
 * mode that does not match its LiveData ends in ClassCastException.
 */
public final class HomeLiveDataObserver implements Observer {

    public final HomeFragment fragment;
    // 0: competition list, 1: claim, otherwise: slider list
    public final int mode;

    public HomeLiveDataObserver(HomeFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (mode) {
            case 0: {
                    final List list = (List)value;
                    final HomeFragment fragment = this.fragment;
                    // Nothing changes while totalCount is -1; for any other value the spinners
                    // stop and the list goes to the adapter, with noData4 shown for an empty list.
                    if (fragment.viewModel.totalCount != -1) {
                        fragment.binding.swipeRefreshHome.setRefreshing(false);
                        fragment.binding.progressBar.setVisibility(View.GONE);
                        if (list.isEmpty()) {
                            fragment.binding.noData4.setVisibility(View.VISIBLE);
                        }
                        else {
                            fragment.binding.noData4.setVisibility(View.GONE);
                        }
                        // getContext is null once the fragment is detached, and the adapter is
                        // then left unchanged.
                        if (fragment.getContext() != null) {
                            fragment.homeAdapter.setData(fragment.getContext(), list);
                        }
                    }
                    return;
                }
            case 1: {
                final Claim claim = (Claim)value;
                final HomeFragment fragment = this.fragment;
                if (fragment.getContext() != null) {
                    fragment.binding.claimCard.setVisibility(View.VISIBLE);
                    // Milliseconds until a claim is allowed: canClaimAt parsed by
                    // BaseUrls.parseDate, minus now. Example: a time 90 seconds ahead gives 90000,
                    // the disabled branch and a 90000 ms countdown; a past time gives a negative
                    // value and the enabled branch.
                    final long diff = BaseUrls.parseDate(fragment.activity, claim.getCanClaimAt()).getTime() - Calendar.getInstance().getTime().getTime();
                    if (diff > 0L) {
                        fragment.binding.claimGuess.setEnabled(false);
                        fragment.binding.claimCard.setBackgroundResource(R.drawable.border_orange2_alpha);
                        fragment.binding.claimGuessTitle.setVisibility(View.VISIBLE);
                        fragment.binding.claimGuessText.setTextColor(ContextCompat.getColor(fragment.activity, R.color.orange));
                        new CountdownTimer(fragment, diff, 3).start();
                    }
                    else {
                        fragment.binding.claimGuessTitle.setVisibility(View.GONE);
                        fragment.binding.claimGuess.setEnabled(true);
                        fragment.binding.claimCard.setBackgroundResource(R.drawable.border_orange1);
                        fragment.binding.claimGuessText.setText(R.string.claim_your_free_guess);
                        fragment.binding.claimGuessText.setTextColor(ContextCompat.getColor(fragment.activity, R.color.white));
                    }
                    // Set in both branches, though in the waiting branch the button is disabled.
                    fragment.binding.claimGuess.setOnClickListener(new HomeClickListener(fragment, 2));
                }
                return;
            }
            // Covers mode 2 and every other value besides 0 and 1.
            default: {
                final List list = (List)value;
                final HomeFragment fragment = this.fragment;
                // An empty list only hides the card; setImageList is not called, so the earlier
                // images stay in the slider.
                if (list.isEmpty()) {
                    fragment.binding.cardSlider.setVisibility(View.GONE);
                }
                else {
                    fragment.binding.cardSlider.setVisibility(View.VISIBLE);
                    final ArrayList slides = new ArrayList();
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Only each Slider's URL is used, in list order, and every image is scaled
                        // with FIT.
                        slides.add(new SlideItem(((Slider)iterator.next()).getUrl(), ScaleTypes.FIT));
                    }
                    fragment.binding.imageSlider.setImageList((List)slides);
                    fragment.binding.imageSlider.setItemClickListener(new HomeItemClickListener(fragment, 0));
                }
            }
        }
    }
}
