/*
 * Binds the dialog_lc_topup_amount_input layout, a LinearLayout root with an amount
 * TextInputEditText, two buttons and a title, to final fields. The inflate overloads delegate to
 * bind. bind checks the four ids in a fixed order and, if any is missing, reports the first one
 * and returns null instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcTopupAmountInputBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after all four lookups have returned views.
   */
  private DialogLcTopupAmountInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText amount, @NonNull Button cancel, @NonNull Button ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancel = cancel;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcTopupAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only provides layout params unless attachToParent is true. In that case
   * addView needs parent to be non-null.
   */
  @NonNull
  public static DialogLcTopupAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_topup_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks amount, cancel, ok and title in that order. amount must be a TextInputEditText here,
   * while other dialogs bind an amount id to a TextView.
   */
  @NonNull
  public static DialogLcTopupAmountInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup that returns null breaks out of this block, so the constructor runs only after
    // every check has passed.
    missingId: {
      id = ViewIds.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogLcTopupAmountInputBinding((LinearLayout) rootView, amount, cancel, ok,
          title);
    }
    // Example: with ok and title both missing, the ok check fails first, so id is ViewIds.ok and
    // only ok's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
