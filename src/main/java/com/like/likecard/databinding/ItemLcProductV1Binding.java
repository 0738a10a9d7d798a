/*
 * Wraps an inflated item_lc_product_v1 layout, whose root is a CardView, in an object that holds
 * each needed child view in a typed public field, so callers avoid repeated lookups. Both inflate
 * overloads end in bind, and bind can also be handed a view that is already inflated. bind looks
 * up ten children in a fixed order and passes them, with the root, to the private constructor. If
 * any lookup finds nothing, bind reports the first missing id through AppCallbacks.logMissingView
 * and returns null instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.LikeButton;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcProductV1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addCart;

  @NonNull
  public final Button buy;

  @NonNull
  public final LikeButton fav;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final ShapeableImageView storeImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vipPrice2;

  private ItemLcProductV1Binding(@NonNull CardView rootView, @NonNull Button addCart,
      @NonNull Button buy, @NonNull LikeButton fav, @NonNull ImageView image,
      @NonNull TextView price1, @NonNull TextView price2, @NonNull TextView rewardPoints,
      @NonNull ShapeableImageView storeImage, @NonNull TextView title,
      @NonNull TextView vipPrice2) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.buy = buy;
    this.fav = fav;
    this.image = image;
    this.price1 = price1;
    this.price2 = price2;
    this.rewardPoints = rewardPoints;
    this.storeImage = storeImage;
    this.title = title;
    this.vipPrice2 = vipPrice2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcProductV1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcProductV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params for the
    // root, and attaching happens by hand below. Passing attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_lc_product_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcProductV1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. If buy is missing, addCart
      // is found, id is set to the buy id, and the break skips the remaining eight lookups.
      id = R.id.addCart;
      Button addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.fav;
      LikeButton fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.reward_points;
      TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoints == null) {
        break missingId;
      }

      id = R.id.store_image;
      ShapeableImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_price2;
      TextView vipPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. A root of any other type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ItemLcProductV1Binding((CardView) rootView, addCart, buy, fav, image, price1,
          price2, rewardPoints, storeImage, title, vipPrice2);
    }
    // getResourceName gives package:type/entry form, so a missing buy view produces a message
    // ending in ":id/buy".
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Reached only after a failed lookup. Both inflate overloads pass this null straight back to
    // their callers.
    return null;
  }
}
