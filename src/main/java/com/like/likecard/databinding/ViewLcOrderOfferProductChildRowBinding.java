/*
 * Binds the view_lc_order_offer_product_child_row layout, whose LinearLayout root wraps a
 * NestedExpandableListView. inflate creates that layout and passes its root to bind. bind looks up
 * the list by id and wraps root and list in a new instance, or logs the missing id through
 * AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.views.NestedExpandableListView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewLcOrderOfferProductChildRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup in bind casts the found view to this type when assigning it, so a view with
   * this id but another class throws ClassCastException there.
   */
  @NonNull
  public final NestedExpandableListView offerProductsExpandableListView;

  private ViewLcOrderOfferProductChildRowBinding(@NonNull LinearLayout rootView,
      @NonNull NestedExpandableListView offerProductsExpandableListView) {
    this.rootView = rootView;
    this.offerProductsExpandableListView = offerProductsExpandableListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcOrderOfferProductChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcOrderOfferProductChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root stays the LinearLayout
    // that bind casts. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_lc_order_offer_product_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcOrderOfferProductChildRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.offer_products_expandableListView;
      NestedExpandableListView offerProductsExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (offerProductsExpandableListView == null) {
        break missingId;
      }

      return new ViewLcOrderOfferProductChildRowBinding((LinearLayout) rootView,
          offerProductsExpandableListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
