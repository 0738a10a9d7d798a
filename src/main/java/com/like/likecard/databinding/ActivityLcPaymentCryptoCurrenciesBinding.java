/*
 * Binds the activity_lc_payment_crypto_currencies layout to typed fields through inflate and bind.
 * inflate creates the tree without attaching, optionally adds it to a parent, then delegates to
 * bind. bind checks six children in order: TextView2, block_app_layout, crypto_currencies, footer,
 * header and no_data_view. Included layouts are wrapped in their own binding classes. The holder
 * is created only when every lookup succeeds; otherwise the first missing id is reported and null
 * is returned.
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
 * Payment Crypto Currencies List
 */
public final class ActivityLcPaymentCryptoCurrenciesBinding implements ViewBinding {
  /**
   * bind casts the bound root to RelativeLayout, so the layout's top element must be one or the
   * cast throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView2;

  /**
   * Holds the nested binding of an included layout rather than the included view itself; footer
   * and header are stored the same way.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final GridView cryptoCurrencies;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final LottieAnimationView noDataView;

  private ActivityLcPaymentCryptoCurrenciesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView2, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull GridView cryptoCurrencies, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcHeaderBinding header, @NonNull LottieAnimationView noDataView) {
    this.rootView = rootView;
    this.TextView2 = TextView2;
    this.blockAppLayout = blockAppLayout;
    this.cryptoCurrencies = cryptoCurrencies;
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
  public static ActivityLcPaymentCryptoCurrenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcPaymentCryptoCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lc_payment_crypto_currencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcPaymentCryptoCurrenciesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      // Fetched as a plain View and wrapped only after the null check, so
      // ViewSaBlockAppBinding.bind is never handed a missing view.
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding blockAppLayoutBinding = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.crypto_currencies;
      GridView cryptoCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCurrencies == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed, so every field of the holder refers to a found
      // view or binding.
      return new ActivityLcPaymentCryptoCurrenciesBinding((RelativeLayout) rootView, TextView2,
          blockAppLayoutBinding, cryptoCurrencies, footerBinding, headerBinding, noDataView);
    }
    // id still holds the last id looked up, the one that was missing. Its resource name is sent to
    // AppCallbacks.logMissingView, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
