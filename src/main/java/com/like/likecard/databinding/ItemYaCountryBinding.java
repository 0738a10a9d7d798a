/*
 * Binds the item_ya_country layout, a CardView root holding a flag image and the tvTtile text
 * view. inflate produces the view tree and delegates to bind. bind looks up ivFlag and then
 * tvTtile. It returns a binding only when both are found; otherwise it logs the first missing ID
 * through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemYaCountryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final TextView tvTtile;

  private ItemYaCountryBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivFlag,
      @NonNull TextView tvTtile) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvTtile = tvTtile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params only; the explicit addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ya_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in declaration order, so only the first missing view is reported. For example,
    // if ivFlag and tvTtile are both absent, the message names ivFlag.
    missingId: {
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
      if (ivFlag == null) {
        id = R.id.ivFlag;
        break missingId;
      }

      TextView tvTtile = ViewBindings.findChildViewById(rootView, R.id.tvTtile);
      if (tvTtile == null) {
        id = R.id.tvTtile;
        break missingId;
      }

      // The root is cast only after every child is found, so a non-CardView root with all children
      // present fails here.
      return new ItemYaCountryBinding((CardView) rootView, ivFlag, tvTtile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: "+     missingId);
    return null;
  }
}
