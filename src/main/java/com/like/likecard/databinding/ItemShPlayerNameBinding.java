/*
 * Binds the item_sh_player_name layout, whose FrameLayout and TextView are kept as final fields.
 * The static factories either inflate R.layout.item_sh_player_name or wrap an existing view. The
 * short overloads add DataBindingUtil.getDefaultComponent() and call the deprecated overloads that
 * accept a component.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShPlayerNameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView playerName;

  public ItemShPlayerNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, TextView playerName) {
    // _localFieldCount is forwarded to ViewDataBinding unchanged; the two view fields are then set
    // once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.playerName = playerName;
  }

  @NonNull
  public static ItemShPlayerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false lets the top view pick up layout parameters
    // from root without being added to it.
    return ViewDataBinding.<ItemShPlayerNameBinding>inflateInternal(inflater, R.layout.item_sh_player_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShPlayerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShPlayerNameBinding>inflateInternal(inflater, R.layout.item_sh_player_name, null, false, component);
  }

  public static ItemShPlayerNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShPlayerNameBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top of a tree inflated from item_sh_player_name, since the result is cast
    // to this type.
    return (ItemShPlayerNameBinding)bind(component, view, R.layout.item_sh_player_name);
  }
}
