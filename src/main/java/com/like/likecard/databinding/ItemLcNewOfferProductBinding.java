/*
 * Binds the item_lc_new_offer_product layout to one final field per view: a ConstraintLayout root
 * that also serves as container, plus buttons, text and image views, a LikeButton and an included
 * layout. The inflate overloads inflate detached, attach with addView when asked, and then call
 * bind. bind resolves twenty-four children by ID, in alphabetical order of their ID names.
 * googlePayBuy is handled differently from the rest: its view is passed to
 * ViewLcBuyWithGooglepayBtnBinding.bind, and the resulting binding, not the view, is stored. The
 * first missing child ends the lookup, its resource name is logged through AppCallbacks, and bind
 * returns null.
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

public final class ItemLcNewOfferProductBinding implements ViewBinding {
  /**
   * The same ConstraintLayout as container, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCart;

  @NonNull
  public final Button buy;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LikeButton fav;

  /**
   * A nested binding for the included layout; its own children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ViewLcBuyWithGooglepayBtnBinding googlePayBuy;

  @NonNull
  public final ImageView image;

  /**
   * A CardView child, as is rewardLayout, while the root itself is a ConstraintLayout.
   */
  @NonNull
  public final CardView layout;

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

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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
   * Private: instances come only from bind, which passes every argument after all lookups have
   * succeeded.
   */
  private ItemLcNewOfferProductBinding(@NonNull ConstraintLayout rootView, @NonNull Button addCart,
      @NonNull Button buy, @NonNull ConstraintLayout container, @NonNull LikeButton fav,
      @NonNull ViewLcBuyWithGooglepayBtnBinding googlePayBuy, @NonNull ImageView image,
      @NonNull CardView layout, @NonNull Button moreDetails, @NonNull Button moreDetails2,
      @NonNull AppCompatTextView price1, @NonNull ImageView price1Bg,
      @NonNull AppCompatTextView price1Currency, @NonNull LinearLayout price1Linear,
      @NonNull View price1Strike, @NonNull AppCompatTextView price2, @NonNull ImageView priceBg,
      @NonNull AppCompatTextView priceCurrency, @NonNull CardView rewardLayout,
      @NonNull TextView rewardPoints, @NonNull TextView rewardPointsCurrency,
      @NonNull ImageView rewardPointsIcon, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView vipPrice2, @NonNull ImageView vipPriceBg,
      @NonNull AppCompatTextView vipPriceCurrency) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.buy = buy;
    this.container = container;
    this.fav = fav;
    this.googlePayBuy = googlePayBuy;
    this.image = image;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcNewOfferProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for a detached root whose layout_ attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcNewOfferProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so attachToParent being true needs a non-null parent or a
    // NullPointerException follows.
    View root = inflater.inflate(R.layout.item_lc_new_offer_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcNewOfferProductBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; for example, if fav resolves but googlePayBuy does not, id
    // still holds googlePayBuy when the block is left, so the log names it.
    int id;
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

      // container is not looked up but is the root cast to ConstraintLayout, so a root of any
      // other type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.fav;
      LikeButton fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.ViewIds.googlePayBuy;
      // Fetched as a plain View because it is the root of an included layout; the nested bind
      // below turns it into a typed binding.
      View googlePayBuy = ViewBindings.findChildViewById(rootView, id);
      if (googlePayBuy == null) {
        break missingId;
      }
      // Runs right after its root is found and before the remaining lookups, so the nested binding
      // is created even when a later child proves missing and this bind returns null.
      ViewLcBuyWithGooglepayBtnBinding binding_googlePayBuy = ViewLcBuyWithGooglepayBtnBinding.bind(googlePayBuy);

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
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
      // Fetched as a plain View to match the field's type; no narrower widget type is requested
      // for this ID.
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

      // Reached only when all twenty-four lookups succeeded. The argument order must follow the
      // constructor's parameters, because several neighbours share a type, such as price1 and
      // price2, and a swap between them would still compile.
      return new ItemLcNewOfferProductBinding((ConstraintLayout) rootView, addCart, buy, container,
          fav, binding_googlePayBuy, image, layout, moreDetails, moreDetails2, price1, price1Bg,
          price1Currency, price1Linear, price1Strike, price2, priceBg, priceCurrency, rewardLayout,
          rewardPoints, rewardPointsCurrency, rewardPointsIcon, title, vipPrice2, vipPriceBg,
          vipPriceCurrency);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form for the log
    // message; after this log bind returns null.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
