/*
 * Holds typed references to the views of the activity_lc_buy_riyal_products layout, whose root is
 * a RelativeLayout, and builds them by inflating that layout or by binding an existing view. bind
 * first resolves the three included sections (block-app, footer, header), wrapping each in its own
 * binding. It then resolves six plain views: the how-to-use layout and card, the Lottie no-data
 * view, the product RecyclerView, its swipe container and the VAT message text. All lookups happen
 * in one labelled block. The object is only constructed if none is missing; otherwise the failing
 * id is logged and null is returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcBuyRiyalProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final RelativeLayout howToUseLayout;

  @NonNull
  public final CardView howToUseTextLayout;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final RecyclerView productsList;

  /**
   * Found by its own id, separately from productsList, so both are available as fields without
   * walking the view tree.
   */
  @NonNull
  public final SwipeRefreshLayout productsListSwipeContainer;

  @NonNull
  public final TextView vatMessage;

  private ActivityLcBuyRiyalProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcHeaderBinding header, @NonNull RelativeLayout howToUseLayout,
      @NonNull CardView howToUseTextLayout, @NonNull LottieAnimationView noDataView,
      @NonNull RecyclerView productsList,
      @NonNull SwipeRefreshLayout productsListSwipeContainer, @NonNull TextView vatMessage) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.header = header;
    this.howToUseLayout = howToUseLayout;
    this.howToUseTextLayout = howToUseTextLayout;
    this.noDataView = noDataView;
    this.productsList = productsList;
    this.productsListSwipeContainer = productsListSwipeContainer;
    this.vatMessage = vatMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcBuyRiyalProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater does not create layout params for the root from any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcBuyRiyalProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never lets the inflater attach. That way the
    // root view is always what gets bound, whether or not it is later added to parent.
    View root = inflater.inflate(R.layout.activity_lc_buy_riyal_products, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcBuyRiyalProductsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; because of the order below, a layout missing both the
    // footer and vat_message reports the footer id, which is checked first.
    int id;
    missingId: {
      id = R.id.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // A nested bind runs as soon as its view is found, before later views are checked. A later
      // failure therefore discards nested bindings that were already built.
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
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      id = R.id.how_to_use_layout;
      RelativeLayout howToUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToUseLayout == null) {
        break missingId;
      }

      id = R.id.how_to_use_text_layout;
      CardView howToUseTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTextLayout == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // The id used here mixes underscore and camel case; it must match the layout's id exactly
      // for the lookup to succeed.
      id = R.id.products_list_swipeContainer;
      SwipeRefreshLayout productsListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsListSwipeContainer == null) {
        break missingId;
      }

      id = R.id.vat_message;
      TextView vatMessage = ViewBindings.findChildViewById(rootView, id);
      if (vatMessage == null) {
        break missingId;
      }

      // Casts the passed view to RelativeLayout; a root of any other type throws
      // ClassCastException rather than returning null.
      return new ActivityLcBuyRiyalProductsBinding((RelativeLayout) rootView, binding_blockAppLayout,
          binding_footer, binding_header, howToUseLayout, howToUseTextLayout, noDataView,
          productsList, productsListSwipeContainer, vatMessage);
    }
    // Only reached through break. The missing id's resource name is concatenated into the message
    // for AppCallbacks.logMissingView.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The caller gets null instead of an exception, both here and through inflate, which returns
    // this result unchanged.
    return null;
  }
}
