/*
 * Binds the views of the dialog_lc_redeem_code layout, whose root is a ConstraintLayout, to ten
 * public fields: an ImageView, an EditText, a FrameLayout, a Button, four TextViews and two plain
 * Views. inflate always inflates without attaching, optionally adds the root to the parent itself,
 * and delegates to bind. bind looks up ten required children in order and builds the binding only
 * when all are present. Otherwise it logs the first missing view's resource name and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcRedeemCodeBinding implements ViewBinding {
  /**
   * bind casts the root argument to ConstraintLayout, so the view passed must be the layout's own
   * root, not a child or a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editTextTextRedeem;

  @NonNull
  public final FrameLayout qrBtn;

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * view3 and view4 are typed as plain View, so bind accepts any view class carrying these ids.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private DialogLcRedeemCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull EditText editTextTextRedeem, @NonNull FrameLayout qrBtn, @NonNull Button redeemBtn,
      @NonNull TextView textView12, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.close = close;
    this.editTextTextRedeem = editTextTextRedeem;
    this.qrBtn = qrBtn;
    this.redeemBtn = redeemBtn;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later keeps the inflated root, not the parent, as the
    // returned view and lets parent supply its layout params.
    View root = inflater.inflate(R.layout.dialog_lc_redeem_code, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcRedeemCodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block leaves id set to the view that was not found. With ten
    // lookups, a missing textView17 is reported only if the seven views before it were all found.
    missingId: {
      id = R.ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.ViewIds.editTextText_redeem;
      EditText editTextTextRedeem = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextRedeem == null) {
        break missingId;
      }

      id = R.ViewIds.qr_btn;
      FrameLayout qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      id = R.ViewIds.redeem_btn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.ViewIds.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.ViewIds.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.ViewIds.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.ViewIds.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new DialogLcRedeemCodeBinding((ConstraintLayout) rootView, close, editTextTextRedeem,
          qrBtn, redeemBtn, textView12, textView16, textView17, textView18, view3, view4);
    }
    // Only reached through a break, so id is never left at an id whose view was found.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
