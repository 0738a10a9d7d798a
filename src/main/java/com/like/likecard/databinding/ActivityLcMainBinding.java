/*
 * Gives the main screen typed access to its five required views. Four are included sub-layouts,
 * each wrapped in its own binding class, and one is a RecyclerView for categories. inflate creates
 * the activity_lc_main tree and delegates to bind. bind builds the object only when every lookup
 * succeeds; otherwise it logs the missing id's name and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcCampaignBinding campaign;

  @NonNull
  public final RecyclerView categoriesGrid;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  private ActivityLcMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcCampaignBinding campaign,
      @NonNull RecyclerView categoriesGrid, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcHeaderBinding header) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.campaign = campaign;
    this.categoriesGrid = categoriesGrid;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if one is given, only supplies layout params. The view is added separately, so
    // bind still receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_lc_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      // Included layouts are found as plain Views and then passed to their binding's own bind,
      // which checks the views inside them.
      id = R.id.campaign;
      View campaign = ViewBindings.findChildViewById(rootView, id);
      if (campaign == null) {
        break missingId;
      }
      ViewLcCampaignBinding binding_campaign = ViewLcCampaignBinding.bind(campaign);

      id = R.id.categories_grid;
      RecyclerView categoriesGrid = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGrid == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityLcMainBinding((RelativeLayout) rootView, binding_blockAppLayout,
          binding_campaign, categoriesGrid, binding_footer, binding_header);
    }
    // id still holds its last assigned value. For example, it is R.id.campaign when
    // block_app_layout was found but campaign was not.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
