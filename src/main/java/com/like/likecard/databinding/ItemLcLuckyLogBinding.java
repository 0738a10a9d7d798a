/*
 * Holds typed references to the views of the item_lc_lucky_log layout so callers can work with
 * them without repeated lookups. Both inflate overloads build the hierarchy and pass it to bind;
 * bind can also be called on a root that is already inflated. bind resolves each child by ID, and
 * if any one is absent it logs that ID through AppCallbacks and returns null instead of a binding.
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
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcLuckyLogBinding implements ViewBinding {
  /**
   * The same CardView instance as container, and the value getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView code;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageButton copy;

  @NonNull
  public final Button moreDetails;

  @NonNull
  public final Button redeem;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final ImageView vipPlus;

  private ItemLcLuckyLogBinding(@NonNull CardView rootView, @NonNull ImageView appLogo,
      @NonNull TextView code, @NonNull CardView container, @NonNull ImageButton copy,
      @NonNull Button moreDetails, @NonNull Button redeem, @NonNull TextView statusMessage,
      @NonNull ImageView vipPlus) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.code = code;
    this.container = container;
    this.copy = copy;
    this.moreDetails = moreDetails;
    this.redeem = redeem;
    this.statusMessage = statusMessage;
    this.vipPlus = vipPlus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcLuckyLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any parent
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcLuckyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching is done
    // below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lc_lucky_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcLuckyLogBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the log after a break names the view that was not
    // found; for example, if app_logo and code resolve but copy does not, the message carries
    // copy's resource name.
    int id;
    missingId: {
      id = R.ViewIds.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.ViewIds.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself, and a root that is not a CardView
      // throws ClassCastException here.
      CardView container = (CardView) rootView;

      id = R.ViewIds.copy;
      ImageButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.ViewIds.more_details;
      Button moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.ViewIds.redeem;
      Button redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.ViewIds.status_message;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.ViewIds.vip_plus;
      ImageView vipPlus = ViewBindings.findChildViewById(rootView, id);
      if (vipPlus == null) {
        break missingId;
      }

      return new ItemLcLuckyLogBinding((CardView) rootView, appLogo, code, container, copy,
          moreDetails, redeem, statusMessage, vipPlus);
    }
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
