/*
 * Rewards screen. onCreate inflates the binding, logs a browse event, gets the LoyaltyViewModel,
 * registers itself as its callback and starts loading the loyalty catalog. It then sets up a
 * horizontal category tab list and a two-column item grid, and observes the view model's
 * categories and default gift order. onStarted, onSuccess and onFailure show or dismiss one shared
 * progress HUD. selectCategory swaps the grid's items and moves the selected flag to the chosen
 * category.
 */
package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.ActivityLcRewardsBinding;
import com.like.likecard.likecard.models.RewardsCategoryItem;

import callbacks.ResultCallback2;
import loyalty.LoyaltyViewModel;
import ui.RedeemItemsAdapter;
import app.cart.RewardsCategoryAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class RewardsActivity extends LCActivity implements ResultCallback2 {
    public RedeemItemsAdapter redeemAdapter;
    /**
     * Created once in onCreate and reused for every load the view model reports.
     */
    public KProgressHUD progressHud;
    public RewardsCategoryAdapter tabsAdapter;
    public LoyaltyViewModel viewModel;

    public ActivityLcRewardsBinding binding;
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityLcRewardsBinding rewardsBinding = ActivityLcRewardsBinding.inflate(getLayoutInflater());
        this.binding = rewardsBinding;
        setContentView(rewardsBinding.getRoot());
        super.onCreate(savedInstanceState);
        AnalyticsHelper.logEvent("browse_rewards", "");
        setupWindow(true);
        this.progressHud = LikeCardUtilities.createProgressHud(this);
        LoyaltyViewModel loyaltyViewModel = new ViewModelProvider(this).get(LoyaltyViewModel.class);
        this.viewModel = loyaltyViewModel;
        // The callback is set before loadLoyaltyCatalog, so the load's start, success and failure
        // reach this activity.
        loyaltyViewModel.callback = this;
        loyaltyViewModel.loadLoyaltyCatalog(this);
        this.tabsAdapter = new RewardsCategoryAdapter(this);
        this.redeemAdapter = new RedeemItemsAdapter(new RewardsListener(this));
        this.binding.swipeRefreshHome.setOnRefreshListener(new RewardsListener(this));
        // The refresh indicator is shown from the start, while the first catalog load runs.
        this.binding.swipeRefreshHome.setRefreshing(true);
        this.viewModel.rewardsCategories.observe(this, new RewardsObserver(this, 0));
        this.binding.listTabs.setAdapter(this.tabsAdapter);
        this.binding.listTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.listRedeemNow.setAdapter(this.redeemAdapter);
        // Two columns, vertical orientation (1), not reversed.
        this.binding.listRedeemNow.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        this.binding.back.setOnClickListener(new ScreenClickHandler(this, 7));
        this.viewModel.defaultGiftOrder.observe(this, new RewardsObserver(this, 1));
    }

    @Override
    public final void onFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        LikeCardUtilities.dismissProgress(this.progressHud);
    }

    @Override
    public final void onStarted() {
        LikeCardUtilities.showProgress(this.progressHud);
    }

    @Override
    public final void onSuccess() {
        LikeCardUtilities.dismissProgress(this.progressHud);
    }

    /**
     * The grid shows the chosen category's subcategories. Only the first flagged tab found is
     * cleared, which relies on at most one tab being selected at a time. Reselecting the current
     * tab clears its flag and then sets it again, so it stays selected.
     */
    public final void selectCategory(RewardsCategoryItem rewardsCategoryItem) {
        this.redeemAdapter.items = rewardsCategoryItem.subCategories;
        this.redeemAdapter.notifyDataSetChanged();
        Iterator<RewardsCategoryItem> it = ((ArrayList<RewardsCategoryItem>) this.tabsAdapter.items).iterator();
        while (it.hasNext()) {
            RewardsCategoryItem next = it.next();
            if (next.select) {
                next.select = false;
                break;
            }
        }
        rewardsCategoryItem.select = true;
        this.tabsAdapter.notifyDataSetChanged();
    }
}
