/*
 * Binds the item_lc_mini_category layout to typed references for its card, image and title
 * children, with the LinearLayout root also serving as the container field. The inflate overloads
 * create the hierarchy and hand it to bind, which looks up card, image and title in that order.
 * The first one missing stops the lookup, is logged by resource name through AppCallbacks, and
 * makes bind return null.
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

public final class ItemLcMiniCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemLcMiniCategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout container, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcMiniCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcMiniCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so passing true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_lc_mini_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcMiniCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout, so getRoot and container return the same view;
      // a root of any other type fails this cast.
      LinearLayout container = (LinearLayout) rootView;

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

      return new ItemLcMiniCategoryBinding((LinearLayout) rootView, card, container, image, title);
    }
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
