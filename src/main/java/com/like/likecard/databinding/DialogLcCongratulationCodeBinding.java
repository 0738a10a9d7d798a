/*
 * Binds the dialog_lc_congratulation_code layout, a ConstraintLayout root made of image, text,
 * linear and FrameLayout children used to present a code with copy, how and share actions. Both
 * inflate overloads delegate to bind. bind checks eleven children in a fixed order and builds the
 * binding only when all are found; otherwise the first missing id is logged and null is returned.
 * The binding holds references only, so filling in the code text or wiring the buttons is up to
 * the caller.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcCongratulationCodeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind and is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView congBack;

  /**
   * copyBtn, howBtn and shareBtn are typed FrameLayout rather than Button, so callers attach click
   * listeners to these containers directly.
   */
  @NonNull
  public final FrameLayout copyBtn;

  @NonNull
  public final FrameLayout howBtn;

  /**
   * imageView22 and linearLayout8 are required by bind like every other field; if either id is
   * removed from the layout, bind logs it and returns null.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final TextView title1;

  private DialogLcCongratulationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull TextView cardTitle, @NonNull ImageView close,
      @NonNull TextView code, @NonNull ImageView congBack, @NonNull FrameLayout copyBtn,
      @NonNull FrameLayout howBtn, @NonNull ImageView imageView22,
      @NonNull LinearLayout linearLayout8, @NonNull FrameLayout shareBtn,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.close = close;
    this.code = code;
    this.congBack = congBack;
    this.copyBtn = copyBtn;
    this.howBtn = howBtn;
    this.imageView22 = imageView22;
    this.linearLayout8 = linearLayout8;
    this.shareBtn = shareBtn;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcCongratulationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcCongratulationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the addView below runs when attachToParent is true,
    // and a null parent would then fail.
    View root = inflater.inflate(R.layout.dialog_lc_congratulation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcCongratulationCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of the lookups fixes which id is reported first. For example, with both close
      // and title1 absent, close is logged because it is checked earlier.
      id = R.ViewIds.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.ViewIds.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.ViewIds.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.ViewIds.cong_back;
      ImageView congBack = ViewBindings.findChildViewById(rootView, id);
      if (congBack == null) {
        break missingId;
      }

      id = R.ViewIds.copy_btn;
      FrameLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.ViewIds.how_btn;
      FrameLayout howBtn = ViewBindings.findChildViewById(rootView, id);
      if (howBtn == null) {
        break missingId;
      }

      id = R.ViewIds.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.ViewIds.share_btn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.ViewIds.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogLcCongratulationCodeBinding((ConstraintLayout) rootView, cardImage, cardTitle,
          close, code, congBack, copyBtn, howBtn, imageView22, linearLayout8, shareBtn, title1);
    }
    // getResourceName converts the failed id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId =
        rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
