/*
 * Gives typed access to the two views of the fragment_lc_fav_cards layout: a RecyclerView and a
 * LottieAnimationView. The static methods bind an existing view or inflate the layout through
 * ViewDataBinding's bind and inflateInternal. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;

@SuppressWarnings("deprecation")
public abstract class FragmentLcFavCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listAll;

  @NonNull
  public final LottieAnimationView noDataView;

  /**
   * Stores the list and the animation view as given, after handing the component, root and
   * observable field count to ViewDataBinding.
   */
  public FragmentLcFavCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listAll, LottieAnimationView noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listAll = listAll;
    this.noDataView = noDataView;
  }

  @Deprecated
  public static FragmentLcFavCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast, so the view must have been inflated from this layout.
    return (FragmentLcFavCardsBinding)bind(component, view, R.layout.fragment_lc_fav_cards);
  }

  @Deprecated
  @NonNull
  public static FragmentLcFavCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root and its
    // layout_ attributes stay unresolved.
    return (FragmentLcFavCardsBinding)inflateInternal(inflater, R.layout.fragment_lc_fav_cards, null, false, component);
  }

  public static FragmentLcFavCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLcFavCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLcFavCardsBinding)inflateInternal(inflater, R.layout.fragment_lc_fav_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLcFavCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which is null when none was registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLcFavCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
