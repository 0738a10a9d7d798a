/*
 * A base screen for the store section that shares a bottom navigation bar with a cart badge, plus
 * a header showing points, balance and keyboard links filled from the main preferences. The bar's
 * views live in static fields. Each onCreate and onRestart rebuilds them for the current screen,
 * and onDestroy clears them only if they still belong to the screen being destroyed.
 * AppUtilities.requestCount decides which tab shows as selected. onStart runs a connectivity and
 * user check guarded by AppUtilities.isBusy, and showCampaign prepares a web dialog behind two
 * banner images.
 */
package com.like.likecard.common.activities;

import android.app.Dialog;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.i;
import com.bumptech.glide.load.engine.l;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.views.ExtendedWebView;
import com.like.likecard.likecard.Utilities.ActivityClickListener;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.Utilities.CloseDialogListener;
import com.like.likecard.likecard.activities.MainActivity;
import com.like.likecard.likecard.activities.ProductCheckoutCallback;
import com.like.likecard.likecard.activities.ShoppingCartActivity;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.common.utilities.AppCallbacks;

import app.cart.DateTimeFormatBuilder;

import messages.ErrorLogger;

import handlers.CampaignDismissListener;
import handlers.CampaignScrollListener;
import handlers.CampaignWebViewClient;
import handlers.KaBackCallback;

import callbacks.FailureCallback;

public abstract class LCActivity extends LikeActivity {

    public LCActivity activeActivity;
    /**
     * Found by id in onCreate, and null when the layout has no R.id.webview. Each campaign dialog
     * uses its own separate web view.
     */
    public ExtendedWebView webView = null;

    /**
     * These fields are static, so updateCartBadge and openHome act on the bar of whichever screen
     * set it up most recently.
     */
    public static BottomNavigationView bottomNavigation;
    public static BottomNavigationMenuView bottomNavigationMenu;
    public static BottomNavigationItemView cartNavItem;
    public static TextView badgeText;
    /**
     * Loaded in every onCreate and left in place when onDestroy clears the other static views.
     */
    public static Animation badgeAnimation;
    public static View badgeView;

    /**
     * Does nothing on layouts that have no R.id.bottom_navigation.
     */
    public static void setupBottomNavigation(LCActivity activity) {
        bottomNavigation = activity.findViewById(R.id.bottom_navigation);
        if (bottomNavigation != null) {
            // Search stays only when the enableSearch preference is true. The default, false,
            // removes it.
            if (!LikeCardUtilities.prefs.getBoolean("enableSearch", false)){
                bottomNavigation.getMenu().removeItem(R.id.search);
            }

            // Assumes the menu view is the bar's first child. The badge is attached to the item
            // view at index 2.
            bottomNavigationMenu = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
            cartNavItem = (BottomNavigationItemView) bottomNavigationMenu.getChildAt(2);

            // A badge from an earlier call may still be attached. The loop climbs from the badge
            // text up to the ancestor that is a direct child of the item and removes that whole
            // view, so calls from onCreate and then onRestart never stack two badges.
            View oldBadge = cartNavItem.findViewById(R.id.badge);
            if (oldBadge != null) {
                while (oldBadge.getParent() != cartNavItem) oldBadge = (View) oldBadge.getParent();
                cartNavItem.removeView(oldBadge);
            }
            // Inflated against the bar to get layout params, but attached by hand to the item
            // view.
            badgeView = LayoutInflater.from(activity).inflate(R.layout.view_lc_notification_badge, bottomNavigation, false);
            badgeText = badgeView.findViewById(R.id.badge);

            cartNavItem.addView(badgeView);

            updateCartBadge();

            int currentRequestCount = AppUtilities.requestCount;
            // The listener is removed first so that setting the selection here does not trigger
            // navigation. Examples: requestCount 2 selects the cart tab, 0 selects home and clears
            // the icon tint, and any value outside 0..3 leaves the selection as it was.
            bottomNavigation.setOnItemSelectedListener(null);
            switch (currentRequestCount) {
                case 0:
                    bottomNavigation.setSelectedItemId(R.id.home);
                    bottomNavigation.setItemIconTintList(null);
                    break;
                case 1:
                    bottomNavigation.setSelectedItemId(R.id.search);
                    break;
                case 2:
                    bottomNavigation.setSelectedItemId(R.id.cart);
                    break;
                case 3:
                    bottomNavigation.setSelectedItemId(R.id.account);
                    break;
            }

            // Attached only after the selection is set, so only later taps navigate.
            bottomNavigation.setOnItemSelectedListener(new ProductCheckoutCallback(activity));

            // Set window insets listener
            ViewCompat.setOnApplyWindowInsetsListener(bottomNavigationMenu, new AppCallbacks(17));

            // Disable padding for bottom navigation view
            bottomNavigation.setOnApplyWindowInsetsListener(null);
            // The bar drops its own inset listener and padding, and insets are handled on the menu
            // view instead.
            bottomNavigation.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Resets the tab index only when a bar exists, but starts MainActivity in either case.
     */
    public static void openHome(LCActivity activity) {
        if (bottomNavigation != null) {
            bottomNavigation.setItemIconTintList(null);
            AppUtilities.requestCount = 0;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public static void openCartWithCoupon(LCActivity activity, String cartCouponCode){
        // Setting requestCount before the cart starts makes that screen's bar select the cart tab
        // when it is set up.
        AppUtilities.requestCount = 2;
        activity.startActivity(new Intent(activity, ShoppingCartActivity.class).putExtra("cartCouponCode", cartCouponCode));
    }

    /**
     * A positive "cartSum" shows the badge, bounces it and writes the count. Zero or less hides
     * it. Does nothing when no bar has been set up.
     */
    public static void updateCartBadge() {
        if (bottomNavigation != null) {
            if (LikeCardUtilities.prefs.getInt("cartSum", 0) > 0) {
                badgeView.setVisibility(View.VISIBLE);
                badgeText.startAnimation(badgeAnimation);
                badgeText.setText(String.valueOf(LikeCardUtilities.prefs.getInt("cartSum", 0)));
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs the checks on every call. A stored user with a null token leads to logout and restart,
     * and successCallback is still called afterwards. A missing user simply proceeds. When
     * offline, only the message is shown.
     */
    public final void ensureConnectedThen(FailureCallback successCallback) {
        if (AppUtils2.isNetworkConnected(this)) {
            // Validate current user if it is still the same
            UserItem currentUser = LikeCardUtilities.getCurrentUser();
            if (currentUser != null) {
                if (currentUser.token == null) {
                    // Logout the application
                    LikeCardUtilities.clearAllPreferences();
                    LikeCardUtilities.loggedIn = false;
                    AppUtilities.requestCount = 0;
                    AppUtils2.restartApp(this);
                }
            }

            successCallback.onSuccess();
        } else {
            ErrorLogger.showMessage(this, R.string.no_connection, this, Toast.LENGTH_LONG);
        }
    }

    /**
     * position picks the layout: "top" uses R.id.header_campaign and "bottom" uses R.id.campaign.
     * Any other value, or a missing layout, leaves both buttons null, so no dialog is built. An
     * empty url hides the chosen layout but keeps its space (INVISIBLE). A null url or position
     * throws NullPointerException.
     */
    public final void showCampaign(String url, String image1, String image2, String position, RecyclerView recyclerView) {
        RelativeLayout layout = findViewById(R.id.campaign);
        RelativeLayout headerCampaignLayout = findViewById(R.id.header_campaign);
        ImageButton button1 = null;
        ImageButton button2 = null;

        // show campaign
        if (position.equals("top") && headerCampaignLayout != null) {
            button1 = headerCampaignLayout.findViewById(R.id.campaign_button1);
            button2 = headerCampaignLayout.findViewById(R.id.campaign_button2);

            headerCampaignLayout.setVisibility(url.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        } else if (position.equals("bottom") && layout != null) {
            button1 = layout.findViewById(R.id.campaign_button1);
            button2 = layout.findViewById(R.id.campaign_button2);

            layout.setVisibility(url.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }

        // The dialog is built only when url and both images are non-empty and both buttons were
        // found. This method does not show it; it only wires it to the buttons.
        if (!url.isEmpty() && !image1.isEmpty() && !image2.isEmpty() && (layout != null || headerCampaignLayout != null) && button1 != null && button2 != null) {
            // One progress HUD is shared by the web client, the dismiss listener and the button
            // listener below.
            final f_2 campaignHud = LikeCardUtilities.createProgressHud(this);

            Dialog dialog = new Dialog(this, R.style.DialogSlideAnim1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_lc_campaign_webview);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            ExtendedWebView webView = dialog.findViewById(R.id.dialog_webview);
            ImageButton closeButton = dialog.findViewById(R.id.dialog_close);

            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            // A wide viewport with overview mode fits the page to the dialog width, and zoom stays
            // off so the single-column layout holds.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.setScrollContainer(false);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.requestFocus();
            webView.getSettings().setDefaultTextEncodingName("utf-8");

            WebViewClient webViewClient = new CampaignWebViewClient(this, campaignHud, dialog);
            webView.setWebViewClient(webViewClient);

            closeButton.setOnClickListener(new CloseDialogListener(this, dialog, 12));

            OnDismissListener onDismissListener = new CampaignDismissListener(this, campaignHud, dialog);
            dialog.setOnDismissListener(onDismissListener);

            if (recyclerView != null) {
                // Note that the scroll listener receives the buttons in reverse order, button2
                // first.
                recyclerView.addOnScrollListener(new CampaignScrollListener(this, button2, button1));
            }

            com.bumptech.glide.request.a_2 imageRequest = com.bumptech.glide.b_2.b(this).c(this).l(image1);
            l cacheStrategy = l.e;
            ((i) imageRequest.f(cacheStrategy)).O(button1);
            ((i) com.bumptech.glide.b_2.b(this).c(this).l(image2).f(cacheStrategy)).O(button2);

            // One listener instance serves both buttons, so either image leads to the same url.
            com.lorveza.bot.Views.StoreClickDispatcher buttonClickListener = new com.lorveza.bot.Views.StoreClickDispatcher(this, webView, url, campaignHud, 9);
            button1.setOnClickListener(buttonClickListener);
            button2.setOnClickListener(buttonClickListener);
        }
    }

    /**
     * Each view lookup may return null, and a null view skips its block. However, once a points or
     * balance layout is found, the views inside it are assumed to exist.
     */
    public final void updatePointsAndBalance(){
        RelativeLayout pointsLayout = findViewById(R.id.points_layout);
        TextView pointsCountTextView = findViewById(R.id.points_count);
        ImageView rewardPointsIcon = findViewById(R.id.reward_points_icon);
        RelativeLayout keyboardLayout = findViewById(R.id.keyboard_layout);
        RelativeLayout balanceLayout = findViewById(R.id.balance_layout);
        TextView balanceTextView = findViewById(R.id.balance);
        TextView currencyTextView = findViewById(R.id.currency);
        ImageButton backButton = findViewById(R.id.back);
        TextView vatMessageView = findViewById(R.id.vat_message);

        if (backButton != null) {
            backButton.setOnClickListener(new ActivityClickListener(this, 11));
        }
        if (pointsLayout != null) {
            if (LikeCardUtilities.getCurrentUser() != null) {
                // Icon and tint both come from the "userLevel" string, and an empty level goes to
                // the same helpers. The points layout is INVISIBLE when "wholesaler" equals "1".
                rewardPointsIcon.setImageResource(AppUtilities.getLoyaltyIconRes(LikeCardUtilities.prefs.getString("userLevel", "")));
                pointsCountTextView.setBackgroundTintList(ColorStateList.valueOf(AppUtilities.getLoyaltyColor(this, LikeCardUtilities.prefs.getString("userLevel", ""))));
                pointsCountTextView.setText(AppUtils2.formatNumberString(LikeCardUtilities.prefs.getString("userPoints", "")));
                pointsLayout.setVisibility(LikeCardUtilities.getCurrentUser() != null && !LikeCardUtilities.prefs.getString("wholesaler", "").equals("1") ? View.VISIBLE : View.INVISIBLE);
                pointsLayout.setOnClickListener(new ActivityClickListener(this, 12));
            }
        }

        if (balanceLayout != null) {
            if (LikeCardUtilities.getCurrentUser() != null) {
                // Balance and currency are stored as strings. Number formatting happens in
                // formatNumberString.
                balanceTextView.setText(AppUtils2.formatNumberString(LikeCardUtilities.prefs.getString("userBalance", "")));
                currencyTextView.setTypeface(ResourcesCompat.getFont(this, R.font.droidkufibold), Typeface.BOLD);
                currencyTextView.setText(LikeCardUtilities.prefs.getString("currency", ""));
                balanceLayout.setVisibility(LikeCardUtilities.getCurrentUser() != null ? View.VISIBLE : View.INVISIBLE);
                balanceLayout.setOnClickListener(new ActivityClickListener(this, 13));
            }
        }

        if (keyboardLayout != null) {
            // The keyboard prompt shows only when the keyboard is not enabled and a how-to link is
            // stored. The click listener is set under the same condition.
            keyboardLayout.setVisibility(!LikeCardUtilities.prefs.getBoolean("keyboard_is_enabled", false) && !LikeCardUtilities.prefs.getString("howToUseKeyboardLink", "").isEmpty() ? View.VISIBLE : View.INVISIBLE);
            if (!LikeCardUtilities.prefs.getBoolean("keyboard_is_enabled", false) && !LikeCardUtilities.prefs.getString("howToUseKeyboardLink", "").isEmpty()) {
                keyboardLayout.setOnClickListener(new ActivityClickListener(this, 14));
            }
        }

        if (vatMessageView != null) {
            vatMessageView.setText(LikeCardUtilities.prefs.getString("vat_message", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils2.applyWindowColors(this, R.color.white9);

        // Loaded before setupBottomNavigation because updateCartBadge starts this animation on the
        // badge.
        badgeAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        webView = findViewById(R.id.webview);
        activeActivity = this;

        // These lookups find views only if the layout was set before this super.onCreate call.
        updatePointsAndBalance();
        setupBottomNavigation(this);

        getOnBackPressedDispatcher().addCallback(this, new KaBackCallback(this, 5));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Rebuilt on return because another screen may have replaced the static bar fields in the
        // meantime.
        updatePointsAndBalance();
        setupBottomNavigation(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // While isBusy is set, start does nothing. When isSyncing is set, the check is skipped and
        // onReady runs directly. Otherwise isBusy is set before the check starts.
        if (!AppUtilities.isBusy) {
            if (!AppUtilities.isSyncing && !AppUtilities.isBusy) {
                AppUtilities.isBusy = true;
                ensureConnectedThen(new DateTimeFormatBuilder(this, 24));
            } else {
                onReady();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the screen that owns the current bar clears the static fields, so destroying an
        // older screen leaves a newer screen's bar in place.
        if (bottomNavigation != null && bottomNavigation.getContext() == this) {
            bottomNavigation = null;
            bottomNavigationMenu = null;
            cartNavItem = null;
            badgeText = null;
            badgeView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onSetupHook() { /* ignored */ }

    /** Opens the store's sign-in (over this screen, which hears the result when it can). */
    public void showLogin(boolean fromGuess) {
        // apply() writes in the background, but the in-memory value is already false by the time
        // the login screen starts.
        LikeCardUtilities.prefs.edit().putBoolean("login_no_register", false).apply();
        Intent login = new Intent(this, com.like.likecard.superapp.activities.LoginActivity.class).putExtra("fromGuess", fromGuess);
        if (LikeActivity.loginLauncher != null) LikeActivity.loginLauncher.launch(login);
        else startActivity(login);
    }

    /** True when the screen handled back itself (the cart closes its price panel); otherwise back closes it. */
    public boolean handleBackPress() {
        return false;
    }

    /** showLogin under the name the cart calls. */
    public void openLogin(boolean fromGuess) {
        showLogin(fromGuess);
    }

    /** Shows the user's points and balance again after an answer changed them. */
    public void refreshUserData() {
        updatePointsAndBalance();
    }

    /** True while the screen must not be left (a payment in its page); the payment screen decides. */
    public boolean isFinishBlocked() {
        return false;
    }

    /** Gives the screen the store's window colours (light: the white frame). */
    public void setupWindow(boolean light) {
        // light picks R.color.white9, the same colour onCreate applies; otherwise R.color.white.
        AppUtils2.applyWindowColors(this, light ? R.color.white9 : R.color.white);
    }

    /** The payment that was under way is over (its order was created): its pending state is cleared. */
    public static void resetPendingOrder(LCActivity activity) {
        // Sets the flag to false and the four pending values to empty strings. They are static, so
        // every screen reading them sees the reset.
        com.like.likecard.likecard.activities.PaymentMethodsActivity.paymentInProgress = false;
        com.like.likecard.likecard.activities.PaymentMethodsActivity.pendingPaymentToken = "";
        com.like.likecard.likecard.activities.PaymentMethodsActivity.pendingTransactionId = "";
        com.like.likecard.likecard.activities.PaymentMethodsActivity.pendingRedirectUrl = "";
        com.like.likecard.likecard.activities.PaymentMethodsActivity.pendingReference = "";
    }

    /** Asks before a screen with half-entered data is left; true when the screen asked (the card form). */
    public boolean showCancelConfirmation() {
        return false;
    }
}
