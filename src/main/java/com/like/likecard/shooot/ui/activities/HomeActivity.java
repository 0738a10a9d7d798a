/*
 * Home screen with a bottom bar of five tabs. onCreate collects the tab views in a fixed order and
 * decides from a stored preference whether the news tab shows. It also resets some shared state,
 * requests settings and makes sure a session is ready, each with a callback. setupTabClicks wires
 * every tab to selectTab through HomeTabClickListener. selectTab restyles the bar and swaps the
 * fragment shown in containerView. Back from any tab other than home returns to home.
 */
package com.like.likecard.shooot.ui.activities;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.like.likecard.likecard.activities.TabAndTokenCallback;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.ActivityShHomeBinding;
import com.like.likecard.likecard.activities.FollowUpCallback;

import app.cart.PendingVerificationTask;
import app.callbacks.SettingsFetcher;
import app.callbacks.UserRepository;
import app.config.BaseUrls;
import app.competition.HomeTabClickListener;
import app.home.HomeFragment;
import app.transcript.TranscriptDialogListener;

import ui.competition.HomeViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class HomeActivity extends SHActivity {
    /**
     * Starts at -1 so the first selectTab call goes through for any index, including 0.
     */
    public int selectedTab = -1;
    /**
     * List positions are the tab indices: 0 home, 1 news, 2 myAuc, 3 leaderBoard, 4 account.
     * setupTabClicks and selectTab rely on this order.
     */
    public final ArrayList<TextView> tabViews = new ArrayList<>();
    public ActivityShHomeBinding binding;
    public HomeViewModel viewModel;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final boolean handleBackPressed() {
        // Back is consumed only when another tab is selected and the back stack is empty, in which
        // case home is shown. Otherwise false hands it to the default handling.
        if (selectedTab != 0 && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            selectTab(0, new HomeFragment());
            return true;  // Back press was handled
        }
        return false;  // Let activity handle back press
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sh_home);
        super.onCreate(savedInstanceState);

        // Cleared first so the list holds exactly these five views in this order.
        tabViews.clear();
        tabViews.add(binding.homeTab);
        tabViews.add(binding.newsTab);
        tabViews.add(binding.myAucTab);
        tabViews.add(binding.leaderBoardTab);
        tabViews.add(binding.accountTab);

        // The news tab shows only when "EnableNewsTab" equals "true" ignoring case, so "TRUE" also
        // works. A missing key reads as "" and hides it.
        if (BaseUrls.preferences.getString("EnableNewsTab","").toLowerCase(Locale.getDefault()).equals("true"))
            tabViews.get(1).setVisibility(View.VISIBLE);
        else
            tabViews.get(1).setVisibility(View.GONE);

        AnalyticsHelper.logScreen("app_home", "app_home_shooot");

        TranscriptDialogListener.listener = null;

        // With nobody signed in, the repository's cached user is cleared as well.
        if (LikeCardUtilities.getCurrentUser() == null) {
            UserRepository.INSTANCE.user = null;
        }        

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.view = this;

        LikeActivity.blockView = binding.blockAppLayout.getRoot();
        LikeActivity.setupBlockLayer(this);
        
        // The two callbacks share a context and are told apart by the ints 27 and 28.
        TabAndTokenCallback settingsCallback = new TabAndTokenCallback(this, 27);
        SettingsFetcher.INSTANCE.requestSettings(this, settingsCallback);

        ensureSessionReady(new FollowUpCallback(this, 28));
    }

    /**
     * Shows the tab bar and gives each of the five views a listener carrying its index. tabViews
     * must already be filled by onCreate, or get throws IndexOutOfBoundsException.
     */
    public final void setupTabClicks() {
        binding.linearLayoutTabs.setVisibility(View.VISIBLE);
        tabViews.get(0).setOnClickListener(new HomeTabClickListener(this, 0));
        tabViews.get(1).setOnClickListener(new HomeTabClickListener(this, 1));
        tabViews.get(2).setOnClickListener(new HomeTabClickListener(this, 2));
        tabViews.get(3).setOnClickListener(new HomeTabClickListener(this, 3));
        tabViews.get(4).setOnClickListener(new HomeTabClickListener(this, 4));
    }

    public final void selectTab(int index, Fragment fragment) {
        // Re-selecting the current tab does nothing, and the fragment passed in is discarded.
        if (selectedTab == index) return;
        selectedTab = index;

        // The selected tab is disabled and turns orange with its icon tints removed, so it cannot
        // be tapped again. Every other tab is enabled and tinted gray with SRC_IN.
        for (int i = 0; i < tabViews.size(); i++) {
            if (i == index) {
                tabViews.get(i).setEnabled(false);
                tabViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.orange));
                Drawable[] compoundDrawables = tabViews.get(i).getCompoundDrawables();
                for (Drawable currentDrawable : compoundDrawables) {
                    if (currentDrawable != null)
                        currentDrawable.setColorFilter(null);
                }
            } else {
                tabViews.get(i).setEnabled(true);
                tabViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.gray));
                Drawable[] compoundDrawables = tabViews.get(i).getCompoundDrawables();
                for (Drawable currentDrawable : compoundDrawables) {
                    if (currentDrawable != null)
                        currentDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, R.color.gray), PorterDuff.Mode.SRC_IN));
                }
            }
        }

        // A commit after the state is saved throws IllegalStateException. In that case the swap is
        // posted to the container's message queue to run later, though selectedTab and the styling
        // are already updated.
        if (!getSupportFragmentManager().isStateSaved()) {
            Animation aniFadeIn = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.fade_in_fargment);
            binding.containerView.setAnimation(aniFadeIn);
            // popBackStack is asynchronous, and the replace is not added to the back stack. That
            // keeps the count at zero, which handleBackPressed checks.
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().beginTransaction().replace(R.id.containerView, fragment).commit();
        } else {
            binding.containerView.post(new PendingVerificationTask(this, fragment, 10));
        }
    }
}
