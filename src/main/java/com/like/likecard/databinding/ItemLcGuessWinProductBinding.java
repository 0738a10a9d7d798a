/*
 * Binds the guess-and-win product item layout, rooted at a RelativeLayout, to typed fields for
 * eight child views. These include an EditText, a PinView and an SVGImageView from the AndroidSVG
 * library. inflate builds the tree and calls bind, which resolves each child by id in a fixed
 * sequence and constructs the holder only when every one is present. Otherwise the first absent id
 * is reported and null returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caverock.androidsvg.SVGImageView;
import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.chaos.view.PinView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcGuessWinProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final EditText blurText;

  @NonNull
  public final PinView captcha;

  /**
   * Unlike the root, this is a separate RelativeLayout found by the container id, so it is not the
   * same object as getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout inputsLinear;

  @NonNull
  public final Button send;

  @NonNull
  public final SVGImageView svgImage;

  private ItemLcGuessWinProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull EditText blurText, @NonNull PinView captcha,
      @NonNull RelativeLayout container, @NonNull ImageView image,
      @NonNull LinearLayout inputsLinear, @NonNull Button send, @NonNull SVGImageView svgImage) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.blurText = blurText;
    this.captcha = captcha;
    this.container = container;
    this.image = image;
    this.inputsLinear = inputsLinear;
    this.send = send;
    this.svgImage = svgImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcGuessWinProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcGuessWinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is added to it below, and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_lc_guess_win_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcGuessWinProductBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error report.
    int id;
    // id tracks the current lookup. A break with id at captcha means background_img and blur_text
    // were found and nothing after captcha was searched.
    missingId: {
      id = ViewIds.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = ViewIds.blur_text;
      EditText blurText = ViewBindings.findChildViewById(rootView, id);
      if (blurText == null) {
        break missingId;
      }

      id = ViewIds.captcha;
      PinView captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      // Searched for among the root's descendants, so the root itself does not satisfy this
      // lookup.
      id = ViewIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.inputs_linear;
      LinearLayout inputsLinear = ViewBindings.findChildViewById(rootView, id);
      if (inputsLinear == null) {
        break missingId;
      }

      id = ViewIds.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = ViewIds.svg_image;
      SVGImageView svgImage = ViewBindings.findChildViewById(rootView, id);
      if (svgImage == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemLcGuessWinProductBinding((RelativeLayout) rootView, backgroundImg, blurText,
          captcha, container, image, inputsLinear, send, svgImage);
    }
    // The failed id is converted to its resource name for the message, and null is then returned
    // instead of a binding.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
