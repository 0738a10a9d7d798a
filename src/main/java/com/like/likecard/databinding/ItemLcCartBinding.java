/*
 * Holds typed references to the views of the item_lc_cart layout, so callers can reach each child
 * without repeated lookups. Both inflate overloads end in bind. Inflation produces the layout's
 * root, bind looks up each required child by ID in a fixed order, and the private constructor
 * stores the results in final fields. The root must be a ConstraintLayout and every listed ID must
 * resolve. The first ID that fails to resolve is logged through AppCallbacks, and bind then
 * returns null instead of a binding.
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

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Implements ViewBinding so generic code can call getRoot; every public field is final and set
 * once in the constructor, which ties a binding to a single inflated view tree.
 */
public final class ItemLcCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always the same object as the public container field,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartDelete;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so changes made through it apply to
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button minus;

  @NonNull
  public final Button plus;

  @NonNull
  public final AppCompatTextView price1;

  @NonNull
  public final AppCompatTextView price1Currency;

  @NonNull
  public final LinearLayout price1Linear;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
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
  public final LinearLayout priceLinear;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView priceTotalLabel;

  @NonNull
  public final LinearLayout priceTotalLinear;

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

  @NonNull
  public final LinearLayout vipPriceLinear;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it
   * actually found under rootView.
   */
  private ItemLcCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartDelete,
      @NonNull ConstraintLayout container, @NonNull TextView count, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull LinearLayout layout, @NonNull Button minus,
      @NonNull Button plus, @NonNull AppCompatTextView price1,
      @NonNull AppCompatTextView price1Currency, @NonNull LinearLayout price1Linear,
      @NonNull View price1Strike, @NonNull AppCompatTextView price2, @NonNull ImageView priceBg,
      @NonNull AppCompatTextView priceCurrency, @NonNull LinearLayout priceLinear,
      @NonNull TextView priceTotal, @NonNull TextView priceTotalLabel,
      @NonNull LinearLayout priceTotalLinear, @NonNull CardView rewardLayout,
      @NonNull TextView rewardPoints, @NonNull TextView rewardPointsCurrency,
      @NonNull ImageView rewardPointsIcon, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView vipPrice2, @NonNull ImageView vipPriceBg,
      @NonNull AppCompatTextView vipPriceCurrency, @NonNull LinearLayout vipPriceLinear) {
    this.rootView = rootView;
    this.cartDelete = cartDelete;
    this.container = container;
    this.count = count;
    this.image = image;
    this.imageCard = imageCard;
    this.layout = layout;
    this.minus = minus;
    this.plus = plus;
    this.price1 = price1;
    this.price1Currency = price1Currency;
    this.price1Linear = price1Linear;
    this.price1Strike = price1Strike;
    this.price2 = price2;
    this.priceBg = priceBg;
    this.priceCurrency = priceCurrency;
    this.priceLinear = priceLinear;
    this.priceTotal = priceTotal;
    this.priceTotalLabel = priceTotalLabel;
    this.priceTotalLinear = priceTotalLinear;
    this.rewardLayout = rewardLayout;
    this.rewardPoints = rewardPoints;
    this.rewardPointsCurrency = rewardPointsCurrency;
    this.rewardPointsIcon = rewardPointsIcon;
    this.title = title;
    this.vipPrice2 = vipPrice2;
    this.vipPriceBg = vipPriceBg;
    this.vipPriceCurrency = vipPriceCurrency;
    this.vipPriceLinear = vipPriceLinear;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes in the XML are dropped; the three-argument form keeps them when a parent
    // exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the new root, and bind needs the layout's own root; the parent is still passed so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.item_lc_cart, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcCartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed, which is the ID reported below.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this block, so
    // the order decides which ID is reported when several are absent; if both count and title are
    // missing, count is reported because it is checked first.
    missingId: {
      id = R.ViewIds.cart_delete;
      TextView cartDelete = ViewBindings.findChildViewById(rootView, id);
      if (cartDelete == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for. The cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout, and because it runs after the cart_delete
      // lookup, a missing cart_delete is reported before the type is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.minus;
      Button minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.ViewIds.plus;
      Button plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.ViewIds.price1;
      AppCompatTextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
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

      id = R.ViewIds.price_linear;
      LinearLayout priceLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceLinear == null) {
        break missingId;
      }

      id = R.ViewIds.price_total;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.ViewIds.price_total_label;
      TextView priceTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalLabel == null) {
        break missingId;
      }

      id = R.ViewIds.price_total_linear;
      LinearLayout priceTotalLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalLinear == null) {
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

      id = R.ViewIds.vip_price_linear;
      LinearLayout vipPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceLinear == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, giving the same object as container.
      return new ItemLcCartBinding((ConstraintLayout) rootView, cartDelete, container, count, image,
          imageCard, layout, minus, plus, price1, price1Currency, price1Linear, price1Strike,
          price2, priceBg, priceCurrency, priceLinear, priceTotal, priceTotalLabel,
          priceTotalLinear, rewardLayout, rewardPoints, rewardPointsCurrency, rewardPointsIcon,
          title, vipPrice2, vipPriceBg, vipPriceCurrency, vipPriceLinear);
    }
    // Runs only after a break. getResourceName turns the numeric ID back into its resource name so
    // the log names the missing view, and it throws Resources.NotFoundException if the ID has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers get null rather than a binding in this case, and so do both inflate overloads, which
    // return bind's result unchanged.
    return null;
  }
}
