package com.like.likecard.likecard.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.likecard.models.RewardsProductItem;

/** The rewards screen's actions: pulling down loads the catalogue again; a reward's button redeems it with points. */
public final class RewardsListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RewardsActivity activity;

    public RewardsListener(RewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.viewModel.loadLoyaltyCatalog(activity);
    }

    public void redeem(RewardsProductItem product) {
        activity.viewModel.redeemPoints(activity, product.id, product.productType, product.price);
    }
}
