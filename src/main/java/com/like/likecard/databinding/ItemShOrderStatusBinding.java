/*
 * Gives typed access to the two child views of the item_sh_order_status layout, a title text and a
 * view named select, through fields set once by the constructor. The static bind and inflate
 * methods either attach to an existing view or inflate R.layout.item_sh_order_status. The
 * overloads without a component fetch DataBindingUtil's default component and forward it to the
 * ones that take it, which cast the binding returned by ViewDataBinding's helpers.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final View select;

  @NonNull
  public final TextView title;

  /**
   * Stores both views as given after passing the component, root and local field count to the
   * superclass.
   */
  public ItemShOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View select, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.title = title;
  }

  /**
   * Binds an existing view from item_sh_order_status; no inflation happens.
   */
  public static ItemShOrderStatusBinding bind(@NonNull View view) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return bind(view, binder);
  }

  @Deprecated
  public static ItemShOrderStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShOrderStatusBinding)bind(component, view, R.layout.item_sh_order_status);
  }

  @NonNull
  public static ItemShOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return (ItemShOrderStatusBinding)inflateInternal(inflater, R.layout.item_sh_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent.
    return (ItemShOrderStatusBinding)inflateInternal(inflater, R.layout.item_sh_order_status, null, false, component);
  }
}
