/* Stand-in for an obfuscated task of the PDF viewer library: it tells the user the PDF could not be shown and closes the viewer. */
package com.rajat.pdfviewer;

import android.app.Activity;
import android.widget.Toast;

public final class w_2 implements Runnable {
    private final Activity activity;
    private final Throwable error;

    public w_2(Activity activity, Throwable error, int kind) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
