/*
 * Connects a dialog layout that holds two TextInputEditText fields and two buttons to final
 * fields. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * finds the four children by id in a fixed order and builds an instance through the private
 * constructor only if all four exist. At the first missing id, bind logs that id's resource name
 * through AppCallbacks.logMissingView and returns null, which inflate returns unchanged.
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

// ViewBinding für das XML-Layout "dialog_lc_update_bank_transfare".
public final class DialogLcUpdateBankTransfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountName;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  /**
   * Only bind calls this, and only after all four lookups succeed, so every field of an instance
   * is non-null.
   */
  private DialogLcUpdateBankTransfareBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountName, @NonNull TextInputEditText accountNumber,
      @NonNull Button cancel, @NonNull Button save) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.cancel = cancel;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcUpdateBankTransfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root during inflation. A non-null parent is
   * required when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogLcUpdateBankTransfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_update_bank_transfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcUpdateBankTransfareBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.account_name;
      // The result is cast to TextInputEditText by the assignment. A view with this id of a
      // different type throws ClassCastException rather than counting as missing.
      TextInputEditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextInputEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogLcUpdateBankTransfareBinding((LinearLayout) rootView, accountName,
          accountNumber, cancel, save);
    }
    // getResourceName gives the package:type/entry form. For example, it ends in id/account_number
    // if the first field was found but the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers of bind and inflate must handle this null themselves.
    return null;
  }
}
