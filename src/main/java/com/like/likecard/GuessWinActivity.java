/*
 * Shows a swipeable cover-flow pager of guessing-game products fetched from the server, along with
 * an exit drawer and an optional how-to link. onCreate sets up the window, the drawer and the
 * views, reads the optional "howToUse" extra, and then calls loadProducts only when the device is
 * online. loadProducts posts the user's session parameters and accepts either a bare JSON array or
 * an object carrying message, captcha and puzzles. It fills products and captcha, and only after
 * that builds the OverlapAdapter with that captcha. The static successImage is bound here and
 * cleared on destroy, but only by the instance whose view it holds.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.OverlapAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.GuessWinProductItem;
import com.like.likecard.views.DrawerController;

import g.b.a.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.crosswall.lib.coverflow.core.PagerContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuessWinActivity extends AppCompatActivity {

  OverlapAdapter adapter;
  ViewPager pager;
  /**
   * Replaced by a new list on every load; the adapter is built from it only once the response has
   * been parsed.
   */
  ArrayList<GuessWinProductItem> products;
  DrawerController exitDialog;
  RelativeLayout howToUseLayout;
  /**
   * Both start empty, and empty means absent: an empty howToUse hides the how-to layout, and an
   * empty captcha is what the adapter receives when the server sends none.
   */
  String howToUse = "", captcha = "";
  /**
   * Static, so it is reachable without an activity reference; onDestroy clears it only while it
   * still points at a view of this instance.
   */
  public static ImageView successImage;

  /**
   * Resets captcha and products before sending, so a reload starts from empty state and never
   * appends to the previous result.
   */
  private void loadProducts() {
    final KProgressHUD hud = KProgressHUD.create(GuessWinActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
    captcha = "";
    products = new ArrayList<>();
    // If showing the progress indicator fails, the failure is only logged and the request is still
    // sent.
    try {
      hud.p();
    } catch (Exception e) {
      e.printStackTrace();
    }

    ApiRequest request = new ApiRequest(GuessWinActivity.this, Request.Method.POST, com.like.likecard.likecard.Utilities.ApiConfig.puzzlesUrl.concat("/puzzles/getAll"), new Response.Listener<String>() {
      @Override
      public void onResponse(String response) {
        try {
          hud.i();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The response is parsed both as a top-level array and as an object, and whichever parse
        // fails leaves its variable null, so either shape is accepted.
        JSONArray array = null;
        try {
          array = new JSONArray(response);
        } catch (Exception ignored) {
        }
        JSONObject mainObject = null;
        try {
          mainObject = new JSONObject(response);
        } catch (Exception ignored) {
        }
        String message = "";
        if (mainObject != null) {
          try {
            if (mainObject.has("message")) {
              message = mainObject.getString("message");
            }
            if (mainObject.has("response")) {
              String res = mainObject.getString("response");
            }
            if (mainObject.has("captcha")) {
              captcha = mainObject.getString("captcha");
            }
            // In an object response, "puzzles" supplies the array; with neither shape present,
            // array stays null and the list stays empty.
            if (mainObject.has("puzzles")) {
              array = mainObject.getJSONArray("puzzles");
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }

        // Each entry must carry all eight string fields. An entry missing any of them throws and
        // is skipped, and the rest still load.
        if (array != null) {
          for (int i = 0; i < array.length(); i++) {
            try {
              JSONObject object = array.getJSONObject(i);
              GuessWinProductItem item;
              item = new GuessWinProductItem(object.getString("puzzleId"), object.getString("product_id"), object.getString("char_type"), object.getString("color_type"), object.getString("title_en"), object.getString("count_digit"), object.getString("title_ar"), object.getString("amazon_image"));
              products.add(item);
            } catch (JSONException e) {
              e.getMessage();
            }
          }
        }
        // The adapter takes the captcha parsed above, so it has to be created after parsing, even
        // when the list is empty.
        adapter = new OverlapAdapter(GuessWinActivity.this, products, captcha);
        pager.setAdapter(adapter);
        pager.setClipChildren(false);
        pager.setCurrentItem(0, true);
        // cover-flow effect on the pager
        a_2.a_3 coverFlow = new a_2.a_3();
        coverFlow.k(pager);
        coverFlow.i(0.3f);
        coverFlow.h(0.0f);
        coverFlow.j(0.0f);
        coverFlow.g();
        // A server message takes priority and is shown; on dismissal the screen closes only if
        // nothing loaded. Without a message, an empty list shows the no-data alert, and dismissing
        // it goes through onBackPressed, which opens the exit drawer.
        if (!message.equals("")) {
          try {
            AppUtils.showAlertDialog(GuessWinActivity.this, 2, message, new Closure() {
              @Override
              public void exec() {
                if (products.size() == 0) {
                  finish();
                }
              }
            });
          } catch (Exception ignored) {
          }
        } else {
          if (products.size() == 0) {
            try {
              AppUtils.showAlertDialog(GuessWinActivity.this, 2, getString(R.string.no_data), new Closure() {
                @Override
                public void exec() {
                  onBackPressed();
                }
              });
            } catch (Exception ignored) {
            }
          }
        }
      }
    }, new ApiErrorListener() {
      @Override
      public void onError(Object error) {
        try {
          hud.i();
        } catch (Exception e) {
          e.printStackTrace();
        }
        try {
          // The cast and the status-code lookup sit inside the try, so an error that cannot be
          // read this way ends in the catch and shows no alert.
          VolleyError er = (VolleyError) error;
          AppUtils.showAlertDialog(GuessWinActivity.this, 2, getString(R.string.error) + ": " + er.getMessage() + ": " + er.networkResponse.statusCode, null);
        } catch (Exception ignored) {
        }
      }

      @Override
      public void onNetworkError(VolleyError error) {
        try {
          hud.i();
        } catch (Exception e) {
          e.printStackTrace();
        }
        try {
          AppUtils.showAlertDialog(GuessWinActivity.this, 2, getString(R.string.error) + ": " + error.getMessage(), null);
        } catch (Exception ignored) {
        }
      }
    }) {
      // Sent as form parameters. If reading the stored user or country throws, the parameters put
      // so far are still returned and sent.
      @Override
      protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        try {
          params.put("langId", AppUtils.languageId);
          params.put("deviceId", AppUtils.deviceId);
          params.put("email", AppUtils.preferences.getString("email", ""));
          params.put("password", AppUtils.preferences.getString("password", ""));
          params.put("userId", AppUtils.currentUser().userId);
          params.put("countryId", AppUtils.currentCountry().id);
          params.put("agent", "android");
          params.put("appVersion", String.valueOf(UiUtils.getVersionCode(GuessWinActivity.this)));
        } catch (Exception ignored) {
          ignored.printStackTrace();
        }
        return params;
      }
    };
    // Zero initial timeout with the default retry count and backoff. The shared queue's whole
    // cache is cleared before the request is added.
    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    AppUtils.requestQueue.getCache().clear();
    AppUtils.requestQueue.add(request);
  }

  /**
   * The first back press opens the exit drawer. A second press while it shows either finishes or,
   * when exitOnBack is false, starts MainActivity instead.
   */
  @Override
  public void onBackPressed() {
    if (!exitDialog.isShowing()) {
      exitDialog.show();
    } else {
      if (AppUtils.exitOnBack) {
        finish();
      } else {
        startActivity(new Intent(this, MainActivity.class));
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setWindowAnimations(R.style.ActivityAnimation);
    UiUtils.setStatusBarColor(GuessWinActivity.this, AppUtils.themeColor);
    UiUtils.setNavBarColor(GuessWinActivity.this, R.color.blue);
    setContentView(R.layout.activity_guess_win_products);
    exitDialog = new DrawerController(this);
    AppUtils.attachDrawer(GuessWinActivity.this, exitDialog);
    howToUseLayout = findViewById(R.id.how_to_use_layout);
    successImage = findViewById(R.id.success);
    PagerContainer container = findViewById(R.id.pager_container);
    pager = findViewById(R.id.overlap_pager);
    // The drawer is initialised only when the intro succeeds. On failure only badges refresh and
    // introShown stays false, so the next onCreate shows the intro again.
    if (!AppUtils.introShown) {
      AppUtils.showIntro(this, new ResultCallback() {
        @Override
        public void onSuccess(String... msg) {
          AppUtils.initDrawer(GuessWinActivity.this);
          AppUtils.refreshBadges(GuessWinActivity.this);
          AppUtils.introShown = true;
        }

        @Override
        public void onFailure(String... msg) {
          AppUtils.refreshBadges(GuessWinActivity.this);
        }
      });
    } else {
      AppUtils.initDrawer(GuessWinActivity.this);
      AppUtils.refreshBadges(GuessWinActivity.this);
    }
    if (getIntent().hasExtra("howToUse")) {
      howToUse = getIntent().getExtras().getString("howToUse");
    }
    howToUseLayout.setVisibility(howToUse.equals("") ? View.GONE : View.VISIBLE);
    howToUseLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Rechecked here even though the layout is hidden when howToUse is empty.
        if (!howToUse.equals("")) {
          AppUtils.openUrl(GuessWinActivity.this, howToUse);
        }
      }
    });
    products = new ArrayList<>();
    // When offline, only a toast appears and the pager is left without an adapter.
    if (UiUtils.isOnline(this)) {
      loadProducts();
    } else {
      Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }
    AppUtils.trackEvent(this, "categories", "196");
  }

  @Override
  public void onRestart() {
    super.onRestart();  // Always call the superclass method first
    UiUtils.setStatusBarColor(this, AppUtils.themeColor);
    // Coming back from another screen reloads the session and badges, since they may have changed
    // while this activity was stopped.
    AppUtils.reloadSession(this);
    AppUtils.refreshBadges(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    GoogleAnalytics.getInstance(this).reportActivityStart(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    GoogleAnalytics.getInstance(this).reportActivityStop(this);
  }

  @Override
  protected void onDestroy() {
    // Another instance may have set successImage since this one did, so only a reference into this
    // activity is cleared.
    if (successImage != null && successImage.getContext() == this) {
      successImage = null;
    }
    super.onDestroy();
  }
}
