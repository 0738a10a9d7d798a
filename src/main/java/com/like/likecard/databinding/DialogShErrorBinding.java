/*
 * Declares the data binding class for the dialog_sh_error layout, giving typed access to its
 * cancel button, its contant text and an image. The class is abstract, and instances come only
 * from the static inflate and bind methods. These forward to ViewDataBinding with
 * R.layout.dialog_sh_error, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class DialogShErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView contant;

  @NonNull
  public final ImageView imageView;

  public DialogShErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView contant, ImageView imageView) {
    // The child views are stored after the superclass has recorded the root and the count of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contant = contant;
    this.imageView = imageView;
  }

  @NonNull
  public static DialogShErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the overload that takes a component, which inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is handled by inflateInternal itself, unlike the view binding classes, which add
    // the root to the parent by hand.
    return ViewDataBinding.<DialogShErrorBinding>inflateInternal(inflater, R.layout.dialog_sh_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShErrorBinding>inflateInternal(inflater, R.layout.dialog_sh_error, null, false, component);
  }

  public static DialogShErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sh_error layout; the cast then narrows the general
    // result to this type.
    return (DialogShErrorBinding)bind(component, view, R.layout.dialog_sh_error);
  }
}
