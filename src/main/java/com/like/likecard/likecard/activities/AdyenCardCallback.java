package com.like.likecard.likecard.activities;

import com.like.likecard.common.activities.LCActivity;

/** The card component's events; the stand-in component sends none. */
public final class AdyenCardCallback {
    public AdyenCardCallback(LCActivity activity, Object method) {
    }
}
