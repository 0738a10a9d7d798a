/*
 * Runs a location fetch for an Activity in three stages: fine-location permission, then device
 * location settings, then updates from the fused provider, with results reported through a
 * LocationUpdateCallback. The permission dialog and the settings resolution dialog both answer to
 * the Activity. The host must therefore forward those answers to passPermissionRequestResults and
 * passActivityResult, which resume the flow. The flags isPermissionReady and isGPSReady gate
 * start(), and if either is false the listener gets onSetupNotReady. The update callback removes
 * the updates as soon as its first result arrives.
 */
package com.lorveza.bot.Services;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lorveza.bot.MyListeners.Listeners;

public class MyLocationServices {
    /**
     * Request codes the host Activity must pass back unchanged, so these methods can tell their
     * own results from others.
     */
    private static final int LOCATION_REQUEST_CODE = 753;
    private static final int GPS_REQUEST_CODE = 121;
    /**
     * Kept across calls and handed back in onSetupNotReady; the no-argument overload reuses
     * whatever text was stored last.
     */
    private String lastChoiceText = "";
    private boolean isGPSReady = false;
    private boolean isPermissionReady = false;
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private Listeners.LocationUpdateCallback locationUpdateCallback;
    private Activity activity;

    public void startLocationUpdate(String lastChoiceText){
        this.lastChoiceText = lastChoiceText;
        locationPermissions();
    }

    public void startLocationUpdate(){
        locationPermissions();
    }

    /**
     * @param activity Calling activity
     */
    public MyLocationServices(Activity activity) {
        this.activity = activity;
    }

    /**
     * A temporary GoogleApiClient is built only to check whether current settings allow a
     * high-accuracy request (10 s interval, 5 s fastest). The client is disconnected as soon as
     * the result arrives.
     */
    private void displayLocationSettingsRequest() {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity).addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest);
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                googleApiClient.disconnect();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        isGPSReady = true;
                        start();
                        break;
                    // Opens the system dialog; its outcome comes back through passActivityResult
                    // with GPS_REQUEST_CODE, which sets isGPSReady and calls start().
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            isGPSReady = false;
                            status.startResolutionForResult(activity, GPS_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    // Settings cannot be changed, so the listener is told that setup failed.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        isGPSReady = false;
                        start();
                        break;
                }
            }
        });
    }

    /**
     * If permission is missing, the request is sent and the flow waits for
     * passPermissionRequestResults. Otherwise the settings check begins. onLocationPermissionReady
     * fires right away, before that asynchronous check reports.
     */
    private void locationPermissions() {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            isPermissionReady = false;
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_REQUEST_CODE);
        } else {
            isPermissionReady = true;
            displayLocationSettingsRequest();
            if (locationUpdateCallback != null)
                locationUpdateCallback.onLocationPermissionReady();
        }
    }


    /**
     * Both flags must be true to fetch. For example, permission granted but the settings dialog
     * cancelled gives isGPSReady false, so the listener gets onSetupNotReady(lastChoiceText).
     */
    private void start() {
        if (isPermissionReady && isGPSReady) {
            createLocationRequest();
            requestLocationUpdates();
        } else {
            if (locationUpdateCallback != null)
                locationUpdateCallback.onSetupNotReady(lastChoiceText);
        }
    }

    /**
     * The fields are nulled after removal, so the null check turns repeated calls into no-ops.
     */
    private void stopLocationUpdates() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mLocationRequest = null;
            mLocationCallback = null;
            mFusedLocationClient = null;
        }
    }

    /**
     * Must run before requestLocationUpdates, which uses the client and callback assigned here. It
     * also asks for the last known location, which is reported through onLastLocation only when it
     * is non-null.
     */
    public void createLocationRequest() {
        mLocationRequest = new LocationRequest();


        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Updates are removed before the batch is delivered, so a single result ends the
                // fetch. Each non-null location in that batch still reaches onNewLocation.
                stopLocationUpdates();
                for (Location location : locationResult.getLocations()) {
                    if (location != null && locationUpdateCallback != null)
                        locationUpdateCallback.onNewLocation(location);
                }
            }
        };

        // The success listener is tied to the activity, so it is dropped once the activity stops.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            if (locationUpdateCallback != null)
                                locationUpdateCallback.onLastLocation(location);
                        }
                    }
                });
    }

    /**
     * RESULT_OK marks settings ready, and any other result marks them not ready. start() runs
     * either way, so a cancelled dialog still reaches the listener.
     */
    public void passActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GPS_REQUEST_CODE) {
            isGPSReady = resultCode == Activity.RESULT_OK;
            start();
        }
    }

    public void passPermissionRequestResults(int requestCode, @NonNull String[] permissions, @NonNull int   []grantResults) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            // An empty grantResults array, which is delivered when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionReady =
                        (ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED);
                displayLocationSettingsRequest();
                if (locationUpdateCallback != null)
                    locationUpdateCallback.onLocationPermissionReady();
            } else {
                isPermissionReady = false;
                start();
            }
        }
    }

    /**
     * Balanced-power updates at a 20 s interval (10 s fastest) are delivered on the calling
     * thread's Looper, so this must be called on a thread that has one. The permission is checked
     * again because the provider call requires it.
     */
    public void requestLocationUpdates() {
        mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(20000);
        mLocationRequest.setFastestInterval(10000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper());
        }
    }


    /**
     * May be null; each callback above checks for null before using it.
     */
    public void setLocationUpdateListener(Listeners.LocationUpdateCallback locationUpdateCallback) {
        this.locationUpdateCallback = locationUpdateCallback;
    }

    public void stopLocationUpdate() {
        stopLocationUpdates();
    }
}
