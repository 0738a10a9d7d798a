/*
 * Binds the discount-log item layout, whose root is a CardView, to typed references for its child
 * views. inflate builds the view tree from R.layout.item_lc_discounts_log and hands it to bind.
 * bind looks up each child by id in a fixed order and constructs the holder only when every lookup
 * succeeds. The fields are final and set once in the private constructor, so callers read views
 * through the fields and the root through getRoot.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcDiscountsLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Button apply;

  @NonNull
  public final TextView code;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageButton copy;

  @NonNull
  public final Button moreDetails;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final ImageView vipPlus;

  private ItemLcDiscountsLogBinding(@NonNull CardView rootView, @NonNull ImageView appLogo,
      @NonNull Button apply, @NonNull TextView code, @NonNull CardView container,
      @NonNull ImageButton copy, @NonNull Button moreDetails, @NonNull TextView statusMessage,
      @NonNull ImageView vipPlus) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.apply = apply;
    this.code = code;
    this.container = container;
    this.copy = copy;
    this.moreDetails = moreDetails;
    this.statusMessage = statusMessage;
    this.vipPlus = vipPlus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcDiscountsLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcDiscountsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it. When attachToParent is true, parent must be non-null,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_lc_discounts_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcDiscountsLogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error report.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // absent view. For example, if app_logo is found but apply is not, the report names apply and
    // the later views are never searched.
    missingId: {
      id = ViewIds.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = ViewIds.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = ViewIds.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // Taken from the root rather than searched for; throws ClassCastException if the inflated
      // root is not a CardView.
      CardView container = (CardView) rootView;

      id = ViewIds.copy;
      ImageButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = ViewIds.more_details;
      Button moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = ViewIds.status_message;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = ViewIds.vip_plus;
      ImageView vipPlus = ViewBindings.findChildViewById(rootView, id);
      if (vipPlus == null) {
        break missingId;
      }

      return new ItemLcDiscountsLogBinding((CardView) rootView, appLogo, apply, code, container,
          copy, moreDetails, statusMessage, vipPlus);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its resource
    // name for the message, and the caller then receives null instead of a binding.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
