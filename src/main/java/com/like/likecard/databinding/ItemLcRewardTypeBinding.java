/*
 * Wraps an inflated item_lc_reward_type layout, whose root is a CardView, in an object holding ten
 * looked-up child views plus a container field taken from the root. The inflate overloads create
 * the view tree and call bind, and bind also accepts a root inflated elsewhere. bind resolves the
 * children by id one after another and builds the binding through the private constructor once all
 * are found. A missing child ends the lookups: its resource name is passed to
 * AppCallbacks.logMissingView and bind returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcRewardTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final LinearLayout poweredByRedeemlyLayout;

  @NonNull
  public final TextView redeemlyLink;

  @NonNull
  public final SwitchCompat rememberMe;

  @NonNull
  public final TextView title;

  private ItemLcRewardTypeBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull CardView container, @NonNull TextView currency, @NonNull ShapeableImageView image,
      @NonNull TextInputEditText phone, @NonNull TextView phoneLabel,
      @NonNull TextInputLayout phoneLayout, @NonNull LinearLayout poweredByRedeemlyLayout,
      @NonNull TextView redeemlyLink, @NonNull SwitchCompat rememberMe, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.currency = currency;
    this.image = image;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.phoneLayout = phoneLayout;
    this.poweredByRedeemlyLayout = poweredByRedeemlyLayout;
    this.redeemlyLink = redeemlyLink;
    this.rememberMe = rememberMe;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcRewardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcRewardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater leaves attaching to the explicit addView below. That
    // call throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_lc_reward_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcRewardTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order runs from amount to title, skipping container. Only the first absent id is
      // reported. If phone and title are both missing, only phone is logged.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is cast to CardView here, after the amount lookup. A root of another type throws
      // ClassCastException before currency is looked up.
      CardView container = (CardView) rootView;

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.powered_by_redeemly_layout;
      LinearLayout poweredByRedeemlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredByRedeemlyLayout == null) {
        break missingId;
      }

      id = R.id.redeemly_link;
      TextView redeemlyLink = ViewBindings.findChildViewById(rootView, id);
      if (redeemlyLink == null) {
        break missingId;
      }

      id = R.id.remember_me;
      SwitchCompat rememberMe = ViewBindings.findChildViewById(rootView, id);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for rootView. By this point the cast above has already succeeded,
      // so this one cannot fail.
      return new ItemLcRewardTypeBinding((CardView) rootView, amount, container, currency, image,
          phone, phoneLabel, phoneLayout, poweredByRedeemlyLayout, redeemlyLink, rememberMe, title);
    }
    // getResourceName yields package:type/entry, so a missing rememberMe view is logged with a
    // name ending in ":id/remember_me".
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Reached only when a lookup returned null, and no partial binding is returned.
    return null;
  }
}
