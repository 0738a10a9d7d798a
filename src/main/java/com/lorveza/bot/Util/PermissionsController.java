/*
 * Coordinates runtime-permission requests and the location-settings dialog, and reports outcomes
 * to a PermissionsRequestCallback. Each flow has two steps. checkPermissions either reports a
 * grant at once or asks the system, and the hosting activity must forward the answer to
 * checkPermissionsResults. RequestGpsSettings asks Play services to check location settings and
 * may open a dialog whose result the activity must forward to checkActivityResult. The pending
 * request codes live in static fields, shared by all instances, so each new request replaces the
 * code an earlier one stored.
 */
package com.lorveza.bot.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class PermissionsController {

    //Permissions that can be requested
    public static final String MIC = "android.permission.RECORD_AUDIO";
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_DATA = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_DATA = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * May be null: every callback call is guarded, and RequestGpsSettings does nothing at all
     * without a callback.
     */
    private PermissionsRequestCallback callback;

    /**
     * Static, so the last checkPermissions call on any instance decides which result
     * checkPermissionsResults accepts.
     */
    private static int REQUEST_CODE;
    /**
     * Returns false at the first permission not yet granted; an empty array returns true.
     */
    private static boolean checkIfGranted(Context context,String[] permissions) {
        for(String permission : permissions){
            if(ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty array counts as denied. Android delivers empty results when a permission request
     * is cancelled.
     */
    private static boolean checkIfGranted(int[] grantResults) {
        if(grantResults == null || grantResults.length == 0){
            return false;
        }
        for(int status : grantResults){
            if(status != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    public PermissionsController(PermissionsRequestCallback callback){
        this.callback = callback;
    }

    /**
     * Static and 0 until RequestGpsSettings runs, so before then an activity result with request
     * code 0 still reaches the callback through checkActivityResult.
     */
    private static int GPS_REQUEST_CODE;
    /**
     * Checks whether high-accuracy location settings are met. SUCCESS reports enabled, and
     * RESOLUTION_REQUIRED opens the system dialog in mActivity under requestCode.
     * SETTINGS_CHANGE_UNAVAILABLE or a failed dialog launch reports denied, and any other status
     * code reports nothing. The client is disconnected as soon as the result arrives.
     */
    public void RequestGpsSettings(final Activity mActivity, final int requestCode){
        if(callback != null){
            GPS_REQUEST_CODE = requestCode;

            final GoogleApiClient googleApiClient;

            googleApiClient = new GoogleApiClient.Builder(mActivity)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();

            //Request For opening Gps settings intent
            LocationRequest locationRequest;
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(10000)    //10 * 1000 ms => 10 seconds
                    .setFastestInterval(5000); // 5 * 1000 ms => 5 seconds
            //Request For location
            final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    googleApiClient.disconnect();
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied.
                            callback.onGpsEnabled(GPS_REQUEST_CODE);
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                status.startResolutionForResult(mActivity, requestCode);
                            } catch (IntentSender.SendIntentException e) {
                                callback.onGpsDenied(GPS_REQUEST_CODE);
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            callback.onGpsDenied(GPS_REQUEST_CODE);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Must be called from the activity's onActivityResult. RESULT_OK from the dialog reports
     * enabled; any other code, including cancellation, reports denied.
     */
    public void checkActivityResult(int requestCode, int resultCode){
        if(callback != null && requestCode == GPS_REQUEST_CODE){
            if(resultCode == Activity.RESULT_OK){
                callback.onGpsEnabled(GPS_REQUEST_CODE);
            }
            else{
                callback.onGpsDenied(GPS_REQUEST_CODE);
            }
        }
    }

    /**
     * check if all permissions are granted, requesting them if not
     */
    synchronized public void checkPermissions(Activity activity, String[] permissions, int requestCode) {
        // Stored before the request so checkPermissionsResults can match the later system answer
        // to it.
        REQUEST_CODE = requestCode;
        if (!checkIfGranted(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        } else {
            // When all permissions are already granted, no system request is made and the callback
            // fires synchronously.
            if (callback != null)
                callback.onPermissionsGranted(REQUEST_CODE);
        }
    }

    /**
     * Called with the answer from onRequestPermissionsResult; results carrying any other request
     * code are ignored.
     */
    public void checkPermissionsResults(int requestCode, int[] grantResults) {
        if (callback != null && requestCode == REQUEST_CODE) {
            if(checkIfGranted(grantResults)){
                callback.onPermissionsGranted(requestCode);
            } else {
                callback.onPermissionDenied(requestCode);
            }
        }
    }
}
