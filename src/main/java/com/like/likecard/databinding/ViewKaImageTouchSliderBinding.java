/*
 * Binds the views of the view_ka_image_touch_slider layout, whose root is a FrameLayout, to four
 * typed fields. inflate builds the tree and passes its root to bind. bind finds copy_code_btn,
 * image_gift, imageView10 and show in that order and builds the binding only if all four exist. On
 * the first absent view, it logs that id's resource name and returns null.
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

/** @noinspection ALL*/
public final class ViewKaImageTouchSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView copyCodeBtn;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView show;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ViewKaImageTouchSliderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView copyCodeBtn, @NonNull ImageView imageGift, @NonNull ImageView imageView10,
      @NonNull TextView show) {
    this.rootView = rootView;
    this.copyCodeBtn = copyCodeBtn;
    this.imageGift = imageGift;
    this.imageView10 = imageView10;
    this.show = show;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKaImageTouchSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKaImageTouchSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ka_image_touch_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKaImageTouchSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the id that failed. With copy_code_btn
      // absent, its name is logged and the other three are never looked up.
      id = R.ViewIds.copy_code_btn;
      TextView copyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeBtn == null) {
        break missingId;
      }

      id = R.ViewIds.image_gift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.ViewIds.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.ViewIds.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewKaImageTouchSliderBinding((FrameLayout) rootView, copyCodeBtn, imageGift,
          imageView10, show);
    }
    // Only a break reaches here; the resource name of the failed id goes into the log text, and
    // the caller gets null.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
