/*
 * Holds typed references to the views of the activity_lc_addresses_main layout, whose root is a
 * RelativeLayout. The object is built either by inflating the layout and binding the new root, or
 * by binding a view the caller already has. bind looks up each required child by id, in a fixed
 * order, inside a labelled block. It wraps the block-app, footer and header views in their own
 * bindings and constructs the object only when every lookup succeeds. If any lookup fails, it logs
 * the id and returns null, so callers of both bind and inflate must allow for a null result.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcAddressesMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final Button add;

  @NonNull
  public final ListView addressesList;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final Button select;

  private ActivityLcAddressesMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView2, @NonNull Button add, @NonNull ListView addressesList,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcHeaderBinding header, @NonNull LottieAnimationView noDataView,
      @NonNull Button select) {
    this.rootView = rootView;
    this.TextView2 = TextView2;
    this.add = add;
    this.addressesList = addressesList;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.header = header;
    this.noDataView = noDataView;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcAddressesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcAddressesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false. Attaching, when requested, is done by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lc_addresses_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcAddressesMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed. For example, if both add and select are absent, the lookups stop at add, so add's id
    // is the one logged.
    int id;
    missingId: {
      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addresses_list;
      ListView addressesList = ViewBindings.findChildViewById(rootView, id);
      if (addressesList == null) {
        break missingId;
      }

      id = R.id.block_app_layout;
      // Fetched as a plain View, and handed to ViewSaBlockAppBinding.bind only after the null
      // check, so the nested bind never receives null.
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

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
      // The header binding is created last among the nested ones. A missing no_data_view or select
      // is still only detected after all three nested binds have run.
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      id = R.id.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's RelativeLayout root; any other root
      // type throws ClassCastException here, even when every child was found.
      return new ActivityLcAddressesMainBinding((RelativeLayout) rootView, TextView2, add,
          addressesList, binding_blockAppLayout, binding_footer, binding_header, noDataView,
          select);
    }
    // getResourceName turns the int id into its package:type/name form for the message passed to
    // AppCallbacks.logMissingView.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The null returned here passes straight through inflate as well, which returns bind's result
    // unchanged.
    return null;
  }
}
