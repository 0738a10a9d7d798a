/*
 * Gives typed access to the item_sh_player_select layout: a ShapeableImageView, two TextViews and
 * a plain View, each held in a final field. Static inflate overloads create the tree from
 * R.layout.item_sh_player_select, and static bind overloads attach to a tree already created. The
 * short forms supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms
 * that take a component, which call ViewDataBinding.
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

public abstract class ItemShPlayerSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView playerAvatar;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerStatus;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  public ItemShPlayerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView playerAvatar, TextView playerName, TextView playerStatus, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerAvatar = playerAvatar;
    this.playerName = playerName;
    this.playerStatus = playerStatus;
    this.view2 = view2;
  }

  @NonNull
  public static ItemShPlayerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, with the default component in place of
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShPlayerSelectBinding>inflateInternal(inflater, R.layout.item_sh_player_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShPlayerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the root overload with root null and attachToRoot false; the returned root
    // view is not attached to any parent.
    return ViewDataBinding.<ItemShPlayerSelectBinding>inflateInternal(inflater, R.layout.item_sh_player_select, null, false, component);
  }

  public static ItemShPlayerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShPlayerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShPlayerSelectBinding)bind(component, view, R.layout.item_sh_player_select);
  }
}
