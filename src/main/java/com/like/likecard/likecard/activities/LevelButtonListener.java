package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.view.View;

import com.like.likecard.likecard.models.CustomerLevelItem;

/** The loyalty card's buttons: 0 the level's benefits, 1 the next level; each opens its page. */
public final class LevelButtonListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final CustomerLevelItem level;
    public final int kind;

    public LevelButtonListener(AccountActivity activity, CustomerLevelItem level, int kind) {
        this.activity = activity;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = kind == 0 ? level.detailsLink : level.nextLevelLink;
        if (url == null || url.isEmpty()) return;
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", url));
    }
}
