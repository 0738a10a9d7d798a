/*
 * Holds typed references to the views of the item_sh_player layout and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it. Overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overload that takes one. That overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_sh_player. Each view field is final and set once in the
 * constructor, so a caller reads the views straight off the returned binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

public abstract class ItemShPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView goals2;

  @NonNull
  public final ImageView iconCard2;

  @NonNull
  public final ImageView iconGoals2;

  @NonNull
  public final ImageView iconOwnGoals2;

  @NonNull
  public final ImageView iconSub2;

  @NonNull
  public final TextView ownGoals2;

  @NonNull
  public final ShapeableImageView playerAvatar;

  @NonNull
  public final TextView playerName1;

  @NonNull
  public final TextView playerName2;

  public ItemShPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goals2, ImageView iconCard2, ImageView iconGoals2, ImageView iconOwnGoals2,
      ImageView iconSub2, TextView ownGoals2, ShapeableImageView playerAvatar, TextView playerName1,
      TextView playerName2) {
    // The binding component, root view and local field count go to ViewDataBinding first, before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.goals2 = goals2;
    this.iconCard2 = iconCard2;
    this.iconGoals2 = iconGoals2;
    this.iconOwnGoals2 = iconOwnGoals2;
    this.iconSub2 = iconSub2;
    this.ownGoals2 = ownGoals2;
    this.playerAvatar = playerAvatar;
    this.playerName1 = playerName1;
    this.playerName2 = playerName2;
  }

  @NonNull
  public static ItemShPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<ItemShPlayerBinding>inflateInternal(inflater, R.layout.item_sh_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShPlayerBinding>inflateInternal(inflater, R.layout.item_sh_player, null, false, component);
  }

  public static ItemShPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_sh_player.
    return (ItemShPlayerBinding)bind(component, view, R.layout.item_sh_player);
  }
}
