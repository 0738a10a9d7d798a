package com.like.likecard.likecard.activities;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the card expiry as "MM/YY": the slash follows the month as it is typed. */
public final class ExpiryDateTextWatcher implements TextWatcher {
    private boolean deleting;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        deleting = after < count;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (!deleting && text.length() == 2 && text.toString().indexOf('/') < 0) text.append('/');
        else if (text.length() > 2 && text.charAt(2) != '/') text.insert(2, "/");
        if (text.length() > 5) text.delete(5, text.length());
    }
}
