/*
 * Connects a dialog layout with a ConstraintLayout root to final fields for two AppCompatButtons,
 * a TextView and a LinearLayout. inflate builds the views from the layout resource and calls bind
 * with the root. bind looks up the four children by id in a fixed order and creates an instance
 * through the private constructor only if all four exist. Otherwise it logs the resource name of
 * the first missing id through AppCallbacks.logMissingView and returns null, which inflate passes
 * on unchanged.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

// ViewBinding für das XML-Layout "dialog_sa_confirm_exit".
public final class DialogSaConfirmExitBinding implements ViewBinding {
  /**
   * The layout root, which is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView contant;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null.
   */
  private DialogSaConfirmExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull TextView contant, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contant = contant;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives the root its layout params during inflation. If attachToParent is true it
   * must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogSaConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sa_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaConfirmExitBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves id at the child that was not found.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // The assignment casts the result to AppCompatButton. A view with this id of another type
      // throws ClassCastException rather than being reported as missing.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contant;
      TextView contant = ViewBindings.findChildViewById(rootView, id);
      if (contant == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new DialogSaConfirmExitBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, contant, linearLayout2);
    }
    // The resource name has the package:type/entry form. For example, if only the last lookup
    // fails, it ends in id/linearLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The caller receives null rather than an exception and must check for it before using the
    // binding.
    return null;
  }
}
