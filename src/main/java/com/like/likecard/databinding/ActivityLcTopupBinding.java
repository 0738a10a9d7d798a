/*
 * Holds typed references to the views of the activity_lc_topup layout, among them the country code
 * picker, the mobile number field, the products grid, the send button and a scroll view. The
 * inflate overloads create that layout and hand its root to bind. bind finds each child by ID in a
 * fixed order and wraps the block-app, footer and header children in their own binding classes. It
 * then builds the instance through the private constructor. This layout's root is a RelativeLayout
 * rather than a ConstraintLayout. If any child is missing, bind logs the first missing ID's
 * resource name and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcTopupBinding implements ViewBinding {
  /**
   * bind casts its root argument to RelativeLayout, so inflating or binding a layout with another
   * root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capitalised name of the TextView1 ID.
   */
  @NonNull
  public final TextView TextView1;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final ViewLcFooterBinding footer;

  /**
   * Third nested binding in this class, built by ViewLcHeaderBinding.bind from the header view.
   */
  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final GridView productsGrid;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button send;

  @NonNull
  public final ImageView startView;

  /**
   * Called only from bind, after all twelve lookups have succeeded; it stores the given references
   * unchanged.
   */
  private ActivityLcTopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView1,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull CountryCodePicker countryPicker,
      @NonNull ViewLcFooterBinding footer, @NonNull ViewLcHeaderBinding header,
      @NonNull ImageView logo, @NonNull TextInputEditText mobile,
      @NonNull LottieAnimationView noDataView, @NonNull GridView productsGrid,
      @NonNull ScrollView scrollView, @NonNull Button send, @NonNull ImageView startView) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.blockAppLayout = blockAppLayout;
    this.countryPicker = countryPicker;
    this.footer = footer;
    this.header = header;
    this.logo = logo;
    this.mobile = mobile;
    this.noDataView = noDataView;
    this.productsGrid = productsGrid;
    this.scrollView = scrollView;
    this.send = send;
    this.startView = startView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its XML LayoutParams are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets LayoutParams generated by it; attaching happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lc_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcTopupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.ViewIds.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.country_picker;
      // The generic lookup result is cast to CountryCodePicker on assignment, so a different view
      // class under this ID throws ClassCastException instead of breaking out.
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the null check above, so ViewLcHeaderBinding.bind never gets null from
      // here.
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      id = R.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.ViewIds.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.ViewIds.products_grid;
      GridView productsGrid = ViewBindings.findChildViewById(rootView, id);
      if (productsGrid == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.send;
      // Here send is a Button, while the ticket-details binding types a view with the same ID as
      // an ImageButton; each binding only fits its own layout.
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.ViewIds.start_view;
      ImageView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view.
      return new ActivityLcTopupBinding((RelativeLayout) rootView, TextView1, binding_blockAppLayout,
          countryPicker, binding_footer, binding_header, logo, mobile, noDataView, productsGrid,
          scrollView, send, startView);
    }
    // id holds the ID whose lookup failed because each step assigns it first; for example, if
    // mobile is missing, the log names mobile and the later lookups are skipped.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
