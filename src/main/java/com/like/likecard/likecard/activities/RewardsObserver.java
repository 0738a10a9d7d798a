package com.like.likecard.likecard.activities;

import androidx.lifecycle.Observer;

import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.RewardsCategoryItem;
import com.like.likecard.likecard.models.RewardsCategoryListItem;
import com.like.likecard.likecard.models.SpecialGiftOrderItem;

/** 0: the rewards catalogue came, its categories become the tabs and the first is shown. 1: a reward was redeemed. */
public final class RewardsObserver implements Observer {
    public final RewardsActivity activity;
    public final int kind;

    public RewardsObserver(RewardsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            activity.binding.swipeRefreshHome.setRefreshing(false);
            RewardsCategoryListItem list = (RewardsCategoryListItem) value;
            activity.tabsAdapter.items = list == null || list.categories == null ? new java.util.ArrayList<>() : list.categories;
            activity.tabsAdapter.notifyDataSetChanged();
            if (!activity.tabsAdapter.items.isEmpty()) activity.selectCategory((RewardsCategoryItem) activity.tabsAdapter.items.get(0));
        } else if (value != null) {
            SpecialGiftOrderItem order = (SpecialGiftOrderItem) value;
            LikeCardUtilities.showMessageDialog(activity, 1, activity.getString(R.string.order_created) + "\n" + order.title, null);
        }
    }
}
