/*
 * Gives typed access to the two views of the fragment_lc_fav_carts layout: a ListView and a
 * LottieAnimationView. Binding an existing view or inflating the layout both go through
 * ViewDataBinding's bind or inflateInternal with this layout id, followed by a cast. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;

@SuppressWarnings("deprecation")
public abstract class FragmentLcFavCartsBinding extends ViewDataBinding {
  /**
   * A ListView, unlike the RecyclerView of the same name in the fav-cards binding. It therefore
   * takes a ListAdapter rather than a RecyclerView.Adapter.
   */
  @NonNull
  public final ListView listAll;

  @NonNull
  public final LottieAnimationView noDataView;

  /**
   * Passes the component, root and observable field count on to ViewDataBinding, then stores both
   * views unchanged.
   */
  public FragmentLcFavCartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listAll, LottieAnimationView noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listAll = listAll;
    this.noDataView = noDataView;
  }

  @Deprecated
  public static FragmentLcFavCartsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLcFavCartsBinding)bind(component, view, R.layout.fragment_lc_fav_carts);
  }

  @Deprecated
  @NonNull
  public static FragmentLcFavCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching. The caller must add the root to a hierarchy, and its
    // layout_ attributes are not applied against a parent.
    return (FragmentLcFavCartsBinding)inflateInternal(inflater, R.layout.fragment_lc_fav_carts, null, false, component);
  }

  public static FragmentLcFavCartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLcFavCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root has to be non-null because the layout is added to it.
    return (FragmentLcFavCartsBinding)inflateInternal(inflater, R.layout.fragment_lc_fav_carts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLcFavCartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLcFavCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
