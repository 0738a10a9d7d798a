/*
 * Gives typed access to the three views of the item_sh_avatar layout: a ShapeableImageView and two
 * TextViews. An instance comes either from inflating that layout with an inflate overload or from
 * wrapping an already inflated view with bind. Both paths end in a ViewDataBinding helper keyed by
 * R.layout.item_sh_avatar. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

public abstract class ItemShAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text3;

  public ItemShAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView text, TextView text3) {
    // The component, root view and local field count go to ViewDataBinding unchanged. The view
    // fields are final, so they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.text = text;
    this.text3 = text3;
  }

  @NonNull
  public static ItemShAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout_* attributes, since there
    // is no parent to build layout params from them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_avatar, null, false, component);
  }

  public static ItemShAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShAvatarBinding)bind(component, view, R.layout.item_sh_avatar);
  }
}
