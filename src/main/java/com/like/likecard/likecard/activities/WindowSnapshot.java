package com.like.likecard.likecard.activities;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/** The guess-and-win message dialog's OK: 1 closes the screen when no puzzle came, 2 goes back. */
public final class WindowSnapshot implements Closure {
    public final GuessWinActivity activity;
    public final int kind;

    public WindowSnapshot(GuessWinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void exec() {
        if (kind == 1) {
            if (activity.puzzles.isEmpty()) activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
