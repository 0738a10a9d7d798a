/*
 * Wraps one inflated item_ka_coupon_store card so callers reach its six child views through final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind looks each child up
 * by id in a fixed order and builds the object only when all are found. Otherwise it logs the
 * first missing id through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemKaCouponStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonCopy;

  @NonNull
  public final TextView descripe;

  @NonNull
  public final TextView descripe2;

  @NonNull
  public final ImageView imageCoup;

  /**
   * Declared as ShapeableImageView, so the image_store view must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageStore;

  @NonNull
  public final TextView title;

  private ItemKaCouponStoreBinding(@NonNull CardView rootView, @NonNull TextView buttonCopy,
      @NonNull TextView descripe, @NonNull TextView descripe2, @NonNull ImageView imageCoup,
      @NonNull ShapeableImageView imageStore, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.descripe = descripe;
    this.descripe2 = descripe2;
    this.imageCoup = imageCoup;
    this.imageStore = imageStore;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaCouponStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaCouponStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment stays
    // false and is done by addView below, so the card itself, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ka_coupon_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaCouponStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found. The first absent view ends the search, so the views after it are never checked.
    missingId: {
      id = R.id.button_copy;
      TextView buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }
      id = R.id.descripe;
      TextView descripe = ViewBindings.findChildViewById(rootView, id);
      if (descripe == null) {
        break missingId;
      }
      id = R.id.descripe2;
      TextView descripe2 = ViewBindings.findChildViewById(rootView, id);
      if (descripe2 == null) {
        break missingId;
      }
      id = R.id.image_coup;
      ImageView imageCoup = ViewBindings.findChildViewById(rootView, id);
      if (imageCoup == null) {
        break missingId;
      }
      id = R.id.image_store;
      ShapeableImageView imageStore = ViewBindings.findChildViewById(rootView, id);
      if (imageStore == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The layout's root must be a CardView; any other root type throws ClassCastException at
      // this cast.
      return new ItemKaCouponStoreBinding((CardView) rootView, buttonCopy, descripe, descripe2,
          imageCoup, imageStore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
