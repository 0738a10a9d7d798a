package androidx.credentials.playservices;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.ProductsActivity;
import com.like.likecard.likecard.activities.SubCategoriesActivity;
import com.like.likecard.superapp.activities.LoginActivity;

import org.json.JSONObject;

import callbacks.FailureCallback;

/**
 * The app's answers to store requests, one per case: 6 the products of a category and 7 the
 * categories under a parent (kept under their URL and id when the status is "1"); 4 the passcode was set or reset, 5 the
 * registration countries, 11 the e-mail sign-in of the sign-in screen.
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
            case 4: {
                LikeActivity activity = (LikeActivity) b;
                LikeCardUtilities.dismissProgress((KProgressHUD) a);
                JSONObject json = parse(activity, (String) response);
                String status = json.optString("status");
                if (AppUtilities.showSetEmailIfNeeded(activity, status)) return;
                if (status.equals("1")) {
                    LikeCardUtilities.prefs.edit().putString("havePassCode", "1").commit();
                    if (!json.optString("message").isEmpty())
                        Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
                } else {
                    LikeCardUtilities.showMessageDialog(activity, 2, json.optString("message"), null);
                }
                return;
            }
            case 5:
                // The registration countries' answer is ResponseHandler case 5 (kept under the URL, then parsed).
                new ResponseHandler(a, b, c, d, 5).onResponse(response);
                return;
            case 11: {
                LoginActivity activity = (LoginActivity) a;
                LikeCardUtilities.dismissProgress((KProgressHUD) b);
                JSONObject json = parse(activity, (String) response);
                String status = json.optString("status");
                if (AppUtilities.showSetEmailIfNeeded(activity, status)) return;
                if (status.equals("1")) {
                    try {
                        LikeCardUtilities.saveUserBalanceInfo(activity, json);
                        JSONObject data = json.getJSONObject("data");
                        LikeCardUtilities.saveCurrencyInfo(data);
                        LikeCardUtilities.saveUserInfo(data);
                        LikeCardUtilities.saveRegCountryInfo(data);
                        LikeCardUtilities.secondaryPrefs.edit().clear().commit();
                        LikeCardUtilities.prefs.edit().putString("email", (String) c).putString("password", (String) d)
                                .putBoolean("login_no_register", false).putString("activateCase", "").commit();
                        if (data.has("storeInfo"))
                            LikeCardUtilities.prefs.edit().putString("storeId", data.getJSONObject("storeInfo").getString("id")).commit();
                    } catch (Exception e) {
                        Log.d("LoginTask", "Unexpected error", e);
                    }
                    LikeCardUtilities.loggedIn = Boolean.FALSE;
                    activity.onLoginSuccess(new app.analytics.SessionStore(activity, 9));
                } else {
                    String message = json.optString("message");
                    LikeCardUtilities.showMessageDialog(activity, 2, status.equals("0") ? message : activity.getString(R.string.error) + ": " + message, null);
                }
                return;
            }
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

    private static JSONObject parse(Object owner, String response) {
        try {
            return new JSONObject(response);
        } catch (Exception e) {
            org.bouncycastle.jcajce.provider.digest.a_2.s(owner, "Unexpected error", e);
            return new JSONObject();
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
