/*
 * Binds the price-redeem row layout: a LinearLayout root with a point text and a price text. The
 * root is also exposed as select. The inflate overloads create the row and pass it to bind. bind
 * looks up the two texts, then casts the root, and on a missing text it logs that view's resource
 * name through AppCallbacks instead of building a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcPriceRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView price;

  /**
   * Same object as the root: bind fills it by casting, not by id, so listeners set here act on the
   * whole row.
   */
  @NonNull
  public final LinearLayout select;

  private ItemLcPriceRedeemBinding(@NonNull LinearLayout rootView, @NonNull TextView point,
      @NonNull TextView price, @NonNull LinearLayout select) {
    this.rootView = rootView;
    this.point = point;
    this.price = price;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcPriceRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because attachToRoot is false. The row is attached
   * with addView afterwards when attachToParent is true, so bind always gets the row itself.
   */
  @NonNull
  public static ItemLcPriceRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_price_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcPriceRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report which view is missing.
    int id;
    // Only point and price are looked up. If point is missing, price is never checked and the log
    // names point.
    missingId: {
      id = R.ViewIds.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.ViewIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even when both texts exist.
      LinearLayout select = (LinearLayout) rootView;

      // Both casts act on the same rootView, so select and getRoot return the same object.
      return new ItemLcPriceRedeemBinding((LinearLayout) rootView, point, price, select);
    }
    // id is the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
