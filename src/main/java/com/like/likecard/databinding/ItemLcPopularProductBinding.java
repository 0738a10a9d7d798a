/*
 * Binds the popular-product item layout: a RelativeLayout root with buy and add-to-cart buttons, a
 * product image inside a card, an offer image, price texts with a background and currency, a
 * reward-points card with its icon, value and currency, and a title. Both inflate overloads pass
 * the new tree to bind. bind looks up sixteen children in a fixed order and builds the binding
 * only when all are present. At the first missing one it logs that view's resource name through
 * AppCallbacks.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Holds seventeen view references, set once in the private constructor; only bind calls that
 * constructor.
 */
public final class ItemLcPopularProductBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot hands callers the layout type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCart;

  @NonNull
  public final Button buy;

  /**
   * The same object as the root: bind assigns it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView offer;

  @NonNull
  public final TextView price1;

  /**
   * price2 and priceCurrency are declared as AppCompatTextView while the other texts are TextView.
   * The view classes in the layout must match these declarations, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final ImageView priceBg;

  @NonNull
  public final AppCompatTextView priceCurrency;

  /**
   * A card nested inside the item, separate from the root, which is a RelativeLayout here.
   */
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

  private ItemLcPopularProductBinding(@NonNull RelativeLayout rootView, @NonNull Button addCart,
      @NonNull Button buy, @NonNull RelativeLayout container, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull LinearLayout layout, @NonNull ImageView offer,
      @NonNull TextView price1, @NonNull AppCompatTextView price2, @NonNull TextView price3,
      @NonNull ImageView priceBg, @NonNull AppCompatTextView priceCurrency,
      @NonNull CardView rewardLayout, @NonNull TextView rewardPoints,
      @NonNull TextView rewardPointsCurrency, @NonNull ImageView rewardPointsIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.buy = buy;
    this.container = container;
    this.image = image;
    this.imageCard = imageCard;
    this.layout = layout;
    this.offer = offer;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.priceBg = priceBg;
    this.priceCurrency = priceCurrency;
    this.rewardLayout = rewardLayout;
    this.rewardPoints = rewardPoints;
    this.rewardPointsCurrency = rewardPointsCurrency;
    this.rewardPointsIcon = rewardPointsIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcPopularProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns this layout's root rather than the parent. parent
   * only supplies layout params, and addView attaches the root afterwards when asked.
   */
  @NonNull
  public static ItemLcPopularProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_popular_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's root and must be a RelativeLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static ItemLcPopularProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report which view is missing.
    int id;
    // Each null check breaks to the logging code after this block. Lookups run in the order
    // written, so if both offer and title are missing, offer is reported because it comes first.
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

      // No id is assigned here, so id still holds the buy id; only the cast can fail at this step.
      RelativeLayout container = (RelativeLayout) rootView;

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

      id = R.ViewIds.offer;
      ImageView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.ViewIds.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.ViewIds.price2;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // with this id but of another class throws ClassCastException here instead of taking the
      // logging path.
      AppCompatTextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.ViewIds.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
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

      // Reached only after all sixteen lookups returned a view.
      return new ItemLcPopularProductBinding((RelativeLayout) rootView, addCart, buy, container,
          image, imageCard, layout, offer, price1, price2, price3, priceBg, priceCurrency,
          rewardLayout, rewardPoints, rewardPointsCurrency, rewardPointsIcon, title);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a
    // package:type/name string for the log.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
