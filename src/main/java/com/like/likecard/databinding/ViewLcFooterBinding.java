/*
 * Binds the view_lc_footer layout, a FrameLayout root with one BottomNavigationView child. inflate
 * builds the tree and hands its root to bind. bind returns a binding only when bottom_navigation
 * is found; otherwise it logs that id's resource name and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/** @noinspection ALL*/
public final class ViewLcFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Private, so the only source of instances is bind, after bottom_navigation has been found.
   */
  private ViewLcFooterBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the root is added below only when asked,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.view_lc_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single required view, the only id this method can ever report is bottom_navigation.
      id = R.ViewIds.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewLcFooterBinding((FrameLayout) rootView, bottomNavigation);
    }
    // Reached only when bottom_navigation was absent; its resource name is logged and null is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
