/*
 * Gives typed access to the views of the fragment_ya_esim_shop layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves nine child views by ID in a fixed order and constructs the binding only if every one
 * exists. On the first missing view it logs that view's resource name through
 * AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arindicatorview.ARIndicatorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaEsimShopBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carsSearch;

  @NonNull
  public final ARIndicatorView indicator;

  @NonNull
  public final LinearLayout llH;

  @NonNull
  public final CircularProgressIndicator load;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvSlider;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final TextView tv1;

  /**
   * Reached only from bind once all nine lookups have succeeded, so no field is assigned null.
   */
  private FragmentYaEsimShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carsSearch, @NonNull ARIndicatorView indicator, @NonNull LinearLayout llH,
      @NonNull CircularProgressIndicator load, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvSlider,
      @NonNull RecyclerView rvSubCategories, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.carsSearch = carsSearch;
    this.indicator = indicator;
    this.llH = llH;
    this.load = load;
    this.nestedScroll = nestedScroll;
    this.rvCategories = rvCategories;
    this.rvSlider = rvSlider;
    this.rvSubCategories = rvSubCategories;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the layout's root LayoutParams come only
   * from whatever container later adds it.
   */
  @NonNull
  public static FragmentYaEsimShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaEsimShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, while a non-null parent still
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_ya_esim_shop, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaEsimShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID whose lookup returned null. For example, with carsSearch
    // and indicator present and llH absent, the log step reports R.ViewIds.llH, and none of the
    // later IDs are looked up.
    missingId: {
      id = R.ViewIds.carsSearch;
      CardView carsSearch = ViewBindings.findChildViewById(rootView, id);
      if (carsSearch == null) {
        break missingId;
      }

      id = R.ViewIds.indicator;
      ARIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.ViewIds.llH;
      LinearLayout llH = ViewBindings.findChildViewById(rootView, id);
      if (llH == null) {
        break missingId;
      }

      id = R.ViewIds.load;
      CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.ViewIds.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.ViewIds.rvSlider;
      RecyclerView rvSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.ViewIds.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.ViewIds.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout. This check only
      // happens after every child lookup has passed.
      return new FragmentYaEsimShopBinding((ConstraintLayout) rootView, carsSearch, indicator, llH,
          load, nestedScroll, rvCategories, rvSlider, rvSubCategories, tv1);
    }
    // Converts the failing numeric ID into its package:type/entry name for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Both inflate overloads return this null unchanged, so callers must check the result.
    return null;
  }
}
