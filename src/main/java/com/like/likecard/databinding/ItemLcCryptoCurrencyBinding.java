/*
 * Binds the item_lc_crypto_currency layout, whose CardView root holds a LinearLayout container, an
 * image and a title. Inflation ends in bind, which looks these three up by ID in that order, casts
 * the root to CardView, and builds the binding. The first ID not found is logged, and bind then
 * returns null.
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

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcCryptoCurrencyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemLcCryptoCurrencyBinding(@NonNull CardView rootView,
      @NonNull LinearLayout container, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcCryptoCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcCryptoCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_crypto_currency, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added by hand after
    // inflating with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcCryptoCurrencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the category item, container here is a child found by ID rather than the root, so
      // the layout must give that LinearLayout the container ID.
      id = R.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, and throws ClassCastException if
      // the root is not a CardView.
      return new ItemLcCryptoCurrencyBinding((CardView) rootView, container, image, title);
    }
    // id still holds the failed lookup's ID, so the log names the first of container, image or
    // title that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
