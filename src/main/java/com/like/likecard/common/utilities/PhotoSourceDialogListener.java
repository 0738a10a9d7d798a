/*
 * Acts on the item chosen in a photo source dialog. Item 1 opens the camera and item 0 the file
 * picker, each given the request code from construction so the result can be matched to this
 * request. Other item indexes do nothing.
 */
package com.like.likecard.common.utilities;

import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;

public final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    private final int requestCode;
    private final LikeActivity activity;

    public PhotoSourceDialogListener(final LikeActivity activity, final int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final LikeActivity activity = this.activity;
        final int requestCode = this.requestCode;
        switch (n) {
            case 1: {
                // Any result but -1 (denied) counts as granted; the capture file's URI is stored
                // in the shared pendingUri.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != -1) {
                    try {
                        LikeCardUtilities.pendingUri = Uri.fromFile(LikeCardUtilities.launchCameraCapture(activity, requestCode));
                        break;
                    }
                    catch (Exception ex) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
                        // A camera launch failure shows a long toast instead of throwing.
                        Toast.makeText(activity, activity.getString(R.string.fail_use_cam), 1).show();
                        break;
                    }
                }
                // Without the permission, the static launcher asks for it when one is registered;
                // the camera is not opened in this call.
                if (LikeActivity.cameraPermissionLauncher != null) {
                    LikeActivity.cameraPermissionLauncher.launch(new String[] { "android.permission.CAMERA" });
                    break;
                }
                break;
            }
            case 0: {
                LikeCardUtilities.launchFilePicker(activity, requestCode);
                break;
            }
        }
    }
}
