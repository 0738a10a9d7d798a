/*
 * Binds the item_ya_my_plans layout: a ConstraintLayout root with eleven child views, namely two
 * buttons, a RelativeLayout, two shapeable images, an ICCID LinearLayout, four text views and a
 * plain View named v2. inflate creates the view tree and delegates to bind. bind resolves the
 * children by ID in a fixed order and builds the binding only when all eleven are found. Otherwise
 * it logs the first missing ID's resource name through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemYaMyPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final Button btnView;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llIccid;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIccid;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final View v2;

  private ItemYaMyPlansBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTopUp,
      @NonNull Button btnView, @NonNull RelativeLayout imageCard, @NonNull ShapeableImageView ivFlag,
      @NonNull ShapeableImageView ivImage, @NonNull LinearLayout llIccid, @NonNull TextView tvData,
      @NonNull TextView tvDuration, @NonNull TextView tvIccid, @NonNull TextView tvPlanName,
      @NonNull View v2) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.btnView = btnView;
    this.imageCard = imageCard;
    this.ivFlag = ivFlag;
    this.ivImage = ivImage;
    this.llIccid = llIccid;
    this.tvData = tvData;
    this.tvDuration = tvDuration;
    this.tvIccid = tvIccid;
    this.tvPlanName = tvPlanName;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaMyPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaMyPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation but is not attached to yet; the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ya_my_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaMyPlansBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The lookup order sets which ID is reported. For example, if btnView and tvData are both
    // absent, only btnView is logged, since its check comes first and leaves the block.
    missingId: {
      Button btnTopUp = ViewBindings.findChildViewById(rootView, R.id.btnTopUp);
      if (btnTopUp == null) {
        id = R.id.btnTopUp;
        break missingId;
      }

      Button btnView = ViewBindings.findChildViewById(rootView, R.id.btnView);
      if (btnView == null) {
        id = R.id.btnView;
        break missingId;
      }

      // The Java field is imageCard, but the layout ID it is found by is image_card, and that ID
      // name is what appears in the log when the view is missing.
      RelativeLayout imageCard = ViewBindings.findChildViewById(rootView, R.id.image_card);
      if (imageCard == null) {
        id = R.id.image_card;
        break missingId;
      }

      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
      if (ivFlag == null) {
        id = R.id.ivFlag;
        break missingId;
      }

      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }

      LinearLayout llIccid = ViewBindings.findChildViewById(rootView, R.id.llIccid);
      if (llIccid == null) {
        id = R.id.llIccid;
        break missingId;
      }

      TextView tvData = ViewBindings.findChildViewById(rootView, R.id.tvData);
      if (tvData == null) {
        id = R.id.tvData;
        break missingId;
      }

      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
      if (tvDuration == null) {
        id = R.id.tvDuration;
        break missingId;
      }

      TextView tvIccid = ViewBindings.findChildViewById(rootView, R.id.tvIccid);
      if (tvIccid == null) {
        id = R.id.tvIccid;
        break missingId;
      }

      TextView tvPlanName = ViewBindings.findChildViewById(rootView, R.id.tvPlanName);
      if (tvPlanName == null) {
        id = R.id.tvPlanName;
        break missingId;
      }

      // v2 is looked up as a plain View, so the view carrying this ID may be of any class.
      View v2 = ViewBindings.findChildViewById(rootView, R.id.v2);
      if (v2 == null) {
        id = R.id.v2;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children are found, so a root
      // of another type throws here rather than being reported as a missing view.
      return new ItemYaMyPlansBinding((ConstraintLayout) rootView, btnTopUp, btnView, imageCard,
          ivFlag, ivImage, llIccid, tvData, tvDuration, tvIccid, tvPlanName, v2);
    }
    // Converts the integer ID into its package:type/entry name for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: "+     missingId);
    return null;
  }
}
