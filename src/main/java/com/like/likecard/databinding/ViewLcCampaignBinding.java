/*
 * Binds the two image buttons of the view_lc_campaign layout, under a RelativeLayout root. inflate
 * builds the tree and hands the root to bind, which looks up campaign_button1 and then
 * campaign_button2. The binding is built only when both exist. Otherwise the first absent id is
 * logged by resource name and null is returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/** @noinspection ALL*/
public final class ViewLcCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton campaignButton1;

  @NonNull
  public final ImageButton campaignButton2;

  /**
   * Private, so callers get instances only through bind, once both buttons have been found.
   */
  private ViewLcCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton campaignButton1, @NonNull ImageButton campaignButton2) {
    this.rootView = rootView;
    this.campaignButton1 = campaignButton1;
    this.campaignButton2 = campaignButton2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; when attachToParent is true the root
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_lc_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // campaign_button1 is checked first, so if both buttons are absent only its id is reported.
      id = R.ViewIds.campaign_button1;
      ImageButton campaignButton1 = ViewBindings.findChildViewById(rootView, id);
      if (campaignButton1 == null) {
        break missingId;
      }

      id = R.ViewIds.campaign_button2;
      ImageButton campaignButton2 = ViewBindings.findChildViewById(rootView, id);
      if (campaignButton2 == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the root is a RelativeLayout.
      return new ViewLcCampaignBinding((RelativeLayout) rootView, campaignButton1, campaignButton2);
    }
    // Reached only by a break, with id naming the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
