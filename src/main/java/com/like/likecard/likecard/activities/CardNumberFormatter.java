package com.like.likecard.likecard.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The app's text watchers (merged lambdas), one per case: 1 the card form's number, kept in groups
 * of four digits split by spaces as it is typed.
 */
public final class CardNumberFormatter implements TextWatcher {
    private final Object owner;
    private final int kind;
    private boolean formatting;

    public CardNumberFormatter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (kind != 1 || formatting) return;
        String digits = text.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        if (grouped.toString().equals(text.toString())) return;
        formatting = true;
        text.replace(0, text.length(), grouped);
        formatting = false;
    }
}
