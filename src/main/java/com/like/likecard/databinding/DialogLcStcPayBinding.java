/*
 * Binds the dialog_lc_stc_pay layout, a LinearLayout root holding two buttons and a Material
 * TextInputEditText, to final fields. The inflate overloads pass the new tree to bind. bind checks
 * the three ids in order and returns either a complete binding or, after reporting the first
 * missing id, null.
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
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcStcPayBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so the layout must have a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sendOrder;

  @NonNull
  public final TextInputEditText stcPhone;

  private DialogLcStcPayBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button sendOrder, @NonNull TextInputEditText stcPhone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sendOrder = sendOrder;
    this.stcPhone = stcPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcStcPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent is dereferenced, so it must not be null. The inflater
   * itself never attaches the view.
   */
  @NonNull
  public static DialogLcStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_stc_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is cancel, send_order, stc_phone, and stc_phone must be a TextInputEditText
   * for the typed assignment to hold.
   */
  @NonNull
  public static DialogLcStcPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup jumps out of this block, past the constructor call.
    missingId: {
      id = ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.send_order;
      Button sendOrder = ViewBindings.findChildViewById(rootView, id);
      if (sendOrder == null) {
        break missingId;
      }

      id = ViewIds.stc_phone;
      TextInputEditText stcPhone = ViewBindings.findChildViewById(rootView, id);
      if (stcPhone == null) {
        break missingId;
      }

      // Only reached with all three views found; the cast throws ClassCastException for a root of
      // another type.
      return new DialogLcStcPayBinding((LinearLayout) rootView, cancel, sendOrder, stcPhone);
    }
    // If only send_order is missing, id is ViewIds.send_order here, and its full resource name is
    // logged before null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
