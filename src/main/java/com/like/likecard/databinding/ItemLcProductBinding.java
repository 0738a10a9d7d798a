/*
 * Holds typed references to the views of the item_lc_product layout, so callers reach its buttons,
 * price texts, reward views and the nested Google Pay button binding without repeated id lookups.
 * inflate builds the layout from R.layout.item_lc_product, adds it to a parent if asked, and hands
 * the result to bind. bind finds each required child by id in a fixed order and builds the binding
 * only when all of them are present. When a lookup fails, bind reports the resource name of that
 * id through AppCallbacks.logMissingView and returns null instead of a binding. All fields are
 * final and set once in the private constructor, so a binding never changes after creation.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.LikeButton;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * View binding for one product item: a fixed set of view references whose root is a
 * ConstraintLayout, created only through bind or inflate.
 */
public final class ItemLcProductBinding implements ViewBinding
{
    @NonNull
    public final Button addCart;
    @NonNull
    public final Button buy;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the root view for both
     * constructor arguments; a change made through either field affects the one view.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LikeButton fav;
    /**
     * A nested binding rather than a view: bind finds the included Google Pay button layout by id
     * and wraps it with ViewLcBuyWithGooglepayBtnBinding.bind, so that layout's own children are
     * reached through this object.
     */
    @NonNull
    public final ViewLcBuyWithGooglepayBtnBinding googlePayBuy;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final Button moreDetails;
    @NonNull
    public final Button moreDetails2;
    @NonNull
    public final AppCompatTextView price1;
    @NonNull
    public final AppCompatTextView price1Currency;
    @NonNull
    public final LinearLayout price1Linear;
    /**
     * Declared as a plain View, so bind applies no cast to it and accepts any view type under this
     * id.
     */
    @NonNull
    public final View price1Strike;
    @NonNull
    public final AppCompatTextView price2;
    @NonNull
    public final ImageView priceBg;
    @NonNull
    public final AppCompatTextView priceCurrency;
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
     * Root of the bound layout, taken from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor only stores references and does no lookups or checks of its own.
     */
    private ItemLcProductBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button addCart, @NonNull final Button buy, 
                                  @NonNull final ConstraintLayout container, @NonNull final LikeButton fav, @NonNull final ViewLcBuyWithGooglepayBtnBinding googlePayBuy, 
                                  @NonNull final ImageView image, @NonNull final CardView imageCard, @NonNull final LinearLayout layout, 
                                  @NonNull final Button moreDetails, @NonNull final Button moreDetails2, @NonNull final AppCompatTextView price1, 
                                  @NonNull final AppCompatTextView price1Currency, @NonNull final LinearLayout price1Linear, @NonNull final View price1Strike, 
                                  @NonNull final AppCompatTextView price2, @NonNull final ImageView priceBg, @NonNull final AppCompatTextView priceCurrency, 
                                  @NonNull final CardView rewardLayout, @NonNull final TextView rewardPoints, @NonNull final TextView rewardPointsCurrency, 
                                  @NonNull final ImageView rewardPointsIcon, @NonNull final AppCompatTextView title, @NonNull final AppCompatTextView vipPrice2, 
                                  @NonNull final ImageView vipPriceBg, @NonNull final AppCompatTextView vipPriceCurrency) {
        this.rootView = rootView;
        this.addCart = addCart;
        this.buy = buy;
        this.container = container;
        this.fav = fav;
        this.googlePayBuy = googlePayBuy;
        this.image = image;
        this.imageCard = imageCard;
        this.layout = layout;
        this.moreDetails = moreDetails;
        this.moreDetails2 = moreDetails2;
        this.price1 = price1;
        this.price1Currency = price1Currency;
        this.price1Linear = price1Linear;
        this.price1Strike = price1Strike;
        this.price2 = price2;
        this.priceBg = priceBg;
        this.priceCurrency = priceCurrency;
        this.rewardLayout = rewardLayout;
        this.rewardPoints = rewardPoints;
        this.rewardPointsCurrency = rewardPointsCurrency;
        this.rewardPointsIcon = rewardPointsIcon;
        this.title = title;
        this.vipPrice2 = vipPrice2;
        this.vipPriceBg = vipPriceBg;
        this.vipPriceCurrency = vipPriceCurrency;
    }
    
    /**
     * Looks up each required child with ViewBindings.findChildViewById, which searches the
     * children of view rather than view itself. The order is fixed: addCart, buy, fav,
     * googlePayBuy, image, and so on down to vipPriceCurrency. Each lookup runs only if the
     * previous one succeeded, so the first missing id stops the chain and is the one reported.
     * Each result is cast to its expected type, so a view of another class under a listed id
     * raises ClassCastException instead of returning null.
     */
    @NonNull
    public static ItemLcProductBinding bind(@NonNull final View view) {
        // id of the view looked up last, reported when it is missing
        int id = R.ViewIds.addCart;
        // id is reassigned before each lookup so that, on failure, it still names the view that
        // was not found. Example: if addCart and buy exist but fav is absent, id holds
        // R.ViewIds.fav when control reaches the logging call.
        final Button addCart = (Button) ViewBindings.findChildViewById(view, id);
        if (addCart != null) {
            id = R.ViewIds.buy;
            final Button buy = (Button) ViewBindings.findChildViewById(view, id);
            if (buy != null) {
                // The root is cast only after the first two lookups succeed. A view that is not a
                // ConstraintLayout therefore fails here with ClassCastException rather than being
                // logged as a missing view.
                final ConstraintLayout rootView = (ConstraintLayout) view;
                id = R.ViewIds.fav;
                final LikeButton fav = (LikeButton) ViewBindings.findChildViewById(view, id);
                if (fav != null) {
                    id = R.ViewIds.googlePayBuy;
                    // The Google Pay view is fetched as a plain View because it is an included
                    // layout; its null check guards the nested bind call, which needs a non-null
                    // view.
                    final View googlePayBuyView = ViewBindings.findChildViewById(view, id);
                    if (googlePayBuyView != null) {
                        // Runs the nested binding's own lookups on the included view before this
                        // method goes on; what happens when that layout's children are missing is
                        // decided by ViewLcBuyWithGooglepayBtnBinding.bind.
                        final ViewLcBuyWithGooglepayBtnBinding googlePayBuy = ViewLcBuyWithGooglepayBtnBinding.bind(googlePayBuyView);
                        id = R.ViewIds.image;
                        final ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (image != null) {
                            id = R.ViewIds.image_card;
                            final CardView imageCard = (CardView) ViewBindings.findChildViewById(view, id);
                            if (imageCard != null) {
                                id = R.ViewIds.layout;
                                final LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (layout != null) {
                                    id = R.ViewIds.moreDetails;
                                    final Button moreDetails = (Button) ViewBindings.findChildViewById(view, id);
                                    if (moreDetails != null) {
                                        id = R.ViewIds.moreDetails2;
                                        final Button moreDetails2 = (Button) ViewBindings.findChildViewById(view, id);
                                        if (moreDetails2 != null) {
                                            id = R.ViewIds.price1;
                                            final AppCompatTextView price1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (price1 != null) {
                                                id = R.ViewIds.price1_currency;
                                                final AppCompatTextView price1Currency = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (price1Currency != null) {
                                                    id = R.ViewIds.price1_linear;
                                                    final LinearLayout price1Linear = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (price1Linear != null) {
                                                        id = R.ViewIds.price1_strike;
                                                        final View price1Strike = ViewBindings.findChildViewById(view, id);
                                                        if (price1Strike != null) {
                                                            id = R.ViewIds.price2;
                                                            final AppCompatTextView price2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (price2 != null) {
                                                                id = R.ViewIds.price_bg;
                                                                final ImageView priceBg = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (priceBg != null) {
                                                                    id = R.ViewIds.price_currency;
                                                                    final AppCompatTextView priceCurrency = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (priceCurrency != null) {
                                                                        id = R.ViewIds.reward_layout;
                                                                        final CardView rewardLayout = (CardView) ViewBindings.findChildViewById(view, id);
                                                                        if (rewardLayout != null) {
                                                                            id = R.ViewIds.reward_points;
                                                                            final TextView rewardPoints = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (rewardPoints != null) {
                                                                                id = R.ViewIds.reward_points_currency;
                                                                                final TextView rewardPointsCurrency = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (rewardPointsCurrency != null) {
                                                                                    id = R.ViewIds.reward_points_icon;
                                                                                    final ImageView rewardPointsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (rewardPointsIcon != null) {
                                                                                        id = R.ViewIds.title;
                                                                                        final AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (title != null) {
                                                                                            id = R.ViewIds.vip_price2;
                                                                                            final AppCompatTextView vipPrice2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (vipPrice2 != null) {
                                                                                                id = R.ViewIds.vip_price_bg;
                                                                                                final ImageView vipPriceBg = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                if (vipPriceBg != null) {
                                                                                                    id = R.ViewIds.vip_price_currency;
                                                                                                    final AppCompatTextView vipPriceCurrency = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (vipPriceCurrency != null) {
                                                                                                        // Reached only when every lookup succeeded; rootView
                                                                                                        // is passed twice, once as the binding root and once
                                                                                                        // as the container field.
                                                                                                        return new ItemLcProductBinding(rootView, addCart, buy, rootView, fav, googlePayBuy, image, imageCard, layout, moreDetails, moreDetails2, price1, price1Currency, price1Linear, price1Strike, price2, priceBg, priceCurrency, rewardLayout, rewardPoints, rewardPointsCurrency, rewardPointsIcon, title, vipPrice2, vipPriceBg, vipPriceCurrency);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Common exit for every failed lookup. The message is built from the resource name of the
        // last assigned id: a missing price2, for example, yields the text followed by whatever
        // getResourceName returns for R.ViewIds.price2. The method then returns null instead of a
        // binding.
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
    
    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container and the caller must add getRoot to a parent itself.
     */
    @NonNull
    public static ItemLcProductBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflates R.layout.item_lc_product and binds it. viewGroup supplies layout parameters for the
     * root even when b is false, and b decides whether the new view is added to viewGroup; when b
     * is true, viewGroup must be non-null.
     */
    @NonNull
    public static ItemLcProductBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here so that inflate returns the new item view itself
        // rather than the parent, which bind needs as its root.
        final View inflate = layoutInflater.inflate(R.layout.item_lc_product, viewGroup, false);
        // Attaching is done by addView after inflation, so the returned view stays the item root
        // in both cases.
        if (b) {
            viewGroup.addView(inflate);
        }
        // bind may return null when the inflated layout lacks a required view, and that result is
        // passed straight back.
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout that is also held in container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
