package com.like.likecard.likecard.activities;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.like.likecard.common.activities.LikeActivity;

/**
 * The address map is ready: a tap picks the address's place, an edited address starts at its
 * place, and the user's own location shows once it may be read.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final UpsertAddressActivity activity;

    public MapReadyCallback(UpsertAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        map.setOnMapClickListener(point -> {
            activity.latitude = point.latitude;
            activity.longitude = point.longitude;
            activity.selectMapLocation(map, point.latitude, point.longitude);
        });
        if (activity.editingAddress != null) {
            try {
                activity.latitude = Double.valueOf(activity.editingAddress.map_lat());
                activity.longitude = Double.valueOf(activity.editingAddress.map_long());
                activity.selectMapLocation(map, activity.latitude, activity.longitude);
            } catch (Exception e) {
                common.ViewAndLogHelpers.logError(activity, "Unexpected error", e);
            }
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        } else if (LikeActivity.C != null) {
            LikeActivity.C.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }
    }
}
