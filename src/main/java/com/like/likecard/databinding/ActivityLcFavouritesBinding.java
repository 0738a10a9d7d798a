/*
 * Holds typed references to the views of the activity_lc_favourites layout, whose root is a
 * ConstraintLayout. The object is created by inflating that layout or by binding an existing view.
 * bind resolves six children in order: the back button, the block-app section, the favourites
 * FrameLayout container, the footer section, the tabs RecyclerView and a text view. The two
 * sections are wrapped in their own bindings. If any child is absent, the failing id is logged and
 * null is returned instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final FrameLayout favContainer;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final RecyclerView listTabs;

  @NonNull
  public final TextView textView2;

  private ActivityLcFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull FrameLayout favContainer, @NonNull ViewLcFooterBinding footer,
      @NonNull RecyclerView listTabs, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.favContainer = favContainer;
    this.footer = footer;
    this.listTabs = listTabs;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. Attaching is left to the check below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lc_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcFavouritesBinding bind(@NonNull View rootView) {
    // Stays in scope after the labelled block, so the message names the first id in the order
    // below that could not be found.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_app_layout;
      // Looked up as a plain View and bound to ViewSaBlockAppBinding only after the null check
      // passes.
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.id.fav_container;
      FrameLayout favContainer = ViewBindings.findChildViewById(rootView, id);
      if (favContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.id.list_tabs;
      RecyclerView listTabs = ViewBindings.findChildViewById(rootView, id);
      if (listTabs == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Passes nested bindings, not their views, for blockAppLayout and footer; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLcFavouritesBinding((ConstraintLayout) rootView, back, binding_blockAppLayout,
          favContainer, binding_footer, listTabs, textView2);
    }
    // Only reached through break. The resource name of the missing id goes into the message passed
    // to AppCallbacks.logMissingView.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Returns null after logging; inflate passes this result straight through to its caller.
    return null;
  }
}
