/*
 * Opens the QR scanner as soon as the screen is created. The result launcher has to be registered
 * during onCreate, before the activity starts, and is launched right away. Its options ask for QR
 * codes only, a prompt text, camera 0, no beep and the barcode image in the result. The scan
 * result is handled by ActivityResultHandler.
 */
package com.like.likecard.common.activities;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.payments.results.ActivityResultHandler;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.like.likecard.R;

import java.util.Arrays;
import java.util.HashMap;

public class QRCodeScannerActivity extends AppCompatActivity {
    public ActivityResultLauncher<ScanOptions> scanLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scanLauncher =
                registerForActivityResult(
                        new ScanContract(),
                        new ActivityResultHandler(this, 3));

        ScanOptions scanOptions = new ScanOptions();
        scanOptions.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));

        String scanText = getString(R.string.qr_scan);
        HashMap extras = (HashMap) scanOptions.getMoreExtras();
        // The prompt is added only when the string resource is non-null.
        if (scanText != null) extras.put("PROMPT_MESSAGE", scanText);

        extras.put("SCAN_CAMERA_ID", 0);
        extras.put("BEEP_ENABLED", Boolean.FALSE);
        extras.put("BARCODE_IMAGE_ENABLED", Boolean.TRUE);

        scanLauncher.launch(scanOptions);
    }

    public static final int defaultCode = 0;
}
