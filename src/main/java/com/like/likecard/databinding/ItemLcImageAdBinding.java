/*
 * Binds the image-ad item layout, a FrameLayout root holding one ImageButton, to a holder with
 * that button. inflate creates the tree, and bind requires the image child, reporting its id and
 * returning null if it is absent.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcImageAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ImageButton, so the view under the image id must be one; any other class fails the
   * cast when the lookup result is assigned.
   */
  @NonNull
  public final ImageButton image;

  private ItemLcImageAdBinding(@NonNull FrameLayout rootView, @NonNull ImageButton image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcImageAdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error report.
    int id;
    missingId: {
      id = ViewIds.image;
      ImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the button is found, so a wrong root type surfaces
      // here as ClassCastException.
      return new ItemLcImageAdBinding((FrameLayout) rootView, image);
    }
    // Only the image id can be named here, since it is the sole lookup.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
