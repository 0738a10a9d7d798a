/*
 * Keeps a GuessPuzzleHolder field equal to what the user has typed, as the TextWatcher on the
 * matching input.
 */
package app.cart;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies text from one of two fields into the holder. Mode 0 writes name, and any other mode
 * writes answer.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final GuessPuzzleHolder state;
    public final int mode;

    public FieldTextWatcher(GuessPuzzleHolder guessPuzzleHolder, int n) {
        this.mode = n;
        this.state = guessPuzzleHolder;
    }

    /**
     * Neither afterTextChanged nor beforeTextChanged acts for any mode; all copying happens in
     * onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
            default: {
                return;
            }
        }
    }

    /**
     * charSequence holds the whole current text, so the start and count arguments are ignored and
     * each call overwrites the previous value. Clearing the field stores an empty string, never
     * null.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
            case 0: {
                this.state.name = charSequence.toString();
                return;
            }
            default: {
                this.state.answer = charSequence.toString();
                return;
            }
        }
    }

    private final void notifyAfterEdit(Editable editable) {
    }

    private final void notifyEditDone(Editable editable) {
    }

    private final void notifyChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void notifyChangedAgain(CharSequence charSequence, int n, int n2, int n3) {
    }
}
