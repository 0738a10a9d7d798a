/*
 * Binds the views of the view_lc_header layout into one object whose final fields hold a back
 * button, balance and currency texts, a points count, a reward points icon, several container
 * layouts and a nested campaign binding. Callers get an instance from inflate, which builds the
 * layout and then delegates to bind, or from bind on a view that is already inflated. bind looks
 * the children up in a fixed order. If one is absent, it passes a message naming the first missing
 * id to AppCallbacks.logMissingView and returns null, so a returned instance has every field set.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewLcHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final AppCompatTextView currency;

  /**
   * Not looked up by id: bind sets it to the root view itself, so header and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * Holds a nested binding made from the included view with id header_campaign, not the raw view.
   */
  @NonNull
  public final ViewLcCampaignBinding headerCampaign;

  @NonNull
  public final RelativeLayout keyboardLayout;

  @NonNull
  public final TextView pointsCount;

  @NonNull
  public final RelativeLayout pointsLayout;

  @NonNull
  public final ImageButton rewardPointsIcon;

  private ViewLcHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull AppCompatTextView balance, @NonNull RelativeLayout balanceLayout,
      @NonNull AppCompatTextView currency, @NonNull LinearLayout header,
      @NonNull ViewLcCampaignBinding headerCampaign, @NonNull RelativeLayout keyboardLayout,
      @NonNull TextView pointsCount, @NonNull RelativeLayout pointsLayout,
      @NonNull ImageButton rewardPointsIcon) {
    this.rootView = rootView;
    this.back = back;
    this.balance = balance;
    this.balanceLayout = balanceLayout;
    this.currency = currency;
    this.header = header;
    this.headerCampaign = headerCampaign;
    this.keyboardLayout = keyboardLayout;
    this.pointsCount = pointsCount;
    this.pointsLayout = pointsLayout;
    this.rewardPointsIcon = rewardPointsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view. Any add is done by hand below, so bind always receives the layout's own root
    // rather than parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_lc_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.ViewIds.balance_layout;
      RelativeLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.ViewIds.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with a
      // ClassCastException instead of returning null.
      LinearLayout header = (LinearLayout) rootView;

      id = R.ViewIds.header_campaign;
      View headerCampaign = ViewBindings.findChildViewById(rootView, id);
      if (headerCampaign == null) {
        break missingId;
      }
      // The included view is null-checked before it is bound, so a missing include is reported
      // under header_campaign.
      ViewLcCampaignBinding binding_headerCampaign = ViewLcCampaignBinding.bind(headerCampaign);

      id = R.ViewIds.keyboard_layout;
      RelativeLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.ViewIds.points_count;
      TextView pointsCount = ViewBindings.findChildViewById(rootView, id);
      if (pointsCount == null) {
        break missingId;
      }

      id = R.ViewIds.points_layout;
      RelativeLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.reward_points_icon;
      ImageButton rewardPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView goes in both as the private
      // root and, through header, as a public field.
      return new ViewLcHeaderBinding((LinearLayout) rootView, back, balance, balanceLayout,
          currency, header, binding_headerCampaign, keyboardLayout, pointsCount, pointsLayout,
          rewardPointsIcon);
    }
    // id still holds the last id assigned before the break. If both balance and currency are
    // absent, the chain stops at balance and the message names balance only.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
