package com.like.likecard.likecard.activities;

import android.os.Bundle;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;

import fragments.FavouritesFragment;

/** The saved shopping carts (the account's "favourites"): FavouritesFragment in fav_container. */
public class FavouritesActivity extends LCActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_favourites);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fav_container, new FavouritesFragment()).commitNow();
    }
}
