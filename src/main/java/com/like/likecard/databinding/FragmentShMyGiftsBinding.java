/*
 * Exposes the views of the fragment_sh_my_gifts layout as typed, final, non-null fields. The
 * inflate overloads build a new tree from that layout id and bind it. The bind overloads attach to
 * an existing one. Overloads without a component argument supply DataBindingUtil's default
 * component and end in ViewDataBinding's bind or inflateInternal.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract; only the static factories produce instances.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentShMyGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView listOrders;

  @NonNull
  public final TextView noData2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleS;

  /**
   * Passes the component, root and observable field count to ViewDataBinding, then stores each
   * resolved view.
   */
  public FragmentShMyGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView listOrders, TextView noData2, ProgressBar progressBar,
      NestedScrollView scrollAll, SwipeRefreshLayout swipeRefresh, TextView titleS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.listOrders = listOrders;
    this.noData2 = noData2;
    this.progressBar = progressBar;
    this.scrollAll = scrollAll;
    this.swipeRefresh = swipeRefresh;
    this.titleS = titleS;
  }

  /**
   * The given view must be the root of a fragment_sh_my_gifts tree for the cast to hold.
   */
  @Deprecated
  public static FragmentShMyGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShMyGiftsBinding)bind(component, view, R.layout.fragment_sh_my_gifts);
  }

  /**
   * Inflates without a parent, so the result is detached and gets no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentShMyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShMyGiftsBinding)inflateInternal(inflater, R.layout.fragment_sh_my_gifts, null, false, component);
  }

  /**
   * Binds with the default component, which may be null if none was set.
   */
  public static FragmentShMyGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the new tree becomes
   * root's child.
   */
  @Deprecated
  @NonNull
  public static FragmentShMyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShMyGiftsBinding)inflateInternal(inflater, R.layout.fragment_sh_my_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShMyGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentShMyGiftsBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Four-argument form with the default component filled in.
   */
  @NonNull
  public static FragmentShMyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentShMyGiftsBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
