/*
 * Inflates view_lc_products_footer and binds its RelativeLayout root and one Button,
 * more_products. If more_products is missing, bind logs the missing id through AppCallbacks and
 * returns null. The root also appears as the public container field.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewLcProductsFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button moreProducts;

  private ViewLcProductsFooterBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout container, @NonNull Button moreProducts) {
    this.rootView = rootView;
    // container is the same object as rootView; bind passes the cast root for both.
    this.container = container;
    this.moreProducts = moreProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcProductsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcProductsFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is what reaches
    // bind. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_lc_products_footer, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcProductsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before the single
      // lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.ViewIds.more_products;
      // This is the only lookup, so the failure path can only ever report the more_products id.
      Button moreProducts = ViewBindings.findChildViewById(rootView, id);
      if (moreProducts == null) {
        break missingId;
      }

      return new ViewLcProductsFooterBinding((RelativeLayout) rootView, container, moreProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // On failure, callers of inflate receive this null as well.
    return null;
  }
}
