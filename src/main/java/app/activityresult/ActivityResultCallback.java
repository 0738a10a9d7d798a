package app.activityresult;

import android.content.Intent;

/** Receives the result of a screen started for a request code. */
public interface ActivityResultCallback {
    boolean onActivityResult(int resultCode, Intent data);
}
