/*
 * Runs the super-app home, which lists the sub-apps with a story-style banner pager, a one-time
 * special-gift sheet, an announcement card and a coins badge. onCreate binds the views and notes a
 * pending app id from an extra or from the link. It then calls loadContent with an ActivityTask
 * continuation instead of filling the views itself. The static bindContent fills every section
 * from LikeActivity's shared lists and from JSON stored in preferences. onRestart refreshes the
 * avatar and may reload content; openApp logs analytics and opens an app's deep link; confirmExit
 * asks before leaving.
 */
package com.like.likecard.superapp.activities;

import app.actions.ActivityClickListener;
import app.banner.AppGridAdapter;
import app.banner.BannerPagerAdapter;
import app.binding.ActivityTask;
import app.home.TaskDispatcher;
import app.listeners.CategoryClickListener;
import app.recording.VideoPipelineHelper;
import app.upload.BundleBuilder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bumptech.glide.i;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorveza.bot.Views.StoreClickDispatcher;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.SAActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.DialogClickListener;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.SheetDismissClickListener;
import com.like.likecard.databinding.DialogLcSpecialGiftBinding;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.AnnouncementItem;
import com.like.likecard.likecard.models.SpecialGiftItem;
import com.like.likecard.superapp.models.AppItem;

import java.util.ArrayList;
import java.util.HashMap;

import loyalty.LoyaltyViewModel;

import app.hub.HubCallbacks;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar;

public class MainActivity extends SAActivity {
    /**
     * Self-reference set in onCreate; confirmExit reads it, so confirmExit depends on onCreate
     * having run.
     */
    public MainActivity instance;
    public SegmentedProgressBar storyProgressBar;
    
    public RelativeLayout coinsLayout;
    public FrameLayout pagerContainer;
    public TextView coinsCountText;
    public ViewPager overlapPager;
    public RecyclerView appsRecycler;
    public ImageView avatarImage;
    public TextView nameText;
    public String pendingAppId;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate already finds the
        // inflated views.
        setContentView(R.layout.activity_sa_main);
        super.onCreate(savedInstanceState);

        storyProgressBar = findViewById(R.id.progress);
        coinsLayout = findViewById(R.id.coins_layout);
        pagerContainer = findViewById(R.id.pager_container);
        coinsCountText = findViewById(R.id.coins_count);
        overlapPager = findViewById(R.id.overlap_pager);
        ConstraintLayout container = findViewById(R.id.container);
        appsRecycler = findViewById(R.id.apps_recycler);
        avatarImage = findViewById(R.id.avatar);
        nameText = findViewById(R.id.name);
        
        Intent intent = getIntent();
        if (intent != null) {
            // The appId extra takes precedence. The link's appId parameter fills the field only
            // when the extra is missing or empty, and unlike the login screen's id, no value is
            // rejected.
            if (intent.hasExtra("appId")) {
                pendingAppId = intent.getStringExtra("appId");
            }
            if (intent.getData() != null) {
                if (pendingAppId == null || pendingAppId.isEmpty()) {
                    String appIdStr = intent.getData().getQueryParameter("appId");
                    if (appIdStr != null) {
                        pendingAppId = appIdStr;
                    }
                }
            }
        }

        AnalyticsHelper.logScreenView("apps_list", "");

        MainActivity.this.instance = MainActivity.this;

        // The views are not filled here: loadContent gets an ActivityTask continuation.
        MainActivity.this.loadContent(new ActivityTask(MainActivity.this, 11));
    }
    
    /**
     * Static, and it reads LikeActivity.bannerItems, appItems and stored preferences, so these
     * need to be ready before it is called. Each section is handled on its own: no banners hides
     * the pager, a null app list leaves the grid unset, and a missing gift or announcement simply
     * shows nothing.
     */
    public static void bindContent(MainActivity a) {
        LikeCardUtilities.bindUserAvatar(a, a.nameText, a.avatarImage);
        
        if (LikeActivity.bannerItems != null && !LikeActivity.bannerItems.isEmpty()) {
            ArrayList banners = LikeActivity.bannerItems;
            SegmentedProgressBar progress = a.storyProgressBar;
    
            // The adapter is set up by assigning its fields directly, and it shares the progress
            // bar with the pager.
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();
            pagerAdapter.activity = a;
            pagerAdapter.progressBar = progress;
            pagerAdapter.items = banners;
            pagerAdapter.inflater = LayoutInflater.from(a);

            a.overlapPager.setAdapter(pagerAdapter);
            a.overlapPager.setClipChildren(false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            a.overlapPager.setLayoutParams(layoutParams);
            
            int len = LikeActivity.bannerItems.size();
            // There is one progress segment per banner; a single banner hides the bar.
            if (len > 1) {
                // In Arabic (right-to-left) the pager starts on the last page: with 5 banners the
                // index is 4, in other languages it is 0.
                int itemIndex = LikeCardUtilities.savedL.equals("ar") ? len - 1 : 0;
                a.overlapPager.setCurrentItem(itemIndex);
                a.storyProgressBar.setVisibility(View.VISIBLE);
                a.storyProgressBar.setSegmentCount(len);
                a.storyProgressBar.setListener(new BundleBuilder(a, 12));
                a.storyProgressBar.setViewPager(a.overlapPager);
                a.storyProgressBar.c();
                
            } else {
                a.storyProgressBar.setVisibility(View.GONE);
            }
        } else {
            a.pagerContainer.setVisibility(View.GONE);
            a.storyProgressBar.setVisibility(View.GONE);
        }
        
        if (LikeActivity.appItems != null) {
            // More than four apps gives three columns: 5 apps use 3 columns, while 4 apps use 2.
            int columnsCount = LikeActivity.appItems.size() > 4 ? 3 : 2;
            a.appsRecycler.setLayoutManager(new GridLayoutManager(a, columnsCount));
            AppGridAdapter adapter = new AppGridAdapter(a, LikeActivity.appItems, new HubCallbacks(a, 25));
            a.appsRecycler.setAdapter(adapter);
        }
        
        // a stored special gift is shown once, then cleared
        String giftJson = LikeCardUtilities.prefs.getString("special_gift_object", "");
        SpecialGiftItem gift;
        try {
            // Gson returns null for the empty default, so nothing shows when no gift is stored;
            // malformed JSON is logged and treated the same way.
            gift = LikeCardUtilities.gson.fromJson(giftJson, SpecialGiftItem.class);
        } catch (Exception e) {
            Log.d("getCurrentSpecialGift", "Unexpected error", e);
            gift = null;
        }
        if (gift != null) {
            // The gift is cleared before the sheet opens, so it is not offered again on the next
            // bind even if the user closes the sheet without redeeming.
            LikeCardUtilities.prefs.edit().putString("special_gift_object", "").commit();
            // The view model is scoped to this activity; its callback holds a fresh HUD, and the
            // redeem listener gets the model, the gift and the binding.
            LoyaltyViewModel model = new ViewModelProvider(a).get(LoyaltyViewModel.class);
            KProgressHUD hud = LikeCardUtilities.createProgressHud(a);
            model.callback = new TaskDispatcher(hud, 24);
            BottomSheetDialog sheet = new BottomSheetDialog(a, R.style.AppBottomSheetDialogThemeShooot);
            DialogLcSpecialGiftBinding binding = DialogLcSpecialGiftBinding.inflate(a.getLayoutInflater());
            
            ((i) ((i) com.bumptech.glide.b_2.b(a).c(a).l(gift.image).t(R.drawable.image_area_gift)).h(R.drawable.image_area_gift)).O(binding.imageView);
            
            binding.title.setText(gift.title);
            binding.redeemBtn.setText(gift.buttonText);
            binding.subtitle.setText(gift.description);
            binding.close.setOnClickListener(new SheetDismissClickListener(sheet, 5));
            binding.redeemBtn.setOnClickListener(new StoreClickDispatcher(model, a, gift, binding, 10));
            
            sheet.setContentView(binding.getRoot());
            sheet.show();
        }
        
        String announcementJson = LikeCardUtilities.prefs.getString("announcement_object", "");
        AnnouncementItem announcement = null;
        try {
            // As with the gift, an empty or unreadable stored value leaves announcement null and
            // the card hidden.
            announcement = LikeCardUtilities.gson.fromJson(announcementJson, AnnouncementItem.class);
        } catch (Exception e) {
            Log.d("getCurrentAnnouncement", "Unexpected error", e);
        }
        if (announcement != null) {
            CardView announcementLayout = (CardView)a.findViewById(R.id.announcement_layout);
            TextView titleText = (TextView)a.findViewById(R.id.text);
            TextView descriptionText = (TextView)a.findViewById(R.id.text2);
            TextView moreBtn = (TextView)a.findViewById(R.id.more_btn);
            ImageView cover = (ImageView)a.findViewById(R.id.cover_bg);
            announcementLayout.setVisibility(View.VISIBLE);
            // The background image loads only when one is given; a load error is logged and the
            // card still shows its text.
            if (!announcement.background.isEmpty()) {
                try {
                    com.bumptech.glide.b_2.b(a).c(a).l(announcement.background).O(cover);
                } catch (Exception e) {
                    Log.d(a.getClass().getSimpleName(), "Unexpected error", e);
                }
            }
            titleText.setText(announcement.title);
            descriptionText.setText(announcement.description);
            moreBtn.setText(announcement.buttonText);
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // deep link.
            moreBtn.setVisibility(announcement.buttonDeeplink.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            moreBtn.setOnClickListener(new CategoryClickListener(a, announcement, 24));
        }

        // coins badge is shown only for a logged-in user when enabled
        AppUtilities.requestCount = 0;
        // The stored userLc string is only formatted for display here, not changed.
        a.coinsCountText.setText(AppUtils2.formatNumberString(LikeCardUtilities.prefs.getString("userLc", "")));
        // enableLcIcon defaults to false, unlike the login screen's enable flags, and INVISIBLE
        // keeps the badge's space in the layout.
        a.coinsLayout.setVisibility((LikeCardUtilities.getCurrentUser() != null && LikeCardUtilities.prefs.getBoolean("enableLcIcon", false)) ? View.VISIBLE : View.INVISIBLE);
        a.coinsLayout.setOnClickListener(new ActivityClickListener(a, 16));
    }

    @Override
    public final void onRestart() {
        // The avatar and name are refreshed on every restart; the content reload is skipped while
        // enabledFlag is true.
        super.onRestart();
        LikeCardUtilities.bindUserAvatar(MainActivity.this, nameText, avatarImage);
        if (!LikeCardUtilities.enabledFlag) {
            reloadContent(new VideoPipelineHelper(MainActivity.this, 8));
        }
    }
    
    /**
     * A null app is ignored. The app becomes LikeActivity's current app even without a deep link,
     * but analytics and navigation happen only when appDeepLink is non-empty. The three steps are
     * caught separately, so a failing tracker does not stop the link from opening.
     */
    public final void openApp(AppItem app) {
        if (app != null) {
            LikeActivity.currentApp = app;
            LikeActivity.currentAppId = app.appId;
            if (!app.appDeepLink.isEmpty()) {
                try {
                    Bundle b = new Bundle();
                    b.putString("item_id", LikeActivity.currentApp.appId);
                    b.putString("item_name", LikeActivity.currentApp.appTitle);
                    b.putString("content_type", "app");
                    // Firebase Analytics and the loader get the same three parameters.
                    AnalyticsHelper.firebaseAnalytics.logEvent("select_content", b);
                    HashMap eventParams = new HashMap<>();
                    eventParams.put("item_id", LikeActivity.currentApp.appId);
                    eventParams.put("item_name", LikeActivity.currentApp.appTitle);
                    eventParams.put("content_type", "app");
                    LikeCardUtilities.loader.logEvent("select_content", eventParams);
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
                try {
                    AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                    event.addCallbackParameter("page_type", "Gift Card");
                    event.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    event.addCallbackParameter("language", LikeCardUtilities.savedL);
                    event.addCallbackParameter("device_type", "mobile");
                    // user_id is empty when nobody is signed in.
                    event.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
                    event.addCallbackParameter("sub_app_name", LikeActivity.currentApp.appTitle);
                    event.addCallbackParameter("sub_app_id", LikeActivity.currentApp.appId);
                    Adjust.trackEvent(event);
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
                try {
                    // If no activity can handle the link, startActivity throws
                    // ActivityNotFoundException, which is logged, and the user stays on the home.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(LikeActivity.currentApp.appDeepLink));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
            }
        }
    }
    
    @Override
    public final boolean confirmExit() {
        // Uses the field set in onCreate, not this.
        MainActivity instance = MainActivity.this.instance;
        
        instance.getString(R.string.confirmation);
        // What happens after OK or Cancel is up to DialogClickListener; this method returns true
        // right away, before the user answers.
        LikeCardUtilities.showConfirmDialog(instance,
            instance.getString(R.string.confirm_exit_message),
            R.string.ok,
            R.string.cancel,
            new DialogClickListener(instance, 0)
        );
        
        return true;
    }
}
