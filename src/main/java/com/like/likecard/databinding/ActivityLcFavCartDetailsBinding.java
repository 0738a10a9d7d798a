/*
 * Holds typed references to the views of the activity_lc_fav_cart_details layout, whose root is a
 * ConstraintLayout. It offers inflate and bind factories that end in a single bind routine. That
 * routine searches for nine children by id in a fixed order: back button, block-app section, cart
 * container, cart list, delete icon, footer section, no-data animation, reorder button and title.
 * The block-app and footer views are wrapped in their own bindings. The object is constructed only
 * when every child is present; a missing id is logged and the method returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcFavCartDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final LinearLayout cartLinear;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final ImageView deleteCart;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final Button reorderCart;

  @NonNull
  public final TextView title;

  private ActivityLcFavCartDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull LinearLayout cartLinear, @NonNull RecyclerView cartList,
      @NonNull ImageView deleteCart, @NonNull ViewLcFooterBinding footer,
      @NonNull LottieAnimationView noDataView, @NonNull Button reorderCart,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.cartLinear = cartLinear;
    this.cartList = cartList;
    this.deleteCart = deleteCart;
    this.footer = footer;
    this.noDataView = noDataView;
    this.reorderCart = reorderCart;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcFavCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcFavCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the inflater always
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lc_fav_cart_details, parent, false);
    // Requires a non-null parent when true, as the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcFavCartDetailsBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id after the labelled block ends. If both back and title are
    // absent, back is checked first, so its id is the one reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_app_layout;
      // Found as a plain View because the field holds a binding, not the view itself; the binding
      // is made only once the view is known to exist.
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.id.cart_linear;
      LinearLayout cartLinear = ViewBindings.findChildViewById(rootView, id);
      if (cartLinear == null) {
        break missingId;
      }

      id = R.id.cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.delete_cart;
      ImageView deleteCart = ViewBindings.findChildViewById(rootView, id);
      if (deleteCart == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer binding is built before no_data_view, reorder_cart and title are checked, so it
      // is discarded if any of those is missing.
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.id.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.reorder_cart;
      Button reorderCart = ViewBindings.findChildViewById(rootView, id);
      if (reorderCart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other type throws
      // ClassCastException, not a null return.
      return new ActivityLcFavCartDetailsBinding((ConstraintLayout) rootView, back,
          binding_blockAppLayout, cartLinear, cartList, deleteCart, binding_footer, noDataView,
          reorderCart, title);
    }
    // Reachable only through break. getResourceName yields the package:type/name form of the
    // missing id for the message handed to AppCallbacks.logMissingView.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Both bind and the inflate overloads hand this null back to their callers, which must check
    // for it.
    return null;
  }
}
