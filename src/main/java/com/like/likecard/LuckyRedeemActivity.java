/*
 * Lets the user type or scan a voucher code, posts it to the redeem endpoint and shows the
 * returned gift in a slide-up result panel. submitCode checks the input and connectivity before
 * redeemVoucher sends the request. When status is "0" the server message is shown; otherwise the
 * title, code and image are filled and showResultPanel runs. While the panel is up, the input,
 * scan and redeem controls are disabled until hideResultPanel enables them again. A scan result
 * only fills the field through onActivityResult, while an external_code extra on first creation
 * both fills the field and submits it at once.
 */
package com.like.likecard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.w;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LuckyRedeemActivity extends AppCompatActivity {
  Button scanButton, shareButton, copyButton, redeemButton;
  TextInputEditText codeInput;
  AppCompatTextView cardCode;
  TextView resultTitle, cardTitle, redeemlyLink, redeemlyLink1;
  RelativeLayout resultLayout;
  ImageButton closeButton, closeResultButton;
  ImageView cardImage;
  /**
   * Holds the code passed in by the launching intent, if any; empty otherwise.
   */
  String externalCode = "";

  /**
   * Sends one redeem request for the given code. A successful response fills the result views and
   * opens the panel, and failures end in an alert or in RedeemErrorListener.
   */
  void redeemVoucher(final String code) {
    final KProgressHUD hud = KProgressHUD.create(LuckyRedeemActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
    // If showing the progress indicator fails, the failure is only logged and the request still
    // goes out.
    try {
      hud.p();
    } catch (Exception e) {
      e.printStackTrace();
    }
    String url = ApiConfig.baseUrl + "/api2/luckycard/redeem";
    ApiRequest request = new ApiRequest(LuckyRedeemActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
      @Override
      public void onResponse(String response) {
        try {
          hud.i();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // A body that is not a JSON object leaves mainObject null, which the success branch below
        // turns into a generic error alert.
        JSONObject mainObject = null;
        try {
          mainObject = new JSONObject(response);
        } catch (Exception ignored) {
        }
        String message = "", status = "";
        if (mainObject != null) {
          try {
            if (mainObject.has("message")) {
              message = mainObject.getString("message");
            }
            if (mainObject.has("status")) {
              status = mainObject.getString("status");
            }
            // When "data" is present, the whole outer object is saved as user data and badges
            // refresh first, and then mainObject narrows to the inner object that the success
            // branch reads.
            if (mainObject.has("data")) {
              AppUtils.saveUserData(mainObject);
              AppUtils.refreshBadges(LuckyRedeemActivity.this);
              mainObject = mainObject.getJSONObject("data");
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        // Only status "0" counts as failure. Any other value, including the empty default when the
        // field is missing, goes to the success branch.
        if (status.equals("0")) {
          try {
            AppUtils.showAlertDialog(LuckyRedeemActivity.this, 2, message, new Closure() {
              @Override
              public void exec() {
              }
            });
          } catch (Exception e) {
          }
        } else {
          // A null mainObject or a missing isUsed or giftTitle throws here, and the catch below
          // shows a generic error alert instead of the panel.
          try {
            if (mainObject.getBoolean("isUsed")) {
              copyButton.setVisibility(View.GONE);
              shareButton.setVisibility(View.GONE);
              resultTitle.setText(getString(R.string.lucky_used));
            } else {
              copyButton.setVisibility(View.VISIBLE);
              shareButton.setVisibility(View.VISIBLE);
              resultTitle.setText(getString(R.string.lucky_congrats));
            }
            cardTitle.setText(mainObject.getString("giftTitle"));
            // giftDes and giftCode both write cardCode, and giftCode is checked second, so it wins
            // when both are non-empty. Example: giftDes "A" with giftCode "" shows A with copy and
            // share hidden; adding giftCode "B" shows B with them visible.
            if (mainObject.has("giftDes") && !mainObject.getString("giftDes").equals("")) {
              cardCode.setText(mainObject.getString("giftDes"));
              copyButton.setVisibility(View.GONE);
              shareButton.setVisibility(View.GONE);
            }
            if (mainObject.has("giftCode") && !mainObject.getString("giftCode").equals("")) {
              cardCode.setText(mainObject.getString("giftCode"));
              copyButton.setVisibility(View.VISIBLE);
              shareButton.setVisibility(View.VISIBLE);
            }
            // A failed image load is only logged, and the result panel still opens.
            try {
              Glide.with(LuckyRedeemActivity.this)
                  .load(mainObject.getString("giftImage"))
                  .apply(RequestOptions.
                      bitmapTransform(new w(10)))
                  .q0(
                      Glide.with(LuckyRedeemActivity.this)
                  .load(R.drawable.loading_placeholder))
                  .into(cardImage);
            } catch (Exception e) {
              e.printStackTrace();
            }
            showResultPanel();
          } catch (Exception e) {
            try {
              AppUtils.showAlertDialog(LuckyRedeemActivity.this, 2, getString(R.string.error), new Closure() {
                @Override
                public void exec() {
                }
              });
            } catch (Exception ignored) {
            }
          }
        }
      }
    }, new RedeemErrorListener(LuckyRedeemActivity.this, hud, code)) {
      @Override
      protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        try {
          params.put("voucherCode", code);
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
   * Undoes showResultPanel, enabling input, scan and redeem again so another code can be
   * submitted.
   */
  private void hideResultPanel() {
    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_down);
    resultLayout.startAnimation(animation);
    resultLayout.setVisibility(View.GONE);
    codeInput.setEnabled(true);
    scanButton.setEnabled(true);
    redeemButton.setEnabled(true);
  }

  /**
   * Empty input only shows a toast and focuses the field, and no request is made.
   */
  private void submitCode() {
    if (codeInput.getText().toString().equals("")) {
      Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
      UiUtils.focusView(codeInput);
      return;
    }
    // Cleared before each request because the success branch writes cardCode only when giftDes or
    // giftCode is non-empty. Without clearing, a gift with neither would show the previous gift's
    // code.
    resultTitle.setText("");
    cardTitle.setText("");
    cardCode.setText("");
    if (UiUtils.isOnline(this)) {
      redeemVoucher(codeInput.getText().toString());
    } else {
      Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Disables the three input controls so the same or another code cannot be sent while a result is
   * on screen.
   */
  private void showResultPanel() {
    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
    resultLayout.startAnimation(animation);
    resultLayout.setVisibility(View.VISIBLE);
    codeInput.setEnabled(false);
    scanButton.setEnabled(false);
    redeemButton.setEnabled(false);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // parseActivityResult returns null for results that are not from the scanner, and those go to
    // super. A cancelled scan has null contents and leaves the field unchanged.
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    if (result != null) {
      if (result.getContents() != null) {
        String code = result.getContents();
        // Only fills the field; the user still has to press redeem to submit.
        codeInput.setText(code);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Unlike a first press elsewhere, back here never shows a drawer: it finishes or opens
   * MainActivity, depending on exitOnBack.
   */
  @Override
  public void onBackPressed() {
    if (AppUtils.exitOnBack) {
      finish();
    } else {
      startActivity(new Intent(this, MainActivity.class));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setWindowAnimations(R.style.ActivityAnimation);
    UiUtils.setStatusBarColor(LuckyRedeemActivity.this, AppUtils.themeColor);
    UiUtils.setNavBarColor(LuckyRedeemActivity.this, R.color.blue);
    setContentView(R.layout.activity_lucky_redeem);
    scanButton = findViewById(R.id.qr_button);
    resultTitle = findViewById(R.id.result_title);
    cardImage = findViewById(R.id.card_image);
    cardCode = findViewById(R.id.card_code);
    codeInput = findViewById(R.id.codeText);
    resultLayout = findViewById(R.id.result_layout);
    cardTitle = findViewById(R.id.card_title);
    redeemlyLink = findViewById(R.id.redeemly_link);
    redeemlyLink1 = findViewById(R.id.redeemly_link1);
    copyButton = findViewById(R.id.copy);
    shareButton = findViewById(R.id.share);
    closeButton = findViewById(R.id.close);
    closeResultButton = findViewById(R.id.close_result);
    redeemButton = findViewById(R.id.redeem);
    // The drawer is initialised only when the intro succeeds. On failure only badges refresh and
    // introShown stays false.
    if (!AppUtils.introShown) {
      AppUtils.showIntro(this, new ResultCallback() {
        @Override
        public void onSuccess(String... msg) {
          AppUtils.initDrawer(LuckyRedeemActivity.this);
          AppUtils.refreshBadges(LuckyRedeemActivity.this);
          AppUtils.introShown = true;
        }

        @Override
        public void onFailure(String... msg) {
          AppUtils.refreshBadges(LuckyRedeemActivity.this);
        }
      });
    } else {
      AppUtils.initDrawer(LuckyRedeemActivity.this);
      AppUtils.refreshBadges(LuckyRedeemActivity.this);
    }
    // The null check makes the external code submit only on first creation, not again when the
    // activity is recreated with saved state. It must run after the views above are bound, because
    // submitCode clears and reads them.
    if (savedInstanceState == null && getIntent().hasExtra("external_code")) {
      externalCode = getIntent().getExtras().getString("external_code");
      codeInput.setText(externalCode);
      submitCode();
    }
    // A single listener shared by both link views, so they open the same page.
    final View.OnClickListener openSiteListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AppUtils.openInBrowser(LuckyRedeemActivity.this, "http://voucher-site.example/");
      }
    };
    redeemlyLink.setPaintFlags(redeemlyLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    redeemlyLink1.setPaintFlags(redeemlyLink1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    redeemlyLink.setOnClickListener(openSiteListener);
    redeemlyLink1.setOnClickListener(openSiteListener);
    // Starts the scanner with a locked orientation and no saved barcode image; the result comes
    // back in onActivityResult.
    scanButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        IntentIntegrator integrator = new IntentIntegrator(LuckyRedeemActivity.this);
        integrator.setBeepEnabled(true);
        integrator.setPrompt(getString(R.string.qr_lucky));
        integrator.setOrientationLocked(true);
        integrator.setBarcodeImageEnabled(false);
        integrator.initiateScan();
      }
    });
    closeResultButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        hideResultPanel();
      }
    });

    // Copies whatever cardCode currently shows. A failure getting the service or setting the clip
    // shows an error toast instead.
    copyButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        try {
          ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
          ClipData clip = ClipData.newPlainText("serial", cardCode.getText().toString());
          clipboard.setPrimaryClip(clip);
          Toast.makeText(LuckyRedeemActivity.this, getText(R.string.copied), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
          Toast.makeText(LuckyRedeemActivity.this, getText(R.string.copied_error), Toast.LENGTH_LONG).show();
          e.printStackTrace();
        }
      }
    });
    shareButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // The message body joins the share text, the gift title, the serial label, the code and
        // the share link, one per line.
        String sharingBody = getResources().getString(R.string.share1) + " \n " + cardTitle.getText().toString() + " \n " + getString(R.string.serial_number_is) + " \n " + cardCode.getText().toString() + " \n " + ApiConfig.shareLink;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharingBody);
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_by)));
      }
    });
    redeemButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        submitCode();
      }
    });
    // The close button follows the same path as the back key.
    closeButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  protected void onRestart() {
    // Reapplies the status bar colour on restart, since themeColor may have changed while the
    // activity was stopped.
    super.onRestart();  // Always call the superclass method first
    UiUtils.setStatusBarColor(this, AppUtils.themeColor);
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
}
