/*
 * Binds the item_ya_banner layout, whose root CardView is also exposed as cardView2, together with
 * its ivSlider image. inflate builds the view tree and always finishes in bind. bind finds the
 * child by ID and constructs the binding. If the child is absent, bind logs the resource name
 * through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemYaBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivSlider;

  private ItemYaBannerBinding(@NonNull CardView rootView, @NonNull CardView cardView2,
      @NonNull ImageView ivSlider) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivSlider = ivSlider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while attachment is done explicitly below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ya_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaBannerBinding bind(@NonNull View rootView) {
    // The root doubles as the cardView2 field, so a root that is not a CardView throws here,
    // before any child lookup.
    CardView cardView2 = (CardView) rootView;

    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, R.id.ivSlider);
      if (ivSlider == null) {
        id = R.id.ivSlider;
        break missingId;
      }

      return new ItemYaBannerBinding((CardView) rootView, cardView2, ivSlider);
    }
    // getResourceName yields the full package:type/entry form, which is what the log message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: "+     missingId);
    return null;
  }
}
