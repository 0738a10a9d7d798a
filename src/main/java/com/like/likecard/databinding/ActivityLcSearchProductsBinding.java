/*
 * Gives typed access to the widgets of the activity_lc_search_products layout, whose root is a
 * RelativeLayout. inflate inflates the layout and passes its root to bind, which looks up each
 * required child by ID, turns the three included layouts (block-app, footer and header) into
 * nested bindings, and builds the object only if all lookups succeed. When one fails, bind logs
 * the missing view's resource name through AppCallbacks and returns null.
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
import com.like.likecard.R.ViewIds;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcSearchProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final TextView deleteSearches;

  @NonNull
  public final ViewLcFooterBinding footer;

  /**
   * Nested binding for the included header layout, resolved by ViewLcHeaderBinding.bind from the
   * header root found below.
   */
  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final RecyclerView productsList;

  /**
   * A MaterialSearchBar from the materialsearchbar library; bind casts the found view to this
   * class on assignment.
   */
  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final TextView vatMessage;

  private ActivityLcSearchProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull TextView deleteSearches,
      @NonNull ViewLcFooterBinding footer, @NonNull ViewLcHeaderBinding header,
      @NonNull LottieAnimationView noDataView, @NonNull RecyclerView productsList,
      @NonNull MaterialSearchBar searchBar, @NonNull TextView vatMessage) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.deleteSearches = deleteSearches;
    this.footer = footer;
    this.header = header;
    this.noDataView = noDataView;
    this.productsList = productsList;
    this.searchBar = searchBar;
    this.vatMessage = vatMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; attaching
    // is done by addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lc_search_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcSearchProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id pointing at the first
    // missing view; the remaining lookups do not run.
    missingId: {
      id = ViewIds.block_app_layout;
      // findChildViewById searches the root's children and their descendants, and returns null if
      // rootView is not a ViewGroup, which sends control straight to the logging path.
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = ViewIds.delete_searches;
      TextView deleteSearches = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearches == null) {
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
      // The header is resolved in two steps: its root is found here by ID, then its own binding
      // class resolves the widgets inside it.
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      id = ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = ViewIds.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = ViewIds.searchBar;
      // The inferred type parameter casts the result to MaterialSearchBar, so a different widget
      // class with this ID throws ClassCastException rather than returning null.
      MaterialSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = ViewIds.vat_message;
      TextView vatMessage = ViewBindings.findChildViewById(rootView, id);
      if (vatMessage == null) {
        break missingId;
      }

      // Reached only after every required view was found; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityLcSearchProductsBinding((RelativeLayout) rootView, binding_blockAppLayout,
          deleteSearches, binding_footer, binding_header, noDataView, productsList, searchBar,
          vatMessage);
    }
    // Turns the failing id into its full resource name for the message passed to
    // AppCallbacks.logMissingView.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers receive null instead of an exception and must check for it before using the binding.
    return null;
  }
}
