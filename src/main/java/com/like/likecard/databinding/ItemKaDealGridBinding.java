/*
 * Gives typed access to the eight child views of an item_ka_deal_grid card, including a
 * LinearLayout named linear alongside the price, title and image views. Every inflate path ends in
 * bind, which resolves each id under the root in turn. Only a complete set of eight produces a
 * binding. A missing view is logged through AppCallbacks and turned into a null result.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemKaDealGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView afterPrice;

  @NonNull
  public final TextView descripe;

  @NonNull
  public final ImageView imageCoup;

  /**
   * The image_store view must be a ShapeableImageView or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ShapeableImageView imageStore;

  /**
   * Only the LinearLayout type is checked here; bind fails if the linear id is absent or belongs
   * to a view of another class.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView title;

  private ItemKaDealGridBinding(@NonNull CardView rootView, @NonNull TextView afterPrice,
      @NonNull TextView descripe, @NonNull ImageView imageCoup,
      @NonNull ShapeableImageView imageStore, @NonNull LinearLayout linear, @NonNull TextView price,
      @NonNull TextView storeName, @NonNull TextView title) {
    this.rootView = rootView;
    this.afterPrice = afterPrice;
    this.descripe = descripe;
    this.imageCoup = imageCoup;
    this.imageStore = imageStore;
    this.linear = linear;
    this.price = price;
    this.storeName = storeName;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaDealGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller receives a detached card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaDealGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false gives the card layout params for that
    // container. addView then attaches it only when asked, so the card, not the parent, is handed
    // to bind.
    View root = inflater.inflate(R.layout.item_ka_deal_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaDealGridBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the constructor to the failure path, with id naming
    // the view that was not found. For example, when after_price, descripe, image_coup and
    // image_store all resolve but linear does not, id is R.id.linear.
    missingId: {
      id = R.id.after_price;
      TextView afterPrice = ViewBindings.findChildViewById(rootView, id);
      if (afterPrice == null) {
        break missingId;
      }
      id = R.id.descripe;
      TextView descripe = ViewBindings.findChildViewById(rootView, id);
      if (descripe == null) {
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
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Fails with ClassCastException unless the layout's root is a CardView.
      return new ItemKaDealGridBinding((CardView) rootView, afterPrice, descripe, imageCoup,
          imageStore, linear, price, storeName, title);
    }
    // getResourceName turns the int id into its resource name for the message handed to AppCallbacks.logMissingView. Null
    // is then returned.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
