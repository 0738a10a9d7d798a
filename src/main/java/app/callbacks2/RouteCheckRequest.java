package app.callbacks2;

import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.superapp.activities.SplashActivity;

import java.util.HashMap;
import java.util.Map;

/** POSTs the deep link's path ("route") with the language and store, for the route check. */
public final class RouteCheckRequest extends BaseRequest {

    public final SplashActivity activity;
    public final String route;

    public RouteCheckRequest(SplashActivity activity, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener, String route) {
        super(activity, Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.route = route;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("route", route);
        params.put("langId", LikeCardUtilities.languageId);
        params.put("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
        return params;
    }
}
