package com.like.likecard.likecard.activities;

import java.util.Map;

/**
 * The address screen's launch results: 0 back from the location settings, 1 the location
 * permission answer. The map is set up again with what may now be read; after the permission
 * answer only when a permission was granted, as the map asks again for one that is not.
 */
public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final UpsertAddressActivity activity;
    public final int kind;

    public ActivityResultHandler(UpsertAddressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 1 && !((Map<?, ?>) result).containsValue(Boolean.TRUE)) return;
        activity.mapView.getMapAsync(new MapReadyCallback(activity));
    }
}
