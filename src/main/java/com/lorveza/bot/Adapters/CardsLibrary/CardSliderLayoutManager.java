package com.lorveza.bot.Adapters.CardsLibrary;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The card slider's layout: one card after another in the given orientation, optionally from the far end. */
public class CardSliderLayoutManager extends LinearLayoutManager {

    public CardSliderLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setReverseStart(boolean reverseStart) {
        setReverseLayout(reverseStart);
    }
}
