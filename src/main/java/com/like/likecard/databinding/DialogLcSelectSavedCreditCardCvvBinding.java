/*
 * Binds the dialog_lc_select_saved_credit_card_cvv layout's LinearLayout root, a cvv_text input
 * field, and cancel and send_order buttons to fields. inflate creates the tree and passes its root
 * to bind, the only caller of the private constructor. bind needs all three children; on the first
 * missing one it logs that id's resource name and returns null.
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

public final class DialogLcSelectSavedCreditCardCvvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextInputEditText cvvText;

  @NonNull
  public final Button sendOrder;

  private DialogLcSelectSavedCreditCardCvvBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull TextInputEditText cvvText, @NonNull Button sendOrder) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cvvText = cvvText;
    this.sendOrder = sendOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcSelectSavedCreditCardCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcSelectSavedCreditCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_lc_select_saved_credit_card_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcSelectSavedCreditCardCvvBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cancel, cvv_text, send_order. A break leaves id at the first that was null,
    // so a layout missing both cvv_text and send_order reports only cvv_text.
    missingId: {
      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.cvv_text;
      TextInputEditText cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.ViewIds.send_order;
      Button sendOrder = ViewBindings.findChildViewById(rootView, id);
      if (sendOrder == null) {
        break missingId;
      }

      return new DialogLcSelectSavedCreditCardCvvBinding((LinearLayout) rootView, cancel, cvvText,
          sendOrder);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
