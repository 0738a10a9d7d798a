/*
 * Referral screen. onCreate shows two tabs for sharing the code and for the share log, and fills
 * three reward labels from stored preferences with the currency set in a bold font. When a
 * referral URL is stored, onCreate renders it as a QR image; without one the share button is
 * hidden and no QR is drawn. loadReferralLog resets the log list and posts the log request with a
 * progress HUD, a zero-timeout one-retry policy and a cleared shared cache.
 */
package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.zxing.WriterException;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.TabItem;
import com.like.likecard.yahala.util.CustomTypefaceSpan;

import reporting.ErrorReporter;
import widgets.TabSelector;

import java.util.ArrayList;

public class ReferralsActivity extends LCActivity {
    public FrameLayout shareButton;
    public RecyclerView tabsList;
    public ListView logList;
    public ScrollView shareCodeLayout;
    public ImageView qrImage;
    public ArrayList logs;
    public TextView registerLabel;
    public TextView buyLabel;
    public TextView downloadLabel;
    public LottieAnimationView noDataView;
    /**
     * Tab selected on creation, where 1 is the share-code tab.
     */
    public int selectedTab = 1;
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_referrals);
        super.onCreate(savedInstanceState);
        this.noDataView = findViewById(R.id.no_data_view);
        this.shareButton = findViewById(R.id.share_btn);
        this.downloadLabel = findViewById(R.id.download_ref_label);
        this.registerLabel = findViewById(R.id.register_ref_label);
        this.buyLabel = findViewById(R.id.buy_ref_label);
        this.tabsList = findViewById(R.id.list_tabs);
        this.shareCodeLayout = findViewById(R.id.layout_share_code);
        this.logList = findViewById(R.id.log_list);
        this.qrImage = findViewById(R.id.qr_image);
        this.logList = findViewById(R.id.log_list);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TabItem(false, getString(R.string.share_code), 1));
        arrayList.add(new TabItem(false, getString(R.string.share_log), 2));
        new TabSelector(this.tabsList, arrayList, new TabAndTokenCallback(this, 15)).select(this.selectedTab);
        // A missing preference reads as an empty string, so the label is still built instead of
        // failing.
        setBalanceLabel(this.downloadLabel, LikeCardUtilities.prefs.getString("referral_system_installation_balance", ""), LikeCardUtilities.prefs.getString("currency", ""), R.string.referral_download);
        setBalanceLabel(this.registerLabel, LikeCardUtilities.prefs.getString("referral_system_registration_balance", ""), LikeCardUtilities.prefs.getString("currency", ""), R.string.referral_register);
        setBalanceLabel(this.buyLabel, LikeCardUtilities.prefs.getString("referral_system_first_order_balance", ""), LikeCardUtilities.prefs.getString("currency", ""), R.string.referral_buy);
        this.shareButton.setOnClickListener(new ScreenClickHandler(this, 6));
        String referralUrl = LikeCardUtilities.prefs.getString("referral_system_user_url", "");
        // With no stored URL the method returns here, so the QR image is never loaded.
        if (referralUrl.isEmpty()) {
            this.shareButton.setVisibility(View.GONE);
            return;
        }
        // Show the referral link as a QR code.
        try {
            // Glide rejects loads tied to a destroyed activity, so the QR load is skipped once the
            // activity is finishing or destroyed.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            com.bumptech.glide.Glide.b(this).c(this).h(AppUtils2.encodeQrCode(referralUrl)).O(this.qrImage);
        } catch (WriterException e) {
            // An encoding failure is reported and the QR view stays empty.
            ErrorReporter.report(e);
        }
    }

    /**
     * Starts a fresh log list and requests the referral log. The HUD shown here goes to both the
     * response handler and the error listener.
     */
    public final void loadReferralLog() {
        final KProgressHUD progressHud = LikeCardUtilities.createProgressHud(this);
        try {
            progressHud.d();
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        this.logs = new ArrayList<>();
        String url = ApiConfig.baseUrl.concat("/api2/referral/log");
        Request request = new ReferralLogRequest(this, this, url, new ResponseHandler(this, progressHud, 11), new ReferralLogErrorListener(this, progressHud, 0));
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Puts "amount currency" into the format resource and sets the bold font on the first
     * occurrence of the currency text. Example: amount "5", currency "USD" and format "Get %s"
     * give "Get 5 USD", with the span covering indexes 6 to 9. Flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public final void setBalanceLabel(TextView textView, String amount, String currency, int formatRes) {
        SpannableString spannableString = new SpannableString(String.format(getString(formatRes), amount + " " + currency));
        int index = spannableString.toString().indexOf(currency);
        if (index != -1) {
            spannableString.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(this, R.font.droidkufibold)), index, currency.length() + index, 33);
        }
        textView.setText(spannableString);
    }
}
