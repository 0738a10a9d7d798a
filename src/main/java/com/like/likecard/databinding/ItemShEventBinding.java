/*
 * Gives typed access to eleven views of the item_sh_event layout: five TextViews, two ImageViews,
 * two LinearLayouts and two plain Views. Callers either inflate R.layout.item_sh_event through an
 * inflate overload or wrap an already inflated root with bind. Each path hands the layout id to a
 * ViewDataBinding static helper. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView assist1;

  @NonNull
  public final TextView assist2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView mins;

  @NonNull
  public final TextView player1;

  @NonNull
  public final TextView player2;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Arguments follow the alphabetical order of the view names, so assist1 and assist2 come before
   * the icons, and player1 and player2 come after mins. Five of them are TextViews, so a swapped
   * argument compiles without warning.
   */
  public ItemShEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assist1, TextView assist2, ImageView icon1, ImageView icon2,
      LinearLayout linearLayout1, LinearLayout linearLayout2, TextView mins, TextView player1,
      TextView player2, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assist1 = assist1;
    this.assist2 = assist2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.mins = mins;
    this.player1 = player1;
    this.player2 = player2;
    this.view7 = view7;
    this.view8 = view8;
  }

  @NonNull
  public static ItemShEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot turn the root element's layout_* attributes into
    // layout params, so those attributes are dropped from the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_event, null, false, component);
  }

  public static ItemShEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShEventBinding)bind(component, view, R.layout.item_sh_event);
  }
}
