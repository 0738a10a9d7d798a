/*
 * Connects a dialog layout with two buttons and one TextInputEditText to final fields. inflate
 * builds the views from the layout resource and hands the root to bind. bind looks up the three
 * children by id in a fixed order and builds an instance through the private constructor only when
 * all three are found. Otherwise it logs the resource name of the first missing id through
 * AppCallbacks.logMissingView and returns null, which inflate also returns.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

// ViewBinding für das XML-Layout "dialog_lc_vodafone_cash".
public final class DialogLcVodafoneCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sendOrder;

  @NonNull
  public final TextInputEditText vfId;

  /**
   * Reached only from bind after its three lookups succeed, so every field is non-null.
   */
  private DialogLcVodafoneCashBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button sendOrder, @NonNull TextInputEditText vfId) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sendOrder = sendOrder;
    this.vfId = vfId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcVodafoneCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. If attachToParent is true it
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogLcVodafoneCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_vodafone_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcVodafoneCashBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so a break leaves it pointing at the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.send_order;
      Button sendOrder = ViewBindings.findChildViewById(rootView, id);
      if (sendOrder == null) {
        break missingId;
      }

      id = R.id.vf_id;
      // This is cast to TextInputEditText by the assignment. A view of another type with this id
      // throws ClassCastException.
      TextInputEditText vfId = ViewBindings.findChildViewById(rootView, id);
      if (vfId == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogLcVodafoneCashBinding((LinearLayout) rootView, cancel, sendOrder, vfId);
    }
    // For example, if only vf_id is absent, the resource name ends in id/vf_id.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The caller must check for null before using the binding.
    return null;
  }
}
