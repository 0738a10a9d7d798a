package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.databinding.ActivityLcMyDrawsBinding;
import com.like.likecard.likecard.models.DrawStatusItem;

import app.cart.DrawStatusAdapter;
import app.cart.DrawsAdapter;
import callbacks.ResultCallback2;
import loyalty.LoyaltyViewModel;

/** The customer's draws by status (LoyaltyViewModel.loadDrawLog), listed by ScreenDataObserver case 2; a status tab filters them. */
public class MyDrawsActivity extends LCActivity implements ResultCallback2 {
    public ActivityLcMyDrawsBinding binding;
    public DrawStatusAdapter statusAdapter;
    public DrawsAdapter drawsAdapter;
    public LoyaltyViewModel viewModel;
    public DrawStatusItem selectedStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityLcMyDrawsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        statusAdapter = new DrawStatusAdapter(this);
        drawsAdapter = new DrawsAdapter(this);
        binding.listTabs.setAdapter(statusAdapter);
        binding.listTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.listRedeemNow.setAdapter(drawsAdapter);
        binding.listRedeemNow.setLayoutManager(new LinearLayoutManager(this));
        binding.back.setOnClickListener(v -> finish());
        viewModel = new ViewModelProvider(this).get(LoyaltyViewModel.class);
        viewModel.callback = this;
        viewModel.drawLog.observe(this, new app.home.ScreenDataObserver(this, 2));
        binding.swipeRefreshHome.setOnRefreshListener(() -> viewModel.loadDrawLog(this, 1));
        binding.swipeRefreshHome.setRefreshing(true);
        viewModel.loadDrawLog(this, 1);
    }

    /** Marks the status tab and shows only its draws. */
    public void selectStatus(DrawStatusItem status) {
        if (selectedStatus != null) selectedStatus.select = false;
        selectedStatus = status;
        status.select = true;
        statusAdapter.notifyDataSetChanged();
        drawsAdapter.filter(status.statusId);
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String message) {
        binding.swipeRefreshHome.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
