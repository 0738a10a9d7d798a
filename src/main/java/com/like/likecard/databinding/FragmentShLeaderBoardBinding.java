/*
 * Exposes the views of the fragment_sh_leader_board layout as typed, final, non-null fields. The
 * inflate overloads create the tree from that layout id and bind it. The bind overloads attach a
 * binding to a tree already built from it. Overloads without a component argument pass
 * DataBindingUtil's default component down to the deprecated ones, which call ViewDataBinding's
 * bind or inflateInternal.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.R;

/**
 * Only obtainable through the static factories, which return a concrete binding cast to this
 * abstract type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentShLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView banar3;

  @NonNull
  public final CardView cardView2;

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

  @NonNull
  public final TextView titleS3;

  @NonNull
  public final TextView titleS4;

  /**
   * Passes the component, root and observable field count to ViewDataBinding, then keeps each
   * resolved view in its field.
   */
  public FragmentShLeaderBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView banar3, CardView cardView2,
      ImageView howWork, RecyclerView listProducts, TextView noData3, NestedScrollView scrollAll,
      SwipeRefreshLayout swipeRefresh, TextView titleS, TextView titleS3, TextView titleS4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banar3 = banar3;
    this.cardView2 = cardView2;
    this.howWork = howWork;
    this.listProducts = listProducts;
    this.noData3 = noData3;
    this.scrollAll = scrollAll;
    this.swipeRefresh = swipeRefresh;
    this.titleS = titleS;
    this.titleS3 = titleS3;
    this.titleS4 = titleS4;
  }

  /**
   * Valid only when view is the root of a tree built from fragment_sh_leader_board; otherwise the
   * result cannot be this binding type.
   */
  @Deprecated
  public static FragmentShLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShLeaderBoardBinding)bind(component, view, R.layout.fragment_sh_leader_board);
  }

  /**
   * Null parent and no attaching: the result has no layout parameters from a container until the
   * caller places it.
   */
  @Deprecated
  @NonNull
  public static FragmentShLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShLeaderBoardBinding)inflateInternal(inflater, R.layout.fragment_sh_leader_board, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil.
   */
  public static FragmentShLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends its layout parameters; with true, the new tree is
   * added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentShLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShLeaderBoardBinding)inflateInternal(inflater, R.layout.fragment_sh_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentShLeaderBoardBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component filled in.
   */
  @NonNull
  public static FragmentShLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentShLeaderBoardBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
