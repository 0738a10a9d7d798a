/*
 * Wraps an inflated item_lc_saved_credit_card layout, whose root is a CardView, in an object
 * holding four child views as typed fields. Either inflate overload inflates the layout and calls
 * bind, which also accepts an existing root. bind finds each child by id and constructs the
 * binding only when all four exist. Otherwise it logs the first missing id through
 * AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcSavedCreditCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardBrand;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView deleteCard;

  private ItemLcSavedCreditCardBinding(@NonNull CardView rootView, @NonNull TextView cardBrand,
      @NonNull ImageView cardImage, @NonNull TextView cardNumber, @NonNull TextView deleteCard) {
    this.rootView = rootView;
    this.cardBrand = cardBrand;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.deleteCard = deleteCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attachToRoot is false. Attaching is
    // done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lc_saved_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcSavedCreditCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in the order cardBrand, cardImage, cardNumber, deleteCard. If
      // cardNumber is absent, deleteCard is never looked up, and cardNumber's id is the one
      // reported.
      id = R.id.card_brand;
      TextView cardBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardBrand == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.delete_card;
      TextView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView. Any other type throws ClassCastException here.
      return new ItemLcSavedCreditCardBinding((CardView) rootView, cardBrand, cardImage, cardNumber,
          deleteCard);
    }
    // A missing deleteCard produces a message ending in ":id/delete_card".
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
