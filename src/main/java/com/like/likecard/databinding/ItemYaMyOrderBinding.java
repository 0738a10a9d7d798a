/*
 * Binds the item_ya_my_order layout: a CardView root with thirteen child views, including a status
 * card, a top ConstraintLayout, a flag image, an info LinearLayout, eight text views and a plain
 * View named v1. inflate creates the view tree and always finishes in bind. bind resolves the
 * thirteen children in a fixed order, and only a complete set produces a binding. At the first
 * missing child, bind logs that child's resource name through AppCallbacks and returns null, so
 * callers must be ready for a null result.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemYaMyOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCountries;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTtile;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private ItemYaMyOrderBinding(@NonNull CardView rootView, @NonNull CardView cardStatus,
      @NonNull ConstraintLayout clTop, @NonNull ShapeableImageView ivFlag,
      @NonNull LinearLayout llInfo, @NonNull TextView tvCountries, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvOrderNo, @NonNull TextView tvPrice,
      @NonNull TextView tvQ, @NonNull TextView tvStatus, @NonNull TextView tvTtile,
      @NonNull View v1) {
    this.rootView = rootView;
    this.cardStatus = cardStatus;
    this.clTop = clTop;
    this.ivFlag = ivFlag;
    this.llInfo = llInfo;
    this.tvCountries = tvCountries;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvQ = tvQ;
    this.tvStatus = tvStatus;
    this.tvTtile = tvTtile;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout params only; the root is
    // attached by the explicit addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ya_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The checks run top to bottom, and the first failure decides the reported ID. For example, if
    // tvDate and tvPrice are both missing, the log names tvDate, because it is checked before
    // tvPrice and the block is left at once.
    missingId: {
      CardView cardStatus = ViewBindings.findChildViewById(rootView, R.id.cardStatus);
      if (cardStatus == null) {
        id = R.id.cardStatus;
        break missingId;
      }

      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.clTop);
      if (clTop == null) {
        id = R.id.clTop;
        break missingId;
      }

      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
      if (ivFlag == null) {
        id = R.id.ivFlag;
        break missingId;
      }

      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, R.id.llInfo);
      if (llInfo == null) {
        id = R.id.llInfo;
        break missingId;
      }

      TextView tvCountries = ViewBindings.findChildViewById(rootView, R.id.tvCountries);
      if (tvCountries == null) {
        id = R.id.tvCountries;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
      if (tvDuration == null) {
        id = R.id.tvDuration;
        break missingId;
      }

      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, R.id.tvOrderNo);
      if (tvOrderNo == null) {
        id = R.id.tvOrderNo;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      TextView tvQ = ViewBindings.findChildViewById(rootView, R.id.tvQ);
      if (tvQ == null) {
        id = R.id.tvQ;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      TextView tvTtile = ViewBindings.findChildViewById(rootView, R.id.tvTtile);
      if (tvTtile == null) {
        id = R.id.tvTtile;
        break missingId;
      }

      // v1 is typed as a plain View, so any view class with this ID satisfies the lookup.
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (v1 == null) {
        id = R.id.v1;
        break missingId;
      }

      // The root is cast to CardView only here, after all thirteen lookups succeed; a root of any
      // other type with every child present throws at this line.
      return new ItemYaMyOrderBinding((CardView) rootView, cardStatus, clTop, ivFlag, llInfo,
          tvCountries, tvDate, tvDuration, tvOrderNo, tvPrice, tvQ, tvStatus, tvTtile, v1);
    }
    // The raw integer ID becomes a readable package:type/entry name before it is logged.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: "+     missingId);
    return null;
  }
}
