/*
 * Binds the item_ya_products layout to twelve typed view fields plus its ConstraintLayout root.
 * The inflate overloads create the view tree and hand it to bind; bind can also wrap a tree that
 * was inflated elsewhere. bind looks up every child in a fixed order and stops at the first id it
 * cannot find. It then logs that id's resource name through AppCallbacks.logMissingView and
 * returns null, so a caller gets either a binding with every field set or null. The fields are
 * public and final, so after bind they always point at the same views.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ItemYaProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final LinearLayout llCoverage;

  /**
   * Both offer background images are required fields, so bind fails if the layout lacks either
   * one, even though only one may be shown at a time.
   */
  @NonNull
  public final ImageView offerBgAr;

  @NonNull
  public final ImageView offerBgEn;

  @NonNull
  public final TextView tvCoverage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final View v;

  private ItemYaProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTopUp,
      @NonNull CardView card, @NonNull RelativeLayout imageCard,
      @NonNull ShapeableImageView ivFlag, @NonNull LinearLayout llCoverage,
      @NonNull ImageView offerBgAr, @NonNull ImageView offerBgEn, @NonNull TextView tvCoverage,
      @NonNull TextView tvDuration, @NonNull TextView tvPlanName, @NonNull TextView tvQ,
      @NonNull View v) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.card = card;
    this.imageCard = imageCard;
    this.ivFlag = ivFlag;
    this.llCoverage = llCoverage;
    this.offerBgAr = offerBgAr;
    this.offerBgEn = offerBgEn;
    this.tvCoverage = tvCoverage;
    this.tvDuration = tvDuration;
    this.tvPlanName = tvPlanName;
    this.tvQ = tvQ;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever the value of attachToParent, parent goes to the inflater so the root's layout params
   * match the parent type; the root is added to parent only by the explicit addView when the flag
   * is true.
   */
  @NonNull
  public static ItemYaProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ya_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaProductsBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below decides which id is reported when several are missing: only
    // the first missing one is logged. If neither btnTopUp nor card exists, for example, the
    // message names btnTopUp.
    missingId: {
      id = R.id.btnTopUp;
      Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The resource id uses snake case (image_card) while the field is imageCard. A renamed id in
      // the layout would make this lookup return null and the whole bind fail.
      id = R.id.image_card;
      RelativeLayout imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id that is not a ShapeableImageView would throw ClassCastException here
      // instead of taking the missing-view path.
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.llCoverage;
      LinearLayout llCoverage = ViewBindings.findChildViewById(rootView, id);
      if (llCoverage == null) {
        break missingId;
      }

      id = R.id.offer_bg_ar;
      ImageView offerBgAr = ViewBindings.findChildViewById(rootView, id);
      if (offerBgAr == null) {
        break missingId;
      }

      id = R.id.offer_bg_en;
      ImageView offerBgEn = ViewBindings.findChildViewById(rootView, id);
      if (offerBgEn == null) {
        break missingId;
      }

      id = R.id.tvCoverage;
      TextView tvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverage == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root element is that type. Any other
      // root view makes bind throw ClassCastException.
      return new ItemYaProductsBinding((ConstraintLayout) rootView, btnTopUp, card, imageCard,
          ivFlag, llCoverage, offerBgAr, offerBgEn, tvCoverage, tvDuration, tvPlanName, tvQ, v);
    }
    // Here id holds the first id whose lookup returned null. getResourceName turns it into the
    // full resource name that goes into the logged message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
