/*
 * Holds typed references to the views of the activity_lc_transactions layout: a back button, two
 * RecyclerViews, an empty-state animation and a text view. The inflate overloads create the layout
 * and pass its root to bind. bind finds each child by ID in a fixed order, wraps the block-app and
 * footer children in their own bindings, and builds the instance. If a child is missing, it logs
 * the first missing ID's resource name and returns null.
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

public final class ActivityLcTransactionsBinding implements ViewBinding {
  /**
   * bind casts its root argument to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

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

  /**
   * Called only from bind once all seven lookups have succeeded; it only stores the references.
   */
  private ActivityLcTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull ViewLcFooterBinding footer, @NonNull RecyclerView itemsList,
      @NonNull RecyclerView listTabs, @NonNull LottieAnimationView noDataView,
      @NonNull TextView textView64) {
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
  public static ActivityLcTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and drops its XML LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lc_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcTransactionsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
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
      // The found view goes through the nested binding's bind, and only that result is stored.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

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

      // Reached only when every child was found.
      return new ActivityLcTransactionsBinding((ConstraintLayout) rootView, back,
          binding_blockAppLayout, binding_footer, itemsList, listTabs, noDataView, textView64);
    }
    // id was assigned just before the failed lookup, so the message names exactly the missing
    // view.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
