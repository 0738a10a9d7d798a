package app.cart;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;

import app.home.TaskDispatcher;

/**
 * The block report failed: after an expired session it is renewed and the report sent again
 * (TaskDispatcher case 7); nothing is shown.
 */
public final class UploadRequest implements Response.ErrorListener {
    public final LikeActivity activity;
    public final String targetId;
    public final Object reason;
    public final Object details;
    public final Object source;

    public UploadRequest(LikeActivity activity, String targetId, Object reason, Object details, Object source) {
        this.activity = activity;
        this.targetId = targetId;
        this.reason = reason;
        this.details = details;
        this.source = source;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse answer = error.networkResponse;
        if (answer != null && answer.statusCode == 422) AppUtilities.refreshToken(activity, new TaskDispatcher(this, 7));
    }
}
