/*
 * Gives typed access to the views of the activity_lc_points layout. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by ID in a fixed order and wraps the
 * two included layouts in their own binding classes. It builds an instance only when every lookup
 * succeeds; otherwise it stops at the first gap and logs that view's resource name through
 * AppCallbacks.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  /**
   * Also a nested binding, built from the view that carries the footer ID.
   */
  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView listTabs;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final TextView textView64;

  private ActivityLcPointsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull RecyclerView itemsList, @NonNull RecyclerView listTabs,
      @NonNull LottieAnimationView noDataView, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.itemsList = itemsList;
    this.listTabs = listTabs;
    this.noDataView = noDataView;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params while
    // still returning the layout's own root, which bind and its root cast depend on.
    View root = inflater.inflate(R.layout.activity_lc_points, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcPointsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the logging code below. For example,
    // if both footer and list_tabs are absent, the footer check runs first, so footer is the view
    // that is reported.
    missingId: {
      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // The included layout's binding is created only after its container is found, so the nested
      // bind searches inside that subtree.
      ViewSaBlockAppBinding viewSaBlockAppBinding = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding viewLcFooterBinding = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.ViewIds.list_tabs;
      RecyclerView listTabs = ViewBindings.findChildViewById(rootView, id);
      if (listTabs == null) {
        break missingId;
      }

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.ViewIds.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top view must be a ConstraintLayout, or
      // this throws ClassCastException.
      return new ActivityLcPointsBinding((ConstraintLayout) rootView, back, viewSaBlockAppBinding,
          viewLcFooterBinding, itemsList, listTabs, noDataView, textView64);
    }
    // getResourceName turns the stored integer ID into a package:type/entry name such as one
    // ending in id/textView64, so the log names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
