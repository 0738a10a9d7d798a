/*
 * Binds an item_ka_deal_daily card to eight typed fields: two prices, a store name, a title,
 * descripe, textView13, and a coupon image and a store image. inflate produces the card view and
 * passes it to bind, which looks up every child by id. The binding exists only when all eight
 * lookups succeed. On the first miss bind logs the missing resource name through AppCallbacks and
 * returns null.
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

public final class ItemKaDealDailyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView afterPrice;

  @NonNull
  public final TextView descripe;

  @NonNull
  public final ImageView imageCoup;

  /**
   * Must be a ShapeableImageView or a subclass; a plain ImageView under image_store makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageStore;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView storeName;

  /**
   * Required like every other field: if no textView13 view exists under the root, bind fails.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView title;

  private ItemKaDealDailyBinding(@NonNull CardView rootView, @NonNull TextView afterPrice,
      @NonNull TextView descripe, @NonNull ImageView imageCoup,
      @NonNull ShapeableImageView imageStore, @NonNull TextView price, @NonNull TextView storeName,
      @NonNull TextView textView13, @NonNull TextView title) {
    this.rootView = rootView;
    this.afterPrice = afterPrice;
    this.descripe = descripe;
    this.imageCoup = imageCoup;
    this.imageStore = imageStore;
    this.price = price;
    this.storeName = storeName;
    this.textView13 = textView13;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaDealDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaDealDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is done separately with
    // addView, because attaching inside the inflate call would make it return the parent rather
    // than the card.
    View root = inflater.inflate(R.layout.item_ka_deal_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaDealDailyBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, and a null result breaks out at once. For example,
    // when textView13 is absent, id is left at R.id.textView13, title is never searched for, and
    // control falls to the failure path below.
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
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root view must be a CardView, or this cast throws ClassCastException.
      return new ItemKaDealDailyBinding((CardView) rootView, afterPrice, descripe, imageCoup,
          imageStore, price, storeName, textView13, title);
    }
    // getResourceName turns the int id into its full resource name, so the log line shows the name
    // of the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
