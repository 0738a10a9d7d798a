/*
 * Holds typed references to the six views of the item_sh_user_guess layout and obtains them
 * through the data binding runtime. Every factory either inflates that layout or binds a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component and forward to the deprecated overloads, which call into ViewDataBinding and cast the
 * result to this type.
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

/**
 * Abstract, so instances are created by the data binding runtime rather than here; the static
 * factories only cast what ViewDataBinding returns.
 */
public abstract class ItemShUserGuessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView countGuesses;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then keeps the
   * child views that the caller has already resolved.
   */
  public ItemShUserGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView countGuesses, TextView data, ImageView imageView11,
      TextView name, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.countGuesses = countGuesses;
    this.data = data;
    this.imageView11 = imageView11;
    this.name = name;
    this.text = text;
  }

  @Deprecated
  public static ItemShUserGuessBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's ID so the runtime binds the given view as an item_sh_user_guess root.
    return (ItemShUserGuessBinding)bind(component, view, R.layout.item_sh_user_guess);
  }

  @Deprecated
  @NonNull
  public static ItemShUserGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and gets no
    // layout params from a parent.
    return (ItemShUserGuessBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sh_user_guess, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemShUserGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return (ItemShUserGuessBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sh_user_guess, root, attachToRoot, component);
  }

  public static ItemShUserGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShUserGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShUserGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
