/*
 * Lets the user submit a voucher code to a redeem endpoint and shows the returned gift in a panel
 * that slides up over the form. The code can be typed, scanned as a QR code or passed in the
 * launching intent. onCreate wires the views and handlers and may submit an intent code at once.
 * Typed, scanned and intent codes all pass through submitCode, which validates the input, clears
 * the previous result and calls redeem. redeem posts the code through the shared request queue,
 * and its response callback fills the result views and opens the panel. The howToUse field and the
 * result views are written by that callback and read by the copy, share and how-to-use buttons.
 */
package com.like.likecard;

import android.app.Activity;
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

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.w;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LCLuckyRedeemActivity extends AppCompatActivity {
    Button qrButton;
    ImageView cardImage;
    AppCompatTextView cardCode;
    TextInputEditText codeInput;
    ImageButton closeResultButton;
    ImageButton closeButton;
    RelativeLayout resultLayout;
    Button copyButton;
    Button shareButton;
    Button howToUseButton;
    TextView cardTitle;
    TextView resultTitle;
    Button redeemButton;
    TextView externalLink;
    TextView externalLink1;
    /**
     * Text for the how-to-use dialog. submitCode resets it to empty, and it is filled only when a
     * response carries a non-empty howToUse value.
     */
    String howToUse = "";
    /**
     * Code taken from the launching intent. It stays empty when the activity opens without one,
     * and that empty check decides whether the deep-link query is read.
     */
    String externalCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLocale(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_lucky_redeem);

        qrButton = findViewById(R.id.qr_button);
        resultTitle = findViewById(R.id.result_title);
        howToUseButton = findViewById(R.id.how_to_use);
        cardTitle = findViewById(R.id.card_title);
        cardImage = findViewById(R.id.card_image);
        cardCode = findViewById(R.id.card_code);
        codeInput = findViewById(R.id.codeText);
        resultLayout = findViewById(R.id.result_layout);
        externalLink = findViewById(R.id.redeemly_link);
        externalLink1 = findViewById(R.id.redeemly_link1);
        copyButton = findViewById(R.id.copy);
        shareButton = findViewById(R.id.share);
        closeButton = findViewById(R.id.close);
        closeResultButton = findViewById(R.id.close_result);
        redeemButton = findViewById(R.id.redeem);

        // The flag is set only in onSuccess, so a failed load leaves it false and a later onCreate
        // loads again. Both outcomes refresh the activity.
        if (!AppHelper.dataLoaded) {
            AppHelper.loadData(this, new ResultCallback() {
                @Override
                public void onSuccess(String... args) {
                    AppHelper.initActivity(LCLuckyRedeemActivity.this);
                    AppHelper.refreshActivity(LCLuckyRedeemActivity.this);
                    AppHelper.dataLoaded = true;
                }

                @Override
                public void onFailure(String... args) {
                    AppHelper.refreshActivity(LCLuckyRedeemActivity.this);
                }
            });
        } else {
            AppHelper.initActivity(this);
            AppHelper.refreshActivity(this);
        }

        // A null savedInstanceState means a fresh launch rather than a recreation, so an intent
        // code is submitted once and not again after a configuration change.
        if (savedInstanceState == null && getIntent().hasExtra("external_code")) {
            externalCode = getIntent().getExtras().getString("external_code");
            codeInput.setText(externalCode);
            submitCode();
        }

        // A deep-link URI is used only when no external_code extra gave a non-empty code. Its "id"
        // query parameter becomes the code: a URI ending in ?id=ABC123 fills the input with ABC123
        // and submits it.
        if (savedInstanceState == null && getIntent().getData() != null  && (externalCode == null || externalCode.equals(""))) {
            externalCode = getIntent().getData().getQueryParameter("id");
            codeInput.setText(externalCode);
            submitCode();
        }


        // Both link views share this one listener, which opens the same configured URL.
        View.OnClickListener externalLinkClick = this::openExternalLink;

        externalLink.setPaintFlags(externalLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        externalLink1.setPaintFlags(externalLink1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        externalLink.setOnClickListener(externalLinkClick);
        externalLink1.setOnClickListener(externalLinkClick);

        qrButton.setOnClickListener(this::startQrScan);
        closeResultButton.setOnClickListener(this::onCloseResultClick);
        closeButton.setOnClickListener(this::onCloseClick);
        copyButton.setOnClickListener(this::copyCode);
        shareButton.setOnClickListener(this::shareResult);
        howToUseButton.setOnClickListener(this::showHowToUse);
        redeemButton.setOnClickListener(this::onRedeemClick);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplies the stored app language each time the activity returns from being stopped, not
        // only at creation.
        UiUtils.applyLocale(this, AppHelper.language);
    }

    private void openExternalLink(View v) {
        AppHelper.openLink(this, ApiConfig.externalLinkUrl);
    }

    /**
     * Starts the ZXing scanner. Its result comes back through onActivityResult, which submits the
     * scanned text.
     */
    private void startQrScan(View v) {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setBeepEnabled(true);
        integrator.setPrompt(getString(R.string.qr_scan));
        integrator.setOrientationLocked(true);
        integrator.setBarcodeImageEnabled(false);
        integrator.initiateScan();
    }

    private void onCloseResultClick(View v) {
        hideResultPanel();

    }

    private void onCloseClick(View v) {
        onBackPressed();
    }

    /**
     * Copies whatever code the result panel currently shows. Any exception from the clipboard
     * service is caught and reported with a toast.
     */
    private void copyCode(View v) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("serial", cardCode.getText().toString()));
            Toast.makeText(this, getText(R.string.copied), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this, getText(R.string.copied_error), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void shareResult(View v) {
        // Joins the greeting, gift title, label, code and share link with " \n ", so each part
        // lands on its own line in the shared text.
        String shareBody = getResources().getString(R.string.share1) + " \n " + cardTitle.getText().toString() + " \n "
                + getString(R.string.serial_number_is) + " \n " + cardCode.getText().toString() + " \n "+ ApiConfig.shareLink;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_by)));
    }

    private void showHowToUse(View v) {
        AppHelper.showTextDialog(this, howToUse);
    }

    private void onRedeemClick(View v) {
        this.submitCode();
    }

    /**
     * An empty input shows a toast, highlights the field and returns before any request. Otherwise
     * the previous result texts and howToUse are cleared, so a failed lookup can't leave the last
     * gift on screen.
     */
    private void submitCode() {
        if (codeInput.getText().toString().equals("")) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.highlightError(codeInput);
            return;
        }

        resultTitle.setText("");
        cardTitle.setText("");
        cardCode.setText("");
        howToUse = "";
        // Without a network only a toast appears. Nothing is queued, and the cleared fields stay
        // empty.
        if (UiUtils.isNetworkAvailable(this)) {
            redeem(codeInput.getText().toString());

        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opening the panel disables the input, the scan button and the redeem button, so no second
     * code can be sent while a result is shown. hideResultPanel re-enables exactly these three.
     */
    private void showResultPanel() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
        resultLayout.startAnimation(anim);
        resultLayout.setVisibility(View.VISIBLE);
        codeInput.setEnabled(false);
        qrButton.setEnabled(false);
        redeemButton.setEnabled(false);
    }

    private void hideResultPanel() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_down);
        resultLayout.startAnimation(anim);
        resultLayout.setVisibility(View.GONE);
        codeInput.setEnabled(true);
        qrButton.setEnabled(true);
        redeemButton.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to super. A cancelled scan gives a result with null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() != null) {
                codeInput.setText(result.getContents());
                submitCode();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }

    }

    @Override
    public void onBackPressed() {
        // If the main screen is already running, finishing returns to it. Otherwise the main
        // screen is started on top of this one.
        if (AppHelper.mainActivityRunning) {
            finish();
        } else {
            startActivity(new Intent(LCLuckyRedeemActivity.this, LCMainActivity.class));
        }
    }

    /**
     * Posts the code and handles the reply. Besides submitCode, it is also called directly by the
     * connection-error retry, which skips submitCode's empty and network checks.
     */
    void redeem(final String voucherCode) {
        final KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);

        // An exception from this call is swallowed, so the request is still sent.
        try {
            hud.p();
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception ex1) {
                ex1.printStackTrace();
            }
        }

        final Activity activity = this;

        String url = ApiConfig.baseUrl + "/api2/luckycard/redeem";
        ApiStringRequest stringRequest = new ApiStringRequest(0, this, Request.Method.POST, url, (String response) -> {
            try {
                hud.i();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // respond stays null when the body is not valid JSON. status then stays "", the else
            // branch runs, the null respond makes getBoolean throw, and the outer catch shows the
            // generic error.
            JSONObject respond = null;
            try {
                respond = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String message = "";
            String status = "";

            if (respond != null) {
                try {
                    if (respond.has("message"))
                        message = respond.getString("message");
                    if (respond.has("status"))
                        status = respond.getString("status");
                    // When "data" exists, the whole reply first goes to processResponse and
                    // respond is then narrowed to the data object, so the gift fields below are
                    // read from it. Without "data" they are read from the top-level object.
                    if (respond.has("data")) {
                        AppHelper.processResponse(respond);
                        AppHelper.refreshActivity(this);
                        respond = respond.getJSONObject("data");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            // Only the literal status "0" counts as failure and shows the server message. Any
            // other value, including a missing status, takes the result path.
            if (status.equals("0")) {
                try {
                    AppHelper.showMessageDialog(activity, 2, message, () -> {
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    // A missing isUsed throws into the outer catch. This sets the title and the
                    // starting button state, which the gift checks below may override.
                    if (respond.getBoolean("isUsed")) {
                        this.copyButton.setVisibility(View.GONE);
                        this.shareButton.setVisibility(View.GONE);
                        this.howToUseButton.setVisibility(View.GONE);
                        resultTitle.setText(getString(R.string.lucky_used));
                    } else {
                        this.copyButton.setVisibility(View.VISIBLE);
                        this.shareButton.setVisibility(View.VISIBLE);
                        this.howToUseButton.setVisibility(View.VISIBLE);
                        resultTitle.setText(getString(R.string.congrats1));
                    }

                    // These checks run in order and the last one that applies wins. For example,
                    // isUsed false, giftDes "Free coffee", giftCode "" and howToUse "" shows "Free
                    // coffee" with copy, share and how-to-use hidden. If giftCode were also "X1",
                    // cardCode would show X1 with copy and share visible.
                    if (respond.has("giftDes") && !respond.getString("giftDes").equals("")) {
                        cardCode.setText(respond.getString("giftDes"));
                        this.copyButton.setVisibility(View.GONE);
                        this.shareButton.setVisibility(View.GONE);
                        this.howToUseButton.setVisibility(View.GONE);
                    }

                    if (respond.has("giftCode") && !respond.getString("giftCode").equals("")) {
                        cardCode.setText(respond.getString("giftCode"));
                        this.copyButton.setVisibility(View.VISIBLE);
                        this.shareButton.setVisibility(View.VISIBLE);
                        this.howToUseButton.setVisibility(View.VISIBLE);
                    }

                    // This check runs last for the how-to-use button, so it overrides whatever
                    // isUsed, giftDes or giftCode set.
                    if (respond.has("howToUse") && !respond.getString("howToUse").equals("")) {
                        howToUse = respond.getString("howToUse");
                        this.howToUseButton.setVisibility(View.VISIBLE);
                    } else {
                        this.howToUseButton.setVisibility(View.GONE);
                    }

                    // getString throws when "giftTitle" is missing. The outer catch then skips the
                    // image load and shows an error instead of the panel.
                    cardTitle.setText(respond.getString("giftTitle"));

                    // Image loading has its own catch, so a failure here still lets the panel
                    // open.
                    try {
                        Glide.with(this)
                                .load(respond.getString("giftImage"))
                                .f0(8000)
                                .transition(DrawableTransitionOptions.withCrossFade(AppHelper.crossFadeDuration))
                                .diskCacheStrategy(DiskCacheStrategy.e)
                                .g0(new w(10))
                                .r0(Glide.with(this).load(R.drawable.loading_placeholder))
                                .into(cardImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning skips showResultPanel. A success reply that fails parsing
                    // therefore leaves the panel closed and the form enabled, though result fields
                    // set before the failure keep their text.
                    AppHelper.showMessageDialog(activity, 2, activity.getString(R.string.error), null);
                    return;
                }
                // The panel opens only when parsing above completed.
                showResultPanel();

            }
        },
                new ErrorCallback() {
                    @Override
                    public void onError(int errCode, Object obj) {
                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Server errors show the generic error text followed by the object the
                        // callback passes.
                        AppHelper.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + obj, null);
                    }

                    @Override
                    public void onNetworkError(final VolleyError volleyError) {
                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Retries the same voucher code when the user asks to
                        ResultCallback resultCallback = new ResultCallback() {
                            @Override
                            public void onSuccess(final String... strings) {
                                redeem(voucherCode);
                            }

                            @Override
                            public void onFailure(final String... strings) {
                            }
                        };
                        // The dialog's onSuccess calls redeem again with the same code, and
                        // onFailure does nothing.
                        AppHelper.showConnectionErrorDialog(activity, resultCallback);
                    }

                }) {
            @Override
            protected Map<String, String> getParams() {
                // The code is sent as the single form field voucherCode.
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("voucherCode", voucherCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // DefaultRetryPolicy takes the initial timeout in milliseconds, the maximum retry count
        // and the backoff multiplier, here 0, 1 and 1.0.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));
        Cache cache = AppHelper.requestQueue.getCache();
        // The whole cache of the shared queue is cleared before every redeem. This drops cached
        // responses for every request that uses that queue, not only this one.
        cache.clear();
        AppHelper.requestQueue.add(stringRequest);

    }

}
