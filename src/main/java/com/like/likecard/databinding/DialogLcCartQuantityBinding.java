/*
 * Binds the dialog_lc_cart_quantity layout: a LinearLayout root with a NumberPicker for the
 * quantity and ok and cancel buttons. Both inflate overloads end in bind, which finds the three
 * children by id. bind returns a binding when all three exist and otherwise logs the first missing
 * id and returns null. The picker's range and value are not set here; the holder of the binding
 * must configure it.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcCartQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  /**
   * Found by id only; its minimum, maximum and current value stay whatever the layout or the
   * caller gives them.
   */
  @NonNull
  public final NumberPicker quantity;

  private DialogLcCartQuantityBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button ok, @NonNull NumberPicker quantity) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcCartQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params, so the caller must add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcCartQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false here and adding manually below keeps the parent's layout params
    // while attaching at most once.
    View root = inflater.inflate(R.layout.dialog_lc_cart_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcCartQuantityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.ViewIds.quantity;
      NumberPicker quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new DialogLcCartQuantityBinding((LinearLayout) rootView, cancel, ok, quantity);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
