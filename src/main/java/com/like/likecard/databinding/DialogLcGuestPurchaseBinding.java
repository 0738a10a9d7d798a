/*
 * Binds the views of the dialog_lc_guest_purchase layout, whose root is a CardView, to six typed
 * fields. Each inflate overload builds the view tree and then calls bind, which looks the children
 * up by id one after another and builds the binding only when all six are found. On the first
 * missing id it passes that id's resource name to AppCallbacks.logMissingView and returns null, so
 * callers get either a fully filled binding or null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcGuestPurchaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView benefits;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button continueGuest;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView termsConditions;

  /**
   * Every field is final and set only here, so a binding never changes which views it points to.
   */
  private DialogLcGuestPurchaseBinding(@NonNull CardView rootView, @NonNull TextView benefits,
      @NonNull ImageButton close, @NonNull Button continueGuest, @NonNull TextInputEditText email,
      @NonNull Button login, @NonNull TextView termsConditions) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.close = close;
    this.continueGuest = continueGuest;
    this.email = email;
    this.login = login;
    this.termsConditions = termsConditions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcGuestPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcGuestPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attachToRoot stays
    // false so the returned view is the card itself, which bind expects as its root.
    View root = inflater.inflate(R.layout.dialog_lc_guest_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcGuestPurchaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run in the order benefits, close, continue_guest, email, login, terms_conditions. If
    // both close and login are missing, the block exits at close with id still holding close's id,
    // so only close is reported.
    missingId: {
      id = R.ViewIds.benefits;
      TextView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.ViewIds.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.ViewIds.continue_guest;
      Button continueGuest = ViewBindings.findChildViewById(rootView, id);
      if (continueGuest == null) {
        break missingId;
      }

      id = R.ViewIds.email;
      // The found view is cast to TextInputEditText at assignment; a view of another type under
      // this id throws ClassCastException here.
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.ViewIds.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.ViewIds.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a CardView.
      return new DialogLcGuestPurchaseBinding((CardView) rootView, benefits, close, continueGuest,
          email, login, termsConditions);
    }
    // getResourceName turns the int id into its readable resource name for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
