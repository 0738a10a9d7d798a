package com.like.likecard.likecard.activities;

import com.like.likecard.common.activities.LCActivity;

/** The card provider's 3-D Secure steps; the stand-in provider asks none. */
public final class HyperpayThreeDsListener {
    public HyperpayThreeDsListener(LCActivity activity) {
    }
}
