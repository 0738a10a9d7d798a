/*
 * Builds a typed holder for the transaction item: a CardView root with amount, date and type text
 * views. inflate creates the layout, attaches it only when asked, and passes it to bind. bind
 * searches for the three children in that order and stops at the first absent one. It then logs
 * the absent child's resource name and returns null. When all three are present it casts the root
 * and builds the binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView type;

  private ItemLcTransactionBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout parameters. attachToParent then decides
    // whether addView joins the two.
    View root = inflater.inflate(R.layout.item_lc_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is amount, date, type. When several are missing, the earliest one in that
    // order is the one reported.
    missingId: {
      id = R.ViewIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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

      // The root is cast only at this point. A root that is not a CardView throws
      // ClassCastException after all three lookups have succeeded.
      return new ItemLcTransactionBinding((CardView) rootView, amount, date, type);
    }
    // Example: amount and date are found but type is absent. id holds type, the log names that
    // resource, and the method returns null.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
