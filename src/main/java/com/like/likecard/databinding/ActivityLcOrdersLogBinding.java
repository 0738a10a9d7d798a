/*
 * Gives typed access to the views of the orders-log layout. inflate builds the tree from
 * R.layout.activity_lc_orders_log and hands its root to bind. bind checks nine required ids in
 * declaration order, then either builds the binding or logs the first missing id and returns null.
 * The header, footer and block_app_layout includes are exposed as their own bindings, each bound
 * as soon as its root is found.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcOrdersLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final TextInputEditText chooseStatus;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind after every view has been null-checked.
   */
  private ActivityLcOrdersLogBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull TextInputEditText chooseStatus,
      @NonNull ViewLcFooterBinding footer, @NonNull ViewLcHeaderBinding header,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView logList,
      @NonNull LottieAnimationView noDataView, @NonNull TextInputEditText search,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.chooseStatus = chooseStatus;
    this.footer = footer;
    this.header = header;
    this.linearLayout2 = linearLayout2;
    this.logList = logList;
    this.noDataView = noDataView;
    this.search = search;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcOrdersLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcOrdersLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lc_orders_log, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    // May return null, passed straight through from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityLcOrdersLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      // The lookup casts to TextInputEditText at this assignment, so a view of another class with
      // this id would throw ClassCastException.
      id = ViewIds.choose_status;
      TextInputEditText chooseStatus = ViewBindings.findChildViewById(rootView, id);
      if (chooseStatus == null) {
        break missingId;
      }

      id = ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      id = ViewIds.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ViewIds.log_list;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = ViewIds.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the argument order must match the constructor
      // parameters exactly.
      return new ActivityLcOrdersLogBinding((RelativeLayout) rootView, binding_blockAppLayout,
          chooseStatus, binding_footer, binding_header, linearLayout2, logList, noDataView, search,
          textView2);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the log.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Callers of bind and inflate get null here instead of an exception.
    return null;
  }
}
