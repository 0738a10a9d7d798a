/*
 * Wraps the item_sh_player_guess layout and keeps final references to its four views: one
 * ShapeableImageView, one ImageView and two TextViews. Instances come from the static inflate and
 * bind overloads. The short forms add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which take an explicit component and call into ViewDataBinding with
 * R.layout.item_sh_player_guess.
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

public abstract class ItemShPlayerGuessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView18;

  /**
   * Stores the views handed in by the caller as they are; nothing here looks them up by id.
   */
  public ItemShPlayerGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar2, ImageView imageView8, TextView name, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar2 = avatar2;
    this.imageView8 = imageView8;
    this.name = name;
    this.textView18 = textView18;
  }

  @NonNull
  public static ItemShPlayerGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShPlayerGuessBinding>inflateInternal(inflater, R.layout.item_sh_player_guess, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShPlayerGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout parameters on the layout's top view
    // are not resolved against any parent.
    return ViewDataBinding.<ItemShPlayerGuessBinding>inflateInternal(inflater, R.layout.item_sh_player_guess, null, false, component);
  }

  public static ItemShPlayerGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShPlayerGuessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShPlayerGuessBinding)bind(component, view, R.layout.item_sh_player_guess);
  }
}
