/*
 * Holds typed references to the views of the fragment_ka_see_all layout and builds them through
 * the androidx data binding runtime. Every entry point ends in one of two calls inherited from
 * ViewDataBinding: bind, for a view tree that is already inflated, or inflateInternal, which
 * inflates the layout first. The result of that call is then cast to this type. The overloads
 * without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views, so the final
 * fields never change afterwards.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.R;

@SuppressWarnings("deprecation")
public abstract class FragmentKaSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView listCard;

  @NonNull
  public final RecyclerView listCate;

  @NonNull
  public final TextView noData2;

  @NonNull
  public final ProgressBar progressPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCete;

  public FragmentKaSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RecyclerView listCard, RecyclerView listCate,
      TextView noData2, ProgressBar progressPage, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefresh, TextView title, TextView titleCete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.listCard = listCard;
    this.listCate = listCate;
    this.noData2 = noData2;
    this.progressPage = progressPage;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleCete = titleCete;
  }

  @Deprecated
  public static FragmentKaSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout. The cast narrows the general
    // ViewDataBinding that the runtime returns.
    return (FragmentKaSeeAllBinding)bind(component, view, R.layout.fragment_ka_see_all);
  }

  @Deprecated
  @NonNull
  public static FragmentKaSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent. The caller must also add the returned root to a hierarchy itself.
    return (FragmentKaSeeAllBinding)inflateInternal(inflater, R.layout.fragment_ka_see_all, null, false, component);
  }

  public static FragmentKaSeeAllBinding bind(@NonNull View view) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // or null if nothing was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKaSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentKaSeeAllBinding)inflateInternal(inflater, R.layout.fragment_ka_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKaSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKaSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
