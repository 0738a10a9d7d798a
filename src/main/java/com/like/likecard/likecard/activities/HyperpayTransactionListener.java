package com.like.likecard.likecard.activities;

import com.like.likecard.common.activities.LCActivity;

/** The card provider's transaction result; the stand-in provider completes none. */
public final class HyperpayTransactionListener {
    public HyperpayTransactionListener(com.kaopiz.kprogresshud.f_2 progressHud, LCActivity activity, Object method) {
    }
}
