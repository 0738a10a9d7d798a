/*
 * Handles the camera permission and result parsing for an ID scan started from a host Activity.
 * startScaning asks for the camera permission if it is missing. The host must pass its permission
 * result into onPermissionResult, which calls startScaning again once the permission is granted.
 * The host must likewise forward activity results into onActivityResult, where a result carrying
 * an IdResult JSON extra is parsed into a PersonalIdModel and handed to the callback.
 */
package com.lorveza.bot.IDScanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lorveza.bot.Models.PersonalIdModel;

public class Scanner {
    public static final int ID_FRONT = 1;
    public static final int ID_BACK = 2;
    public static final int Passport = 3;
    public static final int ID_UAE_FRONT = 0;
    /**
     * Request codes that onActivityResult compares against to route an incoming result.
     */
    private static final int ID_SCANNER_BACK_REQUEST_CODE = 66;
    private static final int ID_SCANNER_PASSPORT = 65;
    private static final int ID_SCANNER_UAE_FRONT_REQUEST_CODE = 67;
    private static final int ID_SCANNER_FRONT_REQUEST_CODE = 68;
    private static final int ACCURA_ID_SCANNER = 29;
    /**
     * Request code for the camera permission prompt; onPermissionResult reacts only when this same
     * code comes back, so any change through setCameraPermissionCode must happen before
     * startScaning.
     */
    private int PERMISSION_CAMERA = 322;
    private setScannerCallback callback;
    private int requestCode = 0;
    private int type;
    private Activity activity;


    public Scanner(Activity activity, int type, setScannerCallback callback) {
        this.activity = activity;
        this.type = type;
        this.callback = callback;
        initID();

    }

    /**
     * Returns true when the camera permission is already granted; otherwise it opens the system
     * prompt and returns false, and the answer arrives later through onPermissionResult.
     */
    private boolean checkForPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA);
            return false;
        }
        return true;
    }

    private void initID() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ID_SCANNER_BACK_REQUEST_CODE) {

        }else if (requestCode == ID_SCANNER_UAE_FRONT_REQUEST_CODE) {

        } else if (requestCode == ID_SCANNER_FRONT_REQUEST_CODE) {

        } else if (requestCode == ID_SCANNER_PASSPORT) {

        } else if (requestCode == ACCURA_ID_SCANNER) {
            // The extra holds JSON that Gson maps onto PersonalIdModel fields; with no callback
            // set, the parsed result is dropped.
            if (data != null && data.hasExtra("IdResult") ){
                String idData = data.getStringExtra("IdResult");
                PersonalIdModel idModel = new Gson().fromJson(idData,PersonalIdModel.class);
                if (callback != null)
                    callback.backIdResult(idModel);
            }

        }
    }

    public void onPermissionResult(int requestCode, int[] grantResults) {
        // An empty grantResults array, as when the prompt is cancelled, is ignored; only the first
        // entry is read because a single permission is requested.
        if (requestCode == PERMISSION_CAMERA &&
                (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                startScaning();
            }
        }
    }

    public void setCameraPermissionCode(int code) {
        PERMISSION_CAMERA = code;
    }

    public void startScaning() {
        checkForPermission();
    }

    public interface setScannerCallback {

        void backIdResult(PersonalIdModel personalIdModel);

        void frontIdResult(byte[] frontImage, byte[] backImage, PersonalIdModel personalIdModel);

        void passprotResult(PersonalIdModel personalIdModel);


    }


}
