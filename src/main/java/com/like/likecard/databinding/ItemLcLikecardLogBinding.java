/*
 * Binds the card-log item layout, rooted at a CardView, to typed fields for nine child views. Its
 * shape matches the discount-log binding, except that redeem and nickname take the place of apply.
 * inflate builds from R.layout.item_lc_likecard_log and calls bind. bind resolves children by id
 * in declaration order and creates the holder only after every lookup succeeds.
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

public final class ItemLcLikecardLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView code;

  /**
   * Same object as rootView, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageButton copy;

  @NonNull
  public final Button moreDetails;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Button redeem;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final ImageView vipPlus;

  private ItemLcLikecardLogBinding(@NonNull CardView rootView, @NonNull ImageView appLogo,
      @NonNull TextView code, @NonNull CardView container, @NonNull ImageButton copy,
      @NonNull Button moreDetails, @NonNull TextView nickname, @NonNull Button redeem,
      @NonNull TextView statusMessage, @NonNull ImageView vipPlus) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.code = code;
    this.container = container;
    this.copy = copy;
    this.moreDetails = moreDetails;
    this.nickname = nickname;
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
  public static ItemLcLikecardLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcLikecardLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the inflater does not attach to it. Attachment happens
    // below through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_lc_likecard_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcLikecardLogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error report.
    int id;
    // The order of assignments to id fixes which view is reported. With app_logo, code and copy
    // present but more_details absent, the message names more_details, and nickname, redeem,
    // status_message and vip_plus are never searched.
    missingId: {
      id = ViewIds.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = ViewIds.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // A cast of the root placed between lookups; if the root is not a CardView it throws
      // ClassCastException before copy is searched.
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

      id = ViewIds.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = ViewIds.redeem;
      Button redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new ItemLcLikecardLogBinding((CardView) rootView, appLogo, code, container, copy,
          moreDetails, nickname, redeem, statusMessage, vipPlus);
    }
    // The failing id is turned into its resource name for the message passed to
    // AppCallbacks.logMissingView; null then goes to the caller.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
