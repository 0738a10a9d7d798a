/*
 * Binds the views of the item_lc_cart_product layout to final typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the twelve children by ID in
 * declaration order and hands them to the private constructor. The root must be a
 * ConstraintLayout, and unlike the cart item binding, this one has no field that aliases the root.
 * A failed lookup is logged with its resource name, and bind then returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView priceTotalLabel;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final TextView title;

  private ItemLcCartProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout countLayout, @NonNull ImageView image, @NonNull CardView imageCard,
      @NonNull TextView itemPrice, @NonNull ImageView minusBtn, @NonNull ImageView plusBtn,
      @NonNull TextView price2, @NonNull TextView priceTotal, @NonNull TextView priceTotalLabel,
      @NonNull TextView rewardPoints, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.countLayout = countLayout;
    this.image = image;
    this.imageCard = imageCard;
    this.itemPrice = itemPrice;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.price2 = price2;
    this.priceTotal = priceTotal;
    this.priceTotalLabel = priceTotalLabel;
    this.rewardPoints = rewardPoints;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_lc_cart_product, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcCartProductBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed; because count is checked first, a layout
    // lacking both count and title reports count.
    missingId: {
      id = R.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.ViewIds.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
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

      id = R.ViewIds.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.ViewIds.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.ViewIds.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.ViewIds.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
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

      id = R.ViewIds.reward_points;
      TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoints == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, and throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemLcCartProductBinding((ConstraintLayout) rootView, count, countLayout, image,
          imageCard, itemPrice, minusBtn, plusBtn, price2, priceTotal, priceTotalLabel, rewardPoints,
          title);
    }
    // getResourceName maps the failing ID to its name for the log; the method then returns null,
    // and so does inflate.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
