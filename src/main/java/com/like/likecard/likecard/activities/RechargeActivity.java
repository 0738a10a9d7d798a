/*
 * Screen for topping up balance and redeeming codes. onCreate binds the views, reads the launch
 * mode and coin-redeem flag from the intent, builds a one- or two-entry tab row and selects the
 * starting tab. A code typed into the code field, decoded from a picked image or returned by a
 * scanner goes through submitCode, which checks for an empty code and for a connection before
 * redeemCode posts it. loadBalance posts a paged balance-log request, and setupList starts it for
 * the first page and attaches the scroll listener. Each request shows a progress HUD, clears the
 * shared queue's cache before it is added, and passes the HUD to its listeners.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.DialogLcCongratulationCodeBinding;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.TabItem;

import imaging.ImageOptions;
import logging.ErrorLogger;
import ui.RechargeHelper;
import widgets.TabSelector;

import java.util.ArrayList;

public class RechargeActivity extends LCActivity {
    public EditText amountField;
    /**
     * Set to true at the start of each loadBalance call.
     */
    public boolean balanceLoading = false;
    public FrameLayout camera;
    public EditText code;
    public Button continueToPay;
    /**
     * Read from the lc_coins_redeem extra. When true, onCreate opens the redeem tab whatever the
     * mode is.
     */
    public boolean coinsRedeem = false;
    public FrameLayout image;
    /**
     * setupList replaces this with a fresh empty list before each first-page load.
     */
    public ArrayList items = new ArrayList<>();
    public TabSelector tabSelector;
    public RecyclerView tabs;
    public ConstraintLayout topupLayout;


    public Button redeemBtn;
    public ConstraintLayout redeemLayout;
    public NestedScrollView nestedScrollView;
    public LottieAnimationView noDataView;
    public TextView text1;
    public RecyclerView itemsList;
    /**
     * Launch mode from the mode extra. "topup" adds the top-up tab and "redeem" selects the redeem
     * tab. It starts as an empty string, so the equals calls in onCreate work when the extra is
     * absent.
     */
    public String mode = "";

    public RechargeHelper rechargeHelper;
    /**
     * Passed as the first argument of RechargeErrorListener in redeemCode.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Posts the balance-log request for one page and offset. The same page and offset go to both
     * the request and the error listener, and the HUD shown here goes to both listeners.
     */
    public final void loadBalance(final int page, final String offset) {
        this.balanceLoading = true;
        final KProgressHUD progressHud = LikeCardUtilities.createProgressHud(this);
        try {
            progressHud.d();
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        String url = ApiConfig.baseUrl.concat("/api2/user_logs/balance");
        final BalanceLogListener responseListener = new BalanceLogListener(this, page, progressHud, 5);
        final BalanceErrorListener errorListener = new BalanceErrorListener();
        errorListener.activity = this;
        errorListener.progressHud = progressHud;
        errorListener.offset = offset;
        errorListener.page = page;
        BalanceRequest request = new BalanceRequest(this, url, responseListener, errorListener, offset, page);
        // The policy has a 0 ms initial timeout, one retry and a backoff multiplier of 1.0. With
        // Volley's HurlStack the timeout is passed to HttpURLConnection, where zero means no
        // timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // The whole shared cache is cleared before each add, so this response is not served from
        // an earlier cached entry.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Posts the code to the redeem endpoint. The same code also goes to the error listener, along
     * with the HUD and NO_FLAGS.
     */
    public final void redeemCode(final String code) {
        final KProgressHUD progressHud = LikeCardUtilities.createProgressHud(this);
        try {
            progressHud.d();
        } catch (Exception e) {
            try {
                Log.d(getClass().getSimpleName(), "Unexpected error", e);
            } catch (Exception e2) {
                Log.d(getClass().getSimpleName(), "Unexpected error", e2);
            }
        }
        String url = ApiConfig.baseUrl.concat("/api2/shopping_cart/redeemCode");
        Request request = new RedeemCodeRequest(this, this, url, new ResponseHandler(this, progressHud, 9), new RechargeErrorListener(NO_FLAGS, progressHud, this, code), code);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Static, so any LCActivity can show the success sheet. It uses only the given title and card
     * image reference and reads no state of this activity.
     */
    public static void showCongratulationDialog(final LCActivity activity, String cardTitle, String cardImage) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogThemeShooot);
        WindowManager.LayoutParams attributes = bottomSheetDialog.getWindow().getAttributes();
        // 0.7 dims the screen behind the sheet to 70%. dimAmount only takes effect with
        // FLAG_DIM_BEHIND, which is added below.
        attributes.dimAmount = 0.7f;
        bottomSheetDialog.getWindow().setAttributes(attributes);
        bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        DialogLcCongratulationCodeBinding binding = DialogLcCongratulationCodeBinding.inflate(activity.getLayoutInflater());
        com.bumptech.glide.Glide.b(activity).c(activity).e().T(R.drawable.confetti).O(binding.congBack);
        binding.close.setOnClickListener(new com.like.likecard.common.utilities.DialogClickListener(bottomSheetDialog, 1));
        bottomSheetDialog.setContentView(binding.getRoot());
        // The copy, share and how-to buttons take no space in this sheet.
        binding.copyBtn.setVisibility(View.GONE);
        binding.shareBtn.setVisibility(View.GONE);
        binding.howBtn.setVisibility(View.GONE);
        binding.title1.setText(activity.getString(R.string.congrats1));
        binding.cardTitle.setText(cardTitle);
        try {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.b(activity).c(activity).l(cardImage).C()).X(ImageOptions.of(LikeCardUtilities.requestOptions))
                    .f(com.bumptech.glide.load.engine.DiskCacheStrategy.e))
                    .F(new com.bumptech.glide.load.resource.bitmap.a0_2()))
                    .N(com.bumptech.glide.Glide.b(activity).c(activity)
                            .j(R.drawable.loading_placeholder))
                    .O(binding.cardImage);
        } catch (Exception e) {
            // An image-loading error is only logged, and the sheet still opens with its title and
            // text.
            ErrorLogger.warn(activity, "Unexpected error", e);
        }
        // Cancelable, so the back button also closes the sheet, not only the close button.
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }

    /**
     * Starts the balance log at page 1 with a fresh item list, and sends the request only when
     * online. The layout manager and scroll listener are set up whether or not the device is
     * online.
     */
    public final void setupList(String offset) {
        this.selectedTab = 1;
        this.items = new ArrayList<>();
        if (AppUtils2.isNetworkConnected(this)) {
            loadBalance(this.selectedTab, offset);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.itemsList.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off, so the list scrolls as part of the outer NestedScrollView. That
        // view's listener, built with the same offset, receives the scroll changes.
        this.itemsList.setNestedScrollingEnabled(false);
        this.nestedScrollView.setOnScrollChangeListener(new ResponseHandler(this, offset, 10));
    }

    /**
     * An empty code shakes the field and asks for data, and focus is left as it is. Otherwise the
     * code is sent only when online, and both input fields lose focus even when offline.
     */
    public final void submitCode() {
        if (this.code.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            AppUtils2.shakeView(this.code);
        } else {
            if (AppUtils2.isNetworkConnected(this)) {
                redeemCode(this.code.getText().toString());
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
            this.amountField.clearFocus();
            this.code.clearFocus();
        }
    }

    /**
     * Page number passed to loadBalance. setupList resets it to 1.
     */
    public int selectedTab = 1;

    // Request code 4 returns a picked image to decode as a QR code; 15 returns a scanned QR code.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled result returns early for every request code, so super never sees it.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // A picked image is scaled, decoded and submitted. Any exception instead shows a failure
        // dialog with the exception's message, and nothing is submitted.
        if (requestCode == 4) {
            if (intent == null) {
                return;
            }
            Uri data = intent.getData();
            try {
                String decodedCode = AppUtils2.decodeQrCode(AppUtils2.loadScaledBitmap(this, data));
                this.code.setText(decodedCode);
                submitCode();
                return;
            } catch (Exception e) {
                LikeCardUtilities.showMessageDialog(this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                Log.d(getClass().getSimpleName(), "Unexpected error", e);
                return;
            }
        }
        // Any other request code, or code 15 with a result other than RESULT_OK (-1), is passed on
        // to LCActivity.
        if (requestCode != 15 || resultCode != -1) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        // A null intent for code 15 leaves the field unchanged and submits nothing.
        if (intent != null) {
            String stringExtra = intent.getStringExtra("qr_code");
            this.code.setText(stringExtra);
            submitCode();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when LCActivity's
        // onCreate runs.
        setContentView(R.layout.activity_lc_recharge);
        super.onCreate(savedInstanceState);
        this.nestedScrollView = findViewById(R.id.nested_scroll_view);
        this.continueToPay = findViewById(R.id.continue_to_pay);
        this.redeemBtn = findViewById(R.id.redeem_btn);
        this.itemsList = findViewById(R.id.items_list);
        this.redeemLayout = findViewById(R.id.redeem_layout);
        this.topupLayout = findViewById(R.id.topup_layout);
        this.camera = findViewById(R.id.qr_camera_button);
        this.image = findViewById(R.id.qr_image_button);
        this.tabs = findViewById(R.id.list_tabs);
        this.code = findViewById(R.id.code);
        this.noDataView = findViewById(R.id.no_data_view);
        this.text1 = findViewById(R.id.text1);
        this.amountField = findViewById(R.id.amount);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("mode")) {
                this.mode = intent.getStringExtra("mode");
            }
            this.coinsRedeem = intent.getBooleanExtra("lc_coins_redeem", false);
            if (intent.hasExtra("external_code")) {
                intent.getStringExtra("external_code");
            }
        }
        // Example: mode "topup" gives tabs 1 (top-up) and 2 (redeem). Any other mode gives only
        // tab 2.
        ArrayList arrayList = new ArrayList();
        if (this.mode.equals("topup")) {
            arrayList.add(new TabItem(false, getString(R.string.top_up), 1));
        }
        arrayList.add(new TabItem(false, getString(R.string.redeem_code), 2));
        this.tabSelector = new TabSelector(this.tabs, arrayList, new TabAndTokenCallback(this, 14));
        // coinsRedeem takes priority over mode. With mode "topup" and the flag false, tab 1 is
        // selected.
        if (this.coinsRedeem) {
            this.tabSelector.select(2);
        } else if (this.mode.equals("redeem")) {
            this.tabSelector.select(2);
        } else {
            this.tabSelector.select(1);
        }
        // All four buttons share RechargeClickListener, and the int from 0 to 3 tells them apart.
        this.image.setOnClickListener(new RechargeClickListener(this, 0));
        this.camera.setOnClickListener(new RechargeClickListener(this, 1));
        this.continueToPay.setOnClickListener(new RechargeClickListener(this, 2));
        this.redeemBtn.setOnClickListener(new RechargeClickListener(this, 3));
    }
}
