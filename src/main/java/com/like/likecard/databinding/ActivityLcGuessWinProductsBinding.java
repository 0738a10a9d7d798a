/*
 * Holds typed references to every required view of the activity_lc_guess_win_products layout, so
 * callers use fields instead of repeated lookups. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up each id under that root, wraps the three included
 * sub-layouts in their own binding classes, and builds an instance only when all thirteen views
 * are found. If any view is missing, bind logs that id's resource name and returns null, so no
 * partly filled instance is ever built.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcGuessWinProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final RelativeLayout howToUseLayout;

  @NonNull
  public final CardView howToUseTextLayout;

  @NonNull
  public final ViewPager imageAdsPager;

  @NonNull
  public final FrameLayout imageAdsPagerContainer;

  @NonNull
  public final ImageButton left;

  @NonNull
  public final ViewPager overlapPager;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final ImageButton right;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView success;

  /**
   * Private, so instances come only from bind, after every argument has been looked up and found.
   */
  private ActivityLcGuessWinProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcHeaderBinding header, @NonNull RelativeLayout howToUseLayout,
      @NonNull CardView howToUseTextLayout, @NonNull ViewPager imageAdsPager,
      @NonNull FrameLayout imageAdsPagerContainer, @NonNull ImageButton left,
      @NonNull ViewPager overlapPager, @NonNull FrameLayout pagerContainer,
      @NonNull ImageButton right, @NonNull ScrollView scrollView, @NonNull ImageView success) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.header = header;
    this.howToUseLayout = howToUseLayout;
    this.howToUseTextLayout = howToUseTextLayout;
    this.imageAdsPager = imageAdsPager;
    this.imageAdsPagerContainer = imageAdsPagerContainer;
    this.left = left;
    this.overlapPager = overlapPager;
    this.pagerContainer = pagerContainer;
    this.right = right;
    this.scrollView = scrollView;
    this.success = success;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcGuessWinProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcGuessWinProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind gets the
    // layout's own root rather than the parent; the parent is still passed so the root gets layout
    // params that suit it. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lc_guess_win_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcGuessWinProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if block_app_layout is found but footer
      // is not, the break leaves id as R.id.footer, and only that name is reported.
      id = R.id.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      id = R.id.how_to_use_layout;
      RelativeLayout howToUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToUseLayout == null) {
        break missingId;
      }

      id = R.id.how_to_use_text_layout;
      CardView howToUseTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTextLayout == null) {
        break missingId;
      }

      id = R.id.image_ads_pager;
      ViewPager imageAdsPager = ViewBindings.findChildViewById(rootView, id);
      if (imageAdsPager == null) {
        break missingId;
      }

      id = R.id.image_ads_pager_container;
      FrameLayout imageAdsPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageAdsPagerContainer == null) {
        break missingId;
      }

      id = R.id.left;
      ImageButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.overlap_pager;
      ViewPager overlapPager = ViewBindings.findChildViewById(rootView, id);
      if (overlapPager == null) {
        break missingId;
      }

      id = R.id.pager_container;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.right;
      ImageButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. Casting the root throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityLcGuessWinProductsBinding((RelativeLayout) rootView, binding_blockAppLayout,
          binding_footer, binding_header, howToUseLayout, howToUseTextLayout, imageAdsPager,
          imageAdsPagerContainer, left, overlapPager, pagerContainer, right, scrollView, success);
    }
    // getResourceName turns the int id into a package:type/entry string ending in, for example,
    // id/footer. Callers of bind, and of both inflate methods, then receive null.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
