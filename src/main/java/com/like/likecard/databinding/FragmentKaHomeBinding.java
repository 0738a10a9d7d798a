/*
 * Declares typed view fields for the home layout on top of the data binding runtime in
 * ViewDataBinding. All the static inflate overloads funnel into ViewDataBinding.inflateInternal
 * with R.layout.fragment_ka_home. The bind overloads funnel into ViewDataBinding.bind with the
 * same layout id, and the runtime creates the binding and fills these fields through the
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent();
 * the deprecated ones take the component explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.like.likecard.R;

/**
 * Abstract, so it cannot be instantiated directly. The inflate and bind methods obtain instances
 * from the ViewDataBinding runtime.
 */
public abstract class FragmentKaHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final CardView cardSlider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView gridBtn;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutDeal;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final ImageView listBtn;

  @NonNull
  public final RecyclerView listCard;

  @NonNull
  public final RecyclerView listCoupons;

  @NonNull
  public final RecyclerView listDeal;

  @NonNull
  public final RecyclerView listStore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seeAllCat;

  @NonNull
  public final TextView seeAllCoupon;

  @NonNull
  public final TextView seeAllDeals;

  @NonNull
  public final TextView seeAllStore;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleCete;

  @NonNull
  public final TextView titleStore;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then stores the 23
   * views as given.
   */
  public FragmentKaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSupport, CardView cardSlider, ConstraintLayout constraintLayout,
      ImageView gridBtn, ImageSlider imageSlider, ConstraintLayout layoutCoupon,
      ConstraintLayout layoutDeal, ConstraintLayout layoutStore, ImageView listBtn,
      RecyclerView listCard, RecyclerView listCoupons, RecyclerView listDeal,
      RecyclerView listStore, NestedScrollView scrollView, TextView seeAllCat,
      TextView seeAllCoupon, TextView seeAllDeals, TextView seeAllStore,
      SwipeRefreshLayout swipeRefresh, TextView textView6, TextView textView7, TextView titleCete,
      TextView titleStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
    this.cardSlider = cardSlider;
    this.constraintLayout = constraintLayout;
    this.gridBtn = gridBtn;
    this.imageSlider = imageSlider;
    this.layoutCoupon = layoutCoupon;
    this.layoutDeal = layoutDeal;
    this.layoutStore = layoutStore;
    this.listBtn = listBtn;
    this.listCard = listCard;
    this.listCoupons = listCoupons;
    this.listDeal = listDeal;
    this.listStore = listStore;
    this.scrollView = scrollView;
    this.seeAllCat = seeAllCat;
    this.seeAllCoupon = seeAllCoupon;
    this.seeAllDeals = seeAllDeals;
    this.seeAllStore = seeAllStore;
    this.swipeRefresh = swipeRefresh;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleCete = titleCete;
    this.titleStore = titleStore;
  }

  @NonNull
  public static FragmentKaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: routes through the component overload with the default component, which
    // passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. root and attachToRoot reach
    // inflateInternal unchanged, so attaching is left to the runtime rather than done by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given component. It returns the binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentKaHomeBinding>inflateInternal(inflater, R.layout.fragment_ka_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<FragmentKaHomeBinding>inflateInternal(inflater, R.layout.fragment_ka_home, null, false, component);
  }

  public static FragmentKaHomeBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, view and layout id, then casts the
    // result to this type. The layout id tells the runtime which binding to build for the view.
    return (FragmentKaHomeBinding)bind(component, view, R.layout.fragment_ka_home);
  }
}
