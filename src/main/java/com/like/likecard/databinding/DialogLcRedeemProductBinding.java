/*
 * Binds the views of the dialog_lc_redeem_product layout to public fields, among them a
 * RecyclerView, a SlideToActView and a ShapeableImageView, along with images and text views.
 * inflate creates the tree from the layout and passes its root to bind, the only place a binding
 * is constructed. bind requires eight child views in a fixed order; the first missing one is
 * logged by resource name and null is returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.ncorti.slidetoact.SlideToActView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcRedeemProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView imageProd;

  /**
   * Only the view is bound here; any adapter or layout manager for listPoints is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView listPoints;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsSlide;

  @NonNull
  public final SlideToActView slider;

  @NonNull
  public final ShapeableImageView storeImage;

  private DialogLcRedeemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView details, @NonNull ImageView imageProd, @NonNull RecyclerView listPoints,
      @NonNull TextView points, @NonNull TextView pointsSlide, @NonNull SlideToActView slider,
      @NonNull ShapeableImageView storeImage) {
    this.rootView = rootView;
    this.close = close;
    this.details = details;
    this.imageProd = imageProd;
    this.listPoints = listPoints;
    this.points = points;
    this.pointsSlide = pointsSlide;
    this.slider = slider;
    this.storeImage = storeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcRedeemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcRedeemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself, which bind
    // needs as its argument.
    View root = inflater.inflate(R.layout.dialog_lc_redeem_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcRedeemProductBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id holding that view's id. For example, a layout lacking
    // list_points logs that name after close, details and image_prod were found, and the
    // constructor is skipped.
    missingId: {
      id = R.ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.ViewIds.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.ViewIds.image_prod;
      ImageView imageProd = ViewBindings.findChildViewById(rootView, id);
      if (imageProd == null) {
        break missingId;
      }

      id = R.ViewIds.list_points;
      RecyclerView listPoints = ViewBindings.findChildViewById(rootView, id);
      if (listPoints == null) {
        break missingId;
      }

      id = R.ViewIds.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.ViewIds.points_slide;
      TextView pointsSlide = ViewBindings.findChildViewById(rootView, id);
      if (pointsSlide == null) {
        break missingId;
      }

      id = R.ViewIds.slider;
      SlideToActView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.ViewIds.store_image;
      ShapeableImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      return new DialogLcRedeemProductBinding((ConstraintLayout) rootView, close, details,
          imageProd, listPoints, points, pointsSlide, slider, storeImage);
    }
    // getResourceName expands id into the package-qualified entry name used in the log text.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
