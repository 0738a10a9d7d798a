/*
 * Binds the item_ya_sub_category layout, whose root is a CardView rather than a ConstraintLayout,
 * to four typed child views. inflate builds the tree and passes it to bind. bind finds the arrow
 * image, the flag image and the two text views by id, in that order. A missing child makes bind
 * log its resource name through AppCallbacks.logMissingView and return null instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemYaSubCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final TextView tvCount;

  /**
   * The field name matches the resource id tvTtile exactly. Renaming one without the other breaks
   * the lookup in bind.
   */
  @NonNull
  public final TextView tvTtile;

  private ItemYaSubCategoryBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull ShapeableImageView ivFlag, @NonNull TextView tvCount, @NonNull TextView tvTtile) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.tvCount = tvCount;
    this.tvTtile = tvTtile;
  }

  /**
   * The return type is narrowed to CardView, so callers can use card methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means the root is added to parent
    // only when attachToParent is set. Passing parent still gives the root layout params built for
    // that parent.
    View root = inflater.inflate(R.layout.item_ya_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null result breaks out with id naming that
    // view. If ivFlag is missing, for example, tvCount and tvTtile are never searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTtile;
      TextView tvTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a CardView; any other type throws
      // ClassCastException.
      return new ItemYaSubCategoryBinding((CardView) rootView, ivArrow, ivFlag, tvCount, tvTtile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
