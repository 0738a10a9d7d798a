/*
 * Binds the item_sa_image_ad layout, rooted at a FrameLayout, to an action Button, title and
 * description text views, an icon ImageView and an image ImageButton. inflate inflates without
 * attaching, adds the root to a parent when asked, and calls bind. bind looks up action,
 * description, icon, image and title in that order and builds the binding only when all five are
 * present. Otherwise it passes the resource name of the first missing id to
 * AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemSaImageAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton image;

  @NonNull
  public final TextView title;

  private ItemSaImageAdBinding(@NonNull FrameLayout rootView, @NonNull Button action,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageButton image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.icon = icon;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the ad item's root is returned rather than the parent, which
    // bind needs for its lookups.
    View root = inflater.inflate(R.layout.item_sa_image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaImageAdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      // Unlike icon, image is an ImageButton. A plain ImageView with this id makes this assignment
      // throw ClassCastException instead of being treated as missing.
      ImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // title is looked up last, so it is reported missing only when the four views before it were
      // all found.
      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemSaImageAdBinding((FrameLayout) rootView, action, description, icon, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
