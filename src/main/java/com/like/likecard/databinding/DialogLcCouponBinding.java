/*
 * Binds the dialog_lc_coupon layout to typed references: one TextInputEditText and two Buttons
 * under a RelativeLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves every child by ID before the private constructor runs, and on a failed
 * lookup it logs the missing ID through AppCallbacks.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText Coupon;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sendOrder;

  private DialogLcCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText Coupon, @NonNull Button cancel, @NonNull Button sendOrder) {
    this.rootView = rootView;
    this.Coupon = Coupon;
    this.cancel = cancel;
    this.sendOrder = sendOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // attaching by hand keeps the returned view the inflated root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.dialog_lc_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.Coupon;
      // findChildViewById searches only the descendants of rootView, so an ID set on the root
      // itself is never matched.
      TextInputEditText Coupon = ViewBindings.findChildViewById(rootView, id);
      if (Coupon == null) {
        break missingId;
      }

      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.send_order;
      Button sendOrder = ViewBindings.findChildViewById(rootView, id);
      if (sendOrder == null) {
        break missingId;
      }

      return new DialogLcCouponBinding((RelativeLayout) rootView, Coupon, cancel, sendOrder);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup; getResourceName
    // renders it as package:id/name, so a missing cancel button shows up as a name ending in
    // id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
