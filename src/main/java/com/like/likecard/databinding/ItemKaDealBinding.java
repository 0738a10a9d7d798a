/*
 * Holds direct references to the seven child views of an item_ka_deal card: two prices, a store
 * name, a title, descripe and two images. inflate creates the card and hands it to bind. bind
 * resolves the ids in declaration order and constructs the binding only after all seven are found.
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

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemKaDealBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView afterPrice;

  @NonNull
  public final TextView descripe;

  @NonNull
  public final ImageView imageCoup;

  /**
   * Typed as plain ImageView, so any ImageView subclass carrying the image_store id satisfies
   * bind.
   */
  @NonNull
  public final ImageView imageStore;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView title;

  private ItemKaDealBinding(@NonNull CardView rootView, @NonNull TextView afterPrice,
      @NonNull TextView descripe, @NonNull ImageView imageCoup, @NonNull ImageView imageStore,
      @NonNull TextView price, @NonNull TextView storeName, @NonNull TextView title) {
    this.rootView = rootView;
    this.afterPrice = afterPrice;
    this.descripe = descripe;
    this.imageCoup = imageCoup;
    this.imageStore = imageStore;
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
  public static ItemKaDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the card stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout params matching that
    // parent. The addView below then attaches it only on request, and the card is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_ka_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaDealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null skips both the remaining lookups and the
    // constructor. For example, if price is found but store_name is not, id equals R.id.store_name
    // when the code after this block reads it.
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
      ImageView imageStore = ViewBindings.findChildViewById(rootView, id);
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
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Requires the layout's root to be a CardView; otherwise the cast throws ClassCastException.
      return new ItemKaDealBinding((CardView) rootView, afterPrice, descripe, imageCoup, imageStore,
          price, storeName, title);
    }
    // Failure path: the resource name of the missing id goes into the message given to AppCallbacks.logMissingView, and
    // then null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
