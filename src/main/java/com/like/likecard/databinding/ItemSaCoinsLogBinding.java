/*
 * Binds the item_sa_coins_log layout, a CardView row with amount, date and type text views and an
 * app logo image, so callers fill the row through fields. inflate inflates without attaching, adds
 * the result to the parent only if attachToParent is true, and hands it to bind. bind resolves
 * amount, app_logo, date and type by id in that order. It builds the binding once all four are
 * found, and the field appLogo holds the view with id app_logo.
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

public final class ItemSaCoinsLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView type;

  private ItemSaCoinsLogBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull ImageView appLogo, @NonNull TextView date, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.appLogo = appLogo;
    this.date = date;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaCoinsLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaCoinsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item's own root is returned; a non-null parent only
    // supplies layout parameters, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_sa_coins_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaCoinsLogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Since amount is checked first, a row missing every child reports only amount.
      id = R.ViewIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // With all four children found, the cast fixes the root type: a root that is not a CardView
      // throws ClassCastException rather than returning null.
      return new ItemSaCoinsLogBinding((CardView) rootView, amount, appLogo, date, type);
    }
    // Only a missing child reaches here. The method returns null after passing the message to AppCallbacks.logMissingView.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
