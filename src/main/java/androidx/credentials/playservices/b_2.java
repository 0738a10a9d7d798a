package androidx.credentials.playservices;

import android.util.Log;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.ProductsActivity;
import com.like.likecard.likecard.activities.SubCategoriesActivity;

import org.json.JSONObject;

/**
 * The app's answers to store requests, one per case: 6 the products of a category, 7 the
 * categories under a parent. An answer with status "1" is kept under its URL and id, so the
 * screen shows it again without asking.
 */
public final class b_2 implements Response.Listener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public b_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 6: {
                ProductsActivity activity = (ProductsActivity) a;
                LikeCardUtilities.dismissProgress((KProgressHUD) b);
                activity.swipeContainer.setRefreshing(false);
                cacheIfOk((String) c + d, (String) response);
                activity.parseProductsResponse((String) response, false);
                return;
            }
            case 7: {
                SubCategoriesActivity activity = (SubCategoriesActivity) a;
                LikeCardUtilities.dismissProgress((KProgressHUD) b);
                cacheIfOk((String) c + d, (String) response);
                activity.handleCategoriesResponse((String) response, (String) d, false);
                return;
            }
            default:
        }
    }

    private static void cacheIfOk(String key, String response) {
        try {
            if ("1".equals(new JSONObject(response).optString("status")))
                LikeCardUtilities.secondaryPrefs.edit().putString(key, response).commit();
        } catch (Exception e) {
            Log.d(b_2.class.getSimpleName(), "Unexpected error", e);
        }
    }
}
