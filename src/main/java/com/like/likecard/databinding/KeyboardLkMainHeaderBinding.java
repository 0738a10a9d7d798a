/*
 * Binds the keyboard_lk_main_header layout to typed final fields: a LinearLayout root with four
 * LinearLayout containers, a ConstraintLayout balance container and the tvBalance text view.
 * inflate inflates the layout and passes its root to bind. bind resolves the six children by id in
 * declaration order and constructs the binding only when all are present. When one is absent, bind
 * logs the resource name of the first missing id through AppCallbacks.logMissingView and returns
 * null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class KeyboardLkMainHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAutoText;

  @NonNull
  public final ConstraintLayout containerBalance;

  @NonNull
  public final LinearLayout containerCheckOngkir;

  @NonNull
  public final LinearLayout containerGift;

  @NonNull
  public final LinearLayout containerTransfer;

  @NonNull
  public final TextView tvBalance;

  private KeyboardLkMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAutoText, @NonNull ConstraintLayout containerBalance,
      @NonNull LinearLayout containerCheckOngkir, @NonNull LinearLayout containerGift,
      @NonNull LinearLayout containerTransfer, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.containerAutoText = containerAutoText;
    this.containerBalance = containerBalance;
    this.containerCheckOngkir = containerCheckOngkir;
    this.containerGift = containerGift;
    this.containerTransfer = containerTransfer;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLkMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLkMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_lk_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLkMainHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so the code after the block can name the view that caused
      // the break.
      id = R.ViewIds.container_auto_text;
      LinearLayout containerAutoText = ViewBindings.findChildViewById(rootView, id);
      if (containerAutoText == null) {
        break missingId;
      }

      id = R.ViewIds.container_balance;
      ConstraintLayout containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }

      id = R.ViewIds.container_check_ongkir;
      LinearLayout containerCheckOngkir = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckOngkir == null) {
        break missingId;
      }

      id = R.ViewIds.container_gift;
      LinearLayout containerGift = ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.ViewIds.container_transfer;
      LinearLayout containerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (containerTransfer == null) {
        break missingId;
      }

      id = R.ViewIds.tvBalance;
      // All six lookups must succeed before the constructor runs, so a layout lacking only this
      // last view still yields no binding.
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new KeyboardLkMainHeaderBinding((LinearLayout) rootView, containerAutoText,
          containerBalance, containerCheckOngkir, containerGift, containerTransfer, tvBalance);
    }
    // Runs only after a break; getResourceName expands id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
