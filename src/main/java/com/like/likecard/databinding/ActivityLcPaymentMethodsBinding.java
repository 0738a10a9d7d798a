/*
 * Binds the activity_lc_payment_methods layout to typed fields, with payment_methods as a
 * RecyclerView. inflate creates the tree detached, optionally adds it to a parent, then calls
 * bind. bind looks up TextView2, block_app_layout, footer, header, no_data_view and
 * payment_methods in that order. It wraps the three included layouts in their own bindings and
 * builds the holder only if nothing is missing; otherwise it reports the missing id and returns
 * null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Payment Methods List Page
 */
public final class ActivityLcPaymentMethodsBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView2;

  /**
   * Nested binding for an included layout, not a raw View; footer and header follow the same form.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final RecyclerView paymentMethods;

  private ActivityLcPaymentMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView2, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull ViewLcFooterBinding footer, @NonNull ViewLcHeaderBinding header,
      @NonNull LottieAnimationView noDataView, @NonNull RecyclerView paymentMethods) {
    this.rootView = rootView;
    this.TextView2 = TextView2;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.header = header;
    this.noDataView = noDataView;
    this.paymentMethods = paymentMethods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the layout root for bind. This
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lc_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If only payment_methods is missing,
    // the five earlier lookups succeed and id ends at R.ViewIds.payment_methods for the report.
    missingId: {
      id = R.ViewIds.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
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

      id = R.ViewIds.payment_methods;
      RecyclerView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      return new ActivityLcPaymentMethodsBinding((RelativeLayout) rootView, TextView2,
          blockAppLayoutBinding, footerBinding, headerBinding, noDataView, paymentMethods);
    }
    // The failing id's resource name is reported through AppCallbacks.logMissingView, and null
    // goes back to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
