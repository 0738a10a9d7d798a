/*
 * Binds the dialog_lc_adyen_card_payment layout, whose ConstraintLayout root holds an
 * AdyenComponentView for card entry. Both inflate overloads inflate the layout and pass it to
 * bind. bind needs only the card component to be found beneath the root, and the root itself fills
 * both rootView and dialogContainer. If the card component is missing, bind logs its id name and
 * returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.AdyenComponentView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcAdyenCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdyenComponentView cardComponentView;

  /**
   * Same object as rootView; bind sets it from the cast root rather than from a child lookup, so
   * it never needs an id of its own.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  private DialogLcAdyenCardPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdyenComponentView cardComponentView, @NonNull ConstraintLayout dialogContainer) {
    this.rootView = rootView;
    this.cardComponentView = cardComponentView;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcAdyenCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcAdyenCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attaching happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lc_adyen_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcAdyenCardPaymentBinding bind(@NonNull View rootView) {
    // The root view doubles as the dialog container; only the card component must be found.
    int id;
    missingId: {
      id = R.ViewIds.cardComponentView;
      AdyenComponentView cardComponentView = ViewBindings.findChildViewById(rootView, id);
      if (cardComponentView == null) {
        break missingId;
      }

      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      // Both casts require the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogLcAdyenCardPaymentBinding((ConstraintLayout) rootView, cardComponentView,
          dialogContainer);
    }
    // Only cardComponentView's id can reach this point, so the logged name is always that id's
    // resource name.
    String missingId =
        rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
