/*
 * Binds the item_ka_store_grid layout, whose root is a ConstraintLayout rather than a card, to
 * typed avatar, title and descripe fields. inflate creates the view tree and forwards it to bind.
 * bind performs the three id lookups and builds the binding only when every lookup succeeds. Any
 * missing child is logged through AppCallbacks by resource name, and null is returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemKaStoreGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the avatar view in this layout must be that class or a
   * subclass.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView descripe;

  @NonNull
  public final TextView title;

  private ItemKaStoreGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView descripe, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.descripe = descripe;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaStoreGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaStoreGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ka_store_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaStoreGridBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out immediately, so only the first absent view is reported. For
    // example, if avatar is missing, id stays R.id.avatar and descripe and title are not searched
    // for.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.descripe;
      TextView descripe = ViewBindings.findChildViewById(rootView, id);
      if (descripe == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemKaStoreGridBinding((ConstraintLayout) rootView, avatar, descripe, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
