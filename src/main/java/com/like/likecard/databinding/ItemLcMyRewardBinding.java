/*
 * Exposes the CardView root of the item_lc_my_reward layout and its image, title, total, totalLay
 * and viewOrder children as typed fields. Either inflate overload builds the views and passes them
 * to bind. bind builds the binding only if all five children are found; otherwise it logs the
 * first missing ID through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcMyRewardBinding implements ViewBinding {
  /**
   * This layout has no container field, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalLay;

  @NonNull
  public final Button viewOrder;

  private ItemLcMyRewardBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView total, @NonNull LinearLayout totalLay,
      @NonNull Button viewOrder) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.total = total;
    this.totalLay = totalLay;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches with addView, so attachToParent being true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lc_my_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcMyRewardBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup; if total_lay were absent, id would still hold
    // total_lay after the break, and the log would name that resource.
    int id;
    missingId: {
      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.ViewIds.total_lay;
      LinearLayout totalLay = ViewBindings.findChildViewById(rootView, id);
      if (totalLay == null) {
        break missingId;
      }

      id = R.ViewIds.view_order;
      Button viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all child lookups, so a root of another type
      // throws ClassCastException only when all five children exist.
      return new ItemLcMyRewardBinding((CardView) rootView, image, title, total, totalLay,
          viewOrder);
    }
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
