/*
 * Binds the dialog_lc_save_cart layout's LinearLayout root, its cancel and save buttons and a
 * title text field to a binding object. The inflate overloads create the tree and call bind. bind
 * returns a binding only when all three children are found; otherwise it logs the missing id's
 * name and returns null.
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

public final class DialogLcSaveCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  @NonNull
  public final TextInputEditText title;

  private DialogLcSaveCartBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save, @NonNull TextInputEditText title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcSaveCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcSaveCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The attach, if asked
    // for, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lc_save_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcSaveCartBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order. If save is missing, id holds R.ViewIds.save when the block
    // is left, and title is never searched.
    missingId: {
      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogLcSaveCartBinding((LinearLayout) rootView, cancel, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
