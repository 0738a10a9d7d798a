/*
 * Wraps an inflated item_lc_referral layout, whose root is a CardView, in an object that exposes
 * ten child views as typed fields. Callers either inflate through one of the two inflate methods
 * or pass an existing root to bind. Both paths reach bind, which resolves each child by id in a
 * fixed order and builds the binding through the private constructor only when every child is
 * found. The first child that cannot be found is logged through AppCallbacks.logMissingView, and
 * null is returned.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcReferralBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearProgressIndicator progress1;

  @NonNull
  public final LinearProgressIndicator progress2;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView txtEmail;

  private ItemLcReferralBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull LinearProgressIndicator progress1, @NonNull LinearProgressIndicator progress2,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView33,
      @NonNull TextView txtEmail) {
    this.rootView = rootView;
    this.amount = amount;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView33 = textView33;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater never attaches the root, even when a parent is given.
    // The parent's only role here is to provide layout params. The manual addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lc_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is whatever bind returns, including null when the layout lacks a required child.
    return bind(root);
  }

  @NonNull
  public static ItemLcReferralBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked from amount through txtEmail. For example, if progress1 is absent,
      // the four lookups before it succeed, id becomes the progress1 id, and textView26,
      // textView27, textView33 and txtEmail are never looked up.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.progress1;
      LinearProgressIndicator progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      LinearProgressIndicator progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // Casting the root to CardView requires the layout's root to be a CardView. Otherwise
      // ClassCastException is thrown here.
      return new ItemLcReferralBinding((CardView) rootView, amount, image1, image2, image3,
          progress1, progress2, textView26, textView27, textView33, txtEmail);
    }
    // The id still holds the value set just before the failed lookup. A missing txtEmail therefore
    // produces a name ending in ":id/txt_email".
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // No binding is built when any child is missing, so callers must handle this null result.
    return null;
  }
}
