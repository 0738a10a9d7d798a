package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.ActivityLcMyRewardsBinding;

import app.cart.RewardsAdapter;
import callbacks.ResultCallback2;
import loyalty.LoyaltyViewModel;

/** The rewards the customer has (LoyaltyViewModel.loadCustomerRewards), listed by ScreenDataObserver case 3. */
public class MyRewardsActivity extends LCActivity implements ResultCallback2 {
    public ActivityLcMyRewardsBinding binding;
    public RewardsAdapter rewardsAdapter;
    public LoyaltyViewModel viewModel;
    public KProgressHUD progressHud;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityLcMyRewardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        progressHud = LikeCardUtilities.createProgressHud(this);
        rewardsAdapter = new RewardsAdapter(this);
        binding.listRedeemNow.setAdapter(rewardsAdapter);
        binding.listRedeemNow.setLayoutManager(new LinearLayoutManager(this));
        binding.back.setOnClickListener(v -> finish());
        viewModel = new ViewModelProvider(this).get(LoyaltyViewModel.class);
        viewModel.callback = this;
        viewModel.loyaltyCatalog.observe(this, new app.home.ScreenDataObserver(this, 3));
        viewModel.loadCustomerRewards(this, getIntent().getIntExtra("categoryId", 0));
    }

    @Override
    public void onStarted() {
        LikeCardUtilities.showProgress(progressHud);
    }

    @Override
    public void onSuccess() {
        LikeCardUtilities.dismissProgress(progressHud);
    }

    @Override
    public void onFailure(String message) {
        LikeCardUtilities.dismissProgress(progressHud);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
