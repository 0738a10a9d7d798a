/*
 * Declares the abstract data-binding holder for dialog_ka_error, exposing a cancel button, a text
 * view and an image. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to the variant that takes one. That variant calls ViewDataBinding.inflateInternal
 * or the inherited bind with R.layout.dialog_ka_error, and the concrete binding returned is cast
 * back to this type.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class DialogKaErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView contant;

  @NonNull
  public final ImageView imageView;

  public DialogKaErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, TextView contant, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contant = contant;
    this.imageView = imageView;
  }

  @NonNull
  public static DialogKaErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKaErrorBinding>inflateInternal(inflater, R.layout.dialog_ka_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogKaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKaErrorBinding>inflateInternal(inflater, R.layout.dialog_ka_error, null, false, component);
  }

  public static DialogKaErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKaErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from dialog_ka_error, and casts the result to this
    // abstract type.
    return (DialogKaErrorBinding)bind(component, view, R.layout.dialog_ka_error);
  }
}
