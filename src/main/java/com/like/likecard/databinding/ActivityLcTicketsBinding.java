/*
 * Holds typed references to the views of the activity_lc_tickets layout: the add-ticket button,
 * the back button, the list and tab views, the empty-state animation and a text view. The inflate
 * overloads build that layout and pass its root to bind. bind finds each child by ID in a fixed
 * order, wraps the block-app and footer children in their own bindings, and calls the private
 * constructor. On the first missing child it logs that ID's resource name and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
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

public final class ActivityLcTicketsBinding implements ViewBinding {
  /**
   * bind casts its root argument to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addTicket;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ListView listAll;

  @NonNull
  public final RecyclerView listTabs;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final TextView textView2;

  /**
   * Called only from bind once every lookup has succeeded; it just stores the references.
   */
  private ActivityLcTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull Button addTicket,
      @NonNull ImageButton back, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull ViewLcFooterBinding footer, @NonNull ListView listAll,
      @NonNull RecyclerView listTabs, @NonNull LottieAnimationView noDataView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.addTicket = addTicket;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.listAll = listAll;
    this.listTabs = listTabs;
    this.noDataView = noDataView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its XML LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by the addView below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lc_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcTicketsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.ViewIds.add_ticket;
      Button addTicket = ViewBindings.findChildViewById(rootView, id);
      if (addTicket == null) {
        break missingId;
      }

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
      // The found view is passed to the nested binding's bind, and only that result is kept.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.list_all;
      ListView listAll = ViewBindings.findChildViewById(rootView, id);
      if (listAll == null) {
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

      id = R.ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null.
      return new ActivityLcTicketsBinding((ConstraintLayout) rootView, addTicket, back,
          binding_blockAppLayout, binding_footer, listAll, listTabs, noDataView, textView2);
    }
    // id was set just before the failed lookup, so getResourceName turns it into the full name of
    // the missing view for the log message.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
