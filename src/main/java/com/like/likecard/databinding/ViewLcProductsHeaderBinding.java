/*
 * Inflates view_lc_products_header and binds its RelativeLayout root together with six
 * descendants. These are a LinearLayout, a RecyclerView, a TextView, a ViewPager, a FrameLayout
 * and a material TabLayout. bind checks the ids in the order of the fields. The first id it does
 * not find ends the lookup, gets logged by resource name through AppCallbacks, and makes bind
 * return null. The root is exposed both through getRoot and as the public container field.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewLcProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardsFeaturesLinear;

  @NonNull
  public final RecyclerView categoriesList;

  /**
   * container holds the root view itself, not a separate child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView features;

  @NonNull
  public final ViewPager overlapPager;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final TabLayout tabLayout;

  private ViewLcProductsHeaderBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout cardsFeaturesLinear,
                                      @NonNull RecyclerView categoriesList,
                                      @NonNull RelativeLayout container, @NonNull TextView features,
                                      @NonNull ViewPager overlapPager, @NonNull FrameLayout pagerContainer,
                                      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cardsFeaturesLinear = cardsFeaturesLinear;
    this.categoriesList = categoriesList;
    this.container = container;
    this.features = features;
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
  public static ViewLcProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this return the new root rather than the parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.view_lc_products_header, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcProductsHeaderBinding bind(@NonNull View rootView) {
    // After a break, this holds the id of the view that was not found. The failure path turns that
    // id into a name.
    int id;
    missingId: {
      id = R.ViewIds.cards_features_linear;
      // A null from this search among the root's descendants means the id is absent, and control
      // breaks to the logging path.
      LinearLayout cardsFeaturesLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardsFeaturesLinear == null) {
        break missingId;
      }

      id = R.ViewIds.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      // This cast comes after two lookups. With a root that is not a RelativeLayout, a missing
      // cards_features_linear or categories_list is logged before any ClassCastException can
      // occur.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.ViewIds.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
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

      // Both cast sites expect a RelativeLayout root. Moving the container cast changes which
      // failure a wrong root type produces first.
      return new ViewLcProductsHeaderBinding((RelativeLayout) rootView, cardsFeaturesLinear,
              categoriesList, container, features, overlapPager, pagerContainer, tabLayout);
    }
    // getResourceName gives the id's package:type/entry name for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Returned on any missing view, so both inflate overloads also yield null in that case.
    return null;
  }
}
