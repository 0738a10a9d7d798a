/*
 * Binds the activity_lc_payment_banks layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and builds the
 * holder only when all six are found. Header, footer and block_app_layout are included layouts, so
 * bind wraps each in its own binding class. A failed lookup leads to a report through
 * AppCallbacks.logMissingView and a null result.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Payment Banks List Page
 */
public final class ActivityLcPaymentBanksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final GridView banks;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final LottieAnimationView noDataView;

  private ActivityLcPaymentBanksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView2, @NonNull GridView banks,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcHeaderBinding header, @NonNull LottieAnimationView noDataView) {
    this.rootView = rootView;
    this.TextView2 = TextView2;
    this.banks = banks;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.header = header;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcPaymentBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcPaymentBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root itself for binding while parent can
    // still supply layout parameters. Attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lc_payment_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcPaymentBanksBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, a missing banks child leaves id at R.ViewIds.banks, and the message names banks,
    // not TextView2.
    missingId: {
      id = R.ViewIds.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.ViewIds.banks;
      GridView banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding blockAppLayoutBinding = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding footerBinding = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewLcHeaderBinding headerBinding = ViewLcHeaderBinding.bind(header);

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      return new ActivityLcPaymentBanksBinding((RelativeLayout) rootView, TextView2, banks,
          blockAppLayoutBinding, footerBinding, headerBinding, noDataView);
    }
    // Reached only through a break. The failing id's resource name goes into the message, and
    // callers get null, so they must check for it.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
