package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.superapp.activities.SplashActivity;

/** The route check failed: the link cannot be followed, so the home screen opens. */
public final class RouteCheckErrorListener implements Response.ErrorListener {

    private final SplashActivity activity;
    private final f_2 dialog;
    private final String link;

    public RouteCheckErrorListener(SplashActivity activity, f_2 dialog, String link) {
        this.activity = activity;
        this.dialog = dialog;
        this.link = link;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(dialog);
        Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        activity.openMainActivity();
    }
}
