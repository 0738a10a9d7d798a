/*
 * Wraps an inflated item_lc_sub_category layout, whose root is a CardView, in an object exposing
 * the image, the title and the root again as container. The inflate overloads inflate the layout
 * and call bind, which also accepts an existing root. Only image and title are looked up by id. If
 * either is missing, bind logs its id through AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcSubCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemLcSubCategoryBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when non-null, only shapes layout params. The addView
    // below needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_lc_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcSubCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a non-CardView root throws ClassCastException
      // before image or title is searched for.
      CardView container = (CardView) rootView;

      id = R.id.image;
      // If image is missing, title is not checked, and image's id is the one reported.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container receive the same object, so getRoot() and container are
      // interchangeable.
      return new ItemLcSubCategoryBinding((CardView) rootView, container, image, title);
    }
    // If title is missing, the logged message ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
