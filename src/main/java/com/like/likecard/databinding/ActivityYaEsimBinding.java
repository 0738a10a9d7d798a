/*
 * Holds typed references to the views of the activity_ya_esim layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and then hand the result to bind,
 * and a caller with an already-inflated view can call bind directly. bind looks up four required
 * children by id in a fixed order and wraps the block_app_layout child in its own
 * ViewSaBlockAppBinding. It builds the holder only when every lookup succeeds; otherwise it passes
 * the first missing id to AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityYaEsimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final ImageView ivBack;

  private ActivityYaEsimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull BottomNavigationView bottomNav,
      @NonNull ImageView btnSupport, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.bottomNav = bottomNav;
    this.btnSupport = btnSupport;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root get layout parameters suited to
    // that parent. The view is added to the parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ya_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaEsimBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor. For example, if
    // bottomNav is absent, id still equals R.ViewIds.bottomNav when control reaches the report
    // below, and btn_support and ivBack are never looked up.
    missingId: {
      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.ViewIds.btn_support;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast expects the view passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityYaEsimBinding((ConstraintLayout) rootView, binding_blockAppLayout,
          bottomNav, btnSupport, ivBack);
    }
    // getResourceName turns the numeric id into its package:type/name form for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: " + missingId);
    return null;
  }
}
