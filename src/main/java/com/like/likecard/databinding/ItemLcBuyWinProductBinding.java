/*
 * Wraps one inflated item_lc_buy_win_product layout in an object holding typed references to its
 * child views, so callers reach its buttons, price texts, progress views and reward views without
 * repeated lookups. Both inflate overloads inflate the layout and then hand its root to bind,
 * which is the only code that creates instances. bind resolves each child id in a fixed order and
 * builds the object once every lookup succeeds, exposing the nested Google Pay button as its own
 * binding rather than a raw view. If any lookup fails, the resource name of the first missing id
 * is passed to AppCallbacks.logMissingView and null is returned instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.like.LikeButton;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Every field is final and set once in the constructor, so a binding never points at a different
 * view after bind returns.
 */
public final class ItemLcBuyWinProductBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts it to RelativeLayout, so the layout's
     * root must be that type or the cast throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button addCart;

    @NonNull
    public final Button buy;

    /**
     * The same object as rootView, because bind takes it from the root cast rather than from a
     * child lookup.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LikeButton fav;

    /**
     * A nested binding built from the child whose id is googlePayBuy; its own fields reach into
     * that included layout.
     */
    @NonNull
    public final ViewLcBuyWithGooglepayBtnBinding googlePayBuy;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout imageLinear;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final Button moreDetails;

    @NonNull
    public final Button moreDetails2;

    @NonNull
    public final AppCompatTextView price1;

    @NonNull
    public final ImageView price1Bg;

    @NonNull
    public final AppCompatTextView price1Currency;

    @NonNull
    public final LinearLayout price1Linear;

    @NonNull
    public final View price1Strike;

    @NonNull
    public final AppCompatTextView price2;

    @NonNull
    public final ImageView priceBg;

    @NonNull
    public final AppCompatTextView priceCurrency;

    @NonNull
    public final CircleProgressView progress;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView remainingTime;

    @NonNull
    public final LinearLayout remainingTimeLinear;

    @NonNull
    public final ProgressBar remainingTimeProgress;

    @NonNull
    public final CardView rewardLayout;

    @NonNull
    public final TextView rewardPoints;

    @NonNull
    public final TextView rewardPointsCurrency;

    @NonNull
    public final ImageView rewardPointsIcon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView vipPrice2;

    @NonNull
    public final ImageView vipPriceBg;

    @NonNull
    public final AppCompatTextView vipPriceCurrency;

    /**
     * Private, so bind is the only path that produces instances; it stores each reference as given
     * and checks nothing, relying on bind to have rejected missing views first.
     */
    private ItemLcBuyWinProductBinding(@NonNull RelativeLayout rootView,
            @NonNull Button addCart, @NonNull Button buy, @NonNull RelativeLayout container,
            @NonNull LikeButton fav, @NonNull ViewLcBuyWithGooglepayBtnBinding googlePayBuy,
            @NonNull ImageView image, @NonNull LinearLayout imageLinear,
            @NonNull LinearLayout layout, @NonNull Button moreDetails,
            @NonNull Button moreDetails2, @NonNull AppCompatTextView price1,
            @NonNull ImageView price1Bg, @NonNull AppCompatTextView price1Currency,
            @NonNull LinearLayout price1Linear, @NonNull View price1Strike,
            @NonNull AppCompatTextView price2, @NonNull ImageView priceBg,
            @NonNull AppCompatTextView priceCurrency, @NonNull CircleProgressView progress,
            @NonNull TextView progressText, @NonNull TextView remainingTime,
            @NonNull LinearLayout remainingTimeLinear, @NonNull ProgressBar remainingTimeProgress,
            @NonNull CardView rewardLayout, @NonNull TextView rewardPoints,
            @NonNull TextView rewardPointsCurrency, @NonNull ImageView rewardPointsIcon,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView vipPrice2,
            @NonNull ImageView vipPriceBg, @NonNull AppCompatTextView vipPriceCurrency) {
        this.rootView = rootView;
        this.addCart = addCart;
        this.buy = buy;
        this.container = container;
        this.fav = fav;
        this.googlePayBuy = googlePayBuy;
        this.image = image;
        this.imageLinear = imageLinear;
        this.layout = layout;
        this.moreDetails = moreDetails;
        this.moreDetails2 = moreDetails2;
        this.price1 = price1;
        this.price1Bg = price1Bg;
        this.price1Currency = price1Currency;
        this.price1Linear = price1Linear;
        this.price1Strike = price1Strike;
        this.price2 = price2;
        this.priceBg = priceBg;
        this.priceCurrency = priceCurrency;
        this.progress = progress;
        this.progressText = progressText;
        this.remainingTime = remainingTime;
        this.remainingTimeLinear = remainingTimeLinear;
        this.remainingTimeProgress = remainingTimeProgress;
        this.rewardLayout = rewardLayout;
        this.rewardPoints = rewardPoints;
        this.rewardPointsCurrency = rewardPointsCurrency;
        this.rewardPointsIcon = rewardPointsIcon;
        this.title = title;
        this.vipPrice2 = vipPrice2;
        this.vipPriceBg = vipPriceBg;
        this.vipPriceCurrency = vipPriceCurrency;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false, so the root gets
     * no layout parameters from any container.
     */
    @NonNull
    public static ItemLcBuyWinProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLcBuyWinProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, so the inflater uses parent only to build layout
        // parameters and returns the layout's own root rather than the parent; attaching is then
        // done explicitly below.
        View root = inflater.inflate(R.layout.item_lc_buy_win_product, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child beneath rootView and returns a binding only if all are found.
     * Example: if addCart and buy resolve but fav does not, id still holds R.ViewIds.fav when the
     * break fires, so the logged message names fav's resource and the two buttons already found
     * are discarded.
     */
    @NonNull
    public static ItemLcBuyWinProductBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the failing lookup survives the break
        // and can be turned into a resource name below.
        int id;
        // Each failed lookup leaves this block by break, skipping the return at its end; because
        // the checks run in a fixed order, only the first missing view in that order is reported
        // when several are absent.
        missingId: {
            id = R.ViewIds.addCart;
            Button addCart = ViewBindings.findChildViewById(rootView, id);
            if (addCart == null) {
                break missingId;
            }

            id = R.ViewIds.buy;
            Button buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            // The root itself serves as container, so it needs no lookup or null check.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.ViewIds.fav;
            LikeButton fav = ViewBindings.findChildViewById(rootView, id);
            if (fav == null) {
                break missingId;
            }

            id = R.ViewIds.googlePayBuy;
            View googlePayBuy = ViewBindings.findChildViewById(rootView, id);
            if (googlePayBuy == null) {
                break missingId;
            }
            // The included layout's own children are resolved by
            // ViewLcBuyWithGooglepayBtnBinding.bind, before the remaining views of this layout are
            // looked up.
            ViewLcBuyWithGooglepayBtnBinding binding_googlePayBuy = ViewLcBuyWithGooglepayBtnBinding.bind(googlePayBuy);

            id = R.ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.ViewIds.image_linear;
            LinearLayout imageLinear = ViewBindings.findChildViewById(rootView, id);
            if (imageLinear == null) {
                break missingId;
            }

            id = R.ViewIds.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.ViewIds.moreDetails;
            Button moreDetails = ViewBindings.findChildViewById(rootView, id);
            if (moreDetails == null) {
                break missingId;
            }

            id = R.ViewIds.moreDetails2;
            Button moreDetails2 = ViewBindings.findChildViewById(rootView, id);
            if (moreDetails2 == null) {
                break missingId;
            }

            id = R.ViewIds.price1;
            AppCompatTextView price1 = ViewBindings.findChildViewById(rootView, id);
            if (price1 == null) {
                break missingId;
            }

            id = R.ViewIds.price1_bg;
            ImageView price1Bg = ViewBindings.findChildViewById(rootView, id);
            if (price1Bg == null) {
                break missingId;
            }

            id = R.ViewIds.price1_currency;
            AppCompatTextView price1Currency = ViewBindings.findChildViewById(rootView, id);
            if (price1Currency == null) {
                break missingId;
            }

            id = R.ViewIds.price1_linear;
            LinearLayout price1Linear = ViewBindings.findChildViewById(rootView, id);
            if (price1Linear == null) {
                break missingId;
            }

            id = R.ViewIds.price1_strike;
            View price1Strike = ViewBindings.findChildViewById(rootView, id);
            if (price1Strike == null) {
                break missingId;
            }

            id = R.ViewIds.price2;
            AppCompatTextView price2 = ViewBindings.findChildViewById(rootView, id);
            if (price2 == null) {
                break missingId;
            }

            id = R.ViewIds.price_bg;
            ImageView priceBg = ViewBindings.findChildViewById(rootView, id);
            if (priceBg == null) {
                break missingId;
            }

            id = R.ViewIds.price_currency;
            AppCompatTextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
            if (priceCurrency == null) {
                break missingId;
            }

            id = R.ViewIds.progress;
            // The lookup's result type comes from the assignment target, so a view with this id
            // but of another class would fail with ClassCastException rather than yield null.
            CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.ViewIds.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.ViewIds.remaining_time;
            TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
            if (remainingTime == null) {
                break missingId;
            }

            id = R.ViewIds.remaining_time_linear;
            LinearLayout remainingTimeLinear = ViewBindings.findChildViewById(rootView, id);
            if (remainingTimeLinear == null) {
                break missingId;
            }

            id = R.ViewIds.remaining_time_progress;
            ProgressBar remainingTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (remainingTimeProgress == null) {
                break missingId;
            }

            id = R.ViewIds.reward_layout;
            CardView rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }

            id = R.ViewIds.reward_points;
            TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
            if (rewardPoints == null) {
                break missingId;
            }

            id = R.ViewIds.reward_points_currency;
            TextView rewardPointsCurrency = ViewBindings.findChildViewById(rootView, id);
            if (rewardPointsCurrency == null) {
                break missingId;
            }

            id = R.ViewIds.reward_points_icon;
            ImageView rewardPointsIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardPointsIcon == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.ViewIds.vip_price2;
            AppCompatTextView vipPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (vipPrice2 == null) {
                break missingId;
            }

            id = R.ViewIds.vip_price_bg;
            ImageView vipPriceBg = ViewBindings.findChildViewById(rootView, id);
            if (vipPriceBg == null) {
                break missingId;
            }

            id = R.ViewIds.vip_price_currency;
            AppCompatTextView vipPriceCurrency = ViewBindings.findChildViewById(rootView, id);
            if (vipPriceCurrency == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new ItemLcBuyWinProductBinding((RelativeLayout) rootView, addCart, buy, container,
                    fav, binding_googlePayBuy, image, imageLinear, layout, moreDetails, moreDetails2,
                    price1, price1Bg, price1Currency, price1Linear, price1Strike, price2, priceBg,
                    priceCurrency, progress, progressText, remainingTime, remainingTimeLinear,
                    remainingTimeProgress, rewardLayout, rewardPoints, rewardPointsCurrency,
                    rewardPointsIcon, title, vipPrice2, vipPriceBg, vipPriceCurrency);
        }
        // Converts the numeric id left by the failed lookup into its package-qualified resource
        // name for the log message.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // Callers get null here instead of a binding, and inflate passes that null on, so code
        // using either entry point needs to handle it before touching any field.
        return null;
    }
}
