/*
 * A view binding for the dialog_ya_topup_confirm layout, whose root is a ConstraintLayout with two
 * buttons, two text views and a LinearLayout. The inflate overloads inflate the layout without
 * attaching it, then attach by hand if asked, and pass the root to bind. bind finds each required
 * child by id and builds the binding through the private constructor. If a child is missing, bind
 * logs the first missing id's name through AppCallbacks.logMissingView and returns null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogYaTopupConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contant;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogYaTopupConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull TextView contant,
      @NonNull LinearLayout linearLayout2, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contant = contant;
    this.linearLayout2 = linearLayout2;
    this.title = title;
  }

  /**
   * The root was cast to ConstraintLayout in bind. A layout with another root type would fail
   * there with ClassCastException.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYaTopupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to the inflater so it returns the layout root rather than parent. This
   * keeps the argument to bind correct, and the root is added afterwards. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogYaTopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ya_topup_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order: cancel_button, confirm_button,
   * contant, linearLayout2, title. The first lookup that comes back null ends the search, so only
   * one missing view is reported even if several are absent. Example: if confirm_button is
   * missing, id still holds R.ViewIds.confirm_button at the break, and getResourceName turns it
   * into its full package:type/entry name.
   */
  @NonNull
  public static DialogYaTopupConfirmBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error report below.
    int id;
    missingId: {
      id = R.ViewIds.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.contant;
      TextView contant = ViewBindings.findChildViewById(rootView, id);
      if (contant == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the binding holds a
      // non-null view.
      return new DialogYaTopupConfirmBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, contant, linearLayout2, title);
    }
    // When a view is missing, callers receive null rather than a binding and must check for it.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
