/*
 * Binds the view_lc_image_touch_slider layout, a FrameLayout root holding a points TextView and a
 * slider ImageView. inflate builds the layout and hands it to bind. bind finds both children by id
 * in order; if either is missing, it logs through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewLcImageTouchSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView sliderImage;

  private ViewLcImageTouchSliderBinding(@NonNull FrameLayout rootView, @NonNull TextView points,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.points = points;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcImageTouchSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcImageTouchSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the manual addView afterwards means bind
    // receives the FrameLayout root, not parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_lc_image_touch_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcImageTouchSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.ViewIds.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other type throws
      // ClassCastException.
      return new ViewLcImageTouchSliderBinding((FrameLayout) rootView, points, sliderImage);
    }
    // If points is missing, the chain stops there and slider_image is never looked up, so only
    // points is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
