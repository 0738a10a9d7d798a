/*
 * Maps the views of the fragment_sh_my_competitions layout to typed, final, non-null fields. Two
 * paths create an instance. The inflate overloads build the tree from that layout id and bind it.
 * The bind overloads wrap an already inflated tree. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated component-taking ones, which
 * call ViewDataBinding's bind or inflateInternal.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.R;

/**
 * Cannot be built directly; the static factories return a concrete binding cast to this type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentShMyCompetitionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView filterNoti;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final TextView noData2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final ImageView scrollUp;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleS;

  /**
   * After ViewDataBinding receives the component, root and observable field count, each resolved
   * view is kept in its field; being final, a field cannot later point at another view.
   */
  public FragmentShMyCompetitionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView close, EditText editTextSearch,
      ImageView filter, ImageView filterNoti, RecyclerView listProducts, TextView noData2,
      ProgressBar progressBar, NestedScrollView scrollAll, ImageView scrollUp,
      SwipeRefreshLayout swipeRefresh, TextView titleS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.editTextSearch = editTextSearch;
    this.filter = filter;
    this.filterNoti = filterNoti;
    this.listProducts = listProducts;
    this.noData2 = noData2;
    this.progressBar = progressBar;
    this.scrollAll = scrollAll;
    this.scrollUp = scrollUp;
    this.swipeRefresh = swipeRefresh;
    this.titleS = titleS;
  }

  /**
   * Works only for a root view inflated from fragment_sh_my_competitions, since the base bind
   * result is cast to this type.
   */
  @Deprecated
  public static FragmentShMyCompetitionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShMyCompetitionsBinding)bind(component, view, R.layout.fragment_sh_my_competitions);
  }

  /**
   * No parent and no attaching, so the returned root stays outside any hierarchy until the caller
   * adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentShMyCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShMyCompetitionsBinding)inflateInternal(inflater, R.layout.fragment_sh_my_competitions, null, false, component);
  }

  /**
   * Preferred way to bind an existing tree; the default component is null unless installed through
   * DataBindingUtil.
   */
  public static FragmentShMyCompetitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false uses root, if any, only for the top view's
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentShMyCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShMyCompetitionsBinding)inflateInternal(inflater, R.layout.fragment_sh_my_competitions, root, attachToRoot, component);
  }

  /**
   * Shortest form: default component, no parent, not attached.
   */
  @NonNull
  public static FragmentShMyCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentShMyCompetitionsBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; for example, passing a container and false sizes the
   * root from it without adding it.
   */
  @NonNull
  public static FragmentShMyCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentShMyCompetitionsBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
