/*
 * Builds a typed holder for the top-up amount item: a CardView root holding one AppCompatTextView.
 * bind finds the text child, then uses the root cast as both the root and container. Any failure
 * is logged, and null is returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcTopupAmountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final CardView container;

  private ItemLcTopupAmountBinding(@NonNull CardView rootView, @NonNull AppCompatTextView amount,
      @NonNull CardView container) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcTopupAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcTopupAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this item's root. addView attaches it only if the
    // caller asks.
    View root = inflater.inflate(R.layout.item_lc_topup_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcTopupAmountBinding bind(@NonNull View rootView) {
    int id;
    // amount is the only lookup, so a logged failure can only name amount.
    missingId: {
      id = R.ViewIds.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // container is the root itself, because child lookup never returns the starting view. The
      // cast runs only after amount is found, and it throws if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      return new ItemLcTopupAmountBinding((CardView) rootView, amount, cardView);
    }
    // The message is the fixed prefix followed by amount's full resource name. null is returned
    // instead of a binding.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
