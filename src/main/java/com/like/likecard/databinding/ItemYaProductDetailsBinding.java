/*
 * Holds typed references to the views of the item_ya_product_details layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the layout and pass the new tree to
 * bind. bind can also be called on a tree inflated elsewhere. It finds each of the seven child
 * views by id and builds the binding only when all of them are present. If one is missing, it
 * passes that view's resource name to AppCallbacks.logMissingView and returns null instead of a
 * binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemYaProductDetailsBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, reached only through getRoot; bind casts the view it is
   * given to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCopy;

  @NonNull
  public final ImageView ivActivation;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llActivation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v5;

  private ItemYaProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCopy, @NonNull ImageView ivActivation, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llActivation, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View v5) {
    this.rootView = rootView;
    this.icCopy = icCopy;
    this.ivActivation = ivActivation;
    this.ivInfo = ivInfo;
    this.llActivation = llActivation;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent, so the root gets no layout params from a parent and is
   * not attached to anything.
   */
  @NonNull
  public static ItemYaProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so the root joins the parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ya_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the id being
    // sought, so the code after the block knows which view was missing. When every lookup
    // succeeds, the block returns the binding and never falls through.
    missingId: {
      id = R.id.icCopy;
      ImageView icCopy = ViewBindings.findChildViewById(rootView, id);
      if (icCopy == null) {
        break missingId;
      }

      id = R.id.ivActivation;
      ImageView ivActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llActivation;
      LinearLayout llActivation = ViewBindings.findChildViewById(rootView, id);
      if (llActivation == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view given to bind is not a
      // ConstraintLayout.
      return new ItemYaProductDetailsBinding((ConstraintLayout) rootView, icCopy, ivActivation,
          ivInfo, llActivation, tvContent, tvTitle, v5);
    }
    // For example, if icCopy is found but ivActivation is not, the break leaves id as
    // R.id.ivActivation, and the logged message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
