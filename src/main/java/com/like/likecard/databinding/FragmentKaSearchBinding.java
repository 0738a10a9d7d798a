/*
 * Exposes the search layout's close image, search field, result list, a text view, two progress
 * bars and its scroll container as fields over the ViewDataBinding runtime. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_ka_search. Both bind overloads
 * end in ViewDataBinding.bind with that id. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

/**
 * Abstract; instances are obtained only through inflate or bind.
 */
public abstract class FragmentKaSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RecyclerView listCoups;

  @NonNull
  public final TextView noData3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the seven
   * views.
   */
  public FragmentKaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText editTextSearch, RecyclerView listCoups, TextView noData3,
      ProgressBar progressBar, ProgressBar progressBar3, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.editTextSearch = editTextSearch;
    this.listCoups = listCoups;
    this.noData3 = noData3;
    this.progressBar = progressBar;
    this.progressBar3 = progressBar3;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentKaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the runtime does the inflating and any
    // attaching.
    return ViewDataBinding.<FragmentKaSearchBinding>inflateInternal(inflater, R.layout.fragment_ka_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKaSearchBinding>inflateInternal(inflater, R.layout.fragment_ka_search, null, false, component);
  }

  public static FragmentKaSearchBinding bind(@NonNull View view) {
    // For a view that is already inflated; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime build the binding that matches the view, and the result is
    // cast to this type.
    return (FragmentKaSearchBinding)bind(component, view, R.layout.fragment_ka_search);
  }
}
