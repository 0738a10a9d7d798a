/*
 * Binds the view_lc_categories_header layout to typed fields: a RecyclerView, a ViewPager, a
 * FrameLayout and a TabLayout, plus the root exposed again as container. inflate builds the tree
 * and passes the root to bind. bind finds the four children in a fixed order and builds the
 * binding only when all of them exist. Otherwise it logs the first absent id and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/** @noinspection ALL*/
public final class ViewLcCategoriesHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so container and getRoot() return one layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView featuredList;

  @NonNull
  public final ViewPager overlapPager;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind after all four child lookups succeed.
   */
  private ViewLcCategoriesHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView featuredList,
      @NonNull ViewPager overlapPager, @NonNull FrameLayout pagerContainer,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.featuredList = featuredList;
    this.overlapPager = overlapPager;
    this.pagerContainer = pagerContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_lc_categories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcCategoriesHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    RelativeLayout container = (RelativeLayout) rootView;

    // id holds each lookup's id before it runs, so a break out of the block leaves the id that
    // failed. With overlap_pager absent, its name is logged, and pager_container and tab_layout
    // are never looked up.
    int id;
    missingId: {
      id = R.ViewIds.featured_list;
      RecyclerView featuredList = ViewBindings.findChildViewById(rootView, id);
      if (featuredList == null) {
        break missingId;
      }

      id = R.ViewIds.overlap_pager;
      ViewPager overlapPager = ViewBindings.findChildViewById(rootView, id);
      if (overlapPager == null) {
        break missingId;
      }

      id = R.ViewIds.pager_container;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both rootView and container, alongside the four
      // children found above.
      return new ViewLcCategoriesHeaderBinding((RelativeLayout) rootView, container, featuredList,
          overlapPager, pagerContainer, tabLayout);
    }
    // Only a break reaches here; id names the child that was absent, and null goes back to the
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
