/*
 * Binds the points item layout: a CardView root holding an amount text, an app logo image, a date
 * text and a type text. The inflate overloads create the view tree and hand it to bind. bind looks
 * up the four children in order and builds the binding only if all are found; otherwise it logs
 * the first missing view's resource name through AppCallbacks.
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

public final class ItemLcPointsBinding implements ViewBinding {
  /**
   * The card root is reachable only through getRoot, since this class has no container field for
   * it.
   */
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

  private ItemLcPointsBinding(@NonNull CardView rootView, @NonNull TextView amount,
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
  public static ItemLcPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the card, not the parent. Attaching
   * happens through addView only when attachToParent is true.
   */
  @NonNull
  public static ItemLcPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report which view is missing.
    int id;
    // All four children are looked up before the root is cast, so a root that is not a CardView is
    // caught only at the cast in the return statement, after every lookup has passed.
    missingId: {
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

      // The four lookups all found a view, so this is the only path that builds a binding.
      return new ItemLcPointsBinding((CardView) rootView, amount, appLogo, date, type);
    }
    // id still holds the id whose lookup just failed, so the log names that view.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
