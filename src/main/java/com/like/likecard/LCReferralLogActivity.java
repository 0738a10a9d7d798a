/*
 * Shows the current user's referral log in a list, fetched from the server each time the screen is
 * created or restarted. onCreate and onRestart check connectivity and call loadReferralLog.
 * loadReferralLog posts the stored credentials and device data, parses the reply into
 * ReferralLogItem objects and, when at least one item parsed, binds them to logList through a new
 * ReferralLogAdapter. The side menu built in onCreate is shared with onBackPressed, which uses it
 * to choose between opening the menu and closing the screen.
 */
package com.like.likecard;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.ReferralLogItem;
import com.like.likecard.adapters.ReferralLogAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCReferralLogActivity extends AppCompatActivity{

    /**
     * Created in onCreate and queried in onBackPressed; it is registered with AppHelper before
     * setupSideMenu runs.
     */
    SideMenu sideMenu;
    ListView logList;
    /**
     * Replaced with a new empty list at the start of each load, while the adapter keeps a
     * reference to whichever list it was created with.
     */
    ArrayList<ReferralLogItem> referralLogItems;
    ReferralLogAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setStatusBarColor(this, AppHelper.primaryColor);
        UiUtils.setToolbarColor(this, R.color.blue);

        setContentView(R.layout.activity_referral_log);

        // The menu must exist before registerSideMenu and setupSideMenu run, and before any back
        // press, since onBackPressed dereferences sideMenu.
        sideMenu = new SideMenu(this);
        AppHelper.registerSideMenu(this, sideMenu);
        AppHelper.setupSideMenu(this);

        logList = (ListView) findViewById(R.id.log_list);

        AppHelper.refreshHeader(this);

        // Without a connection no request is queued and the list stays empty; only a long toast
        // reports it.
        if (UiUtils.isNetworkAvailable(this)) {
            loadReferralLog();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }


    private void loadReferralLog() {
        // A new HUD is built for each load and captured by all three callbacks below, so each
        // response or error acts on the HUD of the request that produced it.
        KProgressHUD hud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        // A failure in the HUD call is printed and ignored, so the request is still built and
        // sent.
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reset before the request is built so the listener fills a list that no earlier load
        // shares.
        referralLogItems = new ArrayList<>();

        String url = ApiConfig.BASE_URL + "/api/Referral_system/referral_system_log";

        Request request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The body is tried as both a JSONArray and a JSONObject; text starting
                        // with '[' parses only as the array and text starting with '{' only as the
                        // object, so at most one of the two ends up non-null.
                        JSONArray array = null;
                        try {
                            array = new JSONArray(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (obj != null) {
                            try {
                                String message = "";
                                if (obj.has("message")) {
                                    message = obj.getString("message");
                                }
                                String responsee = "";
                                if (obj.has("response")) {
                                    responsee = obj.getString("response");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Each element must be an object holding all six fields; if getJSONObject
                        // or any getString throws, only that element is skipped and the loop goes
                        // on. For example, a three-element array whose second entry lacks
                        // totalBounty yields two items.
                        if (array != null) {
                            for (int index = 0; index < array.length(); index++) {
                                JSONObject rawItem = null;
                                try {
                                    rawItem = array.getJSONObject(index);
                                    referralLogItems.add(new ReferralLogItem(rawItem.getString("email"),rawItem.getString("is_install"),rawItem.getString("is_register"),
                                                                                    rawItem.getString("is_first_order"), rawItem.getString("totalBounty"),
                                                                                    rawItem.getString("bounty_currency")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // An empty result shows only a toast and leaves logList with whatever
                        // adapter it had. The result can be empty from an empty array, an object
                        // reply, unparseable text or every item failing. After such a reload from
                        // onRestart, the earlier entries stay visible.
                        if (referralLogItems.size() == 0) {
                            Toast toast = Toast.makeText(LCReferralLogActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            // The adapter wraps referralLogItems itself, so it shows exactly the
                            // items parsed from this response.
                            adapter = new ReferralLogAdapter(LCReferralLogActivity.this, R.layout.list_item_referral_log, referralLogItems);
                            logList.setAdapter(adapter);
                        }
                    }
                }, new ErrorCallback() {

            // The dialog text joins the error string, the VolleyError message and the HTTP status
            // code with ': '; for a message m and status 404 it ends in ': m: 404'.
            @Override
            public void onError(int code, Object exception) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppHelper.showDialog(LCReferralLogActivity.this, 2,
                            getString(R.string.error) + ": " + ((VolleyError) exception).getMessage()
                                    + ": " + ((VolleyError) exception).networkResponse.statusCode, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network error only runs hud.i(); unlike onError it shows no dialog and leaves the
            // list as it was.
            @Override
            public void onNetworkError(VolleyError exception) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                try {
                    params.put("langId", AppHelper.langId);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("userId", AppHelper.getCurrentUser().userId);
                    params.put("storeCountryId",AppHelper.getStoreCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(LCReferralLogActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        // Zero initial timeout, at most one retry and a backoff multiplier of 1.0, so the timeout
        // does not grow between attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1.0f));

        // Clears every entry in the shared queue's cache, not only this URL's, before queuing the
        // request.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }


    @Override
    public void onBackPressed() {
        // A back press while the menu is closed toggles the menu; only a back press while it is
        // already open finishes the activity.
        if (!sideMenu.isOpen()) {
            sideMenu.toggle();
        } else {
            finish();
        }
    }

    @Override
    public void onRestart() {
        // Android calls onRestart only when a stopped activity returns, not on first launch, so
        // with onCreate the log is fetched once per visit; the session is checked before the
        // header is refreshed and the log is reloaded.
        super.onRestart();
        UiUtils.setStatusBarColor(this, AppHelper.primaryColor);
        AppHelper.checkSession(this);
        AppHelper.refreshHeader(this);

        if (UiUtils.isNetworkAvailable(this)) {
            loadReferralLog();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }
}
