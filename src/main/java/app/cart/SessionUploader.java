package app.cart;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/**
 * The error answer of a request whose progress is shown: 19 the e-mail sign-in of the sign-in
 * screen. The progress closes and the error is shown.
 */
public final class SessionUploader implements Response.ErrorListener {
    public final Object activity;
    public final Object progressHud;
    public final Object first;
    public final Object second;
    public final int kind;

    public SessionUploader(Object activity, Object progressHud, Object first, Object second, int kind) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** 3 a stock alert and 4 a favourite that failed to be added, with their product (shown the same way). */
    public SessionUploader(int kind, Object progressHud, Object activity, Object first, Object second, boolean unused) {
        this(activity, progressHud, first, second, kind);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Activity screen = (Activity) activity;
        LikeCardUtilities.dismissProgress((KProgressHUD) progressHud);
        String status = error.networkResponse == null ? "" : ": " + error.networkResponse.statusCode;
        LikeCardUtilities.showMessageDialog(screen, 2, screen.getString(R.string.error) + status + "\n" + error, null);
    }

    /** The recorder's batch upload: the sessions of the store held in first, waiting for upload. */
    public java.util.List<app.recording.SessionState2> loadPendingSessions() {
        return new java.util.ArrayList<>(((app.recording.SessionStore) first).sessions.values());
    }
}
