/*
 * Declares the data binding for activity_sh_home as an abstract ViewDataBinding subclass with
 * final references to its tab text views, error card and text, container FrameLayout, image, tab
 * row and the included block layout as a nested ViewSaBlockAppBinding. Its static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_sh_home, filling in DataBindingUtil.getDefaultComponent() whenever no
 * component is given.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ActivityShHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTab;

  /**
   * Nested binding of the included block layout; its children are reached through its own fields,
   * not from this class.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final CardView cardError;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView homeTab;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView leaderBoardTab;

  @NonNull
  public final LinearLayout linearLayoutTabs;

  @NonNull
  public final TextView myAucTab;

  @NonNull
  public final TextView newsTab;

  @NonNull
  public final TextView textError;

  /**
   * The first three arguments are forwarded unchanged to ViewDataBinding, and each view after them
   * is stored exactly as passed, in field declaration order.
   */
  public ActivityShHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTab, ViewSaBlockAppBinding blockAppLayout, CardView cardError,
      FrameLayout containerView, TextView homeTab, ImageView imageView9, TextView leaderBoardTab,
      LinearLayout linearLayoutTabs, TextView myAucTab, TextView newsTab, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTab = accountTab;
    this.blockAppLayout = blockAppLayout;
    this.cardError = cardError;
    this.containerView = containerView;
    this.homeTab = homeTab;
    this.imageView9 = imageView9;
    this.leaderBoardTab = leaderBoardTab;
    this.linearLayoutTabs = linearLayoutTabs;
    this.myAucTab = myAucTab;
    this.newsTab = newsTab;
    this.textError = textError;
  }

  @NonNull
  public static ActivityShHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation, so with attachToRoot true the layout
    // ends up added to root.
    return ViewDataBinding.<ActivityShHomeBinding>inflateInternal(inflater, R.layout.activity_sh_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShHomeBinding>inflateInternal(inflater, R.layout.activity_sh_home, null, false, component);
  }

  public static ActivityShHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for this view, and the generic result is cast back
    // to this type.
    return (ActivityShHomeBinding)bind(component, view, R.layout.activity_sh_home);
  }
}
