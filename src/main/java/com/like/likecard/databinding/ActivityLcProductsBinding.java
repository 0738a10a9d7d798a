/*
 * Gives typed access to the views of the activity_lc_products layout, including four included
 * layouts exposed as nested bindings. inflate creates the layout and passes its root to bind. bind
 * resolves each required child by ID in field order and creates a nested binding as soon as each
 * included container is found. It returns a populated instance only when all twelve lookups
 * succeed; the first missing ID is logged by resource name through AppCallbacks.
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

public final class ActivityLcProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the next three fields are nested bindings, each built from the view carrying the
   * matching ID, so their inner views are reached through them.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcCampaignBinding campaign;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  /**
   * Same class as the root but a separate child with its own ID.
   */
  @NonNull
  public final RelativeLayout howToUseLayout;

  /**
   * Typed as CardView, so the view with this ID in the layout must be a CardView or a subclass.
   */
  @NonNull
  public final CardView howToUseTextLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final RecyclerView productsList;

  /**
   * Holds the pull-to-refresh container for the product list; the list itself is a separate
   * required view.
   */
  @NonNull
  public final SwipeRefreshLayout productsListSwipeContainer;

  @NonNull
  public final TextView recommendedLabel;

  @NonNull
  public final TextView vatMessage;

  private ActivityLcProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcCampaignBinding campaign,
      @NonNull ViewLcFooterBinding footer, @NonNull ViewLcHeaderBinding header,
      @NonNull RelativeLayout howToUseLayout, @NonNull CardView howToUseTextLayout,
      @NonNull RelativeLayout layout, @NonNull LottieAnimationView noDataView,
      @NonNull RecyclerView productsList,
      @NonNull SwipeRefreshLayout productsListSwipeContainer,
      @NonNull TextView recommendedLabel, @NonNull TextView vatMessage) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.campaign = campaign;
    this.footer = footer;
    this.header = header;
    this.howToUseLayout = howToUseLayout;
    this.howToUseTextLayout = howToUseTextLayout;
    this.layout = layout;
    this.noDataView = noDataView;
    this.productsList = productsList;
    this.productsListSwipeContainer = productsListSwipeContainer;
    this.recommendedLabel = recommendedLabel;
    this.vatMessage = vatMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // inflated root, which bind needs for the RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_lc_products, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcProductsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the first missing view.
    int id;
    // Each failed lookup jumps to the logging code after this block, so only the first absent view
    // is reported. If campaign and vat_message are both missing, campaign is checked second and is
    // named; vat_message is never reached.
    missingId: {
      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining lookups, so it is built
      // even if a later view turns out to be missing.
      ViewSaBlockAppBinding viewSaBlockAppBinding = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.campaign;
      View campaign = ViewBindings.findChildViewById(rootView, id);
      if (campaign == null) {
        break missingId;
      }
      ViewLcCampaignBinding viewLcCampaignBinding = ViewLcCampaignBinding.bind(campaign);

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding viewLcFooterBinding = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewLcHeaderBinding viewLcHeaderBinding = ViewLcHeaderBinding.bind(header);

      id = R.ViewIds.how_to_use_layout;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment instead of being treated as missing.
      RelativeLayout howToUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToUseLayout == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_use_text_layout;
      CardView howToUseTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTextLayout == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      // The layout ID is looked up like any other child; the root view itself is separate and
      // comes from the rootView argument.
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.ViewIds.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.ViewIds.products_list_swipeContainer;
      // Typed as SwipeRefreshLayout, so the view with this ID must be that widget or a subclass.
      SwipeRefreshLayout productsListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsListSwipeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.recommended_label;
      TextView recommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLabel == null) {
        break missingId;
      }

      id = R.ViewIds.vat_message;
      TextView vatMessage = ViewBindings.findChildViewById(rootView, id);
      if (vatMessage == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a RelativeLayout; any other type
      // throws ClassCastException here.
      return new ActivityLcProductsBinding((RelativeLayout) rootView, viewSaBlockAppBinding,
          viewLcCampaignBinding, viewLcFooterBinding, viewLcHeaderBinding, howToUseLayout,
          howToUseTextLayout, layout, noDataView, productsList, productsListSwipeContainer,
          recommendedLabel, vatMessage);
    }
    // The integer ID of the first failed lookup becomes a package:type/entry name, for example one
    // ending in id/header, before it is logged.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
