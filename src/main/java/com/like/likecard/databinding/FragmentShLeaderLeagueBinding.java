/*
 * Binds the views of the fragment_sh_leader_league layout to typed, final, non-null fields. The
 * inflate factories build a new tree from that layout id. The bind factories wrap a tree already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default component
 * and delegate to the component-taking ones, which reach ViewDataBinding's bind or
 * inflateInternal.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Abstract; callers get instances only from the factories below.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentShLeaderLeagueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView howWork;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final TextView noData3;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleS;

  /**
   * Hands the component, root and observable field count to ViewDataBinding, then stores each view
   * once in its final field.
   */
  public FragmentShLeaderLeagueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView howWork, RecyclerView listProducts,
      TextView noData3, NestedScrollView scrollAll, SwipeRefreshLayout swipeRefresh,
      TextView titleS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.howWork = howWork;
    this.listProducts = listProducts;
    this.noData3 = noData3;
    this.scrollAll = scrollAll;
    this.swipeRefresh = swipeRefresh;
    this.titleS = titleS;
  }

  /**
   * view must be the root of a fragment_sh_leader_league tree, or the cast on the base result does
   * not hold.
   */
  @Deprecated
  public static FragmentShLeaderLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShLeaderLeagueBinding)bind(component, view, R.layout.fragment_sh_leader_league);
  }

  /**
   * Creates a detached tree: no parent is given, so nothing is attached and no container layout
   * parameters apply.
   */
  @Deprecated
  @NonNull
  public static FragmentShLeaderLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShLeaderLeagueBinding)inflateInternal(inflater, R.layout.fragment_sh_leader_league, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, null if none was set.
   */
  public static FragmentShLeaderLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is optional; when given with attachToRoot false it only shapes the top view's layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentShLeaderLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShLeaderLeagueBinding)inflateInternal(inflater, R.layout.fragment_sh_leader_league, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShLeaderLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentShLeaderLeagueBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentShLeaderLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentShLeaderLeagueBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
