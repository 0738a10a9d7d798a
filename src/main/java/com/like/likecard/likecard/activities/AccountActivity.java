/*
 * Builds the account screen. onCreate binds every view and logs an analytics event. initViews then
 * sets each section's visibility and click handler from the current user and stored preferences,
 * and setupLoyalty loads customer-level data when a user is present. onRestart repeats initViews
 * and setupLoyalty so the screen reflects state changed while it was hidden. Clicks go to
 * AccountClickListener instances told apart by an integer code. Loyalty data flows from an Rx API
 * call through LoyaltyObserver into LoyaltyViewModel, whose customerLevel LiveData feeds the
 * screen; the request's subscription is the one piece of state disposed and replaced over the
 * activity's life.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiProvider;
import com.like.likecard.likecard.models.UserItem;
import app.cart.LoyaltyAdapter;
import loyalty.LoyaltyObserver;
import loyalty.LoyaltyViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Extends LCActivity, so the base class's onCreate and onRestart run inside the overrides here
 * before any view is bound or refreshed.
 */
public class AccountActivity extends LCActivity {

    /**
     * The views bound in onCreate keep the names of their layout ids, so each pairs with the R.id
     * passed to findViewById there.
     */
    public LinearLayout loginLayout,logLayout, favLayout, vipLayout, accountLayout, logoutLayout, langLayout, referralsLayout,
            detailsLayout, socialLayout, helpLayout, sectionLayoutA, sectionLayoutB;
    public FrameLayout loginButton;
    public TextView langText, nameText, usernameText, socialLabel, detailsLabel, levelText, pointsText, versionText,
            currencyText, balanceText, bnfButton, nextButton, nextPointText, pointDateText;

    public TextView usernameLabel;
    public Button viewTransButton, paymentButton, vouchersButton, chargeButton;
    public RelativeLayout avatarLayout;

    /**
     * Refreshed on every initViews call; null means no user is logged in, and most sections are
     * then hidden.
     */
    public UserItem user;

    public ImageView langFlag, avatarImage,coverImage, nextLevelIcon, levelIcon, progressIcon;

    public ImageView webIcon, twitterIcon, facebookIcon, linkedinIcon, telegramIcon,snapIcon, instagramIcon, youtubeIcon, tiktokIcon;

    public View divider,divider2,divider1;
    public ConstraintLayout loyaltyLayout, coverLayout, userBalanceLayout;

    public LoyaltyAdapter loyaltyAdapter;
    public RecyclerView loyalList;
    public static final int defaultFlag = 0;
    /**
     * Obtained through ViewModelProvider scoped to this activity, so repeated setupLoyalty calls
     * get the same instance while the activity lives.
     */
    public LoyaltyViewModel loyaltyViewModel;
    public LinearProgressIndicator loyaltyProgress;
    /**
     * Subscription of the latest loyalty request, captured in doOnSubscribe; it is disposed before
     * a new request and again in onDestroy.
     */
    private Disposable loyaltyDisposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The layout is inflated before super.onCreate, so its views already exist when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_lc_account);

        super.onCreate(savedInstanceState);

        detailsLabel = findViewById(R.id.details_label);
        loyalList = findViewById(R.id.list_loyal);
        loyaltyProgress = findViewById(R.id.loyalty_progress);
        bnfButton = findViewById(R.id.bnf_btn);
        pointsText = findViewById(R.id.lay_points);
        nextPointText = findViewById(R.id.next_point);
        pointDateText = findViewById(R.id.point_date);
        nextLevelIcon = findViewById(R.id.next_level);
        progressIcon = findViewById(R.id.icon_prog);
        userBalanceLayout = findViewById(R.id.user_balance_layout);
        detailsLayout = findViewById(R.id.details_linear);
        NestedScrollView scrollView = findViewById(R.id.scrollView2);
        helpLayout = findViewById(R.id.help_linear);
        versionText = findViewById(R.id.version);
        sectionLayoutA = findViewById(R.id.linearLayout13);
        sectionLayoutB = findViewById(R.id.linearLayout10);
        loyaltyLayout = findViewById(R.id.loyalty_layout);
        levelIcon = findViewById(R.id.icon_level);
        divider = findViewById(R.id.view23);
        coverLayout = findViewById(R.id.cover_bg);
        levelText = findViewById(R.id.level);
        nextButton = findViewById(R.id.next_btn);
        divider1 = findViewById(R.id.view1);
        divider2 = findViewById(R.id.view2);
        coverImage = findViewById(R.id.cover_img);
        viewTransButton = findViewById(R.id.view_trans_btn);
        loginButton = findViewById(R.id.login_btn);
        langFlag = findViewById(R.id.lang_flag);
        langText = findViewById(R.id.lang_text);
        balanceText = findViewById(R.id.balance);
        currencyText = findViewById(R.id.currency);
        socialLabel = findViewById(R.id.social_label);
        socialLayout = findViewById(R.id.social_linear);
        avatarImage = findViewById(R.id.avatar);
        avatarLayout = findViewById(R.id.avatar_layout);
        loginLayout = findViewById(R.id.login_linear);
        logLayout = findViewById(R.id.log_linear);
        favLayout = findViewById(R.id.fav_linear);
        vipLayout = findViewById(R.id.vip_linear);
        paymentButton = findViewById(R.id.payment_linear);
        vouchersButton = findViewById(R.id.vouchers_linear);
        chargeButton = findViewById(R.id.charge_linear);
        accountLayout = findViewById(R.id.account_linear);
        langLayout = findViewById(R.id.lang_linear);
        referralsLayout = findViewById(R.id.my_referrals_linear);
        logoutLayout = findViewById(R.id.logout_linear);
        usernameLabel = findViewById(R.id.username_label);
        nameText = findViewById(R.id.name);
        usernameText = findViewById(R.id.username);
        webIcon = findViewById(R.id.social_web);
        twitterIcon = findViewById(R.id.social_twitter);
        linkedinIcon = findViewById(R.id.social_linkedin);
        facebookIcon = findViewById(R.id.social_facebook);
        snapIcon = findViewById(R.id.social_snap);
        telegramIcon = findViewById(R.id.social_telegram);
        tiktokIcon = findViewById(R.id.social_tiktok);
        instagramIcon = findViewById(R.id.social_instagram);
        youtubeIcon = findViewById(R.id.social_youtube);

        Intent intent = getIntent();
        if (intent != null) {
            boolean skipLoyalty = intent.getBooleanExtra("skip_loyalty", false);
        }

        // Logged once per creation; onRestart does not log it again.
        AnalyticsHelper.logEvent("account", "account_likecard");

        initViews();

        // Loyalty is loaded only for a logged-in user; setupLoyalty also returns early unless
        // enableLoyaltySystem is true.
        if (LikeCardUtilities.getCurrentUser() != null) {
            setupLoyalty();
        }
        // Each campaign value is read from preferences and is an empty string when its key was
        // never stored.
        showCampaign(LikeCardUtilities.prefs.getString("campaign_url", ""),
                LikeCardUtilities.prefs.getString("campaign_btn_collapsed_URL", ""),
                LikeCardUtilities.prefs.getString("campaign_btn_expanded_URL", ""),
                LikeCardUtilities.prefs.getString("campaign_position", ""),null);

    }

    public final void initViews() {

        // Reads the user afresh each time, so a login or logout done in another screen shows up on
        // the next call.
        user = LikeCardUtilities.getCurrentUser();

        // The login entry shows only to guests; the log entry shows to users and also to guests
        // when enableGuestLog is true.
        loginLayout.setVisibility(user == null ? View.VISIBLE : View.GONE);
        logLayout.setVisibility(user != null || LikeCardUtilities.prefs.getBoolean("enableGuestLog", false) ? View.VISIBLE : View.GONE);
        favLayout.setVisibility(user != null ? View.VISIBLE : View.GONE);
        // Unlike its neighbours, the VIP entry does not depend on a user, only on
        // customerLevelVipNew being non-empty.
        vipLayout.setVisibility(!LikeCardUtilities.prefs.getString("customerLevelVipNew", "").isEmpty() ? View.VISIBLE : View.GONE);
        // Vouchers need a user plus at least one of three flags: for example, a user with only
        // enable_couponLog true still sees the button.
        vouchersButton.setVisibility(user != null && (LikeCardUtilities.prefs.getBoolean("enable_luckyLog", false) ||
                LikeCardUtilities.prefs.getBoolean("enable_couponLog", false) || LikeCardUtilities.prefs.getBoolean("enable_likecardVouchersLog", false)) ? View.VISIBLE : View.GONE);
        // The preference is compared as the string "1", so a stored "true" or "2" hides the charge
        // button.
        chargeButton.setVisibility(user != null && LikeCardUtilities.prefs.getString("enableUserChargeBalance", "").equals("1") ? View.VISIBLE : View.GONE);
        accountLayout.setVisibility(user != null ? View.VISIBLE : View.GONE);
        // Referrals need four things at once: a user, is_referral_system_enabled equal to "1",
        // usedBlockedApp false, and Google Play services reporting SUCCESS. If any one fails, the
        // entry is hidden.
        referralsLayout.setVisibility(user != null && LikeCardUtilities.prefs.getString("is_referral_system_enabled", "").equals("1") && !LikeCardUtilities.prefs.getBoolean("usedBlockedApp", false) && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS ? View.VISIBLE : View.GONE);
        logoutLayout.setVisibility(user != null ? View.VISIBLE : View.GONE);

        // Each listener is created with this activity and a distinct integer code; the code alone
        // tells the shared listener class which action to run.
        loginButton.setOnClickListener(new AccountClickListener(this, 16));
        logLayout.setOnClickListener(new AccountClickListener(this, 17));
        favLayout.setOnClickListener(new AccountClickListener(this, 18));
        vipLayout.setOnClickListener(new AccountClickListener(this, 19));
        logoutLayout.setOnClickListener(new AccountClickListener(this, 20));
        paymentButton.setOnClickListener(new AccountClickListener(this, 21));
        vouchersButton.setOnClickListener(new AccountClickListener(this, 0));
        chargeButton.setOnClickListener(new AccountClickListener(this, 1));
        accountLayout.setOnClickListener(new AccountClickListener(this, 2));
        referralsLayout.setOnClickListener(new AccountClickListener(this, 3));

        // True only when every link key listed here is empty; then the social label and the whole
        // row are hidden.
        boolean isSocialEmpty = LikeCardUtilities.prefs.getString("web_Link", "").isEmpty() &&
                LikeCardUtilities.prefs.getString("twitter_Link", "").isEmpty() &&
                LikeCardUtilities.prefs.getString("facebook_ID", "").isEmpty() &&
                LikeCardUtilities.prefs.getString("telegram_Link", "").isEmpty() &&
                LikeCardUtilities.prefs.getString("instagram_Link", "").isEmpty() &&
                LikeCardUtilities.prefs.getString("youtube_Link", "").isEmpty() &&
                LikeCardUtilities.prefs.getString("linkedin_Link", "").isEmpty() &&
                LikeCardUtilities.prefs.getString("snap_Link", "").isEmpty();

        socialLabel.setVisibility(isSocialEmpty ? View.GONE : View.VISIBLE);
        socialLayout.setVisibility(isSocialEmpty ? View.GONE : View.VISIBLE);

        // Each icon is null-checked before use; it is shown only when its preference is non-empty,
        // and it gets a click listener only in that case.
        if (webIcon != null) {
            webIcon.setVisibility(!LikeCardUtilities.prefs.getString("web_Link", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("web_Link", "").isEmpty())
                webIcon.setOnClickListener(new AccountClickListener(this, 4));
        }

        if (twitterIcon != null) {
            twitterIcon.setVisibility(!LikeCardUtilities.prefs.getString("twitter_Link", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("twitter_Link", "").isEmpty())
                twitterIcon.setOnClickListener(new AccountClickListener(this, 5));
        }

        if (facebookIcon != null) {
            facebookIcon.setVisibility(!LikeCardUtilities.prefs.getString("facebook_ID", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("facebook_ID", "").isEmpty())
                facebookIcon.setOnClickListener(new AccountClickListener(this, 6));
        }

        if (telegramIcon != null) {
            telegramIcon.setVisibility(!LikeCardUtilities.prefs.getString("telegram_Link", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("telegram_Link", "").isEmpty())
                telegramIcon.setOnClickListener(new AccountClickListener(this, 7));
        }

        if (instagramIcon != null) {
            instagramIcon.setVisibility(!LikeCardUtilities.prefs.getString("instagram_Link", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("instagram_Link", "").isEmpty())
                instagramIcon.setOnClickListener(new AccountClickListener(this, 9));
        }

        if (tiktokIcon != null) {
            tiktokIcon.setVisibility(!LikeCardUtilities.prefs.getString("tiktok_Link", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("tiktok_Link", "").isEmpty())
                tiktokIcon.setOnClickListener(new AccountClickListener(this, 10));
        }

        if (youtubeIcon != null) {
            youtubeIcon.setVisibility(!LikeCardUtilities.prefs.getString("youtube_Link", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("youtube_Link", "").isEmpty())
                youtubeIcon.setOnClickListener(new AccountClickListener(this, 11));
        }

        if (snapIcon != null) {
            snapIcon.setVisibility(!LikeCardUtilities.prefs.getString("snap_Link", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("snap_Link", "").isEmpty())
                snapIcon.setOnClickListener(new AccountClickListener(this, 12));
        }

        if (linkedinIcon != null) {
            linkedinIcon.setVisibility(!LikeCardUtilities.prefs.getString("linkedin_Link", "").isEmpty() ? View.VISIBLE : View.GONE);
            if (!LikeCardUtilities.prefs.getString("linkedin_Link", "").isEmpty())
                linkedinIcon.setOnClickListener(new AccountClickListener(this, 13));
        }


        // Only "en" and "tr" are matched; any other saved language code falls to the default
        // branch and shows the Arabic label and flag.
        switch (LikeCardUtilities.savedL) {
            case "en":
                langText.setText(getString(R.string.english1));
                langFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.flag_en));
                break;
            case "tr":
                langText.setText(getString(R.string.turkish1));
                langFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.flag_tr));
                break;
            default:
                langText.setText(getString(R.string.arabic1));
                langFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.flag_ar));
        }

        // The user-detail widgets share one rule: all are visible with a user and all are gone
        // without one.
        detailsLabel.setVisibility(user != null ? View.VISIBLE : View.GONE);
        nameText.setVisibility(user != null ? View.VISIBLE : View.GONE);
        usernameLabel.setVisibility(user != null ? View.VISIBLE : View.GONE);
        usernameText.setVisibility(user != null ? View.VISIBLE : View.GONE);
        detailsLayout.setVisibility(user != null ? View.VISIBLE : View.GONE);
        userBalanceLayout.setVisibility(user != null ? View.VISIBLE : View.GONE);
        avatarLayout.setVisibility(user != null ? View.VISIBLE : View.GONE);

        // Language and help stay clickable for guests and users alike, unlike the user-only
        // entries above.
        langLayout.setOnClickListener(new AccountClickListener(this, 8));
        helpLayout.setOnClickListener(new AccountClickListener(this, 14));

        // Balance, avatar and name are filled only when a user exists; for guests their containers
        // were hidden above.
        if (user != null) {

            // The transactions button depends on enable_balanceLog, but it can only appear inside
            // the user-only balance section.
            viewTransButton.setVisibility(LikeCardUtilities.prefs.getBoolean("enable_balanceLog", false) ? View.VISIBLE : View.GONE);

            LikeCardUtilities.bindUserAvatar(this, nameText, avatarImage);

            usernameText.setText(user.userFirstName);

              // The balance is stored as a string and passed through formatNumberString before
              // display.
              balanceText.setText(AppUtils2.formatNumberString(LikeCardUtilities.prefs.getString("userBalance","")));
             currencyText.setTypeface(ResourcesCompat.getFont(this, R.font.droidkufibold), Typeface.BOLD);
            currencyText.setText(LikeCardUtilities.prefs.getString("currency","" ));


            viewTransButton.setOnClickListener(new AccountClickListener(this, 15));
        }

        // The outer catch logs any other failure while building the version line, so a bad version
        // lookup cannot abort initViews.
        try {
            String versionName;
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.d(getClass().getSimpleName(), "Unexpected error", e);
                // When the package info cannot be found, the version line still appears, showing
                // this fixed text after the label.
                versionName = "- 1";
            }
            versionText.setText(getText(R.string.app_version) + " " + versionName);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }

    }

    @Override
    public final void onRestart() {

        super.onRestart();

        // Rebuilds the whole screen because login state and preferences may have changed while
        // another activity was in front.
        initViews();

        if (LikeCardUtilities.getCurrentUser() != null) {
            setupLoyalty();
        }
    }




    /**
     * Starts one customer-level request and wires its result to the grid; calling it again
     * disposes the earlier request first, so only the newest result arrives.
     */
    public final void setupLoyalty() {
        if (!LikeCardUtilities.prefs.getBoolean("enableLoyaltySystem", false)) return;

        loyaltyViewModel = new ViewModelProvider(this).get(LoyaltyViewModel.class);
        // Sets the view model's callback on every call, because the same ViewModel instance
        // outlives each setupLoyalty call.
        loyaltyViewModel.callback = new ProgressCallback(this, 7);
        if (loyaltyDisposable != null) {
            loyaltyDisposable.dispose();
        }
        // The request runs on the IO scheduler and is delivered on the main thread, so
        // LoyaltyObserver can update the ViewModel and views directly.
        ApiProvider.getInstance(this).api.getCustomerLevelDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loyaltyDisposable = d)
                .subscribe(new LoyaltyObserver(loyaltyViewModel, 3));

        // A new adapter replaces any earlier one on each call, and the list is laid out as a
        // vertical grid of three columns.
        LoyaltyAdapter adapter = new LoyaltyAdapter();
        adapter.selectedLevel = "";
        loyaltyAdapter = adapter;
        loyalList.setAdapter(adapter);
        loyalList.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        // customerLevel is observed with this activity as lifecycle owner, so updates stop once
        // the activity is destroyed.
        loyaltyViewModel.customerLevel.observe(this, new app.home.ScreenDataObserver(this,1));
    }

    @Override
    public void onDestroy() {
        // The subscription is disposed before super.onDestroy and then nulled, so a pending
        // response cannot reach a destroyed activity and it is never disposed twice.
        if (loyaltyDisposable != null) {
            loyaltyDisposable.dispose();
            loyaltyDisposable = null;
        }
        super.onDestroy();
    }




}
