/*
 * Wraps an inflated item_lc_recommended_product layout, whose root is a RelativeLayout, in an
 * object that holds its child views in typed fields. The inflate overloads inflate the layout and
 * then call bind, which can also take a root inflated elsewhere. bind finds six children by id and
 * takes the container field from the root itself. When a child is absent, bind logs the first
 * missing id through AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addCart;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatTextView price2;

  @NonNull
  public final AppCompatTextView priceCurrency;

  @NonNull
  public final LinearLayout priceLinear;

  @NonNull
  public final AppCompatTextView title;

  private ItemLcRecommendedProductBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addCart, @NonNull RelativeLayout container,
      @NonNull ImageView image, @NonNull CardView imageCard, @NonNull AppCompatTextView price2,
      @NonNull AppCompatTextView priceCurrency, @NonNull LinearLayout priceLinear,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.container = container;
    this.image = image;
    this.imageCard = imageCard;
    this.price2 = price2;
    this.priceCurrency = priceCurrency;
    this.priceLinear = priceLinear;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps whatever layout params
    // inflation alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, because attachToRoot is false.
    // Attaching is done by addView when attachToParent is true, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_lc_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcRecommendedProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of the lookups decides which id gets reported. A missing addCart is reported
      // even if later children are missing too.
      id = R.id.addCart;
      FloatingActionButton addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      // container is the root cast to RelativeLayout rather than looked up by id. A root of
      // another type throws ClassCastException here, after the addCart lookup has already
      // succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.price2;
      AppCompatTextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price_currency;
      AppCompatTextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.price_linear;
      LinearLayout priceLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceLinear == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so getRoot() and container return one object.
      return new ItemLcRecommendedProductBinding((RelativeLayout) rootView, addCart, container,
          image, imageCard, price2, priceCurrency, priceLinear, title);
    }
    // The message names the first missing view. If image is absent, it ends in ":id/image".
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
