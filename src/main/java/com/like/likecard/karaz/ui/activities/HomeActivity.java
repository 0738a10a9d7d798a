package com.like.likecard.karaz.ui.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.like.likecard.likecard.Utilities.StoreResponseListener;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.like.likecard.R;
import com.like.likecard.common.activities.KAActivity;
import com.like.likecard.databinding.ActivityKaHomeBinding;
import com.like.likecard.databinding.DialogKaCouponBinding;
import com.like.likecard.databinding.DialogKaErrorBinding;
import com.like.likecard.databinding.DialogKaRateBinding;
import com.like.likecard.databinding.DialogKaSuccessBinding;
import com.like.likecard.databinding.DialogKaWebViewBinding;
import com.like.likecard.karaz.data.model.RequestCoupon;
import com.like.likecard.karaz.data.model.home.Category;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.data.model.home.Store;
import com.qamar.curvedbottomnaviagtion.CurvedBottomNavigation;

import org.json.JSONObject;

import java.util.HashMap;

import app.hub.AccountFragment;
import app.karazhome.KarazHomeViewModel;
import app.hub.CouponsFragment;
import app.hub.HomeFragment;
import app.hub.SearchFragment;
import callbacks.CouponListener;
import viewmodel.MainViewModel;

/**
 * The coupons app, opened by its deep link: a header (logo or title and back, search), the
 * fragment container and the bottom tabs home, favourites and account. Fragments opened from a
 * tab go on the back stack; choosing a tab clears it.
 */
public class HomeActivity extends KAActivity {

    public static final int TAB_HOME = 0, TAB_FAVORITES = 1, TAB_ACCOUNT = 2;

    public ActivityKaHomeBinding binding;
    public MainViewModel viewModel;
    public Fragment currentFragment;
    public Dialog loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ka_home);
        viewModel = new ViewModelProvider(this).get(KarazHomeViewModel.class);
        viewModel.homeActivity = this;

        loader = new Dialog(this);
        loader.setCancelable(false);
        loader.setContentView(new ProgressBar(this));

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.buttonSearch.setOnClickListener(v -> openFragment(new SearchFragment()));
        binding.bottomNavigation.add(new CurvedBottomNavigation.Model(TAB_HOME, getString(R.string.home)));
        binding.bottomNavigation.add(new CurvedBottomNavigation.Model(TAB_FAVORITES, getString(R.string.favorites)));
        binding.bottomNavigation.add(new CurvedBottomNavigation.Model(TAB_ACCOUNT, getString(R.string.account)));
        binding.bottomNavigation.setOnClickMenuListener(model -> replaceFragment(model.id, tabFragment(model.id)));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.containerView);
            refreshToolbar();
        });

        if (savedInstanceState == null) {
            replaceFragment(TAB_HOME, new HomeFragment());
        }
    }

    public Fragment tabFragment(int tab) {
        if (tab == TAB_FAVORITES) {
            RequestCoupon favorites = new RequestCoupon();
            favorites.is_favorite = 1;
            favorites.title = getString(R.string.favorites);
            return new CouponsFragment(favorites);
        }
        return tab == TAB_ACCOUNT ? new AccountFragment() : new HomeFragment();
    }

    /** Shows a tab's first screen: the back stack is cleared and the tab marked. */
    public void replaceFragment(int tab, Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        currentFragment = fragment;
        manager.beginTransaction().replace(R.id.containerView, fragment).commitNow();
        binding.bottomNavigation.show(tab, true);
        refreshToolbar();
    }

    /** Opens a screen over the current one; back returns to it. */
    public void openFragment(Fragment fragment) {
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, fragment).addToBackStack(null).commit();
    }

    public void setToolbarTitle(String title) {
        binding.title.setText(title);
        binding.title.setVisibility(View.VISIBLE);
        binding.logo.setVisibility(View.GONE);
    }

    /** The logo on a tab's first screen, the back arrow and title on screens opened over it. */
    public void refreshToolbar() {
        boolean top = getSupportFragmentManager().getBackStackEntryCount() == 0;
        binding.back.setVisibility(top ? View.GONE : View.VISIBLE);
        if (top && currentFragment instanceof HomeFragment) {
            binding.logo.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.GONE);
        }
    }

    public static void selectCategory(Category category) {
        logSelect(category.getCategory_id(), category.getCategory_title(), "category");
    }

    public static void selectStore(Store store) {
        logSelect(store.getStore_id(), store.getStore_title(), "store");
    }

    static void logSelect(String id, String name, String type) {
        HashMap params = new HashMap();
        params.put(FirebaseAnalytics.Param.ITEM_ID, id);
        params.put(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.put(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        logSelectContent(params);
    }

    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /** Copies the coupon's code, then opens the store's link. */
    public void openCoupon(Coupon coupon) {
        copyCode(coupon);
        openUrl(coupon.getCoupon_link());
    }

    public void copyCode(Coupon coupon) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", coupon.getCoupon_code()));
        Toast.makeText(this, R.string.code_copied, Toast.LENGTH_SHORT).show();
    }

    /** The coupon card: store, title, offer, description, expiry, shop, favourite and share. */
    public void showCoupon(Coupon coupon) {
        DialogKaCouponBinding dialogBinding = DialogKaCouponBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.titleCoup.setText(coupon.getCoupon_title());
        dialogBinding.storeName.setText(coupon.getStore() != null ? coupon.getStore().getStore_title() : "");
        dialogBinding.offer.setText(coupon.getCoupon_percentage());
        dialogBinding.descCoup.setText(coupon.getCoupon_description());
        dialogBinding.expCoup.setText(coupon.getLast_time_used());
        dialogBinding.coupon2.setText(coupon.getCoupon_code());
        ((TextView) dialogBinding.slider.findViewById(R.id.copy_code_btn)).setText(coupon.getCoupon_code());
        dialogBinding.slider.setOnImageSliderChangedListener(new StoreResponseListener(this, coupon, dialogBinding, null, 12));
        Glide.with(this).load(coupon.getCoupon_image()).into(dialogBinding.imageCoup);
        dialogBinding.favBtn.setImageResource(coupon.isIs_favorite() ? R.drawable.ka_fav_on : R.drawable.ka_fav_off);
        dialogBinding.favBtn.setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.favoriteCoupon(this, coupon.isIs_favorite() ? "remove" : "add", coupon.getCoupon_id());
        });
        dialogBinding.shopBtn.setOnClickListener(v -> {
            dialog.dismiss();
            openCoupon(coupon);
            MainViewModel.viewCoupon(this, coupon.getCoupon_id());
        });
        dialogBinding.coupon2.setOnClickListener(v -> copyCode(coupon));
        dialogBinding.shareBtn.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, coupon.getCoupon_title() + " " + coupon.getCoupon_code()
                        + " " + coupon.getCoupon_link()), getString(R.string.share))));
        dialog.show();
    }

    /** The coupon's terms in a web view. */
    public void showCouponDetails(Coupon coupon, CouponListener fragment) {
        showWebPage(coupon.getCoupon_terms());
    }

    public void showWebPage(String html) {
        DialogKaWebViewBinding page = DialogKaWebViewBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(page.getRoot()).create();
        page.webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
        page.close2.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Asks for 1 to 5 stars for the store and sends them. */
    public void showRating(Store store) {
        DialogKaRateBinding rate = DialogKaRateBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(rate.getRoot()).create();
        rate.contant.setText(store.getStore_title());
        rate.ratingBar2.setRating(store.getUser_rate());
        rate.ratingBar2.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            if (!fromUser || value < 1) return;
            dialog.dismiss();
            viewModel.rateStore(this, store, Math.round(value));
        });
        rate.cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showSuccess(String message) {
        DialogKaSuccessBinding success = DialogKaSuccessBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(success.getRoot()).create();
        success.contant.setText(message);
        success.cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** An error dialog; a JSON error body shows its message. */
    public void showError(String message) {
        String text = message == null ? getString(R.string.error) : message;
        try {
            JSONObject body = new JSONObject(text);
            text = body.optString("message", text);
        } catch (Exception notJson) {
            // plain text
        }
        if (isFinishing()) return;
        DialogKaErrorBinding error = DialogKaErrorBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(error.getRoot()).create();
        error.contant.setText(text);
        error.cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showLoading() {
        if (!isFinishing()) loader.show();
    }

    public void hideLoading() {
        loader.dismiss();
    }
}
