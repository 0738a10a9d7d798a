/*
 * Screen for a single competition. onCreate finds the competition id in the launching intent and
 * gives both the id and this view to the view model. It then sets up the toolbar, the prize list
 * and a horizontal tab list, and registers an observer on the view model's competition LiveData.
 * Only after that does it ask the view model to load. On back, a loaded competition is returned to
 * the caller as the activity result.
 */
package com.like.likecard.shooot.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.databinding.ActivityShCompetitionBinding;
import com.like.likecard.shooot.data.model.competition.Competition;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import app.competition.CompetitionObserver;
import app.competition.CompetitionScrollListener;
import app.competition.CompetitionToolbarClickListener;

import ui.adapters.GiftAdapter;
import ui.adapters.StatusView;
import ui.adapters.TabAdapter;

import ui.competition.CompetitionView;
import ui.competition.CompetitionViewModel;

public class CompetitionActivity extends SHActivity implements CompetitionView, StatusView {

    public ActivityShCompetitionBinding binding;
    public CompetitionViewModel viewModel;
    /**
     * Disposed and cleared in onDestroy when set.
     */
    public Disposable disposable;

    public static final int DEFAULT_INDEX = 0;
    
    public final ArrayList tabs = new ArrayList<>();

    /**
     * Returns false, leaving back to the default handling, while no competition is loaded.
     * Otherwise it returns the competition under "competition1Rlt" with RESULT_OK and finishes.
     * The value must implement Serializable, or the cast throws ClassCastException.
     */
    @Override
    public final boolean handleBackPressed() {
        if (viewModel.competition.getValue() == null){
            return false;
        }
        
        Intent data = new Intent();
        data.putExtra("competition1Rlt", (Serializable) viewModel.competition.getValue());
        Log.d("CompetitionDet", "onBackPressed: "+((Competition) viewModel.competition.getValue()).getId());
        setResult(RESULT_OK, data);
        finish();
        return true;
    }

    @Override
    public final void setStatus(String status) {
        binding.status.setText(status);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, so it is already set while the superclass's
        // onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sh_competition);
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(CompetitionViewModel.class);

        // The id is searched in a fixed order: the "competition_id" extra, then the "id" extra,
        // then the "id" query parameter of the data URI. The first one present wins, and an extra
        // present without an int value yields 0.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("competition_id")) {
                viewModel.competitionId = intent.getIntExtra("competition_id", 0);
            } else if (intent.hasExtra("id")) {
                viewModel.competitionId = intent.getIntExtra("id", 0);
            } else if (intent.getData() != null) {
                if (intent.getData().getQueryParameter("id") != null) {
                    try {
                        // A non-numeric parameter such as "abc" is only logged, leaving
                        // competitionId at whatever value it already had.
                        viewModel.competitionId = Integer.parseInt(intent.getData().getQueryParameter("id"));
                    } catch (Exception e) {
                        Log.d(getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
            }
        }
        
        // The view must be set before loadCompetition below, which is the first call that can
        // reach it.
        viewModel.view = this;

        // blockView is static, so each activity that runs this replaces the block layer's root
        // with its own.
        LikeActivity.blockView = binding.blockAppLayout.getRoot();
        LikeActivity.setupBlockLayer(this);

        binding.toolbar.setCollapseIcon(R.drawable.back_icon);
        binding.toolbar.setNavigationIcon(R.drawable.back_icon);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The toolbar navigation and toEndTab share one listener class and are told apart only by
        // the int argument, 0 here and 1 below.
        binding.toolbar.setNavigationOnClickListener(new CompetitionToolbarClickListener(this, 0));

        GiftAdapter giftAdapter = new GiftAdapter();
        binding.prizesList.setAdapter(giftAdapter);
        binding.prizesList.setLayoutManager(new LinearLayoutManager(this));

        TabAdapter tabAdapter = new TabAdapter(this);
        binding.tabsList.setAdapter(tabAdapter);
        binding.tabsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tabsList.addOnScrollListener(new CompetitionScrollListener(this));

        binding.toEndTab.setOnClickListener(new CompetitionToolbarClickListener(this, 1));

        // Create an array passed to the listener
        boolean[] firstShowFlags = {getIntent().getBooleanExtra("guess", false)};
        
        // The observer is registered before the load starts and is bound to this activity's
        // lifecycle, so it stops receiving updates once the activity is destroyed.
        viewModel.competition.observe(this, new CompetitionObserver(this, tabAdapter, giftAdapter, firstShowFlags));
        viewModel.loadCompetition(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /** Loads the competition again; a guest is sent to sign in first. */
    @Override
    public final void refreshView(boolean showGuess) {
        // Without a current user, the login is opened instead and the reload is skipped.
        if (com.like.likecard.common.utilities.LikeCardUtilities.getCurrentUser() == null) {
            openLogin(true);
            return;
        }
        viewModel.loadCompetition(this);
    }

    /**
     * Fades in the tab container and pops the top back-stack entry. It then swaps frame_tab's
     * content with a transaction that is not added to the back stack.
     */
    public final void showFragment(Fragment tab) {
        Animation aniFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_fargment);
        binding.frameTab.setAnimation(aniFadeIn);
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_tab, tab).commit();
    }

}
